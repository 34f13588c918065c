/*
 * Top-level lambda taking a code string and a list of ProvinceCityResult.ListBean, with an empty
 * body returning Unit.
 */
package com.jalriria.jt.seaweed.order_timeliness.model

import com.jalriria.jt.seaweed.order_timeliness.model.entity.ProvinceCityResult

val ViewModelOrderTimelinessQueryProvinceCityListener = { code: String, list: List<ProvinceCityResult.ListBean> ->

}
