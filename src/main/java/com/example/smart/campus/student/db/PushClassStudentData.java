/*
 * Holds one PushClassStudentData row: a long key plus seven text values that may be null. The
 * cursor reads every getter on put and writes the stored key back through setStudentId.
 */
package com.example.smart.campus.student.db;

public class PushClassStudentData {
    /**
     * Serves as the box key (PushClassStudentData_.__ID_PROPERTY). put() overwrites it with the id
     * the store returns.
     */
    private long studentId;
    /**
     * Counts such as totalNumber and leaveNumber are kept as strings. A null value is skipped on
     * write rather than stored.
     */
    private String title;
    private String describe;
    private String totalNumber;
    private String errorAttendanceMsg;
    private String leaveNumber;
    private String countDateTime;
    private String remark;

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getErrorAttendanceMsg() {
        return errorAttendanceMsg;
    }

    public void setErrorAttendanceMsg(String errorAttendanceMsg) {
        this.errorAttendanceMsg = errorAttendanceMsg;
    }

    public String getLeaveNumber() {
        return leaveNumber;
    }

    public void setLeaveNumber(String leaveNumber) {
        this.leaveNumber = leaveNumber;
    }

    public String getCountDateTime() {
        return countDateTime;
    }

    public void setCountDateTime(String countDateTime) {
        this.countDateTime = countDateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
