// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: the handle a
// header or footer gets in onInitialized. The project's headers call nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
