package com.syronix.entity.moments;

/**
 * 更多回复中的一条（community/commentList 的 commentList 项），与帖子详情的回复字段相同。
 */
public class ReplyDetailList extends PostDetailsItemBean {
}
