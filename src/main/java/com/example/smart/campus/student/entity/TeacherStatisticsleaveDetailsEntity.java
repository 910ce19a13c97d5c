/*
 * Maps the teachers on leave during one slot: code and msg give the outcome, and each RowsBean is
 * one leave with teacher name, type code, reason, start, end and an image reference. The type
 * arrives as a code string, so a screen maps it to a label itself.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Teachers on leave in a slot (teacher-leave-of-absence/list); code comes as text.
 */
public class TeacherStatisticsleaveDetailsEntity {
    private String code;
    private String msg;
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

    /**
     * leaveOfAbsenceType is "1" to "7".
     */
    public static class RowsBean {
        private String teacherName;
        /**
         * Held as a String, so a lookup must compare text such as "3", not the number 3; nothing
         * here checks the range, so any value the server sends is kept as is.
         */
        private String leaveOfAbsenceType;
        private String reason;
        /**
         * startDateTime and endDateTime are unparsed text; comparing them as strings orders them
         * correctly only when both use the same fixed-width format.
         */
        private String startDateTime;
        private String endDateTime;
        private String img;

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getLeaveOfAbsenceType() {
            return leaveOfAbsenceType;
        }

        public void setLeaveOfAbsenceType(String leaveOfAbsenceType) {
            this.leaveOfAbsenceType = leaveOfAbsenceType;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStartDateTime() {
            return startDateTime;
        }

        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public String getEndDateTime() {
            return endDateTime;
        }

        public void setEndDateTime(String endDateTime) {
            this.endDateTime = endDateTime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
