/*
 * Holds one city entry: an area id, an area name and its list of DistrictModel children.
 * ProvinceModel keeps lists of these, so the two classes form a province, city and district tree.
 */
package com.syronix.view.wheel.mode;

import java.util.List;

public class CityModel {
	private String areaId;
	private String areaName;
	private List<DistrictModel>childern;
	public CityModel() {
	}
	public CityModel(String areaId, String areaName,List<DistrictModel>childern) {
		this.areaId = areaId;
		this.areaName=areaName;
		// The caller's list is stored as given, so later changes to that list show up here.
		this.childern=childern;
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
	public List<DistrictModel> getChildern() {
		return childern;
	}
	public void setChildern(List<DistrictModel> childern) {
		this.childern = childern;
	}
	@Override
	public String toString() {
		return "CityModel{" +
				"areaId='" + areaId + '\'' +
				", areaName='" + areaName + '\'' +
				", childern=" + childern +
				'}';
	}
}
