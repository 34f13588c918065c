// Stand-in for NestedRecyclerView (com.gaohui.nestedrecyclerview), not served: the inner list of a
// list-in-list page, a plain RecyclerView (nested scrolling is RecyclerView's own).
package com.gaohui.nestedrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(Context context) {
        this(context, null);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
