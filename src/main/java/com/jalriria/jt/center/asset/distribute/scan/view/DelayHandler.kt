package com.jalriria.jt.center.asset.distribute.scan.view

import android.os.Handler

/**
 * Description: 延时处理Handler
 * <p>
 */
object DelayHandler : Handler()
