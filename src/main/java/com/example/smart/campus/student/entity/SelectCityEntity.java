package com.example.smart.campus.student.entity;

/**
 * One area of the province, city and county picker; selected is local state, not in the
 * reply.
 */
public class SelectCityEntity {
    /**
     * Stays 0 if the area is sent without an id.
     */
    private int areaId;
    private String areaName;
    /**
     * Defaults to false, so a freshly parsed area starts unselected.
     */
    private boolean selected;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
