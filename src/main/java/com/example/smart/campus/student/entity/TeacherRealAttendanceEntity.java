/*
 * Maps the teachers who clocked in during one slot: code and msg give the outcome and rows holds
 * one RowsBean per record. Each record has the teacher, department, slot, direction, time,
 * temperature and two image references. There is no total field, so rows.size() is the only count
 * available. Because code is a String, callers compare it with equals; == on two equal strings can
 * be false.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Teachers who punched in a slot (attendancteacher/listuse); code comes as text.
 */
public class TeacherRealAttendanceEntity {
    private String code;
    private String msg;
    /**
     * Null when the reply omits rows, so a missing list and an empty one must both be handled.
     */
    private List<RowsBean> rows;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String userName;
        private String remark;
        private String deptName;
        private String timeInterval;
        private String inOutType;
        private String recordTime;
        /**
         * A boxed Double, so it stays null when no reading was sent; unboxing it into a double
         * without a null check throws NullPointerException.
         */
        private Double temperature;
        /**
         * avatar and attendanceImg are kept as plain strings; nothing here turns them into a full
         * address.
         */
        private String avatar;
        private String attendanceImg;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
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

        public Double getTemperature() {
            return temperature;
        }

        public void setTemperature(Double temperature) {
            this.temperature = temperature;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAttendanceImg() {
            return attendanceImg;
        }

        public void setAttendanceImg(String attendanceImg) {
            this.attendanceImg = attendanceImg;
        }
    }
}
