/*
 * Binds the KPI content item layout to an existing item view, calling bind on that view again on
 * each invocation.
 */
package com.jalriria.jt.seaweed.kpi.adapter

import android.view.View
import com.jalriria.jt.seaweed.databinding.SeaweedItemB2cKpiContentNewBinding

internal class ItemHolderBindingInflater(private val itemView: View) : () -> SeaweedItemB2cKpiContentNewBinding {

    override fun invoke(): SeaweedItemB2cKpiContentNewBinding {
        return SeaweedItemB2cKpiContentNewBinding.bind(itemView)
    }
}
