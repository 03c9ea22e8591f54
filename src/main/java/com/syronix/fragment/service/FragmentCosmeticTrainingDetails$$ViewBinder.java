/*
 * Connects the training-details fragment to its layout. bind looks up each required view by id,
 * casts it to the field's declared type and stores it, and unbind nulls every one of those fields.
 * Two of the views, the course-evaluate text and the phone icon, also get a click listener that
 * forwards to the fragment's click method, which tells them apart by view identity. The listeners
 * stay attached to the views after unbind; only the fragment's references are cleared.
 */
package com.syronix.fragment.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class FragmentCosmeticTrainingDetails$$ViewBinder<T extends FragmentCosmeticTrainingDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is not in the layout, so
    // the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.training_detail_iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.training_detail_iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.training_detail_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_now_price, "field 'tvNowPrice'");
    target.tvNowPrice = finder.castView(view, R.id.training_detail_tv_now_price, "field 'tvNowPrice'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_people_apply, "field 'tvPeopleApply'");
    target.tvPeopleApply = finder.castView(view, R.id.training_detail_tv_people_apply, "field 'tvPeopleApply'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_introduce_content, "field 'tvIntroduceContent'");
    target.tvIntroduceContent = finder.castView(view, R.id.training_detail_tv_introduce_content, "field 'tvIntroduceContent'");
    // One lookup serves both the field and the click handler, as the description string notes.
    view = finder.findRequiredView(source, R.id.training_detail_tv_course_evaluate, "field 'tvCourseEvaluate' and method 'click'");
    target.tvCourseEvaluate = finder.castView(view, R.id.training_detail_tv_course_evaluate, "field 'tvCourseEvaluate'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.training_detail_tv_merchant_content, "field 'tvMerchantContent'");
    target.tvMerchantContent = finder.castView(view, R.id.training_detail_tv_merchant_content, "field 'tvMerchantContent'");
    view = finder.findRequiredView(source, R.id.training_detail_view_tel, "field 'trainingDetailViewTel'");
    // This field is declared as a plain View, so the view is stored without a cast.
    target.trainingDetailViewTel = view;
    view = finder.findRequiredView(source, R.id.training_detail_iv_tel, "field 'trainingDetailIvTel' and method 'click'");
    target.trainingDetailIvTel = finder.castView(view, R.id.training_detail_iv_tel, "field 'trainingDetailIvTel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.training_detail_relative_merchant_information, "field 'relativeMerchantInformation'");
    target.relativeMerchantInformation = finder.castView(view, R.id.training_detail_relative_merchant_information, "field 'relativeMerchantInformation'");
    view = finder.findRequiredView(source, R.id.training_detail_tv_outmoded_price, "field 'tvOutmodedPrice'");
    target.tvOutmodedPrice = finder.castView(view, R.id.training_detail_tv_outmoded_price, "field 'tvOutmodedPrice'");
    view = finder.findRequiredView(source, R.id.training_detail_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.training_detail_recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_business_logo, "field 'ivBusinessLogo'");
    target.ivBusinessLogo = finder.castView(view, R.id.iv_business_logo, "field 'ivBusinessLogo'");
    view = finder.findRequiredView(source, R.id.tv_merchant_name, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tv_merchant_name, "field 'tvMerchantName'");
  }

  /**
   * Nulling the fields lets the fragment release its view hierarchy after the view is destroyed;
   * the fragment's null check on tvMerchantName in its request callback depends on this.
   */
  @Override public void unbind(T target) {
    target.ivBanner = null;
    target.tvTitle = null;
    target.tvNowPrice = null;
    target.tvPeopleApply = null;
    target.tvIntroduceContent = null;
    target.tvCourseEvaluate = null;
    target.tvMerchantContent = null;
    target.trainingDetailViewTel = null;
    target.trainingDetailIvTel = null;
    target.relativeMerchantInformation = null;
    target.tvOutmodedPrice = null;
    target.mRecyclerView = null;
    target.ivBusinessLogo = null;
    target.tvMerchantName = null;
  }
}
