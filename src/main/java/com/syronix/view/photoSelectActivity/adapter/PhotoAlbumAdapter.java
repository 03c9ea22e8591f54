/*
 * Grid adapter for the all-photos album that adds nothing of its own, so it builds and behaves
 * exactly as PhotoShowFileAdapter does with the same context, image list and selected list.
 */
package com.syronix.view.photoSelectActivity.adapter;

import android.content.Context;

import com.syronix.view.photoSelectActivity.util.ImageItem;

import java.util.ArrayList;

/**
 * 全部图片的选图网格，与 PhotoShowFileAdapter 相同（同样的构造参数和勾选逻辑）。
 */
public class PhotoAlbumAdapter extends PhotoShowFileAdapter {

    public PhotoAlbumAdapter(Context context, ArrayList<ImageItem> mlist, ArrayList<ImageItem> selectMlist) {
        super(context, mlist, selectMlist);
    }
}
