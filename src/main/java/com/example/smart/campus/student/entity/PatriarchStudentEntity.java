/*
 * Wraps the reply in code, msg and a list of DataBean rows, one per student. Apart from the int
 * studentId, every row value is a string, so coded fields such as sex and studentType are matched
 * as text. The list is null until set, so a caller checks it before building any student view.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Students linked to a parent's phone number.
 */
public class PatriarchStudentEntity {
    private int code;
    private String msg;
    /**
     * Null until set; an empty list and a null list both mean no student to show.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * sex ("0" male, "1" female) and studentType ("0" boarder, "1" day student) are
     * text codes.
     */
    public static class DataBean {
        /**
         * An int, so an absent id reads 0.
         */
        private int studentId;
        private String studentName;
        /**
         * sex is text, so "0".equals(sex) is the male test; comparing the String with an int never
         * matches.
         */
        private String sex;
        private String classesName;
        private String studentIdCard;
        /**
         * Matched the same way: "1".equals(studentType) means a day student and "0" a boarder, and
         * any other text has no mapping here.
         */
        private String studentType;
        /**
         * enrolledData is kept as unparsed text.
         */
        private String enrolledData;
        /**
         * The main contact's name and phone are separate fields, with no check that both are
         * present.
         */
        private String mainLinkmanName;
        private String mainLinkmanPhone;
        /**
         * studentImage is an address string; nothing here loads or validates it.
         */
        private String studentImage;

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getClassesName() {
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        public String getStudentIdCard() {
            return studentIdCard;
        }

        public void setStudentIdCard(String studentIdCard) {
            this.studentIdCard = studentIdCard;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getEnrolledData() {
            return enrolledData;
        }

        public void setEnrolledData(String enrolledData) {
            this.enrolledData = enrolledData;
        }

        public String getMainLinkmanName() {
            return mainLinkmanName;
        }

        public void setMainLinkmanName(String mainLinkmanName) {
            this.mainLinkmanName = mainLinkmanName;
        }

        public String getMainLinkmanPhone() {
            return mainLinkmanPhone;
        }

        public void setMainLinkmanPhone(String mainLinkmanPhone) {
            this.mainLinkmanPhone = mainLinkmanPhone;
        }

        public String getStudentImage() {
            return studentImage;
        }

        public void setStudentImage(String studentImage) {
            this.studentImage = studentImage;
        }
    }
}
