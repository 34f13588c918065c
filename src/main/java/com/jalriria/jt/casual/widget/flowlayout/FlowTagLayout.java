/*
 * Builds one child view per adapter item and tracks checked positions in checkedList. setAdapter
 * registers observer, so each data change calls reloadTags, which removes the tags, clears the
 * checks and builds the tags anew. A tap goes to onTagClick, which updates checkedList by the
 * mode, marks each child selected or not, and passes the listener a copy. The mode is read at tap
 * time, so setTagCheckedMode may come before or after setAdapter.
 */
package com.jalriria.jt.casual.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.jalriria.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags from a ListAdapter laid out in wrapping rows. Tapping a tag checks it as the checked mode
 * says: 0 checks nothing, 1 keeps one tag checked, 2 toggles each tag. A checked tag's view is
 * selected, so its selector drawables show the checked state.
 */
public class FlowTagLayout extends FlowLayout {

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }
    };
    /**
     * Any value other than 0 or 1 takes the toggle branch in onTagClick, the same as 2.
     */
    private int tagCheckedMode = 0;
    private OnTagSelectListener onTagSelectListener;
    private final List<Integer> checkedList = new ArrayList<>();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reloadTags();
    }

    public void setTagCheckedMode(int tagCheckedMode) {
        this.tagCheckedMode = tagCheckedMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    private void reloadTags() {
        removeAllViews();
        checkedList.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(i, null, this);
            addView(tag, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setOnClickListener(v -> onTagClick(position));
        }
    }

    private void onTagClick(int position) {
        if (tagCheckedMode == 0) {
            return;
        }
        // Boxed so that remove(key) removes the value rather than the element at that index: with
        // checkedList [3], tapping tag 3 through remove(int) would look for index 3 and throw.
        Integer key = position;
        if (tagCheckedMode == 1) {
            // One checked tag: a tap on it again keeps it checked.
            checkedList.clear();
            checkedList.add(key);
        } else if (checkedList.contains(key)) {
            checkedList.remove(key);
        } else {
            checkedList.add(key);
        }
        // All children are refreshed because in mode 1 the previously checked tag must lose its
        // selection; in mode 2 with [1, 4] checked, tapping 4 leaves only child 1 selected.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(checkedList.contains(i));
        }
        if (onTagSelectListener != null) {
            // A copy, so the listener can keep or change it without touching checkedList.
            onTagSelectListener.onItemSelect(this, position, new ArrayList<>(checkedList));
        }
    }
}
