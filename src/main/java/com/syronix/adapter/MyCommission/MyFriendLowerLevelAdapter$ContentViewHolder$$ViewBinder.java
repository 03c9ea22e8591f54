/*
 * Wires the four views of a friend list row into a MyFriendLowerLevelAdapter.ContentViewHolder.
 * bind finds each view by id and stores it in the matching holder field, and unbind clears those
 * fields. ButterKnife.bind in the holder constructor triggers bind.
 */
package com.syronix.adapter.MyCommission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class MyFriendLowerLevelAdapter$ContentViewHolder$$ViewBinder<T extends MyFriendLowerLevelAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the row has no view
    // with this id. castView then casts the view to the field's type, ImageView here, and fails
    // the same way on a mismatch.
    view = finder.findRequiredView(source, R.id.iv_friend_head, "field 'ivFriendHead'");
    target.ivFriendHead = finder.castView(view, R.id.iv_friend_head, "field 'ivFriendHead'");
    view = finder.findRequiredView(source, R.id.tv_friend_name, "field 'tvFriendName'");
    target.tvFriendName = finder.castView(view, R.id.tv_friend_name, "field 'tvFriendName'");
    view = finder.findRequiredView(source, R.id.tv_friend_times, "field 'tvFriendTimes'");
    target.tvFriendTimes = finder.castView(view, R.id.tv_friend_times, "field 'tvFriendTimes'");
    view = finder.findRequiredView(source, R.id.tv_friend_moneys, "field 'tvFriendMoneys'");
    target.tvFriendMoneys = finder.castView(view, R.id.tv_friend_moneys, "field 'tvFriendMoneys'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the holder's references to the row's views.
    target.ivFriendHead = null;
    target.tvFriendName = null;
    target.tvFriendTimes = null;
    target.tvFriendMoneys = null;
  }
}
