/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): passed with a selected value; the app reads nothing from it. */
package com.github.mikephil.charting.highlight;

/**
 * Empty here; MPAndroidChart's Highlight holds x, y and data set index.
 */
public class Highlight {
}
