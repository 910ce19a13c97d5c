/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): whether a chart draws its legend (below the chart, centred). */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** BELOW_CHART_CENTER is the only position, and where the chart always draws the legend. */
    public void setPosition(LegendPosition position) {
    }

    public enum LegendPosition {
        BELOW_CHART_CENTER
    }
}
