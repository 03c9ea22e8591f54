/*
 * Binds BindMemberCardActivity's two input fields and two text views to views looked up by id in
 * the given source, and sends taps on the confirm and apply views to the activity's onClick
 * through debouncing listeners. Views and listeners are set in bind; unbind later clears only the
 * field references.
 */
package com.syronix.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class BindMemberCardActivity$$ViewBinder<T extends BindMemberCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.ce_input_card_number, "field 'mCeInputCardNumber'");
    target.mCeInputCardNumber = finder.castView(view, R.id.ce_input_card_number, "field 'mCeInputCardNumber'");
    view = finder.findRequiredView(source, R.id.ce_input_identity_number, "field 'mCeInputIdentityNumber'");
    target.mCeInputIdentityNumber = finder.castView(view, R.id.ce_input_identity_number, "field 'mCeInputIdentityNumber'");
    // One looked-up view serves both as the cast field and as the click target, so the listener
    // sits on the same instance the field holds.
    view = finder.findRequiredView(source, R.id.tv_confrim, "field 'mTvConfrim' and method 'onClick'");
    target.mTvConfrim = finder.castView(view, R.id.tv_confrim, "field 'mTvConfrim'");
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards' and method 'onClick'");
    target.tv_Applymembershipcards = finder.castView(view, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mCeInputCardNumber = null;
    target.mCeInputIdentityNumber = null;
    target.mTvConfrim = null;
    target.tv_Applymembershipcards = null;
  }
}
