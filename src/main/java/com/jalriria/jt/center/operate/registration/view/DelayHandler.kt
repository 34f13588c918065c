/*
 * Shared Handler, bound to the looper of the thread that first accesses it.
 */
package com.jalriria.jt.center.operate.registration.view

import android.os.Handler

object DelayHandler : Handler()
