/*
 * Holds one media item's display name and path, both starting as empty strings.
 */
package com.syronix.activity.videoplay.utils;

//视频实体
public class MediaInfor {
    // 播放的名字，播放的路径
    public String mName = "";
    public String mPath = "";
}
