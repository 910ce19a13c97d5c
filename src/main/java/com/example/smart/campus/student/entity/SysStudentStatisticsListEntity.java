/*
 * Only the row type is modelled: the outer class has no fields, and each RowsBean holds a
 * student's name, type and head value as text.
 */
package com.example.smart.campus.student.entity;

/**
 * Student statistics list; only the rows are read, by SysStudentStatisticsAdapter.
 */
public class SysStudentStatisticsListEntity {
    /**
     * Static, so rows can be built without an outer instance.
     */
    public static class RowsBean {
        private String studentName;
        private String studentType;
        /**
         * studentHead is text as sent, and null when absent.
         */
        private String studentHead;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public void setStudentHead(String studentHead) {
            this.studentHead = studentHead;
        }
    }
}
