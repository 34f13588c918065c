/*
 * Factory lambda that builds a new image grid adapter on each call.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import com.jalriria.jt.risk.inspect.adapter.RiskImageGridAdapter

val ImageGridAdapterProvider: () -> RiskImageGridAdapter = {
    RiskImageGridAdapter()
}
