/*
 * Finds the footer row's more-comments TextView by id in the source view, checks its type and
 * stores it on the holder; unbind drops that reference again.
 */
package com.syronix.adapter.moments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class PostDetailsAdapter$FootViewHolder$$ViewBinder<T extends PostDetailsAdapter.FootViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_check_more_comment, "field 'mTvCheckMoreComment'");
        target.mTvCheckMoreComment = (TextView) finder.castView(view, R.id.tv_check_more_comment, "field 'mTvCheckMoreComment'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the field lets the holder release the view once it is unbound.
        target.mTvCheckMoreComment = null;
    }
}
