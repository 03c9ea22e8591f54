package com.syronix.entity.fund;

import java.util.List;

/**
 * @描述 风险测评题目（接口 cljj/api/test 的 question[]）
 */
public class RiskQuestion {
    private String index;//题目序号
    private String title;//题目
    private List<RiskItem> item;//选项

    public String getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public List<RiskItem> getItem() {
        return item;
    }
}
