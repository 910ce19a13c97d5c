/*
 * Maps a rules reply into an int status code and a list of rows, each pairing a time interval with
 * its standard time, both kept as text.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Staff attendance rules: one row per time interval with its standard punch time.
 */
public class AttendanceRulesEntity {
    /**
     * An int field starts at 0, so a code that was never set reads as 0.
     */
    private int code;
    /**
     * Null until set, so check it before iterating the rows.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String timeInterval;
        private String attendanceStandardTime;

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getAttendanceStandardTime() {
            return attendanceStandardTime;
        }

        public void setAttendanceStandardTime(String attendanceStandardTime) {
            this.attendanceStandardTime = attendanceStandardTime;
        }
    }
}
