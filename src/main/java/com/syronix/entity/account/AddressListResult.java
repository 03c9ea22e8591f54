/*
 * Adds a list of AddressListEntity items to the inherited paging fields of one list response.
 */
package com.syronix.entity.account;

import com.syronix.entity.BaseListResult;

import java.util.List;

public class AddressListResult extends BaseListResult {
	private List<AddressListEntity> list;

	public List<AddressListEntity> getList() {
		return list;
	}

	public void setList(List<AddressListEntity> list) {
		this.list = list;
	}

}
