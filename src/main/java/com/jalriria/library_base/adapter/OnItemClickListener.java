/*
 * Callback reporting a click on the item at the given adapter position.
 */
package com.jalriria.library_base.adapter;

public interface OnItemClickListener {

    void onItemClick(int position);
}
