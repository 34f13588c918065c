/*
 * Binds each scanned asset to a row that shows its name, code and "category-subcategory", with an
 * editable quantity field and add, subtract and delete buttons. Edits are written straight into
 * the AssetInfoResult objects held in dataList, so the caller reads the chosen quantities from its
 * own list. A delete tap only reports the bound position through onDeleteCallback, and the caller
 * removes the item and refreshes the list.
 */
package com.jalriria.jt.center.asset.distribute.scan.adapter

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.asset.distribute.scan.model.entity.AssetInfoResult
import com.jalriria.jt.center.databinding.AssetItemAssetsDistributeScanBinding
import com.jalriria.library_base.adapter.CommonViewHolder

//分发扫码添加资产列表
class DistributeScanAssetListAdapter(
    private val dataList: List<AssetInfoResult>,
    private val onDeleteCallback: (position: Int) -> Unit
) : RecyclerView.Adapter<CommonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = AssetItemAssetsDistributeScanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val binding = holder.binding as AssetItemAssetsDistributeScanBinding
        val result = dataList[position]
        binding.tvAssetName.text = result.productName
        binding.tvAssetCode.text = result.acProductCode
        binding.tvAssetClassify.text = "${result.oneCategory}-${result.twoCategory}"
        (binding.etCount.tag as? TextWatcher)?.let { binding.etCount.removeTextChangedListener(it) }
        binding.etCount.setText(result.quantity.toString())
        // The new watcher is kept in the tag so the next bind can remove it; empty or non-numeric
        // text sets quantity to 0, e.g. "abc" gives 0.
        binding.etCount.tag = binding.etCount.doOnTextChanged { text, _, _, _ ->
            result.quantity = text?.run {
                runCatching { toString().toInt() }.getOrDefault(0)
            } ?: 0
        }
        binding.tvAdd.alpha = 0.6f
        binding.tvAdd.setOnClickListener {
            // Add raises quantity only while it is below existingQuantity; with existingQuantity 3
            // and quantity 3, the quantity stays 3 and the add button dims.
            val existingQuantity = result.existingQuantity?.toInt() ?: 0
            binding.tvSub.alpha = 1f
            if (result.quantity < existingQuantity){
                result.quantity++
            }else{
                binding.tvAdd.alpha = 0.6f
            }
            binding.etCount.setText(result.quantity.toString())
        }
        binding.tvSub.setOnClickListener {
            binding.tvAdd.alpha = 1f
            // Subtract stops at 1; at quantity 1 the value stays and the subtract button dims.
            if (result.quantity > 1){
                result.quantity--
            }else{
                binding.tvSub.alpha = 0.6f
            }
            binding.etCount.setText(result.quantity.toString())
        }
        binding.tvDelete.setOnClickListener {
            // Passes the position captured when this row was bound.
            onDeleteCallback.invoke(position)
        }
    }
}
