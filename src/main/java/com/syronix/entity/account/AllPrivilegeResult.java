/*
 * Adds a list of AllPrivilegeEntity items to the inherited paging fields of one list response.
 */
package com.syronix.entity.account;

import com.syronix.entity.BaseListResult;

import java.util.List;

public class AllPrivilegeResult extends BaseListResult {
	private List<AllPrivilegeEntity> list;

	public List<AllPrivilegeEntity> getList() {
		return list;
	}

	public void setList(List<AllPrivilegeEntity> list) {
		this.list = list;
	}

}
