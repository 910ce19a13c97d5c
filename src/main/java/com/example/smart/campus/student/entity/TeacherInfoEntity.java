/*
 * Carries teacher info as a three-level tree: data holds classesTeacherList, each class holds
 * studentList, and each student gives a name, user id and grade name. The code and msg pair report
 * the status. Reaching the students means calling getData, then going through each class, then
 * reading its studentList, and any level can be null when the reply leaves it out.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Teacher info with the classes the teacher heads and their students.
 */
public class TeacherInfoEntity {
    private int code;
    private String msg;
    /**
     * Check for null before reading classesTeacherList.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ClassesTeacherListBean> classesTeacherList;

        public List<ClassesTeacherListBean> getClassesTeacherList() {
            return classesTeacherList;
        }

        public void setClassesTeacherList(List<ClassesTeacherListBean> classesTeacherList) {
            this.classesTeacherList = classesTeacherList;
        }

        public static class ClassesTeacherListBean {
            /**
             * Students of one class; a student may appear in several classes' lists if the reply
             * repeats them, since nothing here removes duplicates.
             */
            private List<StudentListBean> studentList;

            public List<StudentListBean> getStudentList() {
                return studentList;
            }

            public void setStudentList(List<StudentListBean> studentList) {
                this.studentList = studentList;
            }

            public static class StudentListBean {
                private String studentName;
                /**
                 * userId is text here, unlike the int ids in SchoolUserEntity, so compare it with
                 * equals.
                 */
                private String userId;
                private String gradeName;

                public String getStudentName() {
                    return studentName;
                }

                public void setStudentName(String studentName) {
                    this.studentName = studentName;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getGradeName() {
                    return gradeName;
                }

                public void setGradeName(String gradeName) {
                    this.gradeName = gradeName;
                }
            }
        }
    }
}
