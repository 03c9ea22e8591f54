/*
 * Holds one PostDetailsList as a BaseListResult subtype; the accessor names are plural, but the
 * field holds a single object, which the constructor and setter store as given and the getter
 * returns.
 */
package com.syronix.entity.moments;

import com.syronix.entity.BaseListResult;

public class PostDetailsBean extends BaseListResult {


    private PostDetailsList mPostDetailsLists;

    public  PostDetailsBean(PostDetailsList list){

        this.mPostDetailsLists = list;
    }

    public PostDetailsBean(){

    }


    public PostDetailsList getPostDetailsLists() {
        return mPostDetailsLists;
    }

    public void setPostDetailsLists(PostDetailsList postDetailsLists) {
        this.mPostDetailsLists = postDetailsLists;
    }


}
