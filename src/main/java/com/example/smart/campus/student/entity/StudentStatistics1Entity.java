/*
 * Wraps a list of per-interval student attendance records together with a numeric code and a
 * message string as one result object. Each DataBean holds text fields for date, interval, student
 * type, location and in/out type. Beside each integer count sits a list of string IDs with a
 * matching name, such as totalNumber with totalUserUids. Nothing here derives a count from its
 * list or checks that the two agree, so a consumer needing both must treat them as independent
 * values set by whoever filled the object.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class StudentStatistics1Entity {
    /**
     * msg and code carry no meaning inside this class; code defaults to 0 and msg to null when
     * never set.
     */
    private String msg;
    private int code;
    /**
     * Null until setData is called. An empty list and a null list are different states, so callers
     * iterating it must handle null.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show up
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without an outer instance. The data list keeps rows in
     * whatever order they were added.
     */
    public static class DataBean {
        private String countDate;
        private String timeInterval;
        private String studentType;
        private String location;
        private String inOutType;
        private String normTime;
        /**
         * cameraCode is the only Object-typed field in this row. It is null when unset and must be
         * type-checked before use, unlike the String fields beside it.
         */
        private Object cameraCode;
        /**
         * Counts default to 0 and are not tied to list sizes. leaveNumber may differ from
         * leaveUserUids.size(), and a null list with a nonzero count is accepted.
         */
        private int leaveNumber;
        private int totalNumber;
        private int arrivedNumber;
        private int notArrivedNumber;
        private int beLateNumber;
        private int leaveEarlyNumber;
        private int bodyTemperatureErrorNumber;
        private int liveStudentOutNumber;
        /**
         * Each list is null until its setter runs, and duplicates or null entries are not
         * rejected.
         */
        private List<String> leaveUserUids;
        private List<String> totalUserUids;
        private List<String> arrivedUserUids;
        private List<String> notArrivedUserUids;
        private List<String> beLateUserUids;
        private List<String> leaveEarlyUserUids;
        private List<String> bodyTemperatureErrorUserUids;
        private List<String> liveStudentOutUserUids;

        public String getCountDate() {
            return countDate;
        }

        public void setCountDate(String countDate) {
            this.countDate = countDate;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getInOutType() {
            return inOutType;
        }

        public void setInOutType(String inOutType) {
            this.inOutType = inOutType;
        }

        public String getNormTime() {
            return normTime;
        }

        public void setNormTime(String normTime) {
            this.normTime = normTime;
        }

        public Object getCameraCode() {
            return cameraCode;
        }

        public void setCameraCode(Object cameraCode) {
            this.cameraCode = cameraCode;
        }

        public int getLeaveNumber() {
            return leaveNumber;
        }

        public void setLeaveNumber(int leaveNumber) {
            this.leaveNumber = leaveNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public int getArrivedNumber() {
            return arrivedNumber;
        }

        public void setArrivedNumber(int arrivedNumber) {
            this.arrivedNumber = arrivedNumber;
        }

        public int getNotArrivedNumber() {
            return notArrivedNumber;
        }

        public void setNotArrivedNumber(int notArrivedNumber) {
            this.notArrivedNumber = notArrivedNumber;
        }

        public int getBeLateNumber() {
            return beLateNumber;
        }

        public void setBeLateNumber(int beLateNumber) {
            this.beLateNumber = beLateNumber;
        }

        public int getLeaveEarlyNumber() {
            return leaveEarlyNumber;
        }

        public void setLeaveEarlyNumber(int leaveEarlyNumber) {
            this.leaveEarlyNumber = leaveEarlyNumber;
        }

        public int getBodyTemperatureErrorNumber() {
            return bodyTemperatureErrorNumber;
        }

        public void setBodyTemperatureErrorNumber(int bodyTemperatureErrorNumber) {
            this.bodyTemperatureErrorNumber = bodyTemperatureErrorNumber;
        }

        public int getLiveStudentOutNumber() {
            return liveStudentOutNumber;
        }

        public void setLiveStudentOutNumber(int liveStudentOutNumber) {
            this.liveStudentOutNumber = liveStudentOutNumber;
        }

        public List<String> getLeaveUserUids() {
            return leaveUserUids;
        }

        /**
         * Stores the list by reference, as every list setter in this class does.
         */
        public void setLeaveUserUids(List<String> leaveUserUids) {
            this.leaveUserUids = leaveUserUids;
        }

        public List<String> getTotalUserUids() {
            return totalUserUids;
        }

        public void setTotalUserUids(List<String> totalUserUids) {
            this.totalUserUids = totalUserUids;
        }

        public List<String> getArrivedUserUids() {
            return arrivedUserUids;
        }

        public void setArrivedUserUids(List<String> arrivedUserUids) {
            this.arrivedUserUids = arrivedUserUids;
        }

        public List<String> getNotArrivedUserUids() {
            return notArrivedUserUids;
        }

        public void setNotArrivedUserUids(List<String> notArrivedUserUids) {
            this.notArrivedUserUids = notArrivedUserUids;
        }

        public List<String> getBeLateUserUids() {
            return beLateUserUids;
        }

        public void setBeLateUserUids(List<String> beLateUserUids) {
            this.beLateUserUids = beLateUserUids;
        }

        public List<String> getLeaveEarlyUserUids() {
            return leaveEarlyUserUids;
        }

        public void setLeaveEarlyUserUids(List<String> leaveEarlyUserUids) {
            this.leaveEarlyUserUids = leaveEarlyUserUids;
        }

        public List<String> getBodyTemperatureErrorUserUids() {
            return bodyTemperatureErrorUserUids;
        }

        public void setBodyTemperatureErrorUserUids(List<String> bodyTemperatureErrorUserUids) {
            this.bodyTemperatureErrorUserUids = bodyTemperatureErrorUserUids;
        }

        public List<String> getLiveStudentOutUserUids() {
            return liveStudentOutUserUids;
        }

        /**
         * Like the other list setters, it stores the list with no copy and no validation.
         */
        public void setLiveStudentOutUserUids(List<String> liveStudentOutUserUids) {
            this.liveStudentOutUserUids = liveStudentOutUserUids;
        }
    }
}
