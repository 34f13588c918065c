/*
 * Callback for a long press at a position, returning a boolean result to the caller.
 */
package com.jalriria.library_base.adapter;

public interface OnItemLongClickListener {

     boolean onItemLongClick(int position);
}
