/*
 * Connects the views of PromoteForBindingActivity's layout to its fields, and sends clicks on the
 * submit button to the activity's click method. bind looks up each view id in the given source and
 * casts it to the type of the field it fills. The submit button gets its field assigned first, and
 * then its listener. unbind sets every field back to null so the activity no longer holds its
 * views.
 */
package com.syronix.activity.homes.staging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.ClearEditText;
import com.syronix.view.TitleView;

/**
 * The type parameter allows any subclass of the activity as the target. All the fields this class
 * writes are package-private, which is why it must sit in the same package.
 */
public class PromoteForBindingActivity$$ViewBinder<T extends PromoteForBindingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is not in the inflated layout, so the layout has to contain
   * all eleven ids. castView then checks that each view fits the type of its field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.staging_binding_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.staging_binding_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.staging_binding_tv_select_name, "field 'tvSelectName'");
    target.tvSelectName = finder.castView(view, R.id.staging_binding_tv_select_name, "field 'tvSelectName'");
    view = finder.findRequiredView(source, R.id.staging_binding_et_account, "field 'bindingEtAccount'");
    target.bindingEtAccount = finder.castView(view, R.id.staging_binding_et_account, "field 'bindingEtAccount'");
    view = finder.findRequiredView(source, R.id.staging_binding_et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.staging_binding_et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.staging_binding_tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.staging_binding_tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.staging_binding_tv_account, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.staging_binding_tv_account, "field 'tvAccount'");
    // The same lookup serves both the btSubmit field and the click handler, so this button needs
    // only one view search.
    view = finder.findRequiredView(source, R.id.staging_binding_bt_submit, "field 'btSubmit' and method 'click'");
    target.btSubmit = finder.castView(view, R.id.staging_binding_bt_submit, "field 'btSubmit'");
    // A debouncing listener drops repeated taps that come in quick succession before passing the
    // click on to target.click. This keeps a double tap from running the submit logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.staging_binding_linear_success, "field 'linearSuccess'");
    target.linearSuccess = finder.castView(view, R.id.staging_binding_linear_success, "field 'linearSuccess'");
    view = finder.findRequiredView(source, R.id.staging_binding_linear_input, "field 'linearInput'");
    target.linearInput = finder.castView(view, R.id.staging_binding_linear_input, "field 'linearInput'");
    view = finder.findRequiredView(source, R.id.staging_binding_linear_submit, "field 'linearSubmit'");
    target.linearSubmit = finder.castView(view, R.id.staging_binding_linear_submit, "field 'linearSubmit'");
  }

  /**
   * This clears exactly the eleven fields that bind assigned. Nothing else on the target is
   * touched, including mAdapter and the lists.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.recycler = null;
    target.tvSelectName = null;
    target.bindingEtAccount = null;
    target.etPassword = null;
    target.tvDelete = null;
    target.tvAccount = null;
    target.btSubmit = null;
    target.linearSuccess = null;
    target.linearInput = null;
    target.linearSubmit = null;
  }
}
