/*
 * Holds one evaluation label linked to a technician: the label's own id, the technician id, the
 * label text and a time string. Each is stored and returned unchanged, with no null defaults.
 */
package com.syronix.entity.services;

public class EvaluateLabel {
    private String beauticianEvalLabelId;
    private String beauticianId;
    private String evalLabel;
    /**
     * Kept as raw text, since nothing here parses or formats it as a time.
     */
    private String evalLabelTime;

    public String getBeauticianEvalLabelId() {
        return beauticianEvalLabelId;
    }

    public void setBeauticianEvalLabelId(String beauticianEvalLabelId) {
        this.beauticianEvalLabelId = beauticianEvalLabelId;
    }

    public String getBeauticianId() {
        return beauticianId;
    }

    public void setBeauticianId(String beauticianId) {
        this.beauticianId = beauticianId;
    }

    public String getEvalLabel() {
        return evalLabel;
    }

    public void setEvalLabel(String evalLabel) {
        this.evalLabel = evalLabel;
    }

    public String getEvalLabelTime() {
        return evalLabelTime;
    }

    public void setEvalLabelTime(String evalLabelTime) {
        this.evalLabelTime = evalLabelTime;
    }
}
