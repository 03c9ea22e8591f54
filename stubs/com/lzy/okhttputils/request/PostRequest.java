// Stand-in for the okhttputils library (com.lzy.okhttputils), written on okhttp3 from the app's calls.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.model.HttpParams;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST请求：没有文件时是表单，有文件时是multipart
 */
public class PostRequest extends BaseRequest {

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Only a form or multipart body is built here; the library's PostRequest can also send a raw
     * string, JSON or byte body, which this stub cannot.
     */
    @Override
    protected Request.Builder generateRequest(HttpUrl url) {
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(wrapper.fileName);
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(entry.getKey(), wrapper.fileName, RequestBody.create(mediaType, wrapper.file));
                }
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
