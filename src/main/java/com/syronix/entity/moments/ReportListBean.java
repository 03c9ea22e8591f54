/*
 * Wraps the list of report reasons; getReportList returns null if no list was loaded.
 */
package com.syronix.entity.moments;

import java.util.List;

/**
 * 举报原因列表（community/reportCause）
 */
public class ReportListBean {
    private List<ReportList> reportList;

    public List<ReportList> getReportList() {
        return reportList;
    }
}
