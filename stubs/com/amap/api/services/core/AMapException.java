/*
 * Stand-in for the AMap search SDK's AMapException, which is not rebuilt here.
 */
package com.amap.api.services.core;

/**
 * A failed map search; CODE_AMAP_SUCCESS is the result code of a search that worked.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
