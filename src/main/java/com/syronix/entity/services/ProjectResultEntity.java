/*
 * Top of the project listing: wraps the list of ProjectParantEntity parents, each carrying its own
 * child list, and stays null until set.
 */
package com.syronix.entity.services;

import java.util.List;

public class ProjectResultEntity{
    private List<ProjectParantEntity> projectParentList;

    public List<ProjectParantEntity> getProjectParentList() {
        return projectParentList;
    }

    public void setProjectParentList(List<ProjectParantEntity> projectParentList) {
        this.projectParentList = projectParentList;
    }
}
