// Stand-in for Android-PickerView's wheel (com.contrarywind), not served: called with the index a
// WheelView settles on after the user turns it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
