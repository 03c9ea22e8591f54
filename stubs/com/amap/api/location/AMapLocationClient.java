/*
 * Stand-in for the AMap location SDK's AMapLocationClient, which is not rebuilt here. It is a
 * device that stands at the location the system properties amap.latitude, amap.longitude and
 * amap.city give (default: 杭州市, 30.274085, 120.15507). No network.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Locates the device and tells the listener.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(
                        Double.parseDouble(System.getProperty("amap.latitude", "30.274085")),
                        Double.parseDouble(System.getProperty("amap.longitude", "120.15507")),
                        System.getProperty("amap.city", "杭州市")));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Takes one fix and hands it to the listener on the main thread. */
    public void startLocation() {
        handler.post(fix);
    }

    /** Drops a fix not yet handed over. */
    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
