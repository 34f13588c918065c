package com.jalriria.widget_base;

import android.os.Handler;
import android.os.Looper;

/**
 * Search as you type without a query per key stroke: each keyword replaces the one waiting, and
 * only a keyword left alone for DELAY_MILLIS reaches the listener, on the given looper.
 */
public class CustomerOptionSearch {

    private static final long DELAY_MILLIS = 500;

    private final Handler mHandler;

    private SearchListener mListener;

    public CustomerOptionSearch(Looper looper) {
        mHandler = new Handler(looper);
    }

    public void setListener(SearchListener listener) {
        mListener = listener;
    }

    public void optionSearch(final String keyword) {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            if (mListener != null) {
                mListener.getKeyword(keyword);
            }
        }, DELAY_MILLIS);
    }

    public interface SearchListener {
        /**
         * The keyword once typing has paused; may be empty.
         */
        void getKeyword(String keyword);
    }
}
