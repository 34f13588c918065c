/*
 * Shows a list of inventory asset rows, each as a card with an optional count-result tag, a nested
 * list of label/value lines, a quantity button and a tap that opens the asset detail screen. For
 * every bound row, onBindViewHolder builds a fresh list of BlitemDetailDisplayBean lines and hands
 * it to a BlitemDetailDisplayAdapter that each card creates once and keeps. The asset state code
 * is matched against mAssetsStatusData to get a display name and colour. The same name, together
 * with type and managerId, is then passed on to AssetDetailsActivityKt.
 */
package com.jalriria.jt.center.baldetail.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.baldetail.model.entity.BlitemDetailDisplayBean
import com.jalriria.jt.center.baldetail.view.AssetDetailsActivityKt
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.jt.center.databinding.AssetItemBlitemDetailListBinding
import com.jalriria.library_base.adapter.CommonViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import java.text.DecimalFormat

/**
 * 资产盘点要素Adapter
 */
class BlItemDetailAssetListAdapter(
    private val dataList: List<BlItemDetailRowBean>,
    private val mAssetsStatusData: List<AssetsStatusListResult>,
    private val showStatus: Boolean = false,
    private var type: Int = 0,
    private val managerId: String = "",
    private val onCustomEdit: (View, BlItemDetailRowBean) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<CommonViewHolder>() {

    // The view is inflated against the parent but not attached (false), because RecyclerView
    // attaches item views itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val binding = AssetItemBlitemDetailListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever wraps an
        // AssetItemBlitemDetailListBinding.
        val binding = holder.binding as AssetItemBlitemDetailListBinding
        val bean = dataList[position]
        val context = binding.root.context

        // 资产状态
        if (showStatus) {
            // Status 1, 2 and 3 each get their own label, text colour and rounded background; any
            // other value, including null, hides the tag.
            when (bean.status) {
                1 -> {
                    binding.tvBlitemStatus.visibility = View.VISIBLE
                    binding.tvBlitemStatus.text = "盘平"
                    binding.tvBlitemStatus.setTextColor(ContextCompat.getColor(context, R.color.color_4070FF))
                    binding.tvBlitemStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_2_10_4070ff)
                }

                2 -> {
                    binding.tvBlitemStatus.visibility = View.VISIBLE
                    binding.tvBlitemStatus.text = "盘盈"
                    binding.tvBlitemStatus.setTextColor(ContextCompat.getColor(context, R.color.color_42CC8B))
                    binding.tvBlitemStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_2_10_42cc8b)
                }

                3 -> {
                    binding.tvBlitemStatus.visibility = View.VISIBLE
                    binding.tvBlitemStatus.text = "盘亏"
                    binding.tvBlitemStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF6D6D))
                    binding.tvBlitemStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_2_10_ff6d6df)
                }

                else -> {
                    binding.tvBlitemStatus.visibility = View.GONE
                }
            }
        } else {
            binding.tvBlitemStatus.visibility = View.GONE
        }


        // 资产状态名称
        var assetsStatus = ""
        // There is no break, so if several entries share a typecode, the last match wins. For
        // example, assetState 2 is compared as "2". If nothing matches, assetsStatus stays empty
        // and the colour below falls back to color_35373B.
        mAssetsStatusData.forEach {
            if (it.typecode == bean.assetState.toString()) {
                assetsStatus = it.typename.trim { c -> c <= ' ' }
            }
        }
        val assetsStatusColor = when (assetsStatus) {
            "使用中" -> {
                ContextCompat.getColor(context, R.color.color_4070FF)
            }

            "闲置中" -> {
                ContextCompat.getColor(context, R.color.color_6C737C)
            }

            else -> {
                ContextCompat.getColor(context, R.color.color_35373B)
            }
        }
        // 构建要显示的数据列表
        val displayDataList = mutableListOf<BlitemDetailDisplayBean>()
        if (bean.productSet != null && bean.productSet == "1") {
            displayDataList.add(BlitemDetailDisplayBean("资产品名：", bean.productName ?: "", 0))
            displayDataList.add(BlitemDetailDisplayBean("公司主体：", bean.assetSubjectName ?: "", 0))
            displayDataList.add(BlitemDetailDisplayBean("使用部门：", bean.useDepartmentName ?: "", 0))
            // The "0" pattern prints the count with no decimal part, and 0 is used when
            // shouldCheckNum is null.
            val df = DecimalFormat("0")
            displayDataList.add(BlitemDetailDisplayBean("资产数量：", df.format(bean.shouldCheckNum ?: 0), 0))
        } else {
            // Non-"1" product sets get the per-item layout: code, a joined name-brand-spec line
            // (missing parts become empty, e.g. "Desk--"), state and location.
            displayDataList.add(BlitemDetailDisplayBean("资产编码：", bean.assetNumber ?: "", 0))
            displayDataList.add(
                BlitemDetailDisplayBean(
                    "品牌规格：",
                    "${bean.productName ?: ""}-${bean.brand ?: ""}-${bean.specificationType ?: ""}",
                    0
                )
            )
            // Only this line passes a real colour. The other lines pass 0, which
            // BlitemDetailDisplayAdapter treats as its default text colour.
            displayDataList.add(BlitemDetailDisplayBean("资产状态：", assetsStatus, assetsStatusColor))

            displayDataList.add(BlitemDetailDisplayBean("使用位置：", bean.depositSite ?: "", 0))
        }

        // 设置子RecyclerView
        if (binding.rvList.adapter == null) {
            // The inner adapter is created only on a card's first bind. When the card is recycled
            // it is kept and just refilled by setList.
            binding.rvList.layoutManager = LinearLayoutManager(context)
            binding.rvList.adapter = BlitemDetailDisplayAdapter()
        }

        // 更新数据
        (binding.rvList.adapter as BlitemDetailDisplayAdapter).setList(displayDataList, true)

        // 设置盘点数量按钮可见性和点击事件
        binding.tvInventoryQuantity.visibility = if (showStatus || bean.productSet != "1") View.GONE else View.VISIBLE
        // The listener is replaced on every bind, so a recycled card always reports the bean it
        // currently shows.
        binding.tvInventoryQuantity.setOnClickListener {
            onCustomEdit.invoke(it, bean)
        }

        // 设置整体点击事件
        binding.root.setOnClickListener {
            // Taps that NoDoubleClickUtils flags as repeated are dropped, so a quick double tap
            // does not open the screen twice.
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            val intent = Intent(context, AssetDetailsActivityKt::class.java)
            // The whole row bean travels in the Intent under "detail_data", so its type must be
            // one that putExtra accepts.
            intent.putExtra("detail_data", bean)
            intent.putExtra("assets_status", assetsStatus.trim { c -> c <= ' ' })
            intent.putExtra("assets_type", type)
            intent.putExtra("manager_id", managerId)
            context?.startActivity(intent)
        }
    }
}
