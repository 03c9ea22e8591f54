/*
 * Stores one category record: its id, a type id and type name, a display name, a picture string, a
 * parent id and a show flag. The parent id and show flag are plain strings that nothing here
 * checks or interprets. Getters return values exactly as set, so unset ones are null.
 */
package com.syronix.entity.services;

public class ProjectChildEntity {

    private String gcId;
    private String typeId;
    private String gcName;
    private String gcpic;
    /**
     * Nothing in this class checks that this id refers to an existing record; it is only stored.
     */
    private String gcParentId;
    /**
     * A flag stored as text; this class gives it no meaning and performs no check on it.
     */
    private String gcshow;
    private String typename;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getGcpic() {
        return gcpic;
    }

    public void setGcpic(String gcpic) {
        this.gcpic = gcpic;
    }

    /**
     * The blank line inside the body has no effect; the getter returns the raw value, which may be
     * null.
     */
    public String getGcId() {

        return gcId;
    }

    public void setGcId(String gcId) {
        this.gcId = gcId;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getGcParentId() {
        return gcParentId;
    }

    public void setGcParentId(String gcParentId) {
        this.gcParentId = gcParentId;
    }

    public String getGcshow() {
        return gcshow;
    }

    public void setGcshow(String gcshow) {
        this.gcshow = gcshow;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }
}
