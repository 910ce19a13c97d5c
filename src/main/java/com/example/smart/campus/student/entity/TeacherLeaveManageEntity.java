/*
 * Carries teacher leave requests: a code and msg status pair and rows, each naming the teacher,
 * leave kind, start and end, duration, reason, a proof photo, the creator and the creation time.
 * Every row field apart from the id is text and left unparsed. The leave kind here is text, while
 * the student leave list sends it as a number.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Teacher leave list (schoolsecurity/teacher-leave-of-absence/list).
 */
public class TeacherLeaveManageEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply has no rows; setter and getter share the same list object.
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

    /**
     * One leave; leaveOfAbsenceType is "1" to "7", img the proof photo URL.
     */
    public static class RowsBean {
        /**
         * The only numeric row field; an absent id reads as 0.
         */
        private int id;
        private String teacherName;
        /**
         * Compare with equals, for example "3".equals(type), since == tests identity for strings;
         * a null value matches none of the seven.
         */
        private String leaveOfAbsenceType;
        /**
         * startDateTime, endDateTime and duration are text; parse them before any date or length
         * arithmetic.
         */
        private String startDateTime;
        private String endDateTime;
        private String duration;
        private String reason;
        /**
         * May be null; check before loading the photo.
         */
        private String img;
        private String createBy;
        /**
         * createBy and createTime are kept as sent.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
