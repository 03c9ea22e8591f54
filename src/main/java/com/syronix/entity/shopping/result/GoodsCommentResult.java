/*
 * Holds a goods review page: an overall score, its text, a comment count, the review entries and a
 * tag list, on top of what BaseListResult contributes. scores and commentCount fall back to "0"
 * when null, so counters and ratings have a value to display. scoresText and both lists are
 * returned exactly as stored.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.BaseListResult;
import com.syronix.entity.services.Evaluate;
import com.syronix.entity.shopping.GoodsEvaluateEntity;

import java.util.List;

public class GoodsCommentResult extends BaseListResult {
    private String scores;
    private String scoresText;
    private String commentCount;
    private List<GoodsEvaluateEntity> evaluateList;
    private List<Evaluate> goodsTagList;

    /**
     * Stores each argument directly. The "0" defaults exist only in the getters, so the fields can
     * still be null.
     */
    public GoodsCommentResult(String scores, String scoresText, String commentCount, List<GoodsEvaluateEntity> evaluateList, List<Evaluate> goodsTagList) {
        this.scores = scores;
        this.scoresText = scoresText;
        this.commentCount = commentCount;
        this.evaluateList = evaluateList;
        this.goodsTagList = goodsTagList;
    }

    public GoodsCommentResult() {
    }

    public String getCommentCount() {
        // Only null is replaced, so an empty string passes through as "". This differs from the
        // isEmpty check used in CalculateCartPriceResult.
        return commentCount == null ? "0" : commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public List<Evaluate> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<Evaluate> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public List<GoodsEvaluateEntity> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<GoodsEvaluateEntity> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public String getScores() {
        return scores == null ? "0" : scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getScoresText() {
        // No fallback here, unlike scores, so a missing score text reads as null.
        return scoresText;
    }

    public void setScoresText(String scoresText) {
        this.scoresText = scoresText;
    }
}
