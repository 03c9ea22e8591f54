package com.syronix.entity.training;

import com.syronix.entity.services.goodsListUnder;

/**
 * 培训课程 / 服务项目列表的一项（floor/api/indexList、selectO2o 的 list），字段同 goodsListUnder
 */
public class Training extends goodsListUnder {
}
