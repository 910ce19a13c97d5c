/*
 * Shares the two-role layout of the other push classes: a push fills requesturi and requestdomain,
 * while the reply fills code, msg and data. Its requestdomain has leaderName and nowDate in place
 * of a role key or class ids. DataBean repeats the seven string fields of the other variants, yet
 * each class has its own nested types.
 */
package com.example.smart.campus.student.entity;

/**
 * Used twice: as the pushed notification (requesturi and requestdomain, the request to
 * send back) and as the reply to that request (code, msg, data).
 */
public class PushTeacherEntity {
    /**
     * The address to post requestdomain to; null on a reply object.
     */
    private String requesturi;
    private RequestdomainBean requestdomain;
    /**
     * 0 on a push object, so treat it as a status only on the reply.
     */
    private int code;
    private String msg;
    /**
     * Null on a push object; check it before reading the counts.
     */
    private DataBean data;

    public String getRequesturi() {
        return requesturi;
    }

    public void setRequesturi(String requesturi) {
        this.requesturi = requesturi;
    }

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
         * nowDate is a string passed through without parsing.
         */
        private String nowDate;
        private String schoolId;
        private String timeInterval;
        /**
         * uuid is carried as text and sent back as it came.
         */
        private String uuid;

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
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

    /**
     * This DataBean has the same fields as the class and student variants but is a separate type,
     * so a change to one reply shape has to be copied to the others by hand.
     */
    public static class DataBean {
        private String title;
        private String countDateTime;
        private String describe;
        private String errorAttendanceMsg;
        private String leaveNumber;
        private String remark;
        /**
         * totalNumber is text; Integer.parseInt throws on null or non-digit text, so guard it
         * before doing arithmetic with it.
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
