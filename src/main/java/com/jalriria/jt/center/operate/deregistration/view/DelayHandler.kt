/*
 * A single process-wide Handler whose Looper is the one on the thread that first touches it.
 */
package com.jalriria.jt.center.operate.deregistration.view

import android.os.Handler

internal object DelayHandler : Handler()
