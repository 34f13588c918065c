/*
 * Top-level lambda of type () -> Unit whose body is empty.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

val ViewModelOrderTimelinessQueryProvinceCityEmpty = {}
