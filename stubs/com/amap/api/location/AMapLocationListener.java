/*
 * Stand-in for the AMap location SDK's AMapLocationListener, which is not rebuilt here.
 */
package com.amap.api.location;

/**
 * Told of each location fix.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
