/*
 * One album folder: its display name and a mutable list of its images, filled by AlbumHelper.
 */
package com.syronix.view.photoSelectActivity.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册中的一个文件夹：文件夹名和其中的图片（ArrayList，调用处会强转后放进 Intent）。
 */
public class ImageBucket {
    public String bucketName;
    public List<ImageItem> imageList = new ArrayList<>();
}
