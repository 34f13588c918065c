// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: a child of the
// layout shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
