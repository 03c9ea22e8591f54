/*
 * Stand-in for the AMap search SDK's GeocodeResult, which is not rebuilt here.
 */
package com.amap.api.services.geocoder;

import java.util.List;

/**
 * The addresses found for a GeocodeQuery.
 */
public class GeocodeResult {
    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
