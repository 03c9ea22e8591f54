/*
 * One area item. Its fields are public and also have getters and setters, so code can read or
 * change them either way.
 */
package com.syronix.entity.account;

/**
 * 省、市、区中的一个地区（common/api/getChildren 的 list），地址选择器的一项。
 */
public class AddressEntity {

    /**
     * areaId : 110000
     * areaName : 北京
     */
    public String areaId;
    public String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
