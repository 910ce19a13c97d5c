/*
 * Dialog base that uses DialogTheme and remembers the Activity found for its context, so show and
 * dismiss do nothing once that activity is destroyed.
 */
package com.example.smart.campus.student.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.utils.ContextUtils;

import java.util.Objects;

public class BaseDialog extends Dialog {

    private final Activity activity;

    BaseDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        // ContextUtils must give a non-null activity here, since show and dismiss call isDestroyed
        // on it.
        this.activity = ContextUtils.getActivity(context);
    }

    @Override
    public void show() {
        if (!activity.isDestroyed()) {
            super.show();

            // After super.show the window's attributes are widened to MATCH_PARENT so the dialog
            // spans the full width.
            Window window = getWindow();
            final WindowManager.LayoutParams attributes = Objects.requireNonNull(window).getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void dismiss() {
        if (!activity.isDestroyed()) {
            super.dismiss();
        }
    }

    Activity getActivity() {
        return activity;
    }

}
