/*
 * A dialog pinned to the bottom of the screen that lists rows from a list of string maps, each
 * labelled by its "title" entry, under an optional title. The dialog builds its own
 * BottomDialogAdapter and passes it a callback. When a row is tapped, the adapter reports the
 * position, the dialog closes, and then the caller's listener gets that same index.
 */
package com.jalriria.webview.crm.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.webview.R
import com.jalriria.webview.databinding.ItemBottomSelectDialogChildBinding

/**
 * 筛选弹窗
 *
 */
class BottomSelectDialog(
    context: Context,
    private val isTouchHide: Boolean,
    var list: ArrayList<HashMap<String, String>>,
    private val titleText: String = "",
    var listener: (position: Int) -> Unit
) : Dialog(context, R.style.BottomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_dialog_bottom_select)
        setCanceledOnTouchOutside(isTouchHide)
        window?.apply {
            setGravity(Gravity.BOTTOM)
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogAnimation)
        // Setting the width to MATCH_PARENT and the height to WRAP_CONTENT makes the dialog span
        // the full screen width and grow only as tall as its list and title need.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        val rcvList: RecyclerView = findViewById(R.id.rcv_list)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        rcvList.layoutManager = LinearLayoutManager(context)
        rcvList.setHasFixedSize(true)
        tvTitle.text = titleText
        rcvList.adapter =
            BottomDialogAdapter(context, list) {
                dismiss()
                listener.invoke(it)
            }
    }

    /**
     * When the list is null the item count is 0, so no rows are bound.
     */
    class BottomDialogAdapter(
        var context: Context,
        var list: ArrayList<HashMap<String, String>>? = null,
        var listener: (position: Int) -> Unit
    ) :
        RecyclerView.Adapter<BottomDialogAdapter.ItemHolder>() {

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(
                LayoutInflater.from(context)
                .inflate(R.layout.item_bottom_select_dialog_child, parent, false)
            )
        }

        /**
         * The click handler captures the position from bind time. The row text comes from the
         * map's "title" key, so a map without that key shows a null name.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.itemView.setOnClickListener {
                listener.invoke(position)
            }
            holder.binding.name = list!![position]["title"]
        }

        class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The `!!` throws if the inflated item layout has no data-binding wrapper.
             */
            val binding: ItemBottomSelectDialogChildBinding =
                DataBindingUtil.bind<ItemBottomSelectDialogChildBinding>(itemView)!!
        }

    }
}
