package com.syronix.entity.fund;

/**
 * @描述 风险全部列表（RiskAllList）中的一项；没有代码读取它的字段
 */
public class RiskOne {
}
