/*
 * Receives a request's response text on success, or an IOException on failure.
 */
package com.example.smart.campus.student.callback;

import java.io.IOException;

public interface MyCallback {
    //请求成功回调函数
    void onResponse(String response);
    //请求失败回调函数
    void onFailure(IOException e);

}
