/*
 * Fills the activity's view fields from the layout and sends clicks on six of those views to the
 * activity's single onClick method. unbind later clears every field that bind filled.
 */
package com.syronix.activity.account.myfund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;

public class FundAccountToBindbankActivity$$ViewBinder<T extends FundAccountToBindbankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted description if the id is
   * missing from source. castView then converts the view to the field's declared type. The views
   * are looked up one after another in a fixed order, and the first missing id stops the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards'");
    target.tv_Applymembershipcards = finder.castView(view, R.id.tv_Applymembershipcards, "field 'tv_Applymembershipcards'");
    // The same view both fills the field and gets a listener, so the confirm button needs no
    // lookup of its own later.
    view = finder.findRequiredView(source, R.id.tv_confrim, "field 'mTvConfrim' and method 'onClick'");
    target.mTvConfrim = finder.castView(view, R.id.tv_confrim, "field 'mTvConfrim'");
    // DebouncingOnClickListener drops rapid repeat clicks. All six clickable views go to
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_bank_name, "field 'll_select_bank_name' and method 'onClick'");
    target.ll_select_bank_name = finder.castView(view, R.id.ll_select_bank_name, "field 'll_select_bank_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank name label gets no listener. Taps on the whole ll_select_bank_name row open the
    // chooser instead.
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_sendcode, "field 'tv_sendcode' and method 'onClick'");
    target.tv_sendcode = finder.castView(view, R.id.tv_sendcode, "field 'tv_sendcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cet_input_phoneforbank, "field 'cet_input_phoneforbank'");
    target.cet_input_phoneforbank = finder.castView(view, R.id.cet_input_phoneforbank, "field 'cet_input_phoneforbank'");
    view = finder.findRequiredView(source, R.id.et_bank_CardNo, "field 'et_bank_CardNo'");
    target.et_bank_CardNo = finder.castView(view, R.id.et_bank_CardNo, "field 'et_bank_CardNo'");
    view = finder.findRequiredView(source, R.id.cet_input_VerificationCode, "field 'cet_input_VerificationCode'");
    target.cet_input_VerificationCode = finder.castView(view, R.id.cet_input_VerificationCode, "field 'cet_input_VerificationCode'");
    // The checkbox has no listener here. Its checked state is only read when confirm is pressed.
    view = finder.findRequiredView(source, R.id.ck_set, "field 'ckSet'");
    target.ckSet = finder.castView(view, R.id.ck_set, "field 'ckSet'");
    view = finder.findRequiredView(source, R.id.tv_xieyi_one, "field 'tvXieyiOne' and method 'onClick'");
    target.tvXieyiOne = finder.castView(view, R.id.tv_xieyi_one, "field 'tvXieyiOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi_two, "field 'tvXieyiTwo' and method 'onClick'");
    target.tvXieyiTwo = finder.castView(view, R.id.tv_xieyi_two, "field 'tvXieyiTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi_three, "field 'tvXieyiThree' and method 'onClick'");
    target.tvXieyiThree = finder.castView(view, R.id.tv_xieyi_three, "field 'tvXieyiThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null the same twelve fields that bind assigned, so the activity stops referencing its
   * views. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tv_Applymembershipcards = null;
    target.mTvConfrim = null;
    target.ll_select_bank_name = null;
    target.tv_bank_name = null;
    target.tv_sendcode = null;
    target.cet_input_phoneforbank = null;
    target.et_bank_CardNo = null;
    target.cet_input_VerificationCode = null;
    target.ckSet = null;
    target.tvXieyiOne = null;
    target.tvXieyiTwo = null;
    target.tvXieyiThree = null;
  }
}
