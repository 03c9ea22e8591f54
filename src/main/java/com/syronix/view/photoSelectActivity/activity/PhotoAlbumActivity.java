/*
 * Shows every image from all album buckets in one four-column vertical grid and marks selections
 * against the shared Bimp.tempSelectBitmap list. onCreate sets the layout and binds views before
 * calling super. initView loads buckets through AlbumHelper, flattens their image lists and hands
 * the result to the adapter. The bucket list and a decoded launcher bitmap are kept in static
 * fields.
 */
package com.syronix.view.photoSelectActivity.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.view.photoSelectActivity.adapter.PhotoAlbumAdapter;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;
import com.syronix.view.photoSelectActivity.util.Bimp;
import com.syronix.view.photoSelectActivity.util.ImageBucket;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends BaseActivity {
    @Bind(R.id.rv_recycler)
    RecyclerView mRecycler;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;

    private Activity mActivity;
    private PhotoAlbumAdapter mAdapter;
    /**
     * Static, so the latest loaded bucket list outlives this instance and other code can read it.
     */
    public static List<ImageBucket> contentList;
    private AlbumHelper helper;
    private ArrayList<ImageItem> dataList;
    public static Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and bindings come before super.onCreate, so the bound fields are already set when
        // the base class's startup code runs.
        setContentView(R.layout.activity_photo_album);
        mActivity = this;
        MXApplication.mApp.AddActivity(mActivity);
        ButterKnife.bind(this);
        // Kept in a static field, so it stays referenced after this activity finishes.
        bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.ic_launcher);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<>();
        // Concatenates buckets in order, so images from the first bucket come first in the grid.
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).imageList);
        }
        // Passes Bimp.tempSelectBitmap, the same static list that PhotoShowFileActivity adds to
        // and removes from.
        mAdapter = new PhotoAlbumAdapter(context, dataList, Bimp.tempSelectBitmap);
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }
}
