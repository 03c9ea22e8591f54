/*
 * Shows the images of one folder, passed in through the "list" extra, in a four-column grid. The
 * user can add them to or remove them from the shared static Bimp.tempSelectBitmap list, which
 * matches images by path. Confirm returns result code 200 with the incoming position when a
 * photoType extra is present, and otherwise opens ContentEditingActivity. Cancel just closes. In
 * every case, selections already made stay in the shared list.
 */
package com.syronix.view.photoSelectActivity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.moments.ContentEditingActivity;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbStrUtil;
import com.syronix.util.AbToastUtil;
import com.syronix.view.photoSelectActivity.adapter.PhotoShowFileAdapter;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;

public class PhotoShowFileActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    TextView mtTvBack;
    @Bind(R.id.rl_title)
    RelativeLayout mRlTitle;
    @Bind(R.id.rv_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.tl_tab)
    RelativeLayout mTlTab;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private Activity mActivity;
    private PhotoShowFileAdapter mAdapter;
    private AlbumHelper helper;
    /**
     * Static and replaced only when the "list" extra is present, so without that extra the grid
     * shows whatever list an earlier instance left here.
     */
    public static ArrayList<ImageItem> dataList;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_show_file);
        mActivity = this;
        MXApplication.mApp.AddActivity(mActivity);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // The back view closes the screen without touching the selection.
        mtTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("photoType");
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        String folderName = getIntent().getStringExtra("folderName");
        // Checking first keeps a missing extra from overwriting the list left from before.
        if (getIntent().getParcelableArrayListExtra("list") != null) {
            dataList = getIntent().getParcelableArrayListExtra("list");
        }
        mTvTitle.setText(folderName);
        mAdapter = new PhotoShowFileAdapter(context, dataList, Bimp.tempSelectBitmap);
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoShowFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RelativeLayout cbIntegral, final int position, boolean isChecked) {
                if (isChecked) {
                    // Compares by image path, so an image reached twice is added only once. On a
                    // match the handler returns early and shows no toast.
                    for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                        if (dataList.get(position).getImagePath().equals(Bimp.tempSelectBitmap.get(i).getImagePath())) {
                            return;
                        }
                    }
                    Bimp.tempSelectBitmap.add(dataList.get(position));
                    // The toast shows the new selection size, e.g. "(3/8)" after a third image is
                    // added.
                    AbToastUtil.showToast(mActivity, "(" + Bimp.tempSelectBitmap.size() + "/8)");
                } else {
                    // Unchecking removes entries whose path matches the tapped image, then shows
                    // the updated count.
                    for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
                        if (dataList.get(position).getImagePath().equals(Bimp.tempSelectBitmap.get(i).getImagePath())) {
                            Bimp.tempSelectBitmap.remove(i);
                        }
                    }
                    AbToastUtil.showToast(mActivity, "(" + Bimp.tempSelectBitmap.size() + "/8)");
                }
            }
        });

        // The activity itself handles both buttons in onClick below.
        mTvConfirm.setOnClickListener(PhotoShowFileActivity.this);
        mTvCancel.setOnClickListener(PhotoShowFileActivity.this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        if (v.equals(mTvConfirm)) {
            Intent intent = new Intent();
            // With a type, the result goes back to the PhotoFileActivity that started this screen
            // for request 100. Without one, content editing opens as a new screen.
            if (!AbStrUtil.isEmpty(type)) {
                intent.setClass(this, PhotoFileActivity.class);
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                // The intent's target class plays no part in a result; only the position extra is
                // read back.
                setResult(200, intent);
            } else {
                intent.setClass(mActivity, ContentEditingActivity.class);
                startActivity(intent);
            }
            // Runs after either branch, so confirm always closes this screen.
            finish();
        } else if (v.equals(mTvCancel)) {
            finish();
        }
    }
}
