/*
 * Holds a goods parameter sheet: its serial, id, name and a list of parameter entries. The three
 * string getters replace null with "", and the list is returned as stored, possibly null.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.shopping.GoodsParameterEntity;

import java.util.List;

public class GoodsParameterResult {
    private String goodsSerial;
    private String goodsId;
    private String goodsName;
    private List<GoodsParameterEntity> goodsParameterList;

    /**
     * Stores the arguments directly. The null-to-empty conversion happens only in the getters, so
     * the fields themselves can still hold null.
     */
    public GoodsParameterResult(String goodsSerial, String goodsId, String goodsName,
                                List<GoodsParameterEntity> goodsParameterList) {
        this.goodsSerial = goodsSerial;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsParameterList = goodsParameterList;
    }

    public GoodsParameterResult() {
    }

    public String getGoodsSerial() {
        // Only null is mapped, so a stored "" and a missing value both read as "" and cannot be
        // told apart by callers.
        return goodsSerial == null ? "" : goodsSerial;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<GoodsParameterEntity> getGoodsParameterList() {
        return goodsParameterList;
    }

    public void setGoodsParameterList(List<GoodsParameterEntity> goodsParameterList) {
        this.goodsParameterList = goodsParameterList;
    }
}
