/*
 * Attendance month calendar drawn entirely in onDraw: a title row with previous and next arrows, a
 * weekday row starting on Sunday, and a fixed six-row day grid. The displayed month and the
 * selected date are kept separately, so a selection survives month changes and is highlighted only
 * while its month is shown. Tapping an arrow changes the month and calls change. Tapping a day
 * selects it and calls select with that month's count of normal records. Each entry in
 * signRecords, looked up through dateKey, draws a dot under its day.
 */
package com.example.smart.campus.student.view.attendance;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 考勤月历：顶部为“‹ yyyy年M月 ›”（点两侧切换月份），下面是星期和日期；
 * 有考勤记录的日期下方画圆点（正常蓝色，异常红色），点击日期选中并回调
 */
public class ZWCalendarView extends View {

    public interface SelectListener {
        /**
         * 选中某天
         *
         * @param month 1-12
         * @param count 该月正常打卡的天数
         */
        void select(int year, int month, int day, int count);

        /**
         * 切换月份
         *
         * @param month 1-12
         */
        void change(int year, int month);
    }

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = Color.parseColor("#343434");
    private static final int COLOR_WEEK = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#3eabff");
    private static final int COLOR_ABNORMAL = Color.parseColor("#ff4d4f");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Heights in pixels, converted from dp once in the constructor.
     */
    private final float titleHeight;
    private final float weekHeight;
    private final float rowHeight;

    // 当前显示的年月，month 为 0-11
    private int year;
    private int month;
    // 选中的日期，未选中时 selectedDay 为 0
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    // key 为 yyyy-MM-dd，true 为正常，false 为异常
    private Map<String, Boolean> signRecords = new HashMap<>();
    private SelectListener selectListener;

    public ZWCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleHeight = dp(48);
        weekHeight = dp(32);
        rowHeight = dp(44);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
    }

    public void setSignRecords(Map<String, Boolean> signRecords) {
        // Keeps the caller's map itself, so it must not be null: onDraw and normalDays call get on
        // it.
        this.signRecords = signRecords;
        invalidate();
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void showPreviousMonth() {
        // Month 0 wraps to 11 of the previous year; the selection is left unchanged.
        if (month == 0) {
            year--;
            month = 11;
        } else {
            month--;
        }
        onMonthChanged();
    }

    public void showNextMonth() {
        if (month == 11) {
            year++;
            month = 0;
        } else {
            month++;
        }
        onMonthChanged();
    }

    private void onMonthChanged() {
        invalidate();
        if (selectListener != null) {
            // The listener gets a 1-based month, so index 0 is reported as 1.
            selectListener.change(year, month + 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height ignores the spec because six rows fit any month. A 31-day month starting in
        // column 6 fills cells 6 to 36, which are rows 0 to 5.
        setMeasuredDimension(width, (int) (titleHeight + weekHeight + rowHeight * 6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);

        // 标题
        paint.setTextSize(sp(17));
        paint.setColor(COLOR_TEXT);
        // The text size is always set before calling baseline, because baseline reads the paint's
        // current font metrics.
        canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, baseline(0, titleHeight), paint);
        paint.setColor(COLOR_SELECTED);
        paint.setTextSize(sp(26));
        // The arrows sit in the centres of the first and last columns, the same strips
        // onTouchEvent uses to change month.
        canvas.drawText("‹", cellWidth / 2, baseline(0, titleHeight), paint);
        canvas.drawText("›", getWidth() - cellWidth / 2, baseline(0, titleHeight), paint);

        // 星期
        paint.setTextSize(sp(13));
        paint.setColor(COLOR_WEEK);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKS[i], cellWidth * i + cellWidth / 2, baseline(titleHeight, weekHeight), paint);
        }

        // 日期
        Calendar today = Calendar.getInstance();
        int firstColumn = firstDayColumn();
        int days = daysInMonth();
        float radius = Math.min(cellWidth, rowHeight) / 2 - dp(4);
        paint.setTextSize(sp(15));
        for (int day = 1; day <= days; day++) {
            // Grid cell index. With the 1st in column 3, day 10 is cell 12, which is column 5 of
            // row 1.
            int cell = firstColumn + day - 1;
            float cx = cellWidth * (cell % 7) + cellWidth / 2;
            float top = titleHeight + weekHeight + rowHeight * (cell / 7);
            float cy = top + rowHeight / 2;
            boolean selected = day == selectedDay && month == selectedMonth && year == selectedYear;
            boolean isToday = day == today.get(Calendar.DAY_OF_MONTH) && month == today.get(Calendar.MONTH)
                    && year == today.get(Calendar.YEAR);
            if (selected) {
                paint.setColor(COLOR_SELECTED);
                canvas.drawCircle(cx, cy, radius, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(isToday ? COLOR_SELECTED : COLOR_TEXT);
            }
            canvas.drawText(String.valueOf(day), cx, baseline(top, rowHeight), paint);

            Boolean record = signRecords.get(dateKey(day));
            if (record != null) {
                // The dot is white on a selected day so it shows on the filled circle; otherwise
                // the record's value picks its colour.
                paint.setColor(selected ? Color.WHITE : (record ? COLOR_SELECTED : COLOR_ABNORMAL));
                canvas.drawCircle(cx, cy + radius - dp(5), dp(2.5f), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming DOWN is what lets the view receive the matching UP.
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        performClick();
        float x = event.getX();
        float y = event.getY();
        float cellWidth = getWidth() / 7f;
        // In the title only the outer column strips respond; the middle and the weekday row ignore
        // taps.
        if (y < titleHeight) {
            if (x < cellWidth) {
                showPreviousMonth();
            } else if (x > getWidth() - cellWidth) {
                showNextMonth();
            }
        } else if (y >= titleHeight + weekHeight) {
            int row = (int) ((y - titleHeight - weekHeight) / rowHeight);
            int column = Math.min((int) (x / cellWidth), 6);
            // Inverts the drawing formula. With the 1st in column 3, row 1 column 5 gives 7 + 5 −
            // 3 + 1 = 10. Blank cells give a day outside 1..daysInMonth and are ignored.
            int day = row * 7 + column - firstDayColumn() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
                invalidate();
                if (selectListener != null) {
                    selectListener.select(year, month + 1, day, normalDays());
                }
            }
        }
        return true;
    }

    /**
     * 当前月份正常打卡的天数
     */
    private int normalDays() {
        // Counts only true entries; false or absent days add nothing.
        int count = 0;
        for (int day = 1; day <= daysInMonth(); day++) {
            if (Boolean.TRUE.equals(signRecords.get(dateKey(day)))) {
                count++;
            }
        }
        return count;
    }

    /**
     * 1 号在第几列（0 为星期日）
     */
    private int firstDayColumn() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time and other fields, so set(year, month, 1) yields exactly
        // the 1st of that month.
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so the subtraction gives 0 to 6 in the
        // same order as WEEKS.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // getActualMaximum gives 28, 29, 30 or 31, following leap years for February.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private String dateKey(int day) {
        // Locale.US keeps the digits ASCII. Month index 2 and day 5 give a key ending in "-03-05",
        // which must match the keys in signRecords.
        return String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day);
    }

    // 文字在 [top, top + height] 中垂直居中时的基线
    private float baseline(float top, float height) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs.
        // With ascent −30 and descent 8 in a 48-pixel box starting at 0, the baseline is 24 + 11 =
        // 35.
        return top + height / 2 - (fm.ascent + fm.descent) / 2;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        // Unlike dp, sp also follows the user's font-size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
