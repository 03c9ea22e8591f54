/*
 * Lists the device's image folders and opens PhotoShowFileActivity for the tapped one, passing the
 * folder name and its images. The optional photoType extra chooses the flow. With no type, the
 * folder screen simply replaces this one. With the order-evaluation type, the folder screen is
 * started for a result, and that result is relayed back to this activity's caller. Any other
 * non-empty type makes a tap do nothing.
 */
package com.syronix.view.photoSelectActivity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.activity.account.myShopper.OrderEvaluationActivity;
import com.syronix.global.GlobalType;
import com.syronix.main.BaseActivity;
import com.syronix.main.MXApplication;
import com.syronix.util.AbStrUtil;
import com.syronix.view.photoSelectActivity.adapter.ImageFileAdapter;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;
import com.syronix.view.photoSelectActivity.util.ImageBucket;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoFileActivity extends BaseActivity {
    @Bind(R.id.rv_recycler)
    RecyclerView mRecycler;

    private Activity mActivity;
    private ImageFileAdapter mAdapter;
    /**
     * Static, so the buckets from the latest load can be read outside this instance.
     */
    public static List<ImageBucket> contentList;
    private AlbumHelper helper;
    private ArrayList<ImageItem> dataList;
    private ImageBucket bean;
    /**
     * Read once in initView; null or empty selects the plain browsing flow.
     */
    private String type;
    private ArrayList<ImageItem> photeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_file);
        mActivity = this;
        MXApplication.mApp.AddActivity(mActivity);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        setTitle("相册选择");
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("photoType");
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<>();
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).imageList);
        }
        // The adapter shows one row per bucket, so the click position indexes straight into
        // contentList.
        mAdapter = new ImageFileAdapter(context, contentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ImageFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImageBucket bucket = contentList.get(position);
                Intent intent = new Intent(mActivity, PhotoShowFileActivity.class);
                String folderName = contentList.get(position).bucketName;
                intent.putExtra("folderName", folderName);
                // The cast requires the bucket's imageList to be an ArrayList at runtime whose
                // items are Parcelable.
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) contentList.get(position).imageList);

                // A non-empty type other than the order-evaluation one matches neither branch, so
                // the tap starts nothing.
                if (!AbStrUtil.isEmpty(type)) {
                    if (GlobalType.EVALUATE_ORDER_SELECT_PHOTO.equals(type)) {
                        //选择相片去订单评价
                        intent.putExtra("photoType", type);
                        // Passes along the caller's selectImageSize and position extras, each
                        // defaulting to 0 when absent.
                        intent.putExtra("selectImageSize", getIntent().getIntExtra("selectImageSize", 0));
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        // Request code 100 is the one onActivityResult checks for.
                        startActivityForResult(intent, 100);
                    }
                } else {
                    startActivity(intent);
                    // Finishing removes this folder list from the back stack, so pressing back on
                    // the folder screen skips past it.
                    finish();
                }
            }
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the order-evaluation round trip ends here. PhotoShowFileActivity confirms with
        // result code 200, and this screen passes the returned position on with the same code
        // before closing.
        if (requestCode == 100 && resultCode == 200) {
            // This intent only carries the position back as result data; it is never started.
            Intent intent = new Intent(this, OrderEvaluationActivity.class);
            intent.putExtra("position", data.getIntExtra("position", 0));
            setResult(200, intent);
            finish();
        }
    }
}
