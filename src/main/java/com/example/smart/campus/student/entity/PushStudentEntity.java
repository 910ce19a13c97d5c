/*
 * The same class decodes both the pushed message and the statistics reply, so each instance has
 * only one side filled. The routing keys roleKey and dataType can arrive either as the public
 * top-level fields or inside requestdomain. requestdomain also holds the leader name, school, time
 * interval and uuid, and DataBean mirrors the count texts of the answer.
 */
package com.example.smart.campus.student.entity;

/**
 * Used twice: as the pushed notification (requestdomain, or roleKey and dataType at the
 * top level) and as the reply to the leader statistics request (code, msg, data).
 */
public class PushStudentEntity {
    /**
     * Top-level keys of some notifications; public because the push receiver reads them
     * directly. When empty, the receiver falls back to the same keys inside requestdomain.
     */
    public String roleKey;
    /**
     * dataType pairs with roleKey, and like it has no getter or setter.
     */
    public String dataType;
    /**
     * This RequestdomainBean has leaderName and dataType, unlike the class and teacher variants,
     * so the three bean types are not interchangeable.
     */
    private RequestdomainBean requestdomain;
    /**
     * An int code stays 0 when never set, as on a pushed message.
     */
    private int code;
    private String msg;
    /**
     * Null on a pushed message; set only on the statistics reply.
     */
    private DataBean data;

    public RequestdomainBean getRequestdomain() {
        return requestdomain;
    }

    public void setRequestdomain(RequestdomainBean requestdomain) {
        this.requestdomain = requestdomain;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class RequestdomainBean {
        private String leaderName;
        /**
         * These repeat the top-level roleKey and dataType, so both push layouts decode into this
         * one class.
         */
        private String roleKey;
        private String dataType;
        private String schoolId;
        private String timeInterval;
        private String uuid;

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getRoleKey() {
            return roleKey;
        }

        public void setRoleKey(String roleKey) {
            this.roleKey = roleKey;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    public static class DataBean {
        private String title;
        private String countDateTime;
        private String describe;
        private String errorAttendanceMsg;
        private String leaveNumber;
        private String remark;
        /**
         * Like leaveNumber, this is text; parse it before arithmetic. For example, parseInt("40")
         * - parseInt("3") is 37, and parseInt throws on null or non-digit text.
         */
        private String totalNumber;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCountDateTime() {
            return countDateTime;
        }

        public void setCountDateTime(String countDateTime) {
            this.countDateTime = countDateTime;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(String totalNumber) {
            this.totalNumber = totalNumber;
        }
    }
}
