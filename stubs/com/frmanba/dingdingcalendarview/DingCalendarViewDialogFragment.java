/* Stand-in for DingDingCalendarView (not served here): a dialog fragment holding a selected date, shown as text. */
package com.frmanba.dingdingcalendarview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DingCalendarViewDialogFragment extends DialogFragment {

    private Calendar selectedCalendar = Calendar.getInstance();

    public DingCalendarViewDialogFragment() {
    }

    public void setSelectedCalender(Calendar calendar) {
        this.selectedCalendar = calendar;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Shows the date as text only; the library's dialog shows a calendar to pick from.
        return new AlertDialog.Builder(requireContext())
                .setMessage(DateFormat.format("yyyy-MM-dd HH:mm", selectedCalendar))
                .setPositiveButton("确定", null)
                .create();
    }
}
