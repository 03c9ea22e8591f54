/*
 * Holds one province entry: an area id, an area name and its list of CityModel children, which
 * makes it the top level above the city and district entries, with accessors and a toString.
 */
package com.syronix.view.wheel.mode;

import java.util.List;

public class ProvinceModel {
	private String areaId;
	private String areaName;
	private List<CityModel>childern;

	public ProvinceModel() {
	}

	public ProvinceModel(String areaId, String areaName, List<CityModel> childern) {
		this.areaId = areaId;
		this.areaName = areaName;
		this.childern = childern;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public List<CityModel> getChildern() {
		return childern;
	}

	public void setChildern(List<CityModel> childern) {
		this.childern = childern;
	}

	@Override
	public String toString() {
		return "ProvinceModel{" +
				"areaId='" + areaId + '\'' +
				", areaName='" + areaName + '\'' +
				", childern=" + childern +
				'}';
	}
}
