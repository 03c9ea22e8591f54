/*
 * Wires the bank-card binding screen's layout into BindBankCardActivity. bind looks up each
 * required view by id, casts it to the field's widget type and stores it on the target. It also
 * attaches click listeners that all forward to the single target.onClick. Most fields come in
 * pairs, a plain set and an xy set, matching the two forms the activity switches between. unbind
 * clears the same nineteen fields that bind assigns and leaves the listeners on the views.
 */
package com.syronix.activity.account.managers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed to each lookup and cast is only the description used in the failure message.
   * A missing id or a wrong widget type in the layout therefore fails here, naming the field,
   * instead of surfacing later as a null or mistyped field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_card_user_name, "field 'etCardUserName'");
    target.etCardUserName = (ClearEditText) finder.castView(view, R.id.et_card_user_name, "field 'etCardUserName'");
    view = finder.findRequiredView(source, R.id.et_card_user_namexy, "field 'etCardUserNamexy'");
    target.etCardUserNamexy = (ClearEditText) finder.castView(view, R.id.et_card_user_namexy, "field 'etCardUserNamexy'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = (TextView) finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_namexy, "field 'tv_bank_namexy'");
    target.tv_bank_namexy = (TextView) finder.castView(view, R.id.tv_bank_namexy, "field 'tv_bank_namexy'");
    // The description mentions both the field and onClick because this view is stored and also
    // gets a listener. The same pattern repeats for every id listed in the activity's @OnClick
    // annotation.
    view = finder.findRequiredView(source, R.id.ll_select_bank_name, "field 'llSelectBankName' and method 'onClick'");
    target.llSelectBankName = (LinearLayout) finder.castView(view, R.id.ll_select_bank_name, "field 'llSelectBankName'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, then calls doClick. doClick hands the clicked view to target.onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_bank_namexy, "field 'll_select_bank_namexy' and method 'onClick'");
    target.ll_select_bank_namexy = (LinearLayout) finder.castView(view, R.id.ll_select_bank_namexy, "field 'll_select_bank_namexy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'");
    target.etBankCardNum = (ClearEditText) finder.castView(view, R.id.et_bank_card_num, "field 'etBankCardNum'");
    view = finder.findRequiredView(source, R.id.et_bank_card_numxy, "field 'et_bank_card_numxy'");
    target.et_bank_card_numxy = (ClearEditText) finder.castView(view, R.id.et_bank_card_numxy, "field 'et_bank_card_numxy'");
    view = finder.findRequiredView(source, R.id.et_open_bank, "field 'etOpenBank'");
    target.etOpenBank = (ClearEditText) finder.castView(view, R.id.et_open_bank, "field 'etOpenBank'");
    view = finder.findRequiredView(source, R.id.et_open_bankxy, "field 'et_open_bankxy'");
    target.et_open_bankxy = (ClearEditText) finder.castView(view, R.id.et_open_bankxy, "field 'et_open_bankxy'");
    // et_expired_date is a plain TextView, not an edit field; its value comes from the date dialog
    // opened through onClick, not from typing.
    view = finder.findRequiredView(source, R.id.et_expired_date, "field 'et_expired_date' and method 'onClick'");
    target.et_expired_date = (TextView) finder.castView(view, R.id.et_expired_date, "field 'et_expired_date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_Safety_code, "field 'et_Safety_code'");
    target.et_Safety_code = (ClearEditText) finder.castView(view, R.id.et_Safety_code, "field 'et_Safety_code'");
    // Both confirm buttons are CheckEditTextEmptyButton; the fields they watch are attached later
    // in the activity's initView, not here.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = (CheckEditTextEmptyButton) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirmxy, "field 'tv_confirmxy' and method 'onClick'");
    target.tv_confirmxy = (CheckEditTextEmptyButton) finder.castView(view, R.id.tv_confirmxy, "field 'tv_confirmxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // tv_yhk and tv_xyk are the two tabs whose clicks switch the activity between its plain and xy
    // forms.
    view = finder.findRequiredView(source, R.id.tv_yhk, "field 'tv_yhk' and method 'onClick'");
    target.tv_yhk = (TextView) finder.castView(view, R.id.tv_yhk, "field 'tv_yhk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xyk, "field 'tv_xyk' and method 'onClick'");
    target.tv_xyk = (TextView) finder.castView(view, R.id.tv_xyk, "field 'tv_xyk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The field ll_yxk is bound from R.id.ll_yhk; the names differ but they are the same
    // container, the one the activity shows for bankType 1.
    view = finder.findRequiredView(source, R.id.ll_yhk, "field 'll_yxk'");
    target.ll_yxk = (LinearLayout) finder.castView(view, R.id.ll_yhk, "field 'll_yxk'");
    view = finder.findRequiredView(source, R.id.ll_xyk, "field 'll_xyk'");
    target.ll_xyk = (LinearLayout) finder.castView(view, R.id.ll_xyk, "field 'll_xyk'");
  }

  /**
   * Nulls every field bind assigned so the activity stops holding view references after
   * destruction; the click listeners remain set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.etCardUserName = null;
    target.etCardUserNamexy = null;
    target.tvBankName = null;
    target.tv_bank_namexy = null;
    target.llSelectBankName = null;
    target.ll_select_bank_namexy = null;
    target.etBankCardNum = null;
    target.et_bank_card_numxy = null;
    target.etOpenBank = null;
    target.et_open_bankxy = null;
    target.et_expired_date = null;
    target.et_Safety_code = null;
    target.tvConfirm = null;
    target.tv_confirmxy = null;
    target.tv_yhk = null;
    target.tv_xyk = null;
    target.ll_yxk = null;
    target.ll_xyk = null;
  }
}
