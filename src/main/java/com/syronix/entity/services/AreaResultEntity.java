/*
 * Wraps one list of ParentAreaEntity records. The getter returns it as set, so it is null until
 * setParentAreaList is called.
 */
package com.syronix.entity.services;

import java.util.List;

public class AreaResultEntity {

    private List<ParentAreaEntity> parentAreaList;

    public List<ParentAreaEntity> getParentAreaList() {
        return parentAreaList;
    }

    public void setParentAreaList(List<ParentAreaEntity> parentAreaList) {
        this.parentAreaList = parentAreaList;
    }


}
