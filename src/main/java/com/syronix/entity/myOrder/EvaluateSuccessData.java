/*
 * Serializable record of an evaluation id, the goods id and the order id, plus a list of image
 * files to upload, with plain getters and setters. toString prints the three ids but leaves out
 * the file list.
 */
package com.syronix.entity.myOrder;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class EvaluateSuccessData implements Serializable {

    private String gevalId;
    private String gevalGoodsid;
    private String gevalOrderid;

    /**
     * Because the class is Serializable, these files are serialized along with it; java.io.File
     * itself implements Serializable.
     */
    private List<File> uploadFile; //上传的图片

    public List<File> getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(List<File> uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getGevalId() {
        return gevalId;
    }

    public void setGevalId(String gevalId) {
        this.gevalId = gevalId;
    }

    public String getGevalGoodsid() {
        return gevalGoodsid;
    }

    public void setGevalGoodsid(String gevalGoodsid) {
        this.gevalGoodsid = gevalGoodsid;
    }

    public String getGevalOrderid() {
        return gevalOrderid;
    }

    public void setGevalOrderid(String gevalOrderid) {
        this.gevalOrderid = gevalOrderid;
    }

    @Override
    public String toString() {
        return "EvaluateSuccessData{" +
                "gevalId=" + gevalId +
                ", gevalGoodsid='" + gevalGoodsid + '\'' +
                ", gevalOrderid='" + gevalOrderid + '\'' +
                '}';
    }
}
