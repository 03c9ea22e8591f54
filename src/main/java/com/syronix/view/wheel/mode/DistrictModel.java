package com.syronix.view.wheel.mode;

/**
 * One district entry for the region wheels: its name and area id.
 */
public class DistrictModel {
	private String areaName;
	private String areaId;

	public DistrictModel(String areaName, String areaId) {
		this.areaName = areaName;
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}
}
