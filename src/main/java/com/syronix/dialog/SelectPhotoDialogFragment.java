/*
 * Bottom dialog for changing the avatar, with take photo, choose from album and cancel entries.
 * Every click dismisses the dialog first, then reports the chosen action to the listener set
 * through setPhotoSelectListener.
 */
package com.syronix.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.syronix.R;

/**
 * 更换头像：拍照或从相册选择
 */
public class SelectPhotoDialogFragment extends BaseDialogFragment {
    public static String TAG = "SelectPhotoDialogFragment";

    /**
     * 选择方式监听
     */
    private PhotoSelectListener listener;

    public interface PhotoSelectListener {
        /**
         * 拍照
         */
        void takePhoto();

        /**
         * 从相册选择
         */
        void selectPhotoAlbum();
    }

    /**
     * Returns this so the call can be chained, as in newInstance().setPhotoSelectListener(l)
     * followed by show. The listener is kept only in this field, not in the fragment's arguments.
     */
    public SelectPhotoDialogFragment setPhotoSelectListener(PhotoSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public static SelectPhotoDialogFragment newInstance() {
        return new SelectPhotoDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    protected int setFragmentViewId() {
        return R.layout.dialog_select_photo;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        rootView.findViewById(R.id.tv_select_album).setOnClickListener(this);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Without a listener every button just closes the dialog. With one, tv_cancel matches no
        // case below and also only closes it.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_take_photo:
                listener.takePhoto();
                break;
            case R.id.tv_select_album:
                listener.selectPhotoAlbum();
                break;
        }
    }
}
