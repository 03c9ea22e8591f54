/*
 * Read-only profile for a beautician's detail page: avatar, name, star rating, tags, evaluation
 * count, background fields and extra photos. Numeric-looking values such as star, count and age
 * are strings, so parse them first. Either list stays null if the response omits it.
 */
package com.syronix.entity.services;

import java.util.List;

/**
 * 美容师个人资料（beautician/api/personalDetail）
 */
public class PersonalDetail {
    private String photoImage;//头像
    private String name;//姓名
    private String star;//星级
    private List<String> labelList;//标签
    private String count;//评价数
    private String occupation;//职业认证
    private String age;//年龄
    private String hobby;//爱好
    private String hometown;//家乡
    private String personalDesc;//个人说明
    /**
     * Kept apart from photoImage; the single avatar is not part of this list.
     */
    private List<String> photoImageMore;//更多照片

    public String getPhotoImage() {
        return photoImage;
    }

    public String getName() {
        return name;
    }

    public String getStar() {
        return star;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public String getCount() {
        return count;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getAge() {
        return age;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHometown() {
        return hometown;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public List<String> getPhotoImageMore() {
        return photoImageMore;
    }
}
