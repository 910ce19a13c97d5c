/*
 * Callback pair with one method for each of two choices, makeSure and cancel.
 */
package com.example.smart.campus.student.listener;

public interface HintTwoSelectListener {
    void makeSure();
    void cancel();
}
