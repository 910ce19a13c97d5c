package com.example.smart.campus.student.entity;

/**
 * One day of a teacher's month; status "异常" marks an abnormal day.
 */
public class TeacherCalendarViewEntity {
    /**
     * Compared as exact text; any other value, or null, counts as a normal day.
     */
    private String status;
    private String recordTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
