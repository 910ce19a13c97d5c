/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): a chart value. */
package com.github.mikephil.charting.data;

/**
 * Holds only y here; MPAndroidChart's Entry also holds x.
 */
public class Entry {
    private final float mY;

    public Entry(float y) {
        mY = y;
    }

    public float getY() {
        return mY;
    }
}
