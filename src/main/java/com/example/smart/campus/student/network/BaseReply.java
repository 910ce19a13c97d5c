/*
 * Generic holder of a reply's code, msg and data; it has no setters and no constructor arguments,
 * so its fields are filled only by reflection.
 */
package com.example.smart.campus.student.network;

/**
 * 接口返回的统一格式 {"code":200,"msg":"…","data":…}
 */
public class BaseReply<Data> {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }
}
