/*
 * Generated permission callback dispatcher for AccountManageActivity that MPermissions uses to
 * route results. Request code 3 maps a grant to requestSdcardSuccess and a denial to
 * requestSdcardFailed. Any other code is ignored.
 */
package com.syronix.activity.account.manager;

import com.zhy.m.permission.PermissionProxy;

public class AccountManageActivity$$PermissionProxy implements PermissionProxy<AccountManageActivity> {
  @Override
  public void grant(AccountManageActivity source, int requestCode) {
    switch(requestCode) {
      case 3:
        source.requestSdcardSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(AccountManageActivity source, int requestCode) {
    switch(requestCode) {
      case 3:
        source.requestSdcardFailed();
        break;
      default:
        break;
    }
  }

  @Override
  public void rationale(AccountManageActivity source, int requestCode) {
    switch(requestCode) {
      default:
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    // Every branch returns false, so no rationale is requested for any code, including 3.
    switch(requestCode) {
      case 3:
        return false;
      default:
        break;
    }
    return false;
  }
}
