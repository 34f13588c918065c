// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: how a header or
// footer moves while pulled. The stand-in layout only translates them.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
