/*
 * Lists inspection case rows in a RecyclerView, showing only the first row while fold is true and
 * every row otherwise. Each row shows content as its title and inspectionWay as its description,
 * with "-" in place of a null or empty value. Tapping a row shows or hides its description and
 * turns its arrow half a turn.
 */
package com.jalriria.jt.risk.inspect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.risk.databinding.RiskItemRiskCaseDetailBinding
import com.jalriria.jt.risk.inspect.entity.CaseItemDetailRows
import com.jalriria.library_base.adapter.CommonViewHolder

class RiskDetailCaseAdapter(
    var fold: Boolean = true,
    private val dataList: List<CaseItemDetailRows>
) :
    RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(
            RiskItemRiskCaseDetailBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
        )
    }

    override fun getItemCount(): Int {
        // For example, three rows give 1 while folded and 3 while unfolded, and an empty list
        // gives 0 in both states.
        return if (dataList.isEmpty()) 0 else if (fold) 1 else dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {

        val item = dataList[position]

        val binding = holder.binding as RiskItemRiskCaseDetailBinding
        binding.tvTitle.text = if (item.content.isNullOrEmpty()) "-" else item.content
        binding.tvDesc.text = if (item.inspectionWay.isNullOrEmpty()) "-" else item.inspectionWay
        // Every bind starts the row expanded with the arrow at 180 degrees, which resets any state
        // left on a reused holder.
        binding.descContainer.visibility = View.VISIBLE
        binding.ivArrow.rotation = 180f
        binding.root.setOnClickListener {
            if (binding.descContainer.visibility == View.VISIBLE){
                binding.descContainer.visibility = View.GONE
                binding.ivArrow.animate().rotationBy(180f).setDuration(400).start()
            }else {
                binding.descContainer.visibility = View.VISIBLE
                binding.ivArrow.animate().rotationBy(180f).setDuration(400).start()
            }
        }
    }




}
