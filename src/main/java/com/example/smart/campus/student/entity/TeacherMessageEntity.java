/*
 * Maps one page of teacher gate records: code and msg give the outcome, data wraps the page, and
 * each RecordsBean is one pass through the gate. Unlike the attendance entities nearby, code here
 * is an int, so a missing code reads as 0 rather than null. Every record field is a String, so
 * receivingTime and temperature arrive exactly as the server formatted them, and any number or
 * date handling is left to the screen.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Page of teacher gate records (sec/teacher_access_log/page).
 */
public class TeacherMessageEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data object, so getData().getRecords() needs a check before use.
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

    public static class DataBean {
        /**
         * total is a separate count from the server and is not derived from records, so it can
         * differ from records.size(); it stays 0 when absent.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String teacherName;
            private String receivingTime;
            private String temperature;
            private String accessType;
            private String schoolName;

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getReceivingTime() {
                return receivingTime;
            }

            public void setReceivingTime(String receivingTime) {
                this.receivingTime = receivingTime;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public String getAccessType() {
                return accessType;
            }

            public void setAccessType(String accessType) {
                this.accessType = accessType;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }
        }
    }
}
