/*
 * Holds three strings (an id, a display name and an image URL) that the only constructor sets
 * together and the setters change one at a time, with no checks or copying on either path.
 */
package com.syronix.entity.jointogether;

public class FeaturedEntity {
    private String JoinTogetherId;
    private String JoinTogetherName;
    private String imgurl;

    public String getJoinTogetherId() {
        return JoinTogetherId;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without needing this.
     */
    public void setJoinTogetherId(String joinTogetherId) {
        JoinTogetherId = joinTogetherId;
    }

    public String getJoinTogetherName() {
        return JoinTogetherName;
    }

    public void setJoinTogetherName(String joinTogetherName) {
        JoinTogetherName = joinTogetherName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public FeaturedEntity(String JoinTogetherId, String JoinTogetherName, String imgurl) {
        this.JoinTogetherId = JoinTogetherId;
        this.JoinTogetherName = JoinTogetherName;
        this.imgurl = imgurl;
    }
}
