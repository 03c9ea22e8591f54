/*
 * Read-only update info. isForcedUpdating is kept as text, so callers compare it with the string
 * "true" rather than reading a boolean. version and url are returned exactly as received.
 */
package com.syronix.entity;

/**
 * 最新版本信息（app/version/androidUpdating）。isForcedUpdating 为 "true" 时强制更新。
 */
public class VersionInfo {

    /**
     * version : 1.2.8
     * content : 更新说明
     * isForcedUpdating : false
     * url : 安装包下载地址
     */
    private String version;
    private String content;
    private String isForcedUpdating;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getIsForcedUpdating() {
        return isForcedUpdating;
    }

    public String getUrl() {
        return url;
    }
}
