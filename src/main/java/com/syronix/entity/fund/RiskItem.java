/*
 * One answer option. index and detail can only be read, while parateid is the one field with a
 * setter; it links the option back to its question after loading.
 */
package com.syronix.entity.fund;

/**
 * @描述 风险测评题目的一个选项（接口 cljj/api/test 的 question[].item[]）
 */
public class RiskItem {
    private String index;//选项序号 1-4
    private String detail;//选项内容
    private String parateid;//所属题目序号，由页面填入

    public String getIndex() {
        return index;
    }

    public String getDetail() {
        return detail;
    }

    public String getParateid() {
        return parateid;
    }

    public void setParateid(String parateid) {
        this.parateid = parateid;
    }
}
