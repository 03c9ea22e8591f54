package com.syronix.entity.moments;

/**
 * 发现推荐的一条帖子（community/recommendList 的 recommendList 项），与关注动态的帖子字段相同。
 */
public class MomentsRecommendList extends MomentsAttentionList {
}
