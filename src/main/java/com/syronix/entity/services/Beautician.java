/*
 * Holds one page of technician records: four paging values kept as strings, plus a list of
 * ListEntity rows. Each row carries an id, photo, name, rating, service count, a label list and a
 * holiday list. No getter here substitutes a default, so any field the source did not set comes
 * back null.
 */
package com.syronix.entity.services;

import java.util.List;

public class Beautician {

    /**
     * totalRows : 9
     * pageNo : 0
     * pageSize : 10
     * totalPage : 1
     */

    private String totalRows;
    /**
     * The class never derives totalPage from totalRows and pageSize; it stores whatever is set. In
     * the sample, 9 rows at 10 per page fit on 1 page, and the stored value agrees only because
     * the source sent it that way.
     */
    private String pageNo;
    private String pageSize;
    private String totalPage;
    /**
     * Null until setList is called, so iterate only after checking it.
     */
    private List<ListEntity> list;

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * One technician row. Its values are stored and returned unchanged, with no parsing and no
     * null defaults.
     */
    public static class ListEntity {
        /**
         * beauticianId : 8
         * photoImage :
         * star : 4.6
         * serviceNum : 5
         * labelList : ["有耐心","专业性强","服务好"]
         * holidayList : []
         */

        private String beauticianId;
        private String photoImage;
        private String name;
        /**
         * A decimal in text form, such as "4.6" in the sample above, so callers must parse it as
         * floating point rather than as an int.
         */
        private String star;
        private String serviceNum;
        private List<String> labelList;
        /**
         * The element type is a wildcard, so callers get Objects back and must cast them; nothing
         * shown fixes what the elements are.
         */
        private List<?> holidayList;

        public void setBeauticianId(String beauticianId) {
            this.beauticianId = beauticianId;
        }

        public void setPhotoImage(String photoImage) {
            this.photoImage = photoImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public void setHolidayList(List<?> holidayList) {
            this.holidayList = holidayList;
        }

        public String getBeauticianId() {
            return beauticianId;
        }

        public String getPhotoImage() {
            return photoImage;
        }

        public String getName() {
            return name;
        }

        public String getStar() {
            return star;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public List<?> getHolidayList() {
            return holidayList;
        }
    }
}
