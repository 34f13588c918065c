/*
 * Shows a bottom-anchored dialog that lists items fetched from ItemManager under a key passed in a
 * serialized Config, and broadcasts the tapped item on an event bus. Arguments and data are read
 * in onCreate, the adapter is filled in onViewCreated, and a tap posts a SingleItemBus carrying
 * the config code, then dismisses. The stored data is removed from ItemManager on destroy unless
 * the activity is only changing configuration.
 */
package com.jalriria.library_base.item

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.library_base.R
import com.jalriria.library_base.databinding.DialogSingleChoiceItemBinding
import com.jalriria.library_base.dialog.BaseDialogFragment
import java.io.Serializable

class SingleChoiceItemDialog: BaseDialogFragment() {
    private lateinit var binding: DialogSingleChoiceItemBinding

    private lateinit var config: Config

    /**
     * Kept as a set, so entries equal under Item's equals appear once; insertion order is
     * preserved by the default set.
     */
    private val items: MutableSet<Item> = mutableSetOf()

    private lateinit var adapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)

        // A missing or wrong-typed argument falls back to Config.EMPTY, which reports empty, so
        // the dialog closes at once.
        config = arguments?.getSerializable(KEY_CONFIG) as? Config ?: Config.EMPTY

        if (config.isEmpty()) {
            dismiss()
            return
        }

        val list = ItemManager.getItems(config.dataKey)
        if (list.isEmpty()) {
            dismiss()
            return
        }

        // Cleared first so a repeated onCreate does not merge the old and new lists.
        items.clear()
        items.addAll(list)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DialogSingleChoiceItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvItemTitle.text = config.title

        adapter = ItemAdapter()
        adapter.onItemCLickListener = object : ItemAdapter.OnItemCLickListener {
            override fun onItemClick(item: Item) {
                onSendSingleChoice(item)
                dismiss()
            }
        }
        binding.rvItem.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvItem.adapter = adapter
        // The set is copied to a list because the adapter looks rows up by position.
        adapter.setData(items.toList())

        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun onSendSingleChoice(item: Item) {
        // Posts under a fixed bus key, pairing the Config code with the chosen item.
        LiveEventBus.get<SingleItemBus>("bus_item_single_select").post(SingleItemBus(config.code, item))
    }

    class ItemAdapter: RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        private val items: MutableList<Item> = mutableListOf()
        var onItemCLickListener: OnItemCLickListener? = null

        fun getItems(): List<Item> {
            return items
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        fun setData(list: List<Item>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.holder_item_single_dialog, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]

            holder.tvItemName.text = item.name

            holder.itemView.setOnClickListener {
                onItemCLickListener?.onItemClick(item)
            }

            // Both branches are needed because recycled holders keep their old visibility;
            // INVISIBLE hides the last divider but keeps its space.
            if (position == items.lastIndex) {
                holder.vSplitLine.visibility = View.INVISIBLE
            } else {
                holder.vSplitLine.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int = items.size

        class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val tvItemName: TextView = itemView.findViewById(R.id.tv_item_name)

            val vSplitLine: View = itemView.findViewById(R.id.view_split_line)
        }

        interface OnItemCLickListener {
            fun onItemClick(item: Item)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog exists by onStart: full width, content
        // height, pinned to the bottom.
        val window = dialog?.window
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During rotation the data stays so the recreated dialog can fetch it again; otherwise it
        // is released. A null activity counts as not changing.
        if (activity?.isChangingConfigurations != true) {
            ItemManager.removeData(config.dataKey)
        }
    }

    class Config(val code: Int, val title: String, val dataKey: String): Serializable {

        companion object {

            val EMPTY = Config(0, "", "")

        }

        fun isEmpty(): Boolean {
            // Only the code and dataKey are checked: Config(5, "Title", "") is empty, and
            // Config(5, "", "k") is not.
            return code == 0 || dataKey.isEmpty()
        }
    }

    companion object {

        private const val KEY_CONFIG = "key_config"

        /**
         * Passes the config through the arguments bundle, so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(config: Config): SingleChoiceItemDialog {
            val bundle = Bundle()
            bundle.putSerializable(KEY_CONFIG, config)
            return SingleChoiceItemDialog().apply {
                arguments = bundle
            }
        }

    }
}
