/* Stand-in for Android-PickerView (not served here): called whenever a column's row changes. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
