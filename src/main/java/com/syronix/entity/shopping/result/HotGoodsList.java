package com.syronix.entity.shopping.result;

import com.syronix.entity.home.HotInfos;

/**
 * 热卖商品列表（MallMainGoodsHotEntity.goodsList）的一项，与 HotInfos 相同。
 */
public class HotGoodsList extends HotInfos {
}
