/*
 * Bean for a family message response: msg, code and a data object whose school_leader list holds
 * per-date attendance rows. Every field is private and is read or written through a matching
 * getter and setter that store values unchanged. Each row mixes int counts, which default to 0
 * when never set, with String and Object descriptors of the time window and student type.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

public class MessageFamilyEntity {


    /**
     * msg : 请求成功
     * code : 0
     * data : {"school_leader":[{"nowDate":"2023-01-10","shouldArrive":0,"noArrive":0,"actualArrive":0,"late":0,"early":0,"lack":0,"leave":0,"out":0,"illegal":0,"errorTemperature":0}]}
     */

    private String msg;
    /**
     * In the sample above code is 0, not the 200 seen in sibling responses, so a success test
     * written for 200 would fail on that sample.
     */
    private int code;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field, its getter and its setter all keep the school_leader spelling of the sample's
         * key.
         */
        private List<SchoolLeaderBean> school_leader;

        public List<SchoolLeaderBean> getSchool_leader() {
            return school_leader;
        }

        public void setSchool_leader(List<SchoolLeaderBean> school_leader) {
            this.school_leader = school_leader;
        }

        /**
         * One attendance summary row. Counts are independent fields, so shouldArrive, for example,
         * is never recomputed from actualArrive and noArrive when either changes.
         */
        public static class SchoolLeaderBean {
            /**
             * nowDate : 2023-01-10
             * shouldArrive : 0
             * noArrive : 0
             * actualArrive : 0
             * late : 0
             * early : 0
             * lack : 0
             * leave : 0
             * out : 0
             * illegal : 0
             * errorTemperature : 0
             */

            private String nowDate;
            private int shouldArrive;
            private int noArrive;
            private int actualArrive;
            private int late;
            private int early;
            private int lack;
            private int leave;
            private int out;
            private int illegal;
            private int errorTemperature;
            /**
             * The fields from here on are not in the sample; they repeat names from
             * EduStudentsCheckingEntity.DataDTO, where studentTypeNum is Integer rather than
             * String.
             */
            private String inOutType;
            private String inOutTypeDis;
            private String normTime;
            /**
             * cameraCode has no fixed type, so getCameraCode returns Object and callers must check
             * its type before casting.
             */
            private Object cameraCode;
            private String studentTypeName;
            private String studentTypeNum;
            private String timeInterval;

            /**
             * nowDate is kept as text, so sorting rows by it compares characters, not dates.
             */
            public String getNowDate() {
                return nowDate;
            }

            public void setNowDate(String nowDate) {
                this.nowDate = nowDate;
            }

            public String getTimeInterval() {
                return timeInterval;
            }

            public void setTimeInterval(String timeInterval) {
                this.timeInterval = timeInterval;
            }

            /**
             * studentTypeNum is returned as the stored String; treating it as a number needs
             * parsing, which fails on non-numeric text.
             */
            public String getStudentTypeNum() {
                return studentTypeNum;
            }

            public void setStudentTypeNum(String studentTypeNum) {
                this.studentTypeNum = studentTypeNum;
            }

            public String getStudentTypeName() {
                return studentTypeName;
            }

            public void setStudentTypeName(String studentTypeName) {
                this.studentTypeName = studentTypeName;
            }

            public String getInOutType() {
                return inOutType;
            }

            public void setInOutType(String inOutType) {
                this.inOutType = inOutType;
            }

            public String getInOutTypeDis() {
                return inOutTypeDis;
            }

            public void setInOutTypeDis(String inOutTypeDis) {
                this.inOutTypeDis = inOutTypeDis;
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

            /**
             * The int getters return 0 for any count that was never set, the same as a count
             * explicitly set to 0.
             */
            public int getShouldArrive() {
                return shouldArrive;
            }

            public void setShouldArrive(int shouldArrive) {
                this.shouldArrive = shouldArrive;
            }

            public int getActualArrive() {
                return actualArrive;
            }

            public void setActualArrive(int actualArrive) {
                this.actualArrive = actualArrive;
            }

            /**
             * noArrive and lack are separate counts with separate setters; no code here relates
             * them.
             */
            public int getNoArrive() {
                return noArrive;
            }

            public void setNoArrive(int noArrive) {
                this.noArrive = noArrive;
            }

            public int getLate() {
                return late;
            }

            public void setLate(int late) {
                this.late = late;
            }

            public int getEarly() {
                return early;
            }

            public void setEarly(int early) {
                this.early = early;
            }

            public int getLack() {
                return lack;
            }

            public void setLack(int lack) {
                this.lack = lack;
            }

            public int getLeave() {
                return leave;
            }

            public void setLeave(int leave) {
                this.leave = leave;
            }

            public int getOut() {
                return out;
            }

            public void setOut(int out) {
                this.out = out;
            }

            public int getIllegal() {
                return illegal;
            }

            public void setIllegal(int illegal) {
                this.illegal = illegal;
            }

            public int getErrorTemperature() {
                return errorTemperature;
            }

            public void setErrorTemperature(int errorTemperature) {
                this.errorTemperature = errorTemperature;
            }
        }
    }
}
