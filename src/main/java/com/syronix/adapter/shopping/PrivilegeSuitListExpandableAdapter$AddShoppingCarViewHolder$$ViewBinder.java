/*
 * Finds the three views of the add-to-cart row by resource id under a source and stores them in a
 * PrivilegeSuitListExpandableAdapter.AddShoppingCarViewHolder, then releases them on unbind.
 */
package com.syronix.adapter.shopping;

import android.view.View;

import butterknife.ButterKnife;

import com.syronix.R;

public class PrivilegeSuitListExpandableAdapter$AddShoppingCarViewHolder$$ViewBinder<T extends PrivilegeSuitListExpandableAdapter.AddShoppingCarViewHolder>
    implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing under source and uses the quoted text to name
     * the field. castView then converts the found view to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_privilege_price, "field 'tvPrivilegePrice'");
        target.tvPrivilegePrice = finder.castView(view, R.id.tv_privilege_price, "field 'tvPrivilegePrice'");
        view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
        target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
        view = finder.findRequiredView(source, R.id.tv_add_shopping_car, "field 'tvAddShoppingCar'");
        target.tvAddShoppingCar = finder.castView(view, R.id.tv_add_shopping_car, "field 'tvAddShoppingCar'");
    }

    /**
     * Nulls each field that bind set, so the holder no longer refers to the row's views.
     */
    @Override public void unbind(T target) {
        target.tvPrivilegePrice = null;
        target.tvOldPrice = null;
        target.tvAddShoppingCar = null;
    }
}
