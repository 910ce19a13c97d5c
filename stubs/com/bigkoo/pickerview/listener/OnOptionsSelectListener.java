/* Stand-in for Android-PickerView (not served here): called with the chosen row of each column on confirm. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
