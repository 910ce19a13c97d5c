/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served here): the data set a PieChart shows. */
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }
}
