package com.syronix.stores.entity;

import com.syronix.entity.storesmanager.StoreServiceEntity;

/**
 * 门店详情的推荐商品（store/api/findByStoreId 的 goods），字段与门店服务的商品相同。
 */
public class StoreGoods extends StoreServiceEntity {
}
