/*
 * Routes permission-request results for the order evaluation screen back to its handlers: request
 * code 0 goes to requestSdcardSuccess on grant and to requestSdcardFailed on denial, and any other
 * code is ignored.
 */
package com.syronix.activity.account.myShopper;

import com.zhy.m.permission.PermissionProxy;

public class OrderEvaluationActivity$$PermissionProxy implements PermissionProxy<OrderEvaluationActivity> {

    @Override
    public void grant(OrderEvaluationActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardSuccess();
                break;
        }
    }

    @Override
    public void denied(OrderEvaluationActivity source, int requestCode) {
        switch (requestCode) {
            case 0:
                source.requestSdcardFailed();
                break;
        }
    }

    /**
     * Left empty because needShowRationale below answers false for every request code, so no
     * rationale step is ever asked for.
     */
    @Override
    public void rationale(OrderEvaluationActivity source, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            default:
                return false;
        }
    }
}
