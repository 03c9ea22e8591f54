/*
 * Groups four lists (categories, BeautyEntity items, recommendations and areas) with two flag
 * strings, isLogin and isBindCard. All of them are stored and returned as set, with no defaults,
 * so unset values come back null.
 */
package com.syronix.entity.services;

import java.util.List;

public class BookGoods {

    /**
     * isLogin : 0
     * isBindCard : 0
     */

    private String isLogin;
    /**
     * Flags kept as text, as in the "0" sample above, so compare them as strings.
     */
    private String isBindCard;
    private List<ProjectParantEntity> classList;
    /**
     * The field name starts with a capital letter, unlike the setter parameter, which is why
     * setBeautiList assigns without this.; AreaList follows the same pattern.
     */
    private List<BeautyEntity> BeautiList;
    private List<RecommendEntity> recommend;
    private List<ParentAreaEntity> AreaList;

    public String getIsBindCard() {
        return isBindCard;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public List<ProjectParantEntity> getClassList() {
        return classList;
    }

    public void setClassList(List<ProjectParantEntity> classList) {
        this.classList = classList;
    }

    public List<BeautyEntity> getBeautiList() {
        return BeautiList;
    }

    public void setBeautiList(List<BeautyEntity> beautiList) {
        BeautiList = beautiList;
    }

    public List<RecommendEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendEntity> recommend) {
        this.recommend = recommend;
    }

    public List<ParentAreaEntity> getAreaList() {
        return AreaList;
    }

    public void setAreaList(List<ParentAreaEntity> areaList) {
        AreaList = areaList;
    }
}
