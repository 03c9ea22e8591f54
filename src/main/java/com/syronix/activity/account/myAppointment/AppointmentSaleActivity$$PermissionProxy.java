/*
 * Routes MPermissions results to AppointmentSaleActivity. Request code 0, its CAMERA_CODE, goes to
 * requestSdcardSuccess when granted and to requestSdcardFailed when denied; other codes are
 * ignored. needShowRationale returns false for every code, and rationale does nothing.
 */
package com.syronix.activity.account.myAppointment;

import com.zhy.m.permission.PermissionProxy;

public class AppointmentSaleActivity$$PermissionProxy implements PermissionProxy<AppointmentSaleActivity> {

    @Override
    public void grant(AppointmentSaleActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardSuccess();
                break;
        }
    }

    @Override
    public void denied(AppointmentSaleActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardFailed();
                break;
        }
    }

    @Override
    public void rationale(AppointmentSaleActivity source,
                          int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
