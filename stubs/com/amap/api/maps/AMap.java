/*
 * Stand-in for the AMap 3D map SDK's AMap (the map controller), which is not rebuilt here. It
 * draws nothing: markers and the camera are only kept.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/**
 * The map shown in a MapView.
 */
public class AMap {
    private CameraUpdate camera;

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
