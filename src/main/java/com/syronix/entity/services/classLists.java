package com.syronix.entity.services;

/**
 * 医美首页的一个分类图标（floor/api/selectClassification 的 classList 元素）
 */
public class classLists extends ProjectChildEntity {
}
