/*
 * Maps one page of visitor records: code and msg give the outcome, total gives the overall count,
 * and rows holds the visits on this page. Each RowsBean is one visit with the visitor's name,
 * phone, image, purpose, time, card number, remark, companions and status, plus a separate
 * userName. Unlike the gate-record page, total and rows sit at the top level rather than inside a
 * data object.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Page of visitors (schoolsecurity/visitor/list); total counts every row.
 */
public class VisitorManagementEntity {
    private int code;
    private String msg;
    /**
     * Because total counts all rows, it can exceed rows.size(): with total 45 and 10 rows per
     * page, four pages give 40 loaded rows, and 40 < 45 leaves one more page to fetch. A missing
     * total reads as 0.
     */
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    /**
     * One visit; visitorStatus is "已到" or "离开".
     */
    public static class RowsBean {
        /**
         * A primitive int, so 0 stands for a missing id; it is the only numeric key of a visit.
         */
        private int id;
        private String visitorName;
        private String userName;
        private String phone;
        private String visitorImage;
        private String visitorContent;
        private String visitorDateTime;
        /**
         * cardId and phone are Strings, so they keep exactly what was sent, leading zeros
         * included.
         */
        private String cardId;
        private String remark;
        /**
         * entourages is one string, not a list; any split into separate companions happens
         * elsewhere.
         */
        private String entourages;
        /**
         * Compared as text; a status outside the two documented values is kept as is and matches
         * neither of them.
         */
        private String visitorStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getVisitorImage() {
            return visitorImage;
        }

        public void setVisitorImage(String visitorImage) {
            this.visitorImage = visitorImage;
        }

        public String getVisitorContent() {
            return visitorContent;
        }

        public void setVisitorContent(String visitorContent) {
            this.visitorContent = visitorContent;
        }

        public String getVisitorDateTime() {
            return visitorDateTime;
        }

        public void setVisitorDateTime(String visitorDateTime) {
            this.visitorDateTime = visitorDateTime;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEntourages() {
            return entourages;
        }

        public void setEntourages(String entourages) {
            this.entourages = entourages;
        }

        public String getVisitorStatus() {
            return visitorStatus;
        }

        public void setVisitorStatus(String visitorStatus) {
            this.visitorStatus = visitorStatus;
        }
    }
}
