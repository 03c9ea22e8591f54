/*
 * Carries the paging fields, page number, total pages and page size, that list result classes
 * inherit next to their own list.
 */
package com.syronix.entity;

public class BaseListResult {
	public int pageNo;
	public int totalPage;
	public int pageSize;
}
