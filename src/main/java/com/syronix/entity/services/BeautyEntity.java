package com.syronix.entity.services;

/**
 * 预约筛选中的一位美容师（beautiMall/main 的 BeautiList 元素），字段与美容师列表的一项相同
 */
public class BeautyEntity extends Beautician.ListEntity {
}
