/*
 * Carries one page of records: an int status code, the overall total, and only the rows of this
 * page. A list that pages through the records can compare total with the number of rows loaded so
 * far to tell whether another page exists.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * One page of vehicle entry and exit records; total is the record count over all pages.
 */
public class CarExitBean {
    private int code;
    /**
     * total is not rows.size(). For example, total 45 fetched 10 rows at a time means five pages,
     * and the last page holds only 5 rows.
     */
    private int total;
    /**
     * Null until set, so guard it before counting or iterating.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * The "viechle" spelling is the JSON key's; renaming it breaks the mapping.
         */
        private String viechleNumberInfo;
        /**
         * manageType, timeInterval and inOutType are kept as raw strings; nothing here maps them
         * to labels.
         */
        private String manageType;
        private String timeInterval;
        private String inOutType;
        /**
         * recordTime is unparsed text, so any sorting or date arithmetic must parse it first.
         */
        private String recordTime;

        public String getViechleNumberInfo() {
            return viechleNumberInfo;
        }

        public void setViechleNumberInfo(String viechleNumberInfo) {
            this.viechleNumberInfo = viechleNumberInfo;
        }

        public String getManageType() {
            return manageType;
        }

        public void setManageType(String manageType) {
            this.manageType = manageType;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getInOutType() {
            return inOutType;
        }

        public void setInOutType(String inOutType) {
            this.inOutType = inOutType;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }
    }
}
