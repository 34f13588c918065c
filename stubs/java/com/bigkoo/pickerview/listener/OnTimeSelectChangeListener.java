// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the time after each turn of
// a wheel.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
