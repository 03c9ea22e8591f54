/*
 * A region in the area filter. childAreaList reuses this type, so regions nest to any depth, and a
 * region with no children has a null or empty list.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 地区筛选的一级地区和它的下级地区（beautiMall/main 的 AreaList 元素）
 */
public class ParentAreaEntity {
    private String areaId;//地区ID，作为 areaId 参数提交
    private String areaName;//地区名称
    private List<ParentAreaEntity> childAreaList;//下级地区

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ParentAreaEntity> getChildAreaList() {
        return childAreaList;
    }
}
