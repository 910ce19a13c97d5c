/* Stand-in for NCalendar (not served here): a day grid (a month, or the week of the selected day) above the content child. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Vertical layout: the day grid first, then the children given in XML. Weeks start on Sunday.
 * The listener hears INITIALIZE with today when the view is first attached, then CLICK for each tapped
 * day (CLICK_PAGE when the tapped day belongs to another month, which the grid then moves to).
 */
public abstract class BaseCalendar extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout grid;
    private LocalDate selected = LocalDate.now();
    private int shownYear = selected.getYear();
    private int shownMonth = selected.getMonthOfYear();
    private CalendarState calendarState = CalendarState.MONTH;
    private boolean weekHoldEnable;
    private boolean initialized;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showDays();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            notifyChange(DateChangeBehavior.INITIALIZE);
        }
    }

    /**
     * This stub has no swiping between months or weeks, so the shown month changes only through
     * toMonth, toWeek or a tapped day of another month, and the listener never hears the PAGE
     * behaviour that the library reports after a swipe.
     */
    private void showDays() {
        grid.removeAllViews();
        LinearLayout labels = newRow();
        for (String day : WEEK_DAYS) {
            TextView label = newCell(day, dp(30));
            label.setAlpha(0.7f);
            labels.addView(label);
        }
        LocalDate first;
        int rows;
        if (calendarState == CalendarState.MONTH) {
            LocalDate monthStart = new LocalDate(shownYear, shownMonth, 1);
            int offset = monthStart.getDayOfWeek() % 7;
            first = monthStart.minusDays(offset);
            rows = (offset + monthStart.dayOfMonth().getMaximumValue() + 6) / 7;
        } else {
            first = selected.minusDays(selected.getDayOfWeek() % 7);
            rows = 1;
        }
        for (int r = 0; r < rows; r++) {
            LinearLayout row = newRow();
            for (int c = 0; c < 7; c++) {
                final LocalDate date = first.plusDays(r * 7 + c);
                TextView cell = newCell(String.valueOf(date.getDayOfMonth()), dp(40));
                if (date.equals(selected)) {
                    GradientDrawable circle = new GradientDrawable();
                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(Color.WHITE);
                    cell.setBackground(circle);
                    cell.setTextColor(Color.parseColor("#333333"));
                } else if (calendarState == CalendarState.MONTH && date.getMonthOfYear() != shownMonth) {
                    cell.setAlpha(0.5f);
                }
                cell.setOnClickListener(v -> select(date));
                row.addView(cell);
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text, int height) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.WHITE);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setLayoutParams(new LayoutParams(0, height, 1));
        return cell;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void select(LocalDate date) {
        boolean sameMonth = date.getYear() == shownYear && date.getMonthOfYear() == shownMonth;
        selected = date;
        shownYear = date.getYear();
        shownMonth = date.getMonthOfYear();
        showDays();
        notifyChange(sameMonth ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, shownYear, shownMonth, selected, behavior);
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public CalendarState getCalendarState() {
        return calendarState;
    }

    /**
     * Switches at once by rebuilding the grid, without the fold animation the library runs between
     * month and week views.
     */
    public void toMonth() {
        calendarState = CalendarState.MONTH;
        shownYear = selected.getYear();
        shownMonth = selected.getMonthOfYear();
        showDays();
    }

    public void toWeek() {
        calendarState = CalendarState.WEEK;
        shownYear = selected.getYear();
        shownMonth = selected.getMonthOfYear();
        showDays();
    }

    /** Kept for the app's call; this stand-in never folds by itself, so the week view always holds. */
    public void setWeekHoldEnable(boolean weekHoldEnable) {
        this.weekHoldEnable = weekHoldEnable;
    }
}
