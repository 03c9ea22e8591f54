/*
 * Connects the nickname screen's views for ButterKnife: bind finds the nickname field and the
 * confirm button in the source by id and casts each into the target's field, then forwards confirm
 * clicks to the target's onClick; unbind sets both fields back to null.
 */
package com.syronix.activity.account.manager;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.CheckEditTextEmptyButton;

public class EditNickNameActivity$$ViewBinder<T extends EditNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_nick_name, "field 'edtNickName'");
    target.edtNickName = finder.castView(view, R.id.edt_nick_name, "field 'edtNickName'");
    view = finder.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onClick'");
    target.btnAffirm = finder.castView(view, R.id.btn_affirm, "field 'btnAffirm'");
    // The debouncing wrapper ignores further clicks until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.edtNickName = null;
    target.btnAffirm = null;
  }
}
