/* Stand-in for NCalendar (not served here): what made the selected date change. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API, CLICK_PAGE
}
