/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): a pie with labels, values, centre hole and legend; a tap selects a slice. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {
    /** The first slice starts at 12 o'clock; slices run clockwise. */
    private static final float START_ANGLE = 270f;

    private final float mDensity;
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final DecimalFormat mDefaultFormat = new DecimalFormat("0.#");
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private PieData mData;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    /** Percent of the radius. */
    private float mHoleRadius = 50f;
    /** Percent of the radius. */
    private float mTransparentCircleRadius = 55f;
    private int mHoleColor = Color.WHITE;
    private OnChartValueSelectedListener mListener;
    private int mHighlighted = -1;
    /** Where the pie was last drawn, for taps. */
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLabelPaint.setColor(Color.WHITE);
        mLabelPaint.setTextSize(13 * mDensity);
        mValuePaint.setColor(Color.BLACK);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mDensity);
        mLegendPaint.setColor(Color.BLACK);
        mLegendPaint.setTextSize(11 * mDensity);
    }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlighted = -1;
        invalidate();
    }

    /** Nothing is cached: the data is read when drawing. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Draws at once (no animation). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** This stand-in draws no description text. */
    public void setDescription(Description description) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        invalidate();
    }

    /** Percent of the pie's radius; a translucent ring in the hole colour around the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    /** This stand-in has no centre text (the app sets none), so there is nothing to colour. */
    public void setCenterTextColor(int color) {
    }

    /** This stand-in has no centre text (the app sets none), so there is nothing to size. */
    public void setCenterTextSize(float size) {
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mLabelPaint.setTextSize(size * mDensity);
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRadius = 0;
        // Without data this stub draws nothing, while the library's chart shows its no-data text.
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        int count = entries.size();
        float total = total(entries);
        mValuePaint.setTextSize(set.getValueTextSize() * mDensity);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (mLegend.isEnabled()) {
            bottom -= drawLegend(canvas, set, left, right, bottom);
        }

        boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        IValueFormatter formatter = set.getValueFormatter();
        String[] labels = new String[count];
        String[] values = new String[count];
        float outsideWidth = 0;
        for (int i = 0; i < count; i++) {
            PieEntry entry = entries.get(i);
            labels[i] = entry.getLabel();
            values[i] = formatter != null
                    ? formatter.getFormattedValue(entry.getY(), entry, 0, mViewPortHandler)
                    : mDefaultFormat.format(entry.getY());
            if (labelOutside && labels[i] != null) {
                outsideWidth = Math.max(outsideWidth, mLabelPaint.measureText(labels[i]));
            }
            if (valueOutside) {
                outsideWidth = Math.max(outsideWidth, mValuePaint.measureText(values[i]));
            }
        }
        float outsideHeight = (labelOutside ? mLabelPaint.getTextSize() : 0) + (valueOutside ? mValuePaint.getTextSize() : 0);
        float part1 = set.getValueLinePart1Length();
        float part2 = set.getValueLinePart2Length();
        float shift = set.getSelectionShift() * mDensity;
        float halfWidth = (right - left) / 2;
        float halfHeight = (bottom - top) / 2;
        float radius = Math.min(halfWidth, halfHeight) - shift;
        if (outsideHeight > 0) {
            // leave room for the lines and the texts at their ends
            radius = Math.min(radius, Math.min((halfWidth - outsideWidth) / (1 + part1 + part2),
                    (halfHeight - outsideHeight / 2) / (1 + part1)));
        }
        if (radius <= 0) {
            return;
        }
        float cx = left + halfWidth;
        float cy = top + halfHeight;
        mCenterX = cx;
        mCenterY = cy;
        mRadius = radius;

        float[] middles = new float[count];
        float angle = START_ANGLE;
        for (int i = 0; i < count; i++) {
            float sweep = total > 0 ? entries.get(i).getY() / total * 360f : 0;
            float r = i == mHighlighted ? radius + shift : radius;
            mOval.set(cx - r, cy - r, cx + r, cy + r);
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle, sweep, true, mSlicePaint);
            middles[i] = angle + sweep / 2;
            angle += sweep;
        }
        if (mTransparentCircleRadius > mHoleRadius) {
            mHolePaint.setColor(mHoleColor);
            mHolePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100, mHolePaint);
        }
        float holeRadius = radius * mHoleRadius / 100;
        if (holeRadius > 0) {
            mHolePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mHolePaint);
        }

        mLinePaint.setColor(set.getValueLineColor());
        float gap = 4 * mDensity;
        for (int i = 0; i < count; i++) {
            float cos = (float) Math.cos(Math.toRadians(middles[i]));
            float sin = (float) Math.sin(Math.toRadians(middles[i]));
            float ring = (holeRadius + radius) / 2;
            drawTexts(canvas, cx + cos * ring, cy + sin * ring, Paint.Align.CENTER,
                    labelOutside ? null : labels[i], valueOutside ? null : values[i]);
            if (labelOutside || valueOutside) {
                float x1 = cx + cos * radius;
                float y1 = cy + sin * radius;
                float x2 = cx + cos * radius * (1 + part1);
                float y2 = cy + sin * radius * (1 + part1);
                boolean rightSide = cos >= 0;
                float x3 = x2 + (rightSide ? 1 : -1) * radius * part2;
                canvas.drawLine(x1, y1, x2, y2, mLinePaint);
                canvas.drawLine(x2, y2, x3, y2, mLinePaint);
                drawTexts(canvas, rightSide ? x3 + gap : x3 - gap, y2, rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT,
                        labelOutside ? labels[i] : null, valueOutside ? values[i] : null);
            }
        }
    }

    /** Draws the label above the value (either may be null), centred vertically on y. */
    private void drawTexts(Canvas canvas, float x, float y, Paint.Align align, String label, String value) {
        float height = (label != null ? mLabelPaint.getTextSize() : 0) + (value != null ? mValuePaint.getTextSize() : 0);
        float baseline = y - height / 2;
        if (label != null) {
            baseline += mLabelPaint.getTextSize();
            mLabelPaint.setTextAlign(align);
            canvas.drawText(label, x, baseline - mLabelPaint.descent(), mLabelPaint);
        }
        if (value != null) {
            baseline += mValuePaint.getTextSize();
            mValuePaint.setTextAlign(align);
            canvas.drawText(value, x, baseline - mValuePaint.descent(), mValuePaint);
        }
    }

    /** Draws a coloured square and the label of each entry in a centred row at the bottom; returns the height used. */
    private float drawLegend(Canvas canvas, PieDataSet set, float left, float right, float bottom) {
        List<PieEntry> entries = set.getValues();
        float form = 8 * mDensity;
        float gap = 4 * mDensity;
        float spacing = 12 * mDensity;
        float width = 0;
        for (PieEntry entry : entries) {
            if (entry.getLabel() != null) {
                width += form + gap + mLegendPaint.measureText(entry.getLabel()) + spacing;
            }
        }
        if (width == 0) {
            return 0;
        }
        width -= spacing;
        float height = mLegendPaint.getTextSize() * 2;
        // This stub centres the legend row under the pie, while the library's default legend is
        // aligned to the bottom left.
        float x = left + (right - left - width) / 2;
        float centerY = bottom - height / 2;
        float baseline = centerY - (mLegendPaint.ascent() + mLegendPaint.descent()) / 2;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            if (label == null) {
                continue;
            }
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, mSlicePaint);
            x += form + gap;
            canvas.drawText(label, x, baseline, mLegendPaint);
            x += mLegendPaint.measureText(label) + spacing;
        }
        return height;
    }

    /**
     * Only taps are handled here, so a drag does not rotate the pie, although the library rotates
     * it on a drag by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled) {
            int index = indexAt(event.getX(), event.getY());
            // Tapping the slice that is already highlighted keeps it highlighted and reports it
            // again here, whereas the library clears the highlight and reports that nothing is
            // selected.
            mHighlighted = index;
            invalidate();
            if (mListener != null) {
                if (index >= 0) {
                    // The Highlight passed here is built with no arguments, while the library's
                    // carries the tapped entry's position and data set index.
                    mListener.onValueSelected(mData.getDataSet().getValues().get(index), new Highlight());
                } else {
                    mListener.onNothingSelected();
                }
            }
        }
        return true;
    }

    /** Index of the slice under the point, or -1. */
    private int indexAt(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        if (mRadius <= 0 || dx * dx + dy * dy > mRadius * mRadius) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360 + 360) % 360;
        List<PieEntry> entries = mData.getDataSet().getValues();
        float total = total(entries);
        float end = 0;
        for (int i = 0; i < entries.size(); i++) {
            end += total > 0 ? entries.get(i).getY() / total * 360f : 0;
            if (fromStart < end) {
                return i;
            }
        }
        return -1;
    }

    private static float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        return total;
    }
}
