/*
 * Stand-in for the AMap search SDK's RegeocodeQuery, which is not rebuilt here.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A point whose address is wanted, within a radius in metres, in a coordinate type
 * (GeocodeSearch.AMAP).
 */
public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
