/*
 * Holds one teacher's entry in an abnormal attendance list: the name, a profile picture reference
 * and a single punch time, moringOut, all as text.
 */
package com.example.smart.campus.student.entity;

/**
 * One teacher in an abnormal attendance list (left early, late, ...).
 */
public class TeacherAttendanceErrEntity {
    private String userName;
    /**
     * This is the only time kept here; the other punch times are not part of this type.
     */
    private String moringOut;
    private String profilePicture;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMoringOut() {
        return moringOut;
    }

    public void setMoringOut(String moringOut) {
        this.moringOut = moringOut;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
