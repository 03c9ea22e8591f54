/*
 * Stand-in for the AMap location SDK's AMapLocation, which is not rebuilt here. See
 * AMapLocationClient.
 */
package com.amap.api.location;

/**
 * One location fix.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    AMapLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /** 0 (success): the stand-in's fix always succeeds, at the location the settings give. */
    public int getErrorCode() {
        return 0;
    }
}
