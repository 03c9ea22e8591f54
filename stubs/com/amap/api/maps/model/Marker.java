/*
 * Stand-in for the AMap 3D map SDK's Marker, which is not rebuilt here. Nothing is drawn.
 */
package com.amap.api.maps.model;

/**
 * A marker on the map.
 */
public class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }
}
