/*
 * Callback that accepts an Int, does nothing with it, and returns Unit.
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal object SendStatisticsIntHandler : Function1<Int, Unit> {
     override fun invoke(p1: Int) = Unit
 }
