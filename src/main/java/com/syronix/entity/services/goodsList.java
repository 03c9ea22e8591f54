package com.syronix.entity.services;

/**
 * 医美首页的一个推荐项目（floor/api/selectClassification 的 goodsList 元素）
 */
public class goodsList extends goodsListUnder {
}
