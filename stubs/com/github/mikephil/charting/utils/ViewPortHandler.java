/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): handed to value formatters; the app reads nothing from it. */
package com.github.mikephil.charting.utils;

/**
 * Empty here; MPAndroidChart's tracks the chart's content area and zoom.
 */
public class ViewPortHandler {
}
