/*
 * Stand-in for the AMap 3D map SDK's CameraUpdateFactory, which is not rebuilt here.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Makes CameraUpdates.
 */
public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
