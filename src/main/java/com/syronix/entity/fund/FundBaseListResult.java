/*
 * Public string fields code, info, page and pagerSize, shared by the fund response classes.
 */
package com.syronix.entity.fund;

public class FundBaseListResult {
    public String code;
    public String info;
    public String page;
    public String pagerSize;
}
