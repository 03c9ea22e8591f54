/*
 * Static helpers that read the installed package's version code and convert dp to pixels by
 * handing the work to DensityUtil.
 */
package com.syronix.tool;

import android.content.Context;
import android.content.pm.PackageManager;

import com.syronix.util.DensityUtil;

/**
 * 应用版本号与尺寸换算。
 */
public class Util {

    /**
     * 当前安装包的versionCode，取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int dp2px(Context context, int dp) {
        // The int dp widens to float here; the rounding is done in DensityUtil.
        return DensityUtil.dip2px(context, dp);
    }
}
