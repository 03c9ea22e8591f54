/*
 * A training booking reuses the service order detail structure unchanged. It only adds
 * getServicePwds, an alias for the inherited service password list.
 */
package com.syronix.entity.training;

import com.syronix.entity.servicOrder.ServiceOrderDetial;

import java.util.List;

/**
 * 培训课程的预约详情（o2oOrder/api/orderDetail），与服务预约详情同一结构
 */
public class TrainingAppointmentDetails extends ServiceOrderDetial {

    /**
     * 服务密码（servicePwd）
     */
    public List<String> getServicePwds() {
        // Delegates straight to the inherited getter, so both names return the same list.
        return getServicePwd();
    }
}
