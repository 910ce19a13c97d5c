/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): pie entries with their colours and value/label drawing settings. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> mValues;
    private List<Integer> mColors = Collections.singletonList(Color.rgb(140, 234, 255));
    private float mValueTextSize = 13f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private int mValueLineColor = Color.BLACK;
    private float mSelectionShift = 12f;
    private IValueFormatter mValueFormatter;

    /** The label names the set in a legend; the pie legend lists the entries' labels instead. */
    public PieDataSet(List<PieEntry> values, String label) {
        mValues = values;
    }

    public List<PieEntry> getValues() {
        return mValues;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** Colour of the entry at this index; the colours repeat when there are fewer than entries. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    /**
     * Returns dp here; MPAndroidChart converts the value text size to pixels when it is set.
     */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Where the entry labels are drawn. */
    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    /** Where the values are drawn. */
    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    /** Length of the line's first (radial) part, as a fraction of the radius. */
    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    /** Length of the line's second (horizontal) part, as a fraction of the radius. */
    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    /** How far (dp) a highlighted slice moves out. */
    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    /**
     * Dp here too, where MPAndroidChart stores the shift in pixels.
     */
    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }
}
