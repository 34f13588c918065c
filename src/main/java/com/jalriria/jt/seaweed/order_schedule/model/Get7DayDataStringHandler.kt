/*
 * Do-nothing String callback: invoking it discards the text and returns Unit.
 */
package com.jalriria.jt.seaweed.order_schedule.model

internal object Get7DayDataStringHandler : Function1<String, Unit> {
     override fun invoke(p1: String) = Unit
 }
