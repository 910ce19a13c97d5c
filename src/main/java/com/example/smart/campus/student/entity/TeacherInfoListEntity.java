/*
 * Holds one summary row of attendance figures for a school, a record date and a time interval. It
 * pairs integer counts (required, actual, missing, late, early, tempAbNums and leave) with text
 * fields that carry names or IDs for some of those groups. Values are stored and returned
 * unchanged, and no count is derived from or checked against its text field.
 */
package com.example.smart.campus.student.entity;

public class TeacherInfoListEntity {
    private String timeInterval;
    /**
     * instalPlace and attendanceStandardTime are free strings; no format is parsed or enforced.
     */
    private String instalPlace;
    private String attendanceStandardTime;
    /**
     * The int counts default to 0 and accept any value. No rule ties attendanceRequiredNums to the
     * actual and missing counts.
     */
    private int attendanceRequiredNums;
    private int attendanceActualNums;
    private int attendanceNoNums;
    private int lateNums;
    private int earlyNums;
    private int tempAbNums;
    /**
     * Names and IDs are held as single Strings, not lists, so splitting them into entries is left
     * to whoever reads this object.
     */
    private String actualNames;
    private String actualNoNames;
    private String lateNames;
    /**
     * Unlike the other name fields, this one is an Object, so it may hold a non-String and reads
     * null when unset.
     */
    private Object earlyNames;
    /**
     * schoolId is an int, so 0 stands for both an unset school and a real 0.
     */
    private int schoolId;
    private String recordDate;
    private String actualNoIds;
    /**
     * leaveNums and leaveNames follow the same count-plus-names pattern as the fields above, with
     * nothing linking the two.
     */
    private int leaveNums;
    private String leaveNames;

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getInstalPlace() {
        return instalPlace;
    }

    public void setInstalPlace(String instalPlace) {
        this.instalPlace = instalPlace;
    }

    public String getAttendanceStandardTime() {
        return attendanceStandardTime;
    }

    public void setAttendanceStandardTime(String attendanceStandardTime) {
        this.attendanceStandardTime = attendanceStandardTime;
    }

    public int getAttendanceRequiredNums() {
        return attendanceRequiredNums;
    }

    public void setAttendanceRequiredNums(int attendanceRequiredNums) {
        this.attendanceRequiredNums = attendanceRequiredNums;
    }

    public int getAttendanceActualNums() {
        return attendanceActualNums;
    }

    public void setAttendanceActualNums(int attendanceActualNums) {
        this.attendanceActualNums = attendanceActualNums;
    }

    public int getAttendanceNoNums() {
        return attendanceNoNums;
    }

    public void setAttendanceNoNums(int attendanceNoNums) {
        this.attendanceNoNums = attendanceNoNums;
    }

    public int getLateNums() {
        return lateNums;
    }

    public void setLateNums(int lateNums) {
        this.lateNums = lateNums;
    }

    public int getEarlyNums() {
        return earlyNums;
    }

    public void setEarlyNums(int earlyNums) {
        this.earlyNums = earlyNums;
    }

    public int getTempAbNums() {
        return tempAbNums;
    }

    public void setTempAbNums(int tempAbNums) {
        this.tempAbNums = tempAbNums;
    }

    public String getActualNames() {
        return actualNames;
    }

    public void setActualNames(String actualNames) {
        this.actualNames = actualNames;
    }

    public String getActualNoNames() {
        return actualNoNames;
    }

    public void setActualNoNames(String actualNoNames) {
        this.actualNoNames = actualNoNames;
    }

    public String getLateNames() {
        return lateNames;
    }

    public void setLateNames(String lateNames) {
        this.lateNames = lateNames;
    }

    public Object getEarlyNames() {
        return earlyNames;
    }

    public void setEarlyNames(Object earlyNames) {
        this.earlyNames = earlyNames;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getActualNoIds() {
        return actualNoIds;
    }

    public void setActualNoIds(String actualNoIds) {
        this.actualNoIds = actualNoIds;
    }

    public int getLeaveNums() {
        return leaveNums;
    }

    public void setLeaveNums(int leaveNums) {
        this.leaveNums = leaveNums;
    }

    public String getLeaveNames() {
        return leaveNames;
    }

    /**
     * Stores the value as given, with no trimming or null check.
     */
    public void setLeaveNames(String leaveNames) {
        this.leaveNames = leaveNames;
    }
}
