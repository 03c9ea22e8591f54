/*
 * Stand-in for the AMap search SDK's GeocodeSearch (address to coordinates and back), which is not
 * rebuilt here. No network: every address is found at the stand-in device's location (system
 * properties amap.latitude and amap.longitude, as com.amap.api.location.AMapLocationClient), and
 * every point lies in the device's city (amap.city).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

/**
 * Finds the coordinates of an address.
 */
public class GeocodeSearch {
    /** Coordinate type of AMap's own (GCJ-02) coordinates. */
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Looks the address up and answers the listener on the main thread. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint point = new LatLonPoint(
                        Double.parseDouble(System.getProperty("amap.latitude", "30.274085")),
                        Double.parseDouble(System.getProperty("amap.longitude", "120.15507")));
                listener.onGeocodeSearched(new GeocodeResult(Collections.singletonList(
                        new GeocodeAddress(query.locationName, point))), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Looks up the address of a point and answers the listener on the main thread. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(
                        System.getProperty("amap.city", "杭州市"))), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * Told how a search ended; the int is the result code (AMapException.CODE_AMAP_SUCCESS when
     * it worked).
     */
    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
