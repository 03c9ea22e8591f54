/*
 * Stand-in for the AMap 3D map SDK's CameraUpdate, which is not rebuilt here.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Where the map should look: a centre and a zoom level.
 */
public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
