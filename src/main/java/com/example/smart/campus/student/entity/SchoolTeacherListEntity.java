/*
 * Holds the school staff reply: a code and msg status pair beside rows, where each row pairs a
 * staff member's display name with the user UUID that identifies them.
 */
package com.example.smart.campus.student.entity;

import java.util.List;

/**
 * Staff of the school: name and user UUID of each.
 */
public class SchoolTeacherListEntity {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no rows; setRows stores the given list itself, so later edits to
     * that list show through getRows.
     */
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String name;
        private String userUuid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserUuid() {
            return userUuid;
        }

        public void setUserUuid(String userUuid) {
            this.userUuid = userUuid;
        }
    }
}
