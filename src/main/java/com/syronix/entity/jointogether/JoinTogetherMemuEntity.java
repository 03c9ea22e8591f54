/*
 * Read-only category tab of the group-buy section. isFirst is compared as text, and "Y" marks the
 * featured first tab.
 */
package com.syronix.entity.jointogether;

/**
 * 拼团专场的分类菜单（fightGroups/groupsList 的 groupsList 一项）
 */
public class JoinTogetherMemuEntity {
    private String groupsId;  //分类id
    private String groupsName;  //分类名称
    private String isFirst;  //"Y" 为首页（精选）

    public String getGroupsId() {
        return groupsId;
    }

    public String getGroupsName() {
        return groupsName;
    }

    public String getIsFirst() {
        return isFirst;
    }
}
