/*
 * Lets the user pick images from one album folder in a four-column grid and hands the chosen paths
 * back to the calling screen. The caller passes the folder name, the image list, paths already
 * chosen and a starting count. initView merges these into fileName and selectImageSize, and the
 * adapter's click callback keeps both in step as items are checked or unchecked. Back and confirm
 * return fileName with result code 200 and the caller's position, while cancel closes without a
 * result.
 */
package com.syronix.activity.account.myShopper;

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
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbToastUtil;
import com.syronix.view.photoSelectActivity.adapter.PhotoShowFileAdapter;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;

/**
 * 几级文件评价
 */
public class PhotoShowFileEvaluateActivity extends BaseActivity {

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
    private AlbumHelper helper;//图片
    /**
     * 从本地和照相机获取的图片
     */
    private PhotoShowFileAdapter mAdapter;
    /**
     * Running count of chosen images, shown in the toast and pushed to the adapter after each
     * click.
     */
    private int selectImageSize = 0;

    /**
     * Static, so it outlives the activity: if a later launch carries no list extra, the previous
     * list stays in use.
     */
    public static ArrayList<ImageItem> dataList;
    private ArrayList<String> fileName = new ArrayList<>();// 返回的图片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_show_file);
        mActivity=PhotoShowFileEvaluateActivity.this;
        MXApplication.mApp.AddActivity(mActivity);
        // Views are looked up in the layout, so setContentView has to come first, and the fields
        // are bound before super.onCreate runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        //    返回
        mtTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PhotoShowFileEvaluateActivity.this, PhotoFileEvaluateActivity.class);
                // Echoes back the caller's position extra, or 0 if none was sent.
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                intent.putExtra("fileName", fileName);
                // The type extra set to back is the only thing that separates this result from a
                // confirm.
                intent.putExtra("type", "back");
                setResult(200, intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        selectImageSize = getIntent().getIntExtra("selectImageSize", 0);
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        String folderName = getIntent().getStringExtra("folderName");
        ArrayList<String> fileNameSelect = getIntent().getStringArrayListExtra("fileName");
        if (fileNameSelect != null && fileNameSelect.size() > 0) {
            fileName.addAll(fileNameSelect);
        }
        //        接收传参
        if (getIntent().getParcelableArrayListExtra("list") != null) {
            dataList = getIntent().getParcelableArrayListExtra("list");
        }
        mTvTitle.setText(folderName);
        mAdapter = new PhotoShowFileAdapter(context, dataList, Bimp.tempSelectBitmap);
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setType(1);
        // The adapter gets the count before the carried-over paths are added. For example, a
        // starting count of 1 with 2 paths passed in sends 1 to the adapter, and then
        // selectImageSize becomes 3.
        mAdapter.setImageSelect(selectImageSize);
        if (fileName.size() > 0) selectImageSize = selectImageSize + fileName.size();
        mAdapter.setOnItemClickListener(new PhotoShowFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RelativeLayout rlItem, int position, boolean isChecked) {
                // Checking adds the item's path and unchecking removes its first match, so
                // fileName stays the list of chosen paths. The toast then shows the count over
                // four, e.g. (3/4).
                if (isChecked) {
                    selectImageSize++;
                    fileName.add(dataList.get(position).getImagePath());
                    AbToastUtil.showToast(mActivity, "(" + selectImageSize + "/4)");
                } else {
                    selectImageSize--;
                    fileName.remove(dataList.get(position).getImagePath());
                    AbToastUtil.showToast(mActivity, "(" + selectImageSize + "/4)");
                }
                mAdapter.setImageSelect(selectImageSize);
            }
        });

        mTvConfirm.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {
        if (v.equals(mTvConfirm)) {
            Intent intent = new Intent();
            intent.setClass(PhotoShowFileEvaluateActivity.this, PhotoFileEvaluateActivity.class);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            intent.putExtra("fileName", fileName);
            setResult(200, intent);
            finish();
        } else if (v.equals(mTvCancel)) {
            // No setResult is called here, so the caller receives RESULT_CANCELED and no paths.
            finish();
        }
    }
}
