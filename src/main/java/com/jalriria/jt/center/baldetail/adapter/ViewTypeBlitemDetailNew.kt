/*
 * Adds one row (getItemCount is 1) to a multi-type list, and that row holds a nested RecyclerView
 * showing every asset through BlItemDetailAssetListAdapter. The inner adapter is built on the
 * first bind from the constructor arguments and exposed read-only as childAdapter. Later binds
 * only ask it to redraw.
 */
package com.jalriria.jt.center.baldetail.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.center.R
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean
import com.jalriria.library_base.adapter.ItemViewType

class ViewTypeBlitemDetailNew(
    private val showStatus: Boolean = false,
    private var type: Int = 0,
    private val dataList: List<BlItemDetailRowBean>,
    private val mAssetsStatusData: List<AssetsStatusListResult>,
    private val managerId: String = "",
    private val onCustomEdit: (View, BlItemDetailRowBean) -> Unit = { _, _ -> },
) : ItemViewType {
    // childAdapter is null until the first bindViewHolder, and only this class can set it.
    var childAdapter: BlItemDetailAssetListAdapter? = null
        private set
    override fun getLayoutId(): Int {
        return R.layout.asset_item_blitem_detail_content
    }

    override fun getViewHolder(itemView: View?): RecyclerView.ViewHolder {
        // itemView must be non-null, because the !! throws NullPointerException otherwise.
        return ItemHolder(itemView!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        viewHolder?: return
        val holder = viewHolder as ItemHolder
        val context: Context = holder.itemView.context
        // A holder without an adapter gets a new BlItemDetailAssetListAdapter. If that happens for
        // a second holder, childAdapter is replaced by the newest instance.
        if (holder.rvList.adapter == null) {
            holder.rvList.layoutManager = LinearLayoutManager(context)
            childAdapter = BlItemDetailAssetListAdapter(
                dataList,
                mAssetsStatusData,
                showStatus,
                type,
                managerId,
                onCustomEdit
            ).also {
                holder.rvList.adapter = it
            }
        } else {
            // The existing adapter keeps the same dataList reference, so this redraw shows
            // whatever that list now contains.
            childAdapter?.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = 1

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * rv_list is looked up once per holder instead of on every bind.
         */
        val rvList: RecyclerView = itemView.findViewById(R.id.rv_list)
    }
}
