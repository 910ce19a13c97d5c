/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): chart description; the app only clears it (setDescription(null)). */
package com.github.mikephil.charting.components;

/**
 * Empty here; MPAndroidChart's Description holds text, font and position.
 */
public class Description {
}
