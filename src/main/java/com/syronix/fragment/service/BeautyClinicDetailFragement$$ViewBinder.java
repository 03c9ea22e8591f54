/*
 * Looks up each view that BeautyClinicDetailFragement displays by its layout id, casts it to the
 * type of the matching field and stores it on the fragment, and unbind later nulls those fields
 * again. bind must run on the inflated layout before the fragment reads any of these fields. The
 * review link and the telephone icon also get click handlers that forward to the fragment's
 * onClick, so both taps end in one method.
 */
package com.syronix.fragment.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;
import com.syronix.view.OldPriceView;

public class BeautyClinicDetailFragement$$ViewBinder<T extends BeautyClinicDetailFragement> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. The last argument of each call names the field, and
        // where one exists the method, that the lookup serves.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
        target.ivBanner = (ImageView) finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_now_price, "field 'tvNowPrice'");
        target.tvNowPrice = (TextView) finder.castView(view, R.id.tv_now_price, "field 'tvNowPrice'");
        view = (View) finder.findRequiredView(source, R.id.ov_price, "field 'ovPrice'");
        target.ovPrice = (OldPriceView) finder.castView(view, R.id.ov_price, "field 'ovPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_people_number, "field 'tvPeopleNumber'");
        target.tvPeopleNumber = (TextView) finder.castView(view, R.id.tv_people_number, "field 'tvPeopleNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_introduce_content, "field 'tvIntroduceContent'");
        target.tvIntroduceContent = (TextView) finder.castView(view, R.id.tv_introduce_content, "field 'tvIntroduceContent'");
        // This id serves both a field and the click handler, so after the cast the same view also
        // receives a listener.
        view = (View) finder.findRequiredView(source, R.id.tv_check_evaluate, "field 'tvCheckEvaluate' and method 'onClick'");
        target.tvCheckEvaluate = (TextView) finder.castView(view, R.id.tv_check_evaluate, "field 'tvCheckEvaluate'");
        // DebouncingOnClickListener hands the tap to doClick, which passes the view to
        // target.onClick. The fragment then tells the two clickable views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // viewLine is declared as a plain View, so it is stored without a castView step.
        view = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // This follows the same pattern as the review link: the field is assigned, then a listener
        // routes taps to the same onClick.
        view = (View) finder.findRequiredView(source, R.id.iv_telephone, "field 'ivTelephone' and method 'onClick'");
        target.ivTelephone = (ImageView) finder.castView(view, R.id.iv_telephone, "field 'ivTelephone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.scroviews, "field 'scroviews'");
        target.scroviews = (ScrollView) finder.castView(view, R.id.scroviews, "field 'scroviews'");
        view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = (View) finder.findRequiredView(source, R.id.iv_business_logo, "field 'ivBusinessLogo'");
        target.ivBusinessLogo = (ImageView) finder.castView(view, R.id.iv_business_logo, "field 'ivBusinessLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'");
        target.tvMerchantName = (TextView) finder.castView(view, R.id.tv_merchant_name, "field 'tvMerchantName'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned is cleared, including the two with click handlers. The
        // listeners themselves stay on the views.
        target.ivBanner = null;
        target.tvTitle = null;
        target.tvNowPrice = null;
        target.ovPrice = null;
        target.tvPeopleNumber = null;
        target.tvIntroduceContent = null;
        target.tvCheckEvaluate = null;
        target.viewLine = null;
        target.tvAddress = null;
        target.ivTelephone = null;
        target.scroviews = null;
        target.llBottom = null;
        target.ivBusinessLogo = null;
        target.tvMerchantName = null;
    }
}
