/*
 * Lambda that constructs a new OrderTimelinessRepository each time it is invoked, returning that
 * fresh instance.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.order_timeliness.repository.OrderTimelinessRepository

val ViewModelOrderTimelinessRepositoryProvider = { OrderTimelinessRepository() }
