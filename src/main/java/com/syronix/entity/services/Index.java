/*
 * One page of service items as Training entries. pageNo and totalPage are strings, so parse them
 * before comparing. As text, "10" sorts before "2".
 */
package com.syronix.entity.services;

import com.syronix.entity.training.Training;

import java.util.List;

/**
 * 服务项目列表，一页（floor/api/selectO2o、floor/api/indexList）；页码是字符串
 */
public class Index {
    private String pageNo;//当前页
    private String totalPage;//总页数
    private List<Training> list;//项目列表

    public String getPageNo() {
        return pageNo;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<Training> getList() {
        return list;
    }
}
