/*
 * Suspends half a second without blocking, then closes the detail activity.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import kotlinx.coroutines.delay

suspend fun RiskCheckDetailActivity.finishAfterDelay(){
    delay(500)
    this.finish()
}
