/*
 * Checks through the input method service whether the soft keyboard was open for a given view.
 */
package com.example.smart.campus.student.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SHowKeyboardUtils {

    /**
     * 利用InputMethodManager.showSoftInput显示软键盘
     *
     * @param et 点击的输入框
     */
    public static boolean isSHowKeyboard(Context context, View et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If hiding reports that a keyboard was hidden, it is shown again on the view and true is
        // returned; otherwise nothing is shown and the result is false.
        if (imm.hideSoftInputFromWindow(et.getWindowToken(), 0)) {
            imm.showSoftInput(et, 0);
            return true;
        }
        return false;
    }

}
