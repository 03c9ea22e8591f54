/*
 * Routes permission results for AppointmentEvaluationActivity by request code. When request code 0
 * is granted it calls requestSdcardSuccess, and when it is denied it calls requestSdcardFailed;
 * any other code is ignored. needShowRationale answers false for every code, so rationale has no
 * case of its own and only its default branch exists.
 */
package com.syronix.activity.account.myAppointment;

import com.zhy.m.permission.PermissionProxy;

public class AppointmentEvaluationActivity$$PermissionProxy implements PermissionProxy<AppointmentEvaluationActivity> {

    @Override
    public void grant(AppointmentEvaluationActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardSuccess();
                break;
            default:
                // Ignore
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void denied(AppointmentEvaluationActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardFailed();
                break;
            default:
                // Ignore
                break;
        }
    }

    @Override
    public void rationale(AppointmentEvaluationActivity source, int requestCode) {
        switch (requestCode) {
            default:
                // Ignore
                break;
        }
    }
}
