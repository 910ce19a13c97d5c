package com.example.smart.campus.student.entity;

/**
 * Plain reply of the student leave add, edit and delete calls: only code and message.
 */
public class ListEntity {
    /**
     * No data field is carried; callers check code and show msg.
     */
    private int code;
    private String msg;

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
}
