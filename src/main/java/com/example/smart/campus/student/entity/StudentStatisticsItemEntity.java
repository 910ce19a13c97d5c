/*
 * Holds the reply of a student-details request as plain beans: a status code and a data page made
 * of a total and a list of student records. Each record carries a student's text fields plus a
 * select flag. The nested DataBean and RecordsBean are static, so each can be built without an
 * outer instance. All state sits in plain fields behind getters and setters, with no checks or
 * derived values.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Page of student details for a list of uids (attendance/student/today/details).
 */
public class StudentStatisticsItemEntity {
    /**
     * Status code of the reply, kept as given; this class neither checks it nor ties it to whether
     * data is set.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of students: total and records are set apart, so nothing here keeps total equal to
     * the size of records.
     */
    public static class DataBean {
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself rather than a copy, and null until setRecords is called,
         * so changes made through it show in this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One student; select is the screen's own checkbox state, not sent by the server.
         */
        public static class RecordsBean {
            /**
             * Every text field starts null and holds its value as given; no time, sex or type text
             * is parsed or checked here.
             */
            private String name;
            private String className;
            private String leaveStartTime;
            private String leaveEndTime;
            private String leaveReason;
            private String leaveType;
            private String sex;
            private String type;
            private String avatarImage;
            private String userUid;
            /**
             * Starts false for each new record, so every record begins unselected until
             * setSelect(true) is called.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getLeaveStartTime() {
                return leaveStartTime;
            }

            public void setLeaveStartTime(String leaveStartTime) {
                this.leaveStartTime = leaveStartTime;
            }

            public String getLeaveEndTime() {
                return leaveEndTime;
            }

            public void setLeaveEndTime(String leaveEndTime) {
                this.leaveEndTime = leaveEndTime;
            }

            public String getLeaveReason() {
                return leaveReason;
            }

            public void setLeaveReason(String leaveReason) {
                this.leaveReason = leaveReason;
            }

            public String getLeaveType() {
                return leaveType;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAvatarImage() {
                return avatarImage;
            }

            public void setAvatarImage(String avatarImage) {
                this.avatarImage = avatarImage;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
