/*
 * Stand-in for the AMap 3D map SDK's MarkerOptions, which is not rebuilt here.
 */
package com.amap.api.maps.model;

/**
 * What a new marker looks like: where it stands and its title.
 */
public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
