/*
 * Feeds a wheel picker with the names of a list of beans, showing a dash for a null name and
 * finding positions by exact name match.
 */
package com.jalriria.jt.seaweed.order_timeliness.adapter

import com.contrarywind.adapter.WheelAdapter
import com.jalriria.jt.seaweed.order_timeliness.model.entity.ProvinceCityResult

class ProvinceCityWheelAdapter(val data: List<ProvinceCityResult.ListBean>): WheelAdapter<String> {
    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): String {
        return data[index].name ?: "-"
    }

    override fun indexOf(o: String?): Int {
        if (data.isEmpty() || o.isNullOrEmpty()){
            return -1
        }else{
            val firstOrNull = data.firstOrNull {
                it.name == o
            }
            // With no match the elvis returns -1; for duplicate names the first position is
            // returned.
            return data.indexOf(firstOrNull ?: return -1)
        }

    }
}
