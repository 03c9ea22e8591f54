/*
 * Read-only privilege entry holding an image address, a name and a description. Nothing here sets
 * the three fields, so each stays null unless filled from outside the accessors.
 */
package com.syronix.entity.account;

/**
 * 会员特权（ServerGoodsEntitygetAllPrivilege 的 list）：图片、名称和说明。
 */
public class AllPrivilegeEntity {

    /**
     * photo : http://images.example/privilege.png
     * name : 生日礼
     * content : 生日当月赠送护理一次
     */
    private String photo;
    private String name;
    private String content;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
