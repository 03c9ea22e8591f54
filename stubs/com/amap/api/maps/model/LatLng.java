/*
 * Stand-in for the AMap 3D map SDK's LatLng, which is not rebuilt here.
 */
package com.amap.api.maps.model;

/**
 * A point on the map.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
