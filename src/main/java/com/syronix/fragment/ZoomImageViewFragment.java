/*
 * Shows one zoomable picture and passes taps on it to the host activity. onAttach takes the host
 * as an ImgOnclickListener, and onCreateView binds the TouchImageView and ProgressBar. initView
 * reads the ShowPicture argument and loads its step image with Glide. onClick hands image taps to
 * the host's ImgOnClick.
 */
package com.syronix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syronix.R;
import com.syronix.entity.ShowPicture;
import com.syronix.main.BaseFragment;
import com.syronix.view.TouchImageView;

public class ZoomImageViewFragment extends BaseFragment {

    @Bind(R.id.tiv_content)
    TouchImageView mTivContent;
    @Bind(R.id.progress)
    ProgressBar mProgress;
    private View view;
    private ShowPicture mShowPicture;
    private ImgOnclickListener mListener;

    /**
     * Implemented by the host activity so it is told when the picture is tapped.
     */
    public interface ImgOnclickListener {
        public void ImgOnClick(View v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast throws ClassCastException, caught below, when the host does not implement
            // the interface.
            mListener = (ImgOnclickListener) context;
        } catch (RuntimeException e) {
            new IllegalThreadStateException("please implement ImgOnclickListener in the Activity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zoom_image_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The fragment must be created with a "picture" Parcelable in its arguments.
        mShowPicture = (ShowPicture) getArguments().getParcelable("picture");

        // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image loads
        // into the TouchImageView.
        Glide.with(this).load(mShowPicture.getStepImage()).thumbnail(0.1f).into(mTivContent);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tiv_content)
    public void onClick(View view) {
        // Only taps on the bound image are passed on to the host.
        if (view.equals(mTivContent)) {
            mListener.ImgOnClick(view);
        }
    }

}
