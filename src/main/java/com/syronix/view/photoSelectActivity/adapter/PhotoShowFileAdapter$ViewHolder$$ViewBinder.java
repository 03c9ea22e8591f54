/*
 * Generated ButterKnife binder that fills the image, checkbox and button fields of each photo-grid
 * row holder from its inflated item view, and clears them again on unbind.
 */
package com.syronix.view.photoSelectActivity.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syronix.R;

@SuppressWarnings("unchecked")
public class PhotoShowFileAdapter$ViewHolder$$ViewBinder<T extends PhotoShowFileAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each required view is looked up by id and then cast to the field's type; the string
        // names the field in the error raised if the id is missing from the layout.
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
        view = (View) finder.findRequiredView(source, R.id.cb_integral, "field 'mCbIntegral'");
        target.mCbIntegral = finder.castView(view, R.id.cb_integral, "field 'mCbIntegral'");
        view = (View) finder.findRequiredView(source, R.id.rl_button, "field 'mRlButton'");
        target.mRlButton = finder.castView(view, R.id.rl_button, "field 'mRlButton'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets a recycled or discarded row release its views.
        target.mImageView = null;
        target.mCbIntegral = null;
        target.mRlButton = null;
    }
}
