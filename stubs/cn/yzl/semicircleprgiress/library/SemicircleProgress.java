/* Stand-in for SemicircleProgress (cn.yzl.semicircleprgiress.library, not served here): a half ring filled to a 0-100 progress with the percentage in the middle. */
package cn.yzl.semicircleprgiress.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SemicircleProgress extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public SemicircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = 10 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setColor(Color.parseColor("#E6E6E6"));
        mProgressPaint.set(mTrackPaint);
        mProgressPaint.setColor(Color.parseColor("#2B7BF6"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mTrackPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min((width - stroke) / 2, height - stroke);
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + stroke / 2 + radius;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mOval, 180, 180, false, mTrackPaint);
        float sweep = 180f * Math.max(0, Math.min(100, mProgress)) / 100;
        if (sweep > 0) {
            canvas.drawArc(mOval, 180, sweep, false, mProgressPaint);
        }
        mTextPaint.setTextSize(radius / 3);
        canvas.drawText(mProgress + "%", cx, cy - mTextPaint.descent(), mTextPaint);
    }
}
