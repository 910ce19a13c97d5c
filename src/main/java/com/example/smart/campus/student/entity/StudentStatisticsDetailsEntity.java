/*
 * Lists student attendance records for one slot: a code and msg status pair and rows, one per
 * record. Each row holds the student's real name, the time interval, the in or out type, the
 * record time, a temperature, a photo reference and a student type name. Every field but
 * temperature is text, and temperature is boxed so that a record without a reading stays null.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Student attendance records for one slot (sec/attendance/day/info).
 */
public class StudentStatisticsDetailsEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply has no rows; the list object is shared between setter and getter.
     */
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String realName;
        private String timeInterval;
        /**
         * inOutType is text, so match it with equals.
         */
        private String inOutType;
        private String recordTime;
        /**
         * Double, not double, so a missing reading is null rather than 0.0; unboxing it, for
         * example in a sum or a comparison with a primitive, throws NullPointerException when it
         * is null.
         */
        private Double temperature;
        private String attendanceImg;
        private String studentTypeName;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public String getAttendanceImg() {
            return attendanceImg;
        }

        public void setAttendanceImg(String attendanceImg) {
            this.attendanceImg = attendanceImg;
        }

        public String getStudentTypeName() {
            return studentTypeName;
        }

        public void setStudentTypeName(String studentTypeName) {
            this.studentTypeName = studentTypeName;
        }
    }
}
