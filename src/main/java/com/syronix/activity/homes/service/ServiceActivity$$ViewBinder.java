/*
 * Wires the service screen's views to ServiceActivity: four tab labels, the content frame and four
 * indicator images. Each label is looked up as a required view, cast into its field and given a
 * debouncing click listener. That listener forwards the clicked view to target.onClick, where the
 * tab switch happens. The frame and the images are only bound to fields. unbind nulls all nine
 * fields, the same set that bind fills.
 */
package com.syronix.activity.homes.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syronix.R;

public class ServiceActivity$$ViewBinder<T extends ServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for each lookup. Each listener is set on view right after
    // its field is cast, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.service_tv_appointment, "field 'serviceTvAppointment' and method 'onClick'");
    target.serviceTvAppointment = finder.castView(view, R.id.service_tv_appointment, "field 'serviceTvAppointment'");
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_tv_beauty_clinic, "field 'serviceTvBeautyClinic' and method 'onClick'");
    target.serviceTvBeautyClinic = finder.castView(view, R.id.service_tv_beauty_clinic, "field 'serviceTvBeautyClinic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_tv_medical_tour, "field 'serviceTvMedicalTour' and method 'onClick'");
    target.serviceTvMedicalTour = finder.castView(view, R.id.service_tv_medical_tour, "field 'serviceTvMedicalTour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_tv_medical_gene, "field 'serviceTvMedicalGene' and method 'onClick'");
    target.serviceTvMedicalGene = finder.castView(view, R.id.service_tv_medical_gene, "field 'serviceTvMedicalGene'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The frame and the four images get no listener. ServiceActivity's getbg toggles the images to
    // mark the active tab.
    view = finder.findRequiredView(source, R.id.service_frame_content, "field 'serviceFrameContent'");
    target.serviceFrameContent = finder.castView(view, R.id.service_frame_content, "field 'serviceFrameContent'");
    view = finder.findRequiredView(source, R.id.iv_beauty, "field 'ivBeauty'");
    target.ivBeauty = finder.castView(view, R.id.iv_beauty, "field 'ivBeauty'");
    view = finder.findRequiredView(source, R.id.iv_medical, "field 'ivMedical'");
    target.ivMedical = finder.castView(view, R.id.iv_medical, "field 'ivMedical'");
    view = finder.findRequiredView(source, R.id.iv_detection, "field 'ivDetection'");
    target.ivDetection = finder.castView(view, R.id.iv_detection, "field 'ivDetection'");
    view = finder.findRequiredView(source, R.id.iv_Server, "field 'ivServer'");
    target.ivServer = finder.castView(view, R.id.iv_Server, "field 'ivServer'");
  }

  @Override public void unbind(T target) {
    // Clearing every field releases the views from the target after unbind.
    target.serviceTvAppointment = null;
    target.serviceTvBeautyClinic = null;
    target.serviceTvMedicalTour = null;
    target.serviceTvMedicalGene = null;
    target.serviceFrameContent = null;
    target.ivBeauty = null;
    target.ivMedical = null;
    target.ivDetection = null;
    target.ivServer = null;
  }
}
