/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): one labelled pie slice value. */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String mLabel;

    public PieEntry(float value, String label) {
        super(value);
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }
}
