package com.jalriria.library_base.widget.rollingtextview.strategy

/**
 * Which way a character column rolls.
 */
enum class Direction {
    /** The characters move up: the next one comes in from below. */
    SCROLL_UP,

    /** The characters move down: the next one comes in from above. */
    SCROLL_DOWN
}
