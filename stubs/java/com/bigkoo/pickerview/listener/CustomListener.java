// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: gets the picker's own layout
// (setLayoutRes) once inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
