/*
 * Stand-in for the AMap search SDK's GeocodeQuery, which is not rebuilt here.
 */
package com.amap.api.services.geocoder;

/**
 * An address to find, within a city (the stand-in finds every address at the device's location).
 */
public class GeocodeQuery {
    final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
