/*
 * Models only the path to the students who have not arrived: the outer class, DataBean and
 * AnalysisBean hold no fields and exist only to nest NotArrivedDetailsBean. Each not-arrived row
 * names the student, the head teacher, the student type, the class and the sex.
 */
package com.example.smart.campus.student.entity;

/**
 * Student attendance analysis; only the not-arrived rows are read, by NotArrivedDetailsAdapter.
 */
public class StudentStatisticsEntity {
    /**
     * Static nesting lets the inner beans be made without an outer instance; the full type name is
     * StudentStatisticsEntity.DataBean.AnalysisBean.NotArrivedDetailsBean.
     */
    public static class DataBean {
        public static class AnalysisBean {
            /**
             * One student who has not arrived; sex is "0" or "1".
             */
            public static class NotArrivedDetailsBean {
                private String userName;
                /**
                 * Null when the reply leaves it out, so a display needs a fallback.
                 */
                private String teacherHeadName;
                private String studentTypeName;
                private String classesName;
                /**
                 * Text, so test it with equals, for example "1".equals(sex), which also returns
                 * false when sex is null.
                 */
                private String sex;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getTeacherHeadName() {
                    return teacherHeadName;
                }

                public void setTeacherHeadName(String teacherHeadName) {
                    this.teacherHeadName = teacherHeadName;
                }

                public String getStudentTypeName() {
                    return studentTypeName;
                }

                public void setStudentTypeName(String studentTypeName) {
                    this.studentTypeName = studentTypeName;
                }

                public String getClassesName() {
                    return classesName;
                }

                public void setClassesName(String classesName) {
                    this.classesName = classesName;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }
            }
        }
    }
}
