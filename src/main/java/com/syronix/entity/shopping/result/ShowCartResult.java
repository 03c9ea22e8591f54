/*
 * Holds the cart as a list of store entries, stored as passed without copying. The no-argument
 * constructor leaves the list null.
 */
package com.syronix.entity.shopping.result;

import com.syronix.entity.shopping.CartStoreEntity;

import java.util.List;

public class ShowCartResult {

	// 购物车店铺列表
	private List<CartStoreEntity> storeList;

	public ShowCartResult(List<CartStoreEntity> storeList) {
		this.storeList = storeList;
	}

	public ShowCartResult() {

	}

	public List<CartStoreEntity> getStoreList() {
		return storeList;
	}

	public void setStoreList(List<CartStoreEntity> storeList) {
		this.storeList = storeList;
	}
}
