/*
 * Displays CasualUserResult entries as rows showing each entry's commonStr, and passes a tapped
 * row's position and entry to the callback given at construction. All rows use the one
 * CasualItemUserBinding layout, so onCreateViewHolder and onBindViewHolder agree on a single view
 * type.
 */
package com.jalriria.jt.casual.scan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.casual.databinding.CasualItemUserBinding
import com.jalriria.jt.casual.scan.model.entity.CasualUserResult
import com.jalriria.library_base.adapter.CommonViewHolder

class CasualUserListAdapter : RecyclerView.Adapter<CommonViewHolder> {

    /**
     * Kept as passed rather than copied, so getItemCount and each bind read this same list.
     */
    private val dataList: List<CasualUserResult>

    private val onItemClicked: (Int, CasualUserResult) -> Unit

    constructor(dataList: List<CasualUserResult>, onItemClicked: (Int, CasualUserResult) -> Unit) : super() {
        this.dataList = dataList
        this.onItemClicked = onItemClicked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = CasualItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates every holder from
        // CasualItemUserBinding.
        val binding: CasualItemUserBinding = holder.binding as CasualItemUserBinding
        val result = dataList[position]
        binding.tvName.text = result.commonStr

        binding.root.setOnClickListener {
            onItemClicked.invoke(position, result)
        }
    }
}
