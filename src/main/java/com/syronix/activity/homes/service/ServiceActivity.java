/*
 * Shows a four-tab service screen whose tabs share one content frame. initTitle reads the haveCard
 * extra and initView reads ServiceState, and setData parses ServiceState into a tab index.
 * switchTab then hides every existing fragment in a new transaction, adds the chosen one the first
 * time and shows it on later visits. getbg makes the matching indicator image the only visible
 * one. Fragments are kept in fields, so each is created at most once per activity instance. Tab 3
 * depends on haveCard: with N it shows the no-reservation fragment, otherwise it starts the search
 * screen with type 1 and closes this one.
 */
package com.syronix.activity.homes.service;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syronix.R;
import com.syronix.activity.dropdownmenu.SearchServiceActivity;
import com.syronix.fragment.service.BeautyClinicFragment;
import com.syronix.fragment.service.GeneTestingFragment;
import com.syronix.fragment.service.MedicalTourFragment;
import com.syronix.fragment.service.ReservationFragment;
import com.syronix.fragment.service.ReservationNoFragment;
import com.syronix.fragment.service.ReservationServiceFragment;
import com.syronix.main.BaseActivity;
import com.syronix.tool.Tool;

public class ServiceActivity extends BaseActivity {

    @Bind(R.id.service_tv_appointment)
    TextView serviceTvAppointment;
    @Bind(R.id.service_tv_beauty_clinic)
    TextView serviceTvBeautyClinic;
    @Bind(R.id.service_tv_medical_tour)
    TextView serviceTvMedicalTour;
    @Bind(R.id.service_tv_medical_gene)
    TextView serviceTvMedicalGene;
    @Bind(R.id.service_frame_content)
    FrameLayout serviceFrameContent;

    @Bind(R.id.iv_beauty)
    ImageView ivBeauty;
    @Bind(R.id.iv_medical)
    ImageView ivMedical;
    @Bind(R.id.iv_detection)
    ImageView ivDetection;
    @Bind(R.id.iv_Server)
    ImageView ivServer;
    /**
     * Holds the raw ServiceState extra. setData parses it with Integer.parseInt, so a missing or
     * non-numeric extra throws NumberFormatException.
     */
    private String ServiceState;
    FragmentManager manager;
    FragmentTransaction transaction;
    ReservationNoFragment noReservation;
    ReservationFragment reservation;
    ReservationServiceFragment reservationServiceFragment;
    BeautyClinicFragment beautyClinic;
    MedicalTourFragment medicalTour;
    GeneTestingFragment meGeneTesting;
    /**
     * Read from the intent in initTitle. switchTab case 3 compares it with "N" to choose between
     * the no-reservation fragment and the search screen.
     */
    private String haveCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        if (getIntent() != null) {
            getIntent().getStringExtra("titles");
            setTitle("美预约");
            haveCard = getIntent().getStringExtra("haveCard");
        }
    }

    @Override
    protected void initView() {
        manager = getSupportFragmentManager();
        if (getIntent() != null) {
            ServiceState = getIntent().getStringExtra("ServiceState");
        }
    }

    @Override
    protected void setData() {
        // Example: ServiceState "2" gives index 2, so getbg shows only ivDetection and switchTab
        // adds or shows the gene testing fragment. switchTab then calls getbg again with the same
        // index.
        int ServiceStates = Integer.parseInt(ServiceState);
        getbg(ServiceStates);
        switchTab(Integer.parseInt(ServiceState));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @OnClick({R.id.service_tv_appointment, R.id.service_tv_beauty_clinic, R.id.service_tv_medical_tour, R.id.service_tv_medical_gene})
    public void onClick(View view) {
        //防止重复点击
        if (Tool.isFastDoubleClick()) {
            return;
        }
        // Labels map to tab indices: beauty clinic 0, medical tour 1, gene 2 and appointment 3,
        // the same numbering setData uses for ServiceState.
        switch (view.getId()) {

            case R.id.service_tv_beauty_clinic:
                switchTab(0);
                break;

            case R.id.service_tv_medical_tour:
                switchTab(1);
                break;
            case R.id.service_tv_medical_gene:
                switchTab(2);
                break;
            case R.id.service_tv_appointment:
                switchTab(3);
                break;
        }
    }

    /**
     * Hides every fragment created so far. Null fields are skipped because those fragments were
     * never added.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (reservation != null) {
            transaction.hide(reservation);
        }
        if (beautyClinic != null) {
            transaction.hide(beautyClinic);
        }
        if (medicalTour != null) {
            transaction.hide(medicalTour);
        }
        if (meGeneTesting != null) {
            transaction.hide(meGeneTesting);
        }
        if (noReservation != null) {
            transaction.hide(noReservation);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void switchTab(int index) {
        // Each call uses a fresh transaction. Hiding everything first and then adding or showing
        // the target leaves at most one tab fragment visible once the transaction commits.
        transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                // The first visit adds the fragment to the frame and later visits only show it, so
                // its state survives tab switches.
                if (beautyClinic == null) {
                    beautyClinic = new BeautyClinicFragment();
                    transaction.add(R.id.service_frame_content, beautyClinic);
                } else {
                    transaction.show(beautyClinic);
                }
                getbg(0);
                break;

            case 1:
                if (medicalTour == null) {
                    medicalTour = new MedicalTourFragment();
                    transaction.add(R.id.service_frame_content, medicalTour);
                } else {
                    transaction.show(medicalTour);
                }
                getbg(1);
                break;

            case 2:
                if (meGeneTesting == null) {
                    meGeneTesting = new GeneTestingFragment();
                    transaction.add(R.id.service_frame_content, meGeneTesting);
                } else {
                    transaction.show(meGeneTesting);
                }
                getbg(2);
                break;
            case 3:
                // Example: haveCard "N" stays here with the no-reservation fragment. "Y" or any
                // other value starts SearchServiceActivity with type "1" and finishes this
                // activity, while getbg and the commit below still run.
                if (haveCard.equals("N")) {
                    if (noReservation == null) {
                        noReservation = new ReservationNoFragment();
                        transaction.add(R.id.service_frame_content, noReservation);
                    } else {
                        transaction.show(noReservation);
                    }
                }else{
                    Intent intentMedical=new Intent(activity, SearchServiceActivity.class);
                    intentMedical.putExtra("type","1");
                    startActivity(intentMedical);
                    finish();
                }
                
                getbg(3);
                break;
        }
        // Commit runs for every index, including values outside 0 to 3, where the transaction only
        // hides fragments.
        transaction.commit();
    }

    /**
     * Makes only the image for the given index visible and keeps the others INVISIBLE, so they
     * still take space. Other indices change nothing.
     */
    private void getbg(int serviceState) {
        switch (serviceState) {
            case 0:
                ivBeauty.setVisibility(View.VISIBLE);
                ivMedical.setVisibility(View.INVISIBLE);
                ivDetection.setVisibility(View.INVISIBLE);
                ivServer.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivBeauty.setVisibility(View.INVISIBLE);
                ivMedical.setVisibility(View.VISIBLE);
                ivDetection.setVisibility(View.INVISIBLE);
                ivServer.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivBeauty.setVisibility(View.INVISIBLE);
                ivMedical.setVisibility(View.INVISIBLE);
                ivDetection.setVisibility(View.VISIBLE);
                ivServer.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivBeauty.setVisibility(View.INVISIBLE);
                ivMedical.setVisibility(View.INVISIBLE);
                ivDetection.setVisibility(View.INVISIBLE);
                ivServer.setVisibility(View.VISIBLE);
                break;
        }
    }
}
