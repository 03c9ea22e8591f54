/*
 * Routes runtime-permission results back to OrderSaleActivity: a grant for request code 0 runs
 * requestSdcardSuccess, and a denial runs requestSdcardFailed.
 */
package com.syronix.activity.account.myShopper;

import com.zhy.m.permission.PermissionProxy;

public class OrderSaleActivity$$PermissionProxy implements PermissionProxy<OrderSaleActivity> {

    @Override
    public void grant(OrderSaleActivity source, int requestCode) {
        switch (requestCode) {
            // Code 0 is the activity's CAMERA_CODE, used when it asks for storage and camera
            // access together.
            case 0:
                source.requestSdcardSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(OrderSaleActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardFailed();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(OrderSaleActivity source, int requestCode) {
        // No action
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Answers false for every code, so rationale has nothing to do.
        return false;
    }
}
