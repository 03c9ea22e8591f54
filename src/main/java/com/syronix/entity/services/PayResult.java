/*
 * Parses a semicolon-separated raw payment result and keeps only resultStatus and result. The memo
 * and any other key are dropped.
 */
package com.syronix.entity.services;

/**
 * 支付宝支付结果：解析 PayTask.pay 返回的 "resultStatus={9000};memo={…};result={…}"。
 * resultStatus 为 9000 表示支付成功，8000 表示结果确认中，其余为失败。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        for (String param : rawResult.split(";")) {
            // For example, "resultStatus={9000}" gives start 12, so key is "resultStatus" and
            // value is "9000". A piece without "={" or without a closing brace is skipped, and its
            // field stays null.
            int start = param.indexOf("={");
            if (start < 0 || !param.endsWith("}")) {
                continue;
            }
            String key = param.substring(0, start);
            String value = param.substring(start + 2, param.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
