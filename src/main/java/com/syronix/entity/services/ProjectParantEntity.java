/*
 * Holds one parent entry of a two-level project listing: its gc and type string fields, plus
 * childProjectList, the ProjectChildEntity entries nested under it. Every field except that list
 * is a String. Each accessor stores or returns its field as given, with no null defaults or
 * parsing, so anything never set reads back as null.
 */
package com.syronix.entity.services;

import java.util.List;

public class ProjectParantEntity{
    private String gcshow;
    private String gcName;
    private String gcId;
    private String gcpic;
    private String gcParentId;
    private String typeId;
    private String typename;

    /**
     * Stays null until setChildProjectList is called. The getter returns this same list object, so
     * changes made through it change this entry.
     */
    private List<ProjectChildEntity> childProjectList;

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGcshow() {
        return gcshow;
    }

    public void setGcshow(String gcshow) {
        this.gcshow = gcshow;
    }

    public List<ProjectChildEntity> getChildProjectList() {
        return childProjectList;
    }

    public void setChildProjectList(List<ProjectChildEntity> childProjectList) {
        this.childProjectList = childProjectList;
    }

    public String getGcParentId() {
        return gcParentId;
    }

    public void setGcParentId(String gcParentId) {
        this.gcParentId = gcParentId;
    }
    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getGcId() {
        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getGcpic() {
        return gcpic;
    }

    public void setGcpic(String gcpic) {
        this.gcpic = gcpic;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
