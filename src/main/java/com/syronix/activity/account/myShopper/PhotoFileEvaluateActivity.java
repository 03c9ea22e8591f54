/*
 * Lists the device's image folders so the user can pick photos for an order evaluation. initView
 * loads the folders from AlbumHelper and shows them in a vertical list. Tapping a folder opens the
 * per-folder picker with request code 100. It passes that folder's images, the selection limit,
 * the pass-through position and any earlier selection. When that picker returns result 200, the
 * chosen file names and position are set as this screen's own result. The screen then finishes
 * unless the picker reported "back".
 */
package com.syronix.activity.account.myShopper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.main.BaseActivity;
import com.syronix.view.photoSelectActivity.adapter.ImageFileAdapter;
import com.syronix.view.photoSelectActivity.util.AlbumHelper;
import com.syronix.view.photoSelectActivity.util.ImageBucket;
import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoFileEvaluateActivity extends BaseActivity {

	@Bind(R.id.rv_recycler)
	RecyclerView mRecycler;
	private ImageFileAdapter mAdapter;
	private AlbumHelper helper;
	/**
	 * Static, so the folder list is shared by every instance and replaced each time initView runs.
	 */
	public static List<ImageBucket> contentList; // 图片集合
	private ArrayList<ImageItem> dataList;
	private int selectImageSize;
	/**
	 * Holds the file names from the last picker result; it is null until one comes back.
	 */
	private ArrayList<String> fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_image_file);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initTitle() {
		setTitle("相册选择");
	}

	@Override
	protected void initView() {
		// The limit defaults to 0 when the caller gives none, and it is forwarded to the picker
		// unchanged.
		selectImageSize = getIntent().getIntExtra("selectImageSize", 0);
		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());
		contentList = helper.getImagesBucketList(false);
		dataList = new ArrayList<>();
		// Every folder's imageList is appended into dataList, so dataList holds all images across
		// folders in folder order.
		for (int i = 0; i < contentList.size(); i++) {
			dataList.addAll(contentList.get(i).imageList);
		}
		mAdapter = new ImageFileAdapter(context, contentList);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
		mRecycler.setLayoutManager(layoutManager);
		mRecycler.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new ImageFileAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The position from the click indexes contentList, the same list given to the
				// adapter, so both stay in step.
				ImageBucket imageBucket = contentList.get(position);
				Intent intent = new Intent(context, PhotoShowFileEvaluateActivity.class);
				String folderName = contentList.get(position).bucketName;
				intent.putExtra("folderName", folderName);
				// The raw cast lets the folder's image list go in as a parcelable list extra; this
				// needs the list to be an ArrayList at runtime.
				intent.putParcelableArrayListExtra("list", (ArrayList) contentList.get(position).imageList);
				intent.putExtra("selectImageSize", selectImageSize);
				// The caller's "position" extra, default 0, is passed through to the picker and
				// comes back in its result.
				intent.putExtra("position", getIntent().getIntExtra("position", 0) );
				// An earlier selection is only sent once a result has returned a non-empty list,
				// so reopening a folder carries it forward.
				if (fileName != null && fileName.size() > 0) {
					intent.putExtra("fileName", fileName);
				}
				startActivityForResult(intent, 100);
			}
		});
	}

	@Override
	protected void setData() {
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 将图片返回给订单评价页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 100 with result 200 is handled; any other result leaves fileName and this
		// screen's result unchanged.
		if (requestCode == 100 && resultCode == 200) {
			fileName = data.getStringArrayListExtra("fileName");
			Intent intent = new Intent(this, OrderEvaluationActivity.class);
			intent.putExtra("position", data.getIntExtra("position", 0));
			// The result holds the returned position and file names, and setResult uses code 200
			// like the picker's own result.
			intent.putExtra("fileName", data.getStringArrayListExtra("fileName"));
			setResult(200, intent);
			// With type "back" the screen stays open with the result already set; any other type,
			// including none, finishes and hands the result back.
			if (!"back".equals(data.getStringExtra("type"))) {
				finish();
			}
		}

	}

}
