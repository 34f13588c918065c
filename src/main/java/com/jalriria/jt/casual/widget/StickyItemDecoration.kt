package com.jalriria.jt.casual.widget

import com.jalriria.library_base.item.ItemHeaderDecoration

/**
 * Letter group headers over a vertical list, the first of each group's rows getting a header and
 * the current group's header pinned at the top. The drawing is library_base's item list header;
 * subclasses name each row's group in getStickyHeaderName.
 */
abstract class StickyItemDecoration : ItemHeaderDecoration()
