package com.jalriria.library_base.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports how many header rows precede the adapter's items, so item
 * decorations can skip them.
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Header rows in front of the items. No screen of this app adds one, so the count is 0.
     */
    public int headerCounts() {
        return 0;
    }
}
