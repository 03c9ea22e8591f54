/*
 * Wraps a list of MomentsAttentionList entries as a BaseListResult subtype; the constructor and
 * setter store the list reference as given, and the getter returns that same reference.
 */
package com.syronix.entity.moments;

import com.syronix.entity.BaseListResult;

import java.util.List;

/**
 * 时刻动态关注实体
 */

public class MomentsAttentionBean extends BaseListResult {


    private List<MomentsAttentionList> commentList;

    public MomentsAttentionBean(List<MomentsAttentionList> list){
        this.commentList = list;
    }

    public MomentsAttentionBean(){

    }

    public List<MomentsAttentionList> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<MomentsAttentionList> commentList) {
        this.commentList = commentList;
    }

}
