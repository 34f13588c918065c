/*
 * Shows a bottom-anchored dialog where the user ticks any number of items that ItemManager holds
 * under the config's data key. It then posts the whole item list with the config's code on the
 * "bus_item_multi_select" LiveEventBus channel. onCreate reads the serialized Config and the
 * items, and dismisses if either is missing. initView wires the adapter, whose row clicks flip
 * Item.isSelect in place and call updateSelectState to recount and sync the select-all toggle. The
 * dialog's set, the adapter's list and the posted list all hold the same Item objects, so they
 * share the same isSelect flags.
 */
package com.jalriria.library_base.item

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.library_base.R
import com.jalriria.library_base.databinding.DialogMultiChoiceItemBinding
import com.jalriria.library_base.dialog.BaseDialogFragment
import java.io.Serializable

class MultiChoiceItemDialog : BaseDialogFragment() {
    private lateinit var config: Config
    private lateinit var binding: DialogMultiChoiceItemBinding

    /**
     * A set, so items that compare equal are kept once; mutableSetOf keeps insertion order, which
     * becomes the row order.
     */
    private val items = mutableSetOf<Item>()
    private lateinit var adapter: ItemAdapter

    companion object {
        private const val KEY_CONFIG = "key_config"
        fun newInstance(config: Config): MultiChoiceItemDialog {
            val args = Bundle().apply {
                putSerializable(KEY_CONFIG, config)
            }
            return MultiChoiceItemDialog().apply {
                arguments = args
            }
        }
    }

    class Config(
        val code: Int, // 多选回传码
        val title: String, // 多选标题
        val dataKey: String // 多选项目key
    ) : Serializable {
        /**
         * The title is not checked, so a config with an empty title still counts as usable;
         * Config.EMPTY fails on both checks.
         */
        fun isEmpty(): Boolean {
            return code == 0 || dataKey.isEmpty()
        }

        companion object {
            val EMPTY = Config(0, "", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        (arguments?.getSerializable(KEY_CONFIG) as? Config).also {
            // A missing argument or one of another type falls back to EMPTY, which the isEmpty
            // check below then rejects.
            config = it ?: Config.EMPTY
        }

        if (config.isEmpty()) {
            dismiss()
            return
        }

        val items = ItemManager.getItems(config.dataKey)
        if (items.isNullOrEmpty()) {
            dismiss()
            return
        } else {
            this.items.clear()
            this.items.addAll(items)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMultiChoiceItemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Mirrors the select-all indicator and is written only through switchAllCheckBox.
     */
    private var hasCheckAll: Boolean = false
    private fun initView() {
        binding.tvItemTitle.text = config.title

        binding.llAllSelect.setOnClickListener {
            if (items.isEmpty()) return@setOnClickListener
            // The toggle is flipped first and then applied to every item; the updateSelectState
            // call inside those handlers recomputes it from the items afterwards.
            switchAllCheckBox(!hasCheckAll)
            if (hasCheckAll) {
                onCheckAll()
            } else {
                onNotCheckAll()
            }
        }

        adapter = ItemAdapter()
        adapter.onItemCheckListener = object : ItemAdapter.OnItemCheckListener {
            override fun onItemChange(item: Item) {
                updateSelectState()
            }
        }
        binding.rvItem.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvItem.adapter = adapter
        // The adapter gets its own list, but it holds the same Item objects as the set.
        adapter.setData(items.toList())
        // Sets the counts for any items that arrive already selected: with 2 of 3 selected it
        // shows 2 and 3 and leaves select-all off.
        updateSelectState()

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSure.setOnClickListener {
            // Posting happens before dismiss, so the event goes out while config and items are
            // still set.
            onSendMultiChoice()
            dismiss()
        }
    }

    private fun switchAllCheckBox(isSelect: Boolean) {
        hasCheckAll = isSelect
        binding.ivAllSelector.isSelected = isSelect
    }

    private fun onCheckAll() {
        items.forEach { it.isSelect = true }
        adapter.notifyDataSetChanged()
        updateSelectState()
    }

    private fun onNotCheckAll() {
        items.forEach { it.isSelect = false }
        adapter.notifyDataSetChanged()
        updateSelectState()
    }

    private fun updateSelectState() {
        val selectedList = items.filter { it.isSelect }
        val selectedCount = selectedList.size
        val total = items.size

        binding.tvSelectCount.text = selectedCount.toString()
        binding.tvTotalCount.text = total.toString()

        // The total check keeps select-all off for an empty list, where 0 == 0 would otherwise
        // turn it on.
        switchAllCheckBox(selectedCount == total && total != 0)

    }

    class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
        val items = mutableListOf<Item>()

        fun setData(list: List<Item>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_item_multi_dialog, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.tvItemName.text = item.name
            holder.ivItemSelector.isSelected = item.isSelect

            // The captured item is toggled and its view updated directly, with no notify call; the
            // listener then refreshes the counts.
            holder.itemView.setOnClickListener {
                item.isSelect = !item.isSelect
                holder.ivItemSelector.isSelected = item.isSelect
                onItemCheckListener?.onItemChange(item)
            }

            // Only the last row hides its divider; INVISIBLE keeps the row height the same as the
            // others.
            if (position == items.lastIndex) {
                holder.vSplitLine.visibility = View.INVISIBLE
            } else {
                holder.vSplitLine.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivItemSelector = itemView.findViewById<ImageView>(R.id.iv_item_selector)
            val tvItemName = itemView.findViewById<TextView>(R.id.tv_item_name)
            val vSplitLine = itemView.findViewById<View>(R.id.view_split_line)
        }

        var onItemCheckListener: OnItemCheckListener? = null

        interface OnItemCheckListener {
            fun onItemChange(item: Item)
        }

    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to full width and content height and anchors it to the bottom of the
        // screen.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the stored items for this key once the dialog is gone, but keeps them while it is being recreated.
        if (activity?.isChangingConfigurations == true) return
        ItemManager.removeData(config.dataKey)
    }

    private fun onSendMultiChoice() {
        val code = config.code
        // Every item is sent, selected or not, so receivers must filter on isSelect and match on
        // code.
        val list = items.toList()
        val bus = MultiItemBus(code, list)
        LiveEventBus.get<MultiItemBus>("bus_item_multi_select").post(bus)
    }
}
