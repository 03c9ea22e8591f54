/*
 * Integer constants for callers; a single jump-type code, 1, is defined.
 */
package com.syronix.http.rx;

public class RxCodeConstants {

    /**
     * 跳转类型
     */
    public final static int JUMP_TYPE_TO_RQTJ_ONE = 1;
}
