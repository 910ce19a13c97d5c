/*
 * Wraps a profile reply in the usual code, msg and data envelope, with data holding one flat
 * DataBean of the person's details. Ids and gender are ints, while most other values, dates and
 * status codes included, arrive and stay as strings, so any parsing or label lookup happens in the
 * caller. data is null until set, so a reader checks it before reading any profile field.
 */
package com.example.smart.campus.student.entity;

/**
 * A staff member's own profile, looked up by user UUID.
 */
public class CenterMessageEntity {
    /**
     * The reply status; an int starts at 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so check it before calling any DataBean getter.
     */
    private DataBean data;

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

    /**
     * gender is 0 for male and 1 for female; workerStatus and teachingStatus are
     * codes sent as text ("0", "1", "2"). The "viechle" spelling is the JSON key's.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String phone;
        /**
         * gender is an int, so a missing value reads 0, the same as male; a caller cannot tell an
         * absent value from male.
         */
        private int gender;
        private String idCard;
        private String profilePicture;
        /**
         * deptId and deptIdStr are separate fields, and nothing here keeps them in step; setting
         * one leaves the other unchanged.
         */
        private int deptId;
        private String deptIdStr;
        private String viechleNumInfo;
        /**
         * employmentDate is unparsed text, so date logic must parse it first.
         */
        private String employmentDate;
        private String employmentType;
        private String position;
        /**
         * Because these status codes are strings, match them as text, e.g.
         * "1".equals(workerStatus), not with == or as numbers.
         */
        private String workerStatus;
        private String teachingStatus;
        /**
         * roles is one string, not a list; splitting it into several roles is up to the caller.
         */
        private String roles;
        /**
         * teachingSubject is free text with no fixed set of values here.
         */
        private String teachingSubject;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public void setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptIdStr() {
            return deptIdStr;
        }

        public void setDeptIdStr(String deptIdStr) {
            this.deptIdStr = deptIdStr;
        }

        public String getViechleNumInfo() {
            return viechleNumInfo;
        }

        public void setViechleNumInfo(String viechleNumInfo) {
            this.viechleNumInfo = viechleNumInfo;
        }

        public String getEmploymentDate() {
            return employmentDate;
        }

        public void setEmploymentDate(String employmentDate) {
            this.employmentDate = employmentDate;
        }

        public String getEmploymentType() {
            return employmentType;
        }

        public void setEmploymentType(String employmentType) {
            this.employmentType = employmentType;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getWorkerStatus() {
            return workerStatus;
        }

        public void setWorkerStatus(String workerStatus) {
            this.workerStatus = workerStatus;
        }

        public String getTeachingStatus() {
            return teachingStatus;
        }

        public void setTeachingStatus(String teachingStatus) {
            this.teachingStatus = teachingStatus;
        }

        public String getRoles() {
            return roles;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public String getTeachingSubject() {
            return teachingSubject;
        }

        public void setTeachingSubject(String teachingSubject) {
            this.teachingSubject = teachingSubject;
        }
    }
}
