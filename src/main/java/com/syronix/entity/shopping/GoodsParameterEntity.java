/*
 * Unlike most entities here it is built through its constructor, and it has no setters, so a
 * parameter's name and value are fixed once created.
 */
package com.syronix.entity.shopping;

/**
 * 商品的一条规格参数（goodsParameter 的 goodsParameterList）：参数名和参数值。
 */
public class GoodsParameterEntity {
    private String parameterName;
    private String parameterValue;

    public GoodsParameterEntity(String parameterName, String parameterValue) {
        this.parameterName = parameterName;
        this.parameterValue = parameterValue;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
