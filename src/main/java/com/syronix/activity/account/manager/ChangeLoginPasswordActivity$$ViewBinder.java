/*
 * Binds the title bar, the three password inputs (old, new, confirm) and the confirm button of
 * ChangeLoginPasswordActivity by resource id. It clears all five fields on unbind so the activity
 * stops holding the views.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

public class ChangeLoginPasswordActivity$$ViewBinder<T extends ChangeLoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first found in the source, which fails with an error naming the field if the id
    // is missing, then cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cet_input_old_password, "field 'cetInputOldPassword'");
    target.cetInputOldPassword = finder.castView(view, R.id.cet_input_old_password, "field 'cetInputOldPassword'");
    view = finder.findRequiredView(source, R.id.cet_input_new_pwd, "field 'cetInputNewPwd'");
    target.cetInputNewPwd = finder.castView(view, R.id.cet_input_new_pwd, "field 'cetInputNewPwd'");
    view = finder.findRequiredView(source, R.id.cet_affirm_input_new_pwd, "field 'cetAffirmInputNewPwd'");
    target.cetAffirmInputNewPwd = finder.castView(view, R.id.cet_affirm_input_new_pwd, "field 'cetAffirmInputNewPwd'");
    view = finder.findRequiredView(source, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
    target.tvUpdateAcknowledge = finder.castView(view, R.id.tv_update_acknowledge, "field 'tvUpdateAcknowledge'");
  }

  /**
   * Once every field is nulled, any later use of these fields by the activity meets null instead
   * of a detached view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.cetInputOldPassword = null;
    target.cetInputNewPwd = null;
    target.cetAffirmInputNewPwd = null;
    target.tvUpdateAcknowledge = null;
  }
}
