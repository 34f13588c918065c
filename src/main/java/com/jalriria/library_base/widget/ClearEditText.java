/*
 * The constructor picks the end drawable once and keeps it in mClearDrawable. Both the focus
 * listener and the text watcher call setClearVisible, which swaps only the right slot of the
 * compound drawables and keeps the other three. onTouchEvent treats an ACTION_UP inside that slot
 * as a tap on the button. Clearing the text runs the watcher, which hides the button and passes
 * the empty string to the listener.
 */
package com.jalriria.library_base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; tapping the
 * button empties it. The button is the layout's drawableEnd/drawableRight if it sets one,
 * otherwise the framework's clear icon.
 * Every text change is also passed to the OnTextChangeListener.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    private OnTextChangeListener mTextChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right slot of the left, top, right, bottom array.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws with the drawable's own bounds, so the fallback icon
            // needs them: a 40px text size gives a 48px square.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Starts hidden, since a new view has neither focus nor, in most cases, text.
        setClearVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearVisible(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps text set from code on an unfocused field from showing the
                // button.
                setClearVisible(hasFocus() && s.length() > 0);
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    private void setClearVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Example: width 600 and total right padding 80 (padding 16, icon 48, drawable padding
            // 16) make the hit area x 520 to 584.
            int clearStart = getWidth() - getTotalPaddingRight();
            if (event.getX() >= clearStart && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                // Consuming the event stops the tap from also moving the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
