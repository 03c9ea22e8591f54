/*
 * Wires the address form's layout to the fields of an AddressActivity and removes those links
 * again. bind resolves each required view from the source by id, casts it to its field's type and
 * stores it on the target. The district row and the confirm button also get a debouncing click
 * listener that forwards to the target's single onClick. unbind only nulls the same fields, so it
 * should run after the views stop being used and mirror whatever bind sets.
 */
package com.syronix.activity.account.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class AddressActivity$$ViewBinder<T extends com.syronix.activity.account.manager.AddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the layout is inflated, since every lookup is required: a view missing from the
   * source or of the wrong type stops binding with an error that carries the quoted field
   * description. The local view variable is reused for each lookup, so a listener must be attached
   * right after its own lookup, before view is reassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view by its resource id in source and casts it to the declared type of
    // the matching target field.
    view = finder.findRequiredView(source, R.id.et_input_consignee, "field 'mEtInputConsignee'");
    target.mEtInputConsignee = finder.castView(view, R.id.et_input_consignee, "field 'mEtInputConsignee'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'mTvConsignee'");
    target.mTvConsignee = finder.castView(view, R.id.tv_consignee, "field 'mTvConsignee'");
    view = finder.findRequiredView(source, R.id.rl_consignee, "field 'mRlConsignee'");
    target.mRlConsignee = finder.castView(view, R.id.rl_consignee, "field 'mRlConsignee'");
    view = finder.findRequiredView(source, R.id.tv_contact_phone, "field 'mTvContactPhone'");
    target.mTvContactPhone = finder.castView(view, R.id.tv_contact_phone, "field 'mTvContactPhone'");
    view = finder.findRequiredView(source, R.id.et_input_contact_phone, "field 'mEtInputContactPhone'");
    target.mEtInputContactPhone = finder.castView(view, R.id.et_input_contact_phone, "field 'mEtInputContactPhone'");
    view = finder.findRequiredView(source, R.id.rl_contact_phone, "field 'mRlContactPhone'");
    target.mRlContactPhone = finder.castView(view, R.id.rl_contact_phone, "field 'mRlContactPhone'");
    view = finder.findRequiredView(source, R.id.tv_district, "field 'mTvDistrict'");
    target.mTvDistrict = finder.castView(view, R.id.tv_district, "field 'mTvDistrict'");
    view = finder.findRequiredView(source, R.id.et_input_district, "field 'mEtInputDistrict'");
    target.mEtInputDistrict = finder.castView(view, R.id.et_input_district, "field 'mEtInputDistrict'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
    // This description names both the field and the onClick method because the same view feeds the
    // field and a click handler.
    view = finder.findRequiredView(source, R.id.rl_district, "field 'mRlDistrict' and method 'onClick'");
    target.mRlDistrict = finder.castView(view, R.id.rl_district, "field 'mRlDistrict'");
    // The anonymous listener captures the final target, so clicks on the district row reach
    // target.onClick with the clicked view as argument. The debouncing base class filters rapid
    // repeat taps before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    target.mTvDetailAddress = finder.castView(view, R.id.tv_detail_address, "field 'mTvDetailAddress'");
    view = finder.findRequiredView(source, R.id.et_input_detail_address, "field 'mEtInputDetailAddress'");
    target.mEtInputDetailAddress = finder.castView(view, R.id.et_input_detail_address, "field 'mEtInputDetailAddress'");
    view = finder.findRequiredView(source, R.id.rl_detail_address, "field 'mRlDetailAddress'");
    target.mRlDetailAddress = finder.castView(view, R.id.rl_detail_address, "field 'mRlDetailAddress'");
    view = finder.findRequiredView(source, R.id.et_input_postalcode, "field 'mEtInputPostalcode'");
    target.mEtInputPostalcode = finder.castView(view, R.id.et_input_postalcode, "field 'mEtInputPostalcode'");
    view = finder.findRequiredView(source, R.id.tv_postalcode, "field 'mTvPostalcode'");
    target.mTvPostalcode = finder.castView(view, R.id.tv_postalcode, "field 'mTvPostalcode'");
    view = finder.findRequiredView(source, R.id.rl_postalcode, "field 'mRlPostalcode'");
    target.mRlPostalcode = finder.castView(view, R.id.rl_postalcode, "field 'mRlPostalcode'");
    // The confirm button shares the district row's handler; target.onClick tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onClick'");
    target.mTvAffirm = finder.castView(view, R.id.tv_affirm, "field 'mTvAffirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These last five fields are declared further down in the activity, but they are bound in the
    // same pass as the form fields above.
    view = finder.findRequiredView(source, R.id.et_input_card_no, "field 'etInputCardNo'");
    target.etInputCardNo = finder.castView(view, R.id.et_input_card_no, "field 'etInputCardNo'");
    view = finder.findRequiredView(source, R.id.ck_pitch_on, "field 'ckPitchOn'");
    target.ckPitchOn = finder.castView(view, R.id.ck_pitch_on, "field 'ckPitchOn'");
    view = finder.findRequiredView(source, R.id.tv_question_image, "field 'tvQuestionImage'");
    target.tvQuestionImage = finder.castView(view, R.id.tv_question_image, "field 'tvQuestionImage'");
    view = finder.findRequiredView(source, R.id.iv_change_img, "field 'ivChangeImg'");
    target.ivChangeImg = finder.castView(view, R.id.iv_change_img, "field 'ivChangeImg'");
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
  }

  /**
   * Clears every field set in bind so the target holds no view references afterwards. The two
   * click listeners stay attached to their views, because only fields are reset here.
   */
  @Override
  public void unbind(T target) {
    target.mEtInputConsignee = null;
    target.mTvConsignee = null;
    target.mRlConsignee = null;
    target.mTvContactPhone = null;
    target.mEtInputContactPhone = null;
    target.mRlContactPhone = null;
    target.mTvDistrict = null;
    target.mEtInputDistrict = null;
    target.mImageView = null;
    target.mRlDistrict = null;
    target.mTvDetailAddress = null;
    target.mEtInputDetailAddress = null;
    target.mRlDetailAddress = null;
    target.mEtInputPostalcode = null;
    target.mTvPostalcode = null;
    target.mRlPostalcode = null;
    target.mTvAffirm = null;
    target.etInputCardNo = null;
    target.ckPitchOn = null;
    target.tvQuestionImage = null;
    target.ivChangeImg = null;
    target.tvCardNo = null;
  }
}
