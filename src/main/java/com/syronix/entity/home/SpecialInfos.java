/*
 * Read-only category tile: gcId identifies the category, while the name and picture are for
 * display.
 */
package com.syronix.entity.home;

/**
 * 美商城 -- 专场（商品分类推荐）
 */
public class SpecialInfos {
    private String gcId;//分类ID
    private String gcName;//分类名称
    private String gcPic;//分类图片

    public String getGcId() {
        return gcId;
    }

    public String getGcName() {
        return gcName;
    }

    public String getGcPic() {
        return gcPic;
    }
}
