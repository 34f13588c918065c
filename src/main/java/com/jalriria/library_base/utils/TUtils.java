package com.jalriria.library_base.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 文本工具
 */
public class TUtils {

    /**
     * TextWatcher with empty bodies, so callers override only the callback they need.
     */
    public static class OnTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
