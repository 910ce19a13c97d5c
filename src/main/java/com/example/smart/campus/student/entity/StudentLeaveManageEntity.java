/*
 * Carries one page of student leave requests: a code and msg status pair and a rows list, each row
 * naming the student, class, leave kind, time span, reason and who created it. Times and duration
 * arrive as text and are kept unparsed, so any date arithmetic belongs to the reader. The leave
 * kind is numeric here, unlike the teacher leave rows, whose kind is text.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Student leave list (schoolsecurity/student-leave-of-absence/list).
 */
public class StudentLeaveManageEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply has no rows field; setter and getter share the same list object, with no
     * copy made.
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
     * One leave; leaveOfAbsenceType 1 is personal leave, anything else sick leave.
     */
    public static class RowsBean {
        private int id;
        /**
         * The student id is text here, while classId beside it is an int, so the two are compared
         * by different means.
         */
        private String studentId;
        private String studentName;
        private String className;
        private int classId;
        /**
         * An absent value stays 0, which by the rule above counts as sick leave, not personal
         * leave.
         */
        private int leaveOfAbsenceType;
        /**
         * startDateTime and endDateTime are text, so ordering or span checks need parsing first.
         */
        private String startDateTime;
        private String endDateTime;
        /**
         * Kept as text exactly as sent; no unit is fixed here.
         */
        private String duration;
        private String reason;
        private String createBy;
        /**
         * createBy and createTime record who filed the leave and when, as sent.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getLeaveOfAbsenceType() {
            return leaveOfAbsenceType;
        }

        public void setLeaveOfAbsenceType(int leaveOfAbsenceType) {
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
