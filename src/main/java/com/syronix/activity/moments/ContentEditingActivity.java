/*
 * Lets the user write a post, attach photos and send it to the moments publish endpoint. The
 * selected images live in the shared static list Bimp.tempSelectBitmap, and the add button opens
 * the photo picker that works on that list. onResume rebuilds the image strip from the list each
 * time the page returns to the front. publish requires text or at least one image, then sends
 * plain form data or a multipart request, and closes the page on success. onDestroy empties the
 * shared list only when the page is really finishing.
 */
package com.syronix.activity.moments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okhttputils.model.HttpParams;
import com.syronix.R;
import com.syronix.global.Config;
import com.syronix.http.HttpCallBack;
import com.syronix.http.HttpUtils;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;
import com.syronix.util.GlideHelper;
import com.syronix.view.flowlayout.CustomFlowAdapter;
import com.syronix.view.flowlayout.CustomFlowLayout;
import com.syronix.view.photoSelectActivity.activity.PhotoFileActivity;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发帖：文字加最多 8 张图片。图片在 PhotoFileActivity → PhotoShowFileActivity 中选，
 * 选中的图片放在 Bimp.tempSelectBitmap；确认后 PhotoShowFileActivity 再次启动本页（singleTask，回到同一个编辑页）。
 */
public class ContentEditingActivity extends BaseActivity {
    private EditText mEtContent;            //帖子内容
    private CustomFlowLayout mFlowImage;    //已选图片
    private TextView mTvAddPhoto;           //添加图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_content_editing);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mFlowImage = (CustomFlowLayout) findViewById(R.id.flow_image);
        mTvAddPhoto = (TextView) findViewById(R.id.tv_add_photo);
        // The three fields must be assigned before initView uses mFlowImage and mTvAddPhoto.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setRightTitle("发帖", "发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Tool.isFastDoubleClick reports as too quick are ignored, so a fast
                // second tap does not send a second request.
                if (!Tool.isFastDoubleClick()) {
                    publish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        mFlowImage.setMargin(0, 5, 5, 0);
        // Routes the tap to this activity's onClick, which only acts on tv_add_photo.
        mTvAddPhoto.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从选图页回来时显示当前选中的图片
        List<String> paths = new ArrayList<>();
        for (ImageItem item : Bimp.tempSelectBitmap) {
            paths.add(item.getImagePath());
        }
        mFlowImage.setVisibility(paths.isEmpty() ? View.GONE : View.VISIBLE);
        mFlowImage.setAdapter(new CustomFlowAdapter<String>(paths) {
            @Override
            public View getView(CustomFlowLayout parent, int position, String path) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_attention_image, parent, false);
                GlideHelper.showImage(context, path, R.drawable.image_default_gray_bg, (ImageView) view.findViewById(R.id.iv_image));
                return view;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_photo) {
            // 最多 8 张由选图页控制
            startActivity(new Intent(activity, PhotoFileActivity.class));
        }
    }

    /**
     * 发布：有图片时连同图片上传，没有图片时只发文字
     */
    private void publish() {
        String comment = mEtContent.getText().toString();
        // Either text or one image is enough. With images but blank text, the blank comment is
        // still sent as it is.
        if (Tool.isBlank(comment) && Bimp.tempSelectBitmap.isEmpty()) {
            Tool.showTextToast(activity, "请输入帖子内容");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("comment", comment);
        HttpCallBack callBack = new HttpCallBack(activity) {
            @Override
            public void onSucceed(JSONObject result, String code, String message) {
                // The server's message is shown on both success and error. finish then closes the
                // page, which lets onDestroy clear the selected images.
                Tool.showTextToast(activity, message);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                Tool.showTextToast(activity, message);
            }
        };
        // Without images, the comment goes in a plain post. Otherwise each selected path becomes a
        // File, and all of them go in one multipart request under the field "imageFile" with the
        // comment alongside.
        if (Bimp.tempSelectBitmap.isEmpty()) {
            HttpUtils.post(Config.MOMENTS_PUBLISH_EDIT, params, callBack);
        } else {
            List<File> files = new ArrayList<>();
            for (ImageItem item : Bimp.tempSelectBitmap) {
                files.add(new File(item.getImagePath()));
            }
            HttpUtils.postFiles(Config.MOMENTS_PUBLISH_EDIT, params, "imageFile", files, callBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 离开编辑页后清空选图，下次发帖重新选
        if (isFinishing()) {
            // isFinishing is false when the system destroys the page for other reasons, such as a
            // configuration change. The selection survives those cases and is dropped only when
            // the page is actually closed.
            Bimp.tempSelectBitmap.clear();
        }
    }
}
