/*
 * Binds the title bar, the new and confirm password inputs and the confirm button of
 * ChangeLoginPasswordOneActivity by resource id. Each goes through findRequiredView, which fails
 * with an error naming the field when the id is absent. unbind sets all four fields back to null.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class ChangeLoginPasswordOneActivity$$ViewBinder<T extends ChangeLoginPasswordOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // These ids must match the layout exactly; the new-password input and the confirm input are
    // not interchangeable in the activity's checks.
    view = finder.findRequiredView(source, R.id.cet_input_new_password, "field 'cetInputNewPassword'");
    target.cetInputNewPassword = finder.castView(view, R.id.cet_input_new_password, "field 'cetInputNewPassword'");
    view = finder.findRequiredView(source, R.id.cet_input_affirm_new_pwd, "field 'cetInputAffirmNewPwd'");
    target.cetInputAffirmNewPwd = finder.castView(view, R.id.cet_input_affirm_new_pwd, "field 'cetInputAffirmNewPwd'");
    view = finder.findRequiredView(source, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
    target.tvUpdateAcknowledge = finder.castView(view, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.cetInputNewPassword = null;
    target.cetInputAffirmNewPwd = null;
    target.tvUpdateAcknowledge = null;
  }
}
