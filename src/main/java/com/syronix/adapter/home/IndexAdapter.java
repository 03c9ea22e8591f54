package com.syronix.adapter.home;

/**
 * 旧首页（HomeFragment）的列表：头布局 + 首页商品图片，与推荐页的列表相同
 */
public class IndexAdapter extends RecommendIndexAdapter {
}
