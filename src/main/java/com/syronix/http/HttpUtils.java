/*
 * Static helper that sends GET, POST, upload and download requests through OkHttpUtils. Most
 * requests carry the headers from getHeader: platform, app version, and any non-blank session ids
 * taken from the application session at call time. init must run first, because the headers, the
 * asset reads and the logo file all use the stored context. When isAnalog is true, the plain post
 * and get variants read a JSON file from assets instead and call the callback directly. The shared
 * tag lets tagCancelRequest cancel an activity's requests as a group.
 */
package com.syronix.http;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.callback.StringCallback;
import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;
import com.syronix.R;
import com.syronix.global.Config;
import com.syronix.main.MXApplication;
import com.syronix.tool.Tool;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    /**
     * Only post, postr, the calltag post, getC and get check this flag. postFile, postFiles and
     * DownLoadFile always go to the network.
     */
    public static boolean isAnalog = false; //是否模拟数据（从assets读取）

    /**
     * Set only by init and kept until the next init. It is used for resources, assets, the version
     * name and toasts.
     */
    private static Context mContext;

    /**
     * Attached to post, postr, getC, get and the HttpParams postFile. The calltag post, the
     * StringCallback postFile and DownLoadFile do not carry it.
     */
    public static Object tag;   //标记，跟随Activity的生命

    private HttpUtils() {
    }

    /**
     * 初始化上下文并设置请求标记
     */
    public static void init(Activity activity) {
        mContext = activity;
        setTag(activity);
    }

    /**
     * 设置标记（当跟随Context变化时需要重新设置）
     */
    public static void setTag(Object mTag) {
        // Replaces only the tag. mContext still refers to the Activity last given to init.
        tag = mTag;
    }

    /**
     * 发送post请求
     *
     * @param url
     * @param params
     * @param httpCallback
     */
    public static void post(String url, HttpParams params, HttpCallBack httpCallback) {
        // In analog mode params are ignored and the callback runs synchronously on the calling
        // thread.
        if (isAnalog) {
            getAssets(url, httpCallback);
            return;
        }
        OkHttpUtils.post(url)
                .params(params)
                .tag(tag)
                .headers(getHeader())
                .execute(httpCallback);
    }

    /**
     * 发送post请求
     *
     * @param url
     * @param params
     * @param httpCallback
     */
    public static void postr(String url, HttpParams params, HttpCallBack httpCallback) {
        if (isAnalog) {
            getAssets(url, httpCallback);
            return;
        }
        // Builds exactly the same request as the three-argument post.
        OkHttpUtils.post(url)
                .params(params)
                .tag(tag)
                .headers(getHeader())
                .execute(httpCallback);
    }

    /**
     * 发送post请求
     *
     * @param url
     * @param params
     * @param httpCallback
     */
    public static void post(String url, String calltag, HttpParams params, HttpCallBack httpCallback) {
        if (isAnalog) {
            getAssets(url, httpCallback);

            return;
        }
        // Uses calltag instead of the shared tag, so only tagCancelRequest(calltag) can cancel
        // this request.
        OkHttpUtils.post(url)
                .params(params)
                .tag(calltag)
                .headers(getHeader())
                .execute(httpCallback);
    }

    /**
     * 发送String请求
     *
     * @param url
     * @param httpCallback
     */
    public static void getC(String url, HttpCallBack httpCallback) {
        if (isAnalog) {
            getAssets(url, httpCallback);
            return;
        }
        // Sends fundSessionId as the SESSIONID cookie instead of getHeader, so no platform or
        // version header is sent.
        OkHttpUtils.get(url)
                .tag(tag)
                .addCookie("SESSIONID", MXApplication.mApp.getSession().get("fundSessionId"))
                .execute(httpCallback);
    }


    /**
     * 获取String请求
     *
     * @param url
     * @param httpCallback
     */
    public static void get(String url, HttpCallBack httpCallback) {
        if (isAnalog) {
            getAssets(url, httpCallback);
            return;
        }
        OkHttpUtils.get(url)
                .tag(tag)
                .headers(getHeader())
                .execute(httpCallback);
    }

    /**
     * 上传图片请求
     *
     * @param url
     * @param filePathName 上传文件的参数名
     * @param fileName     上传到服务器时文件名
     * @param file
     * @param callback
     */
    public static void postFile(String url, String filePathName, String fileName, File file, StringCallback callback) {
        // No analog check and no tag. filePathName is the form field name and fileName is the name
        // given to the uploaded file.
        OkHttpUtils.post(url)
                .headers(getHeader())
                .params(filePathName, file, fileName)
                .execute(callback);
    }

    /**
     * 上传文件
     *
     * @param httpCallBack
     */
    public static void postFile(String url, HttpParams params, HttpCallBack httpCallBack) {
        PostRequest postRequest = OkHttpUtils.post(url);
        //没有添加文件时，自动添加一个临时文件
        if (params.fileParamsMap == null || params.fileParamsMap.size() == 0) {
            File writeFile = getFile(R.mipmap.app_logo, Config.base_data_path + Config.FILE_NAME);
            if (writeFile != null) params.put("Images", writeFile);
        }

        postRequest
                .headers(getHeader())
                .params(params)
                .tag(tag)
                .execute(httpCallBack);
    }

    /**
     * 上传文件
     *
     * @param params
     * @param pathName     文件参数名
     * @param filePathList
     * @param httpCallBack
     */
    public static void postFiles(String url, HttpParams params, String pathName, List<File> filePathList, HttpCallBack httpCallBack) {
        // A null params is replaced so that callers can upload files with no other fields.
        if (params == null)
            params = new HttpParams();
        params.putFileParams(pathName, filePathList);
        postFile(url, params, httpCallBack);
    }

    /**
     * 将资源图片写入存储卡
     *
     * @param local_temp_filePath 存储卡上的相对路径
     * @return 写入的文件，无存储卡时为null
     */
    private static File getFile(int pic_id, String local_temp_filePath) {

        // Reads mContext, so it needs init to have run.
        Resources res = mContext.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, pic_id);

        File file = Environment.getExternalStorageDirectory();
        // 创建存储卡图片（可读可写）
        File txtFile = null;
        // Writes only when external storage is mounted. Otherwise it shows a toast and returns
        // null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            txtFile = new File(file, local_temp_filePath);
            // A failed createNewFile is only logged. The FileOutputStream below still tries to
            // open the path.
            if (!txtFile.exists()) {
                try {
                    // 新建空文件
                    txtFile.createNewFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                FileOutputStream bos = new FileOutputStream(txtFile);
                // PNG is lossless, so the quality value 1 is ignored by the compressor.
                bitmap.compress(Bitmap.CompressFormat.PNG, 1, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Nulling the file here makes postFile skip attaching a partly written file.
                txtFile = null;
            }

        } else {
            AbToastUtil.showToast(mContext, "没有内存卡");
        }
        // The file is returned only when writing succeeded; a failed write returns null.
        return txtFile;
    }

    /**
     * 将资源图片写入存储卡
     *
     * @param
     * @return 写入的文件，无存储卡时为null
     */
    public static File writeFile(int pic_id, String filePathName) {
        // Same steps as getFile, except that a write error still returns the File. A non-null
        // result therefore does not prove the write succeeded.
        Resources res = mContext.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, pic_id);

        File file = Environment.getExternalStorageDirectory();
        // 创建存储卡图片（可读可写）
        File txtFile = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            txtFile = new File(file, filePathName);
            if (!txtFile.exists()) {
                try {
                    // 新建空文件
                    txtFile.createNewFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                FileOutputStream bos = new FileOutputStream(txtFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 1, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            AbToastUtil.showToast(mContext, "没有内存卡");
        }
        return txtFile;
    }

    /**
     * 下载文件
     *
     * @param url
     */
    public static void DownLoadFile(String url, FileCallback callback) {
        // Carries no tag, so a cancel by the activity tag does not stop this download.
        OkHttpUtils.get(url).headers(getHeader()).execute(callback);
    }

    /**
     * 根据tag取消请求
     */
    public static void tagCancelRequest(Object tag) {
        // The parameter shadows the static field. Pass HttpUtils.tag to cancel the default
        // requests.
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    /**
     * 获取头部信息
     *
     * @return
     */
    public static HttpHeaders getHeader() {
        // A fresh header set is built on each call, so session changes apply from the next request
        // onward. Blank ids are left out.
        HttpHeaders headers = new HttpHeaders();
        headers.put("platform", "Android");
        headers.put("version", Tool.getAppVersionName(mContext));
        //会话id
        if (!Tool.isBlank(MXApplication.mApp.getSession().get("jsessionid"))) {
            headers.put("jsessionid", MXApplication.mApp.getSession().get("jsessionid"));
        }
        if (!Tool.isBlank(MXApplication.mApp.getSession().get("fundSessionId"))) {
            headers.put("fundSessionId", MXApplication.mApp.getSession().get("fundSessionId"));
        }
        return headers;
    }

    private static void getAssets(String url, HttpCallBack httpCallback) {

        String[] urls = url.split("/");
        AssetManager am = mContext.getAssets();

        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try {
            if (url.contains("/api")) {
                is = am.open(urls[urls.length - 3] + "/" + urls[urls.length - 1] + ".json");
            } else {
                is = am.open(urls[urls.length - 2] + "/" + urls[urls.length - 1] + ".json");
            }

            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            // Lines are joined without newlines, which leaves JSON content valid.
            StringBuffer sb = new StringBuffer();
            String temp;
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
            }

            String result = sb.toString();

            // An empty file shows a toast and returns without invoking the callback.
            if (AbStrUtil.isEmpty(result)) {
                AbToastUtil.showToast(mContext, "获取失败，请检查assets文件夹或文件名是否正确");
                return;
            }

            JSONObject jsonObject = new JSONObject(result);
            // Only code "0" counts as success and passes the "result" object. A missing code gives
            // "" and goes to onError.
            if (jsonObject.optString("code").equals("0")) {
                httpCallback.onSucceed(jsonObject.optJSONObject("result"), jsonObject.optString("code"), jsonObject.optString("message"));
            } else {
                httpCallback.onError(jsonObject.optString("code"), jsonObject.optString("message"));
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The reader, the stream reader and the stream are each closed independently, so one
            // failed close does not skip the others.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

}
