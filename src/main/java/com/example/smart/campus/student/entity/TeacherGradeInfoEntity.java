/*
 * Pairs a class id with its grade id for a class the teacher manages.
 */
package com.example.smart.campus.student.entity;

/**
 * A class the teacher manages (schoolworkers/teacherGradeInfo).
 */
public class TeacherGradeInfoEntity {
    /**
     * Both ids are int, so an absent one reads as 0.
     */
    private int classesId;
    private int gradeId;

    public int getClassesId() {
        return classesId;
    }

    public void setClassesId(int classesId) {
        this.classesId = classesId;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }
}
