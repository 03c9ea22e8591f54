/*
 * Stand-in for the AMap search SDK's LatLonPoint, which is not rebuilt here.
 */
package com.amap.api.services.core;

/**
 * A latitude / longitude pair, shown as "latitude,longitude".
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
