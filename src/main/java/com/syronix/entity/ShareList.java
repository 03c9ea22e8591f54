/*
 * Pairs a numeric share id with a platform name. The no-argument constructor leaves them at 0 and
 * null, and the two-argument constructor sets both.
 */
package com.syronix.entity;

public class ShareList {

    private int sharedId;
    private String sharedPlatform;

    public ShareList() {
    }

    public ShareList(int sharedId, String sharedPlatform) {
        this.sharedId = sharedId;
        this.sharedPlatform = sharedPlatform;
    }

    public int getSharedId() {
        return sharedId;
    }

    public void setSharedId(int sharedId) {
        this.sharedId = sharedId;
    }

    public String getSharedPlatform() {
        return sharedPlatform;
    }

    public void setSharedPlatform(String sharedPlatform) {
        this.sharedPlatform = sharedPlatform;
    }
}
