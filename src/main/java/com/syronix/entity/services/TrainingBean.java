/*
 * One page of items. pageNo and totalPage are public int fields read directly, while the list is
 * reached only through getList.
 */
package com.syronix.entity.services;

import com.syronix.entity.training.Training;

import java.util.List;

/**
 * 服务项目 / 培训课程列表，一页（floor/api/selectO2o）
 */
public class TrainingBean {
    public int pageNo;//当前页
    public int totalPage;//总页数
    private List<Training> list;//项目列表

    public List<Training> getList() {
        return list;
    }
}
