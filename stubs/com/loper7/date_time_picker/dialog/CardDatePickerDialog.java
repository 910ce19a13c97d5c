/* Stand-in for loperSeven/DateTimePicker (not served here): a dialog picking a date and time from the given picker layout. */
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picker layout must hold NumberPickers with the ids np_datetime_year, np_datetime_month,
 * np_datetime_day, np_datetime_hour and np_datetime_minute. They start at the current date and time;
 * the choose button hands the picked moment (epoch milliseconds, seconds at zero) to the callback.
 */
public class CardDatePickerDialog extends Dialog {

    private static final String[] PICKER_IDS = {"np_datetime_year", "np_datetime_month", "np_datetime_day",
            "np_datetime_hour", "np_datetime_minute"};

    private final NumberPicker[] pickers = new NumberPicker[PICKER_IDS.length];

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(builder.themeColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title);

        View pickerView = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        root.addView(pickerView);
        for (int i = 0; i < PICKER_IDS.length; i++) {
            int id = context.getResources().getIdentifier(PICKER_IDS[i], "id", context.getPackageName());
            pickers[i] = pickerView.findViewById(id);
            pickers[i].setVisibility(builder.displays(i) ? View.VISIBLE : View.GONE);
        }

        Calendar now = Calendar.getInstance();
        setRange(0, 1900, 2100, now.get(Calendar.YEAR));
        setRange(1, 1, 12, now.get(Calendar.MONTH) + 1);
        setRange(2, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, now.get(Calendar.MINUTE));
        // days follow the chosen month
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldValue, newValue) ->
                pickers[2].setMaxValue(new GregorianCalendar(pickers[0].getValue(), pickers[1].getValue() - 1, 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH));
        pickers[0].setOnValueChangedListener(monthChanged);
        pickers[1].setOnValueChangedListener(monthChanged);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setPadding(padding, padding, padding, 0);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        TextView choose = new TextView(context);
        choose.setText(builder.chooseText);
        choose.setTextColor(builder.themeColor);
        choose.setPadding(padding, padding, 0, 0);
        choose.setOnClickListener(v -> {
            if (builder.onChoose != null) {
                builder.onChoose.invoke(chosenMillis());
            }
            dismiss();
        });
        buttons.addView(choose);
        root.addView(buttons);

        setContentView(root);
        // This stub is a plain centred Dialog stretched to full width, while the library's
        // CardDatePickerDialog is shown as a bottom sheet.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private void setRange(int index, int min, int max, int value) {
        pickers[index].setMinValue(min);
        pickers[index].setMaxValue(max);
        pickers[index].setValue(value);
    }

    private long chosenMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), 0);
        return calendar.getTimeInMillis();
    }

    public static class Builder {

        private final Context context;
        private String title;
        private int[] displayTypes;
        private int themeColor = Color.BLACK;
        private int layoutRes;
        private String chooseText = "确定";
        private Function1<? super Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Parts to show: 0 year, 1 month, 2 day, 3 hour, 4 minute. All are shown when never set. */
        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setPickerLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }

        private boolean displays(int type) {
            if (displayTypes == null) {
                return true;
            }
            for (int displayType : displayTypes) {
                if (displayType == type) {
                    return true;
                }
            }
            return false;
        }
    }
}
