/*
 * Five string fields with plain getters and setters; nothing is validated or converted, so
 * whatever text a caller sets, null included, is what a reader gets back.
 */
package com.example.smart.campus.student.entity;

/**
 * One attendance record shown on the attendance screen; built in code, not read from a reply.
 */
public class AttendanceEntity {
    /**
     * url is held only as text; nothing here loads or checks it.
     */
    private String url;
    private String section;
    private String location;
    /**
     * checkWorkTime and time are separate strings, and nothing ties one to the other or checks
     * their format.
     */
    private String checkWorkTime;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCheckWorkTime() {
        return checkWorkTime;
    }

    public void setCheckWorkTime(String checkWorkTime) {
        this.checkWorkTime = checkWorkTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
