/*
 * Holds a status code, a message and per-school student attendance counts: should arrive, actual,
 * late, on leave, resident, run, illegal leaving and not arrived. Both levels are Serializable so
 * the whole response can be serialized.
 */
package com.example.smart.campus.student.entity;

import java.io.Serializable;
import java.util.List;

public class EduStudentsChecking implements Serializable {

    public String msg;
    public int code;
    public List<DataDTO> data;

    public static class DataDTO implements Serializable {

        public int actualArrivedNumber;
        public String schoolName;
        public int shouldArrivedNumber;
        public int belateArrivedNumber;
        public int askForLeaveNumber;
        public int liveStudentNumber;
        public int runStudentNumber;
        public int leavingSchoolIllegallyNumber;
        public int noArrivedNumber;
    }
}
