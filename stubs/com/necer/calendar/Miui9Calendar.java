/* Stand-in for NCalendar (not served here): the MIUI 9 style calendar; all behaviour is in BaseCalendar. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui9Calendar extends BaseCalendar {

    public Miui9Calendar(Context context) {
        super(context);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
