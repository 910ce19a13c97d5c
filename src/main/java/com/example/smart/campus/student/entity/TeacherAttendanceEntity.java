/*
 * Holds one attendance row for a single user and date: a name, a department number and an overall
 * status string. For each of four checkpoints (morning in, morning out, afternoon in, afternoon
 * out) it also holds a recorded value, a standard and a status. All twelve checkpoint fields are
 * typed Object, so the class fixes no format for them, and any unset one reads as null. The
 * accessors only store and return values.
 */
package com.example.smart.campus.student.entity;

public class TeacherAttendanceEntity {
    private String attendanceDate;
    private String userName;
    /**
     * deptId is an int, so an unset department reads as 0 rather than null.
     */
    private int deptId;
    /**
     * Each checkpoint has three Object fields: a recorded value, a standard and a status. None is
     * compared against another here, so any judgement of lateness happens outside this class.
     */
    private Object moringIn;
    private Object moringInStandard;
    private Object moringInStatus;
    private Object moringOut;
    private Object moringOutStandard;
    private Object moringOutStatus;
    private Object afternoonIn;
    private Object afternoonInStandard;
    private Object afternoonInStatus;
    private Object afternoonOut;
    private Object afternoonOutStandard;
    private Object afternoonOutStatus;
    /**
     * attendanceStatus is a plain String set independently of the four checkpoint statuses, and
     * nothing keeps them consistent.
     */
    private String attendanceStatus;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public Object getMoringIn() {
        return moringIn;
    }

    public void setMoringIn(Object moringIn) {
        this.moringIn = moringIn;
    }

    public Object getMoringInStandard() {
        return moringInStandard;
    }

    public void setMoringInStandard(Object moringInStandard) {
        this.moringInStandard = moringInStandard;
    }

    public Object getMoringInStatus() {
        return moringInStatus;
    }

    public void setMoringInStatus(Object moringInStatus) {
        this.moringInStatus = moringInStatus;
    }

    public Object getMoringOut() {
        return moringOut;
    }

    public void setMoringOut(Object moringOut) {
        this.moringOut = moringOut;
    }

    public Object getMoringOutStandard() {
        return moringOutStandard;
    }

    public void setMoringOutStandard(Object moringOutStandard) {
        this.moringOutStandard = moringOutStandard;
    }

    public Object getMoringOutStatus() {
        return moringOutStatus;
    }

    public void setMoringOutStatus(Object moringOutStatus) {
        this.moringOutStatus = moringOutStatus;
    }

    /**
     * The afternoon accessors mirror the morning ones field for field.
     */
    public Object getAfternoonIn() {
        return afternoonIn;
    }

    public void setAfternoonIn(Object afternoonIn) {
        this.afternoonIn = afternoonIn;
    }

    public Object getAfternoonInStandard() {
        return afternoonInStandard;
    }

    public void setAfternoonInStandard(Object afternoonInStandard) {
        this.afternoonInStandard = afternoonInStandard;
    }

    public Object getAfternoonInStatus() {
        return afternoonInStatus;
    }

    public void setAfternoonInStatus(Object afternoonInStatus) {
        this.afternoonInStatus = afternoonInStatus;
    }

    public Object getAfternoonOut() {
        return afternoonOut;
    }

    public void setAfternoonOut(Object afternoonOut) {
        this.afternoonOut = afternoonOut;
    }

    public Object getAfternoonOutStandard() {
        return afternoonOutStandard;
    }

    public void setAfternoonOutStandard(Object afternoonOutStandard) {
        this.afternoonOutStandard = afternoonOutStandard;
    }

    public Object getAfternoonOutStatus() {
        return afternoonOutStatus;
    }

    public void setAfternoonOutStatus(Object afternoonOutStatus) {
        this.afternoonOutStatus = afternoonOutStatus;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    /**
     * Stores the string as given; null and empty strings are both accepted.
     */
    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}
