/*
 * List result that carries the replies of one comment in commentList, read and written through the
 * getter and setter.
 */
package com.syronix.entity.moments;

import com.syronix.entity.BaseListResult;

import java.util.List;

/**
 * 跟多回复
 */

public class ReplyDetailBean extends BaseListResult {
    /**
     * The accessors below read and write this field under a different name.
     */
    private List<ReplyDetailList> commentList;

    public ReplyDetailBean(List<ReplyDetailList> commentList) {
        this.commentList = commentList;
    }

    public ReplyDetailBean() {

    }

    public List<ReplyDetailList> getReplyDetaiList() {
        return commentList;
    }

    public void setReplyDetaiList(List<ReplyDetailList> commentList) {
        this.commentList = commentList;
    }
}
