/*
 * Connects the store detail screen's view fields to its layout. bind looks up each view by
 * resource id in the source, casts it to the field's type and stores it on the target activity.
 * Five of those views also get a listener that forwards clicks to the activity's single onClick.
 * unbind later sets the same twenty-one fields back to null. Every lookup is required, so bind
 * only works once the layout holding all these ids has been inflated.
 */
package com.syronix.activity.account.storesmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

/**
 * The bound on T lets this binder fill the fields of StoresDetailActivity or of any subclass of
 * it.
 */
public class StoresDetailActivity$$ViewBinder<T extends StoresDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each found view is cast into its field and, where
        // a click handler is declared, gets its listener before the next lookup overwrites the
        // local.
        View view;
        // findRequiredView throws an exception that names this description string when the id is
        // not found in the source. A layout missing any of these ids therefore breaks binding
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_storeaddress, "field 'tv_storeaddress' and method 'onClick'");
        // castView checks the view against the field's declared type, a TextView here. A layout
        // element of another type fails at bind time with the same kind of descriptive message.
        target.tv_storeaddress = finder.castView(view, R.id.tv_storeaddress, "field 'tv_storeaddress'");
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself
        // on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        // tv_storeName has no click handler, so its view is only looked up and assigned.
        view = finder.findRequiredView(source, R.id.tv_storeName, "field 'tv_storeName'");
        target.tv_storeName = finder.castView(view, R.id.tv_storeName, "field 'tv_storeName'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
        target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.re_phone, "field 're_phone' and method 'onClick'");
        target.re_phone = finder.castView(view, R.id.re_phone, "field 're_phone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_lefticon, "field 'iv_lefticon' and method 'onClick'");
        target.iv_lefticon = finder.castView(view, R.id.iv_lefticon, "field 'iv_lefticon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.left_image_btn, "field 'left_image_btn' and method 'onClick'");
        target.left_image_btn = finder.castView(view, R.id.left_image_btn, "field 'left_image_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The five dj_ images and every view after them are bound without listeners.
        view = finder.findRequiredView(source, R.id.dj_01, "field 'dj_01'");
        target.dj_01 = finder.castView(view, R.id.dj_01, "field 'dj_01'");
        view = finder.findRequiredView(source, R.id.dj_02, "field 'dj_02'");
        target.dj_02 = finder.castView(view, R.id.dj_02, "field 'dj_02'");
        view = finder.findRequiredView(source, R.id.dj_03, "field 'dj_03'");
        target.dj_03 = finder.castView(view, R.id.dj_03, "field 'dj_03'");
        view = finder.findRequiredView(source, R.id.dj_04, "field 'dj_04'");
        target.dj_04 = finder.castView(view, R.id.dj_04, "field 'dj_04'");
        view = finder.findRequiredView(source, R.id.dj_05, "field 'dj_05'");
        target.dj_05 = finder.castView(view, R.id.dj_05, "field 'dj_05'");
        view = finder.findRequiredView(source, R.id.im_smrz_home, "field 'im_smrz_home'");
        target.im_smrz_home = finder.castView(view, R.id.im_smrz_home, "field 'im_smrz_home'");
        view = finder.findRequiredView(source, R.id.im_bao_home, "field 'im_bao_home'");
        target.im_bao_home = finder.castView(view, R.id.im_bao_home, "field 'im_bao_home'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect'");
        target.tv_collect = finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
        view = finder.findRequiredView(source, R.id.tv_dj_content, "field 'tv_dj_content'");
        target.tv_dj_content = finder.castView(view, R.id.tv_dj_content, "field 'tv_dj_content'");
        view = finder.findRequiredView(source, R.id.im_head, "field 'im_head'");
        target.im_head = finder.castView(view, R.id.im_head, "field 'im_head'");
        // The field name and the resource id differ here (llDj for ll_dj). The description string
        // carries the field name, so a failure points to the Java field.
        view = finder.findRequiredView(source, R.id.ll_dj, "field 'llDj'");
        target.llDj = finder.castView(view, R.id.ll_dj, "field 'llDj'");
        view = finder.findRequiredView(source, R.id.swipe_target_recommend, "field 'swipeTargetRecommend'");
        target.swipeTargetRecommend = finder.castView(view, R.id.swipe_target_recommend, "field 'swipeTargetRecommend'");
        view = finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_view, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.training_detail_linear_confirm, "field 'trainingDetailLinearConfirm'");
        target.trainingDetailLinearConfirm = finder.castView(view, R.id.training_detail_linear_confirm, "field 'trainingDetailLinearConfirm'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field set in bind drops the target's references to its view tree. The
        // click listeners set in bind are left on the views themselves.
        target.tv_storeaddress = null;
        target.tv_storeName = null;
        target.bt_confirm = null;
        target.re_phone = null;
        target.iv_lefticon = null;
        target.left_image_btn = null;
        target.dj_01 = null;
        target.dj_02 = null;
        target.dj_03 = null;
        target.dj_04 = null;
        target.dj_05 = null;
        target.im_smrz_home = null;
        target.im_bao_home = null;
        target.tv_content = null;
        target.tv_collect = null;
        target.tv_dj_content = null;
        target.im_head = null;
        target.llDj = null;
        target.swipeTargetRecommend = null;
        target.titleView = null;
        target.trainingDetailLinearConfirm = null;
    }
}
