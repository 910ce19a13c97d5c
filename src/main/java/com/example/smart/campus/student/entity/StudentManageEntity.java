/*
 * Holds one page of the student list of a class: a code and msg status pair, total and the rows of
 * the page. Each row carries a student's name, class, photo, main contact, id card, code,
 * enrolment date and three coded fields kept as text. Rows and total come together so a list can
 * show one page while knowing how many students exist in all.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Page of students of one class (classes/student/list); total counts every row.
 */
public class StudentManageEntity {
    private int code;
    private String msg;
    /**
     * Counts all matching students, not the rows on this page; for example, total 45 with 20 rows
     * shown means 25 remain for later pages. Compare it against rows.size() to tell whether to
     * load more.
     */
    private int total;
    /**
     * May be null or shorter than total; the list is stored and returned as the same object.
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
     * One student; studentStatus, studentType and sex are codes sent as text.
     */
    public static class RowsBean {
        /**
         * An int here, while the student leave rows carry studentId as text.
         */
        private int studentId;
        private String studentName;
        private String classesName;
        /**
         * Photo reference as sent; null when the reply leaves it out.
         */
        private String studentImage;
        private String mainLinkmanPhone;
        private String mainLinkmanName;
        private String studentIdCard;
        /**
         * studentStatus, studentType and sex are strings, so they must be matched with equals
         * rather than ==.
         */
        private String studentStatus;
        private String studentCode;
        /**
         * enrolledData is kept as text; parse it before comparing dates.
         */
        private String enrolledData;
        private String studentType;
        private String sex;

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getClassesName() {
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public String getStudentImage() {
            return studentImage;
        }

        public void setStudentImage(String studentImage) {
            this.studentImage = studentImage;
        }

        public String getMainLinkmanPhone() {
            return mainLinkmanPhone;
        }

        public void setMainLinkmanPhone(String mainLinkmanPhone) {
            this.mainLinkmanPhone = mainLinkmanPhone;
        }

        public String getMainLinkmanName() {
            return mainLinkmanName;
        }

        public void setMainLinkmanName(String mainLinkmanName) {
            this.mainLinkmanName = mainLinkmanName;
        }

        public String getStudentIdCard() {
            return studentIdCard;
        }

        public void setStudentIdCard(String studentIdCard) {
            this.studentIdCard = studentIdCard;
        }

        public String getStudentStatus() {
            return studentStatus;
        }

        public void setStudentStatus(String studentStatus) {
            this.studentStatus = studentStatus;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public void setStudentCode(String studentCode) {
            this.studentCode = studentCode;
        }

        public String getEnrolledData() {
            return enrolledData;
        }

        public void setEnrolledData(String enrolledData) {
            this.enrolledData = enrolledData;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
