/*
 * Maps a department list reply: the usual code and msg beside a list of id and name pairs.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Departments of the user's organisation.
 */
public class OrgEntity {
    private int code;
    private String msg;
    /**
     * Null until set, so guard it before listing departments.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * deptId is the int key; nothing here stops two rows from sharing the same deptName.
         */
        private int deptId;
        private String deptName;

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
