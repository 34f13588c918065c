/*
 * Runs a searchable item picker whose items come from ItemManager under the key named in the
 * intent's Config, with either single or multiple choice. handleConfig runs first: it reads the
 * Config, sorts the items by the first letter of their pinyin and stores them in the items set
 * that every later step shares. ItemAdapter shows that set or a filtered subset of it, and in
 * multi-choice mode SelectItemAdapter shows the selected items as a horizontal strip. Selection is
 * kept only on each Item's isSelect flag, so both adapters and the button counters read the same
 * objects. Choosing ends by posting a SingleItemBus or MultiItemBus through LiveEventBus and
 * finishing.
 */
package com.jalriria.library_base.item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.promeg.pinyinhelper.Pinyin
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.library_base.R
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.databinding.ActivityItemBinding
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

class ItemActivity : BaseActivity() {

    companion object {
        const val KEY_CONFIG = "key_config"
    }

    private lateinit var binding: ActivityItemBinding

    /**
     * Set in handleConfig before super.onCreate, and even a missing extra leaves it as
     * Config.EMPTY, so later reads never hit an uninitialised lateinit.
     */
    private lateinit var config: Config

    private lateinit var itemLayoutManager: LinearLayoutManager
    private lateinit var itemAdapter: ItemAdapter

    /**
     * mutableSetOf keeps insertion order, so the pinyin sort applied in handleConfig survives here
     * and in every adapter filled from this set.
     */
    private val items = mutableSetOf<Item>()

    private var selectItemAdapter: SelectItemAdapter? = null

    /**
     * Mirrors the check-all icon; it is written only through switchAllSelector so the flag and the
     * icon stay in step.
     */
    private var hasCheckAll = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the base onCreate so config and items are already filled when the base class
        // proceeds; finish() here only marks the activity, so super.onCreate still runs
        // afterwards.
        handleConfig()
        super.onCreate(savedInstanceState)
    }

    private fun handleConfig() {
        // Both a missing extra and one of another type end as Config.EMPTY, which isEmpty reports
        // as empty.
        val config = intent?.getSerializableExtra(KEY_CONFIG) as? Config ?: Config.EMPTY
        this.config = config
        if (config.isEmpty()) {
            finish()
            return
        }
        val dataKey = config.dataKey
        val items = ItemManager.getItems(dataKey)
        if (items.isEmpty()) {
            finish()
            return
        }
        // Compares only first-letter keys, and sortedWith is stable, so names sharing a letter
        // keep ItemManager's order; "#" (0x23) sorts before "A" (0x41), so names without a Latin
        // initial come first.
        val sortItems = items.sortedWith { o1, o2 ->
            getFirstLetter(o1.name).compareTo(
                getFirstLetter(o2.name)
            )
        }.toList()
        this.items.clear()
        this.items.addAll(sortItems)
    }

    override fun getRootView(): View {
        binding = ActivityItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.titleItem.setLeftOnClickListener {
            finish()
        }

        //配置相关
        initItemConfig()

        //搜索，列表
        initSearchEdit()
        initItemRv()

        //辅助功能
        initMultiSupport()
        initIndexSupport()

        //按钮切换
        initButtonLayout()
    }

    private fun initItemConfig() {
        binding.titleItem.setTitle(config.title)
        binding.etItemSearch.hint = config.searchTitle
    }

    private fun initSearchEdit() {
        binding.etItemSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only an emptied box searches here, restoring the full list; non-empty text is
            // searched only when the keyboard's search action fires.
            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                if (content.isEmpty()) {
                    binding.ivSearchClear.visibility = View.INVISIBLE
                    onSearch(content)
                } else {
                    binding.ivSearchClear.visibility = View.VISIBLE
                }
            }
        })

        binding.etItemSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Making the container focusable gives the focus cleared from the edit text
                // somewhere to go.
                binding.llItemSearch.isFocusable = true
                binding.llItemSearch.isFocusableInTouchMode = true
                binding.etItemSearch.clearFocus()
                hideKeyboard(binding.etItemSearch)
                onSearch(binding.etItemSearch.text.toString())
            }
            // Returning true consumes every editor action, not only search.
            true
        }

        binding.ivSearchClear.setOnClickListener {
            binding.etItemSearch.setText("")
        }
    }

    private fun initItemRv() {
        itemAdapter = ItemAdapter(config.isSupportMultiChoice).apply {
            onItemSelectListener = object : ItemAdapter.OnItemSelectListener {
                override fun onItemChange(item: Item) {
                    // For single choice the adapter has already set isSelect to true before this
                    // call.
                    if (config.isSupportMultiChoice) {
                        onMultiChoiceChangeItem(item)
                    } else {
                        onSendSingleChoice(item)
                    }
                }
            }
        }
        itemLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvItems.layoutManager = itemLayoutManager
        binding.rvItems.itemAnimator = null
        binding.rvItems.adapter = itemAdapter
    }

    private fun initMultiSupport() {
        // The strip is seeded with items that arrive already selected, and updateSelectState sets
        // the counters and check-all icon from them.
        if (config.isSupportMultiChoice) {
            val adapter = SelectItemAdapter().apply {
                onItemRemoveListener = object : SelectItemAdapter.OnItemRemoveListener {
                    override fun onItemRemove(item: Item) {
                        // Clears the shared flag first; unSelectData only redraws the main row,
                        // which then reads this flag.
                        item.isSelect = false
                        selectItemAdapter?.removeData(item)
                        itemAdapter.unSelectData(item)
                        updateSelectState()
                    }
                }
            }
            binding.rvSelectItems.visibility = View.VISIBLE
            binding.rvSelectItems.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.rvSelectItems.adapter = adapter
            adapter.setData(items.filter { it.isSelect }.toSet())
            selectItemAdapter = adapter
            updateSelectState()
        } else {
            binding.rvSelectItems.visibility = View.GONE
        }
    }

    private fun initIndexSupport() {
        if (config.isSupportIndex) {
            binding.itemSideBar.visibility = View.VISIBLE
            binding.rvItems.addItemDecoration(object : ItemHeaderDecoration() {
                override fun getStickyHeaderName(position: Int): String {
                    // A position outside the current adapter list yields an empty header name
                    // rather than an exception.
                    return itemAdapter.items.getOrNull(position)?.let { getFirstLetter(it.name) }
                        .orEmpty()
                }
            })
            binding.itemSideBar.setOnSelectIndexItemListener {
                // Searches the adapter's current list, which may be a search result; if no item
                // has the chosen letter, index stays -1 and the list does not scroll.
                val index = itemAdapter.items.indexOfFirst { item ->
                    getFirstLetter(item.name) == it
                }
                if (index != -1) {
                    itemLayoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        } else {
            binding.itemSideBar.visibility = View.GONE
        }
    }

    private fun initButtonLayout() {
        if (!config.isSupportMultiChoice) {
            binding.layoutNotAll.visibility = View.GONE
            binding.layoutAll.visibility = View.GONE
        } else {
            // Only one of the two button layouts is shown, yet both complete buttons are wired
            // below and both behave the same.
            if (config.isSupportCheckAll) {
                binding.layoutAll.visibility = View.VISIBLE
                binding.layoutNotAll.visibility = View.GONE
            } else {
                binding.layoutAll.visibility = View.GONE
                binding.layoutNotAll.visibility = View.VISIBLE
            }

            binding.btnAllComplete.setOnClickListener {
                onComplete()
            }

            binding.btnNotAllComplete.setOnClickListener {
                onComplete()
            }

            binding.btnReset.setOnClickListener {
                onNotCheckAll()
            }

            binding.btnAllSelector.setOnClickListener {
                // With no items, a toggle would flip the icon while nothing can be selected.
                if (items.isEmpty()) {
                    return@setOnClickListener
                }
                // Flips from the last known state: three of five selected leaves hasCheckAll
                // false, so a tap selects all five.
                val hasCheck = !hasCheckAll
                switchAllSelector(hasCheck)
                if (hasCheck) {
                    onCheckAll()
                } else {
                    onNotCheckAll()
                }
            }
        }
    }

    override fun initObserve() {

    }

    override fun initData() {
        initItemData()
    }

    private fun initItemData() {
        itemAdapter.setData(items)
    }

    private fun switchAllSelector(isSelect: Boolean) {
        hasCheckAll = isSelect
        binding.ivAllSelector.isSelected = isSelect
    }

    private fun onSearch(content: String) {
        if (content.isEmpty()) {
            initItemData()
            return
        }
        // A case-sensitive substring match on name; the results are the same Item objects, so
        // ticking a row in a filtered list changes the shared set.
        val items = items.filter { it.name.contains(content) }.toSet()
        itemAdapter.setData(items)
        if (items.isEmpty()) {
            ToastUtils.showToast("暂无数据")
        }
    }

    private fun onCheckAll() {
        // Acts on every item, not just those in the current search result.
        items.forEach { it.isSelect = true }
        itemAdapter.notifyDataSetChanged()
        // The strip then shows every item, in the sorted order.
        selectItemAdapter?.setData(items)
        updateSelectState()
    }

    private fun onNotCheckAll() {
        items.forEach { it.isSelect = false }
        itemAdapter.notifyDataSetChanged()
        selectItemAdapter?.setData(emptySet())
        updateSelectState()
    }

    private fun onComplete() {
        onSendMultiChoice()
    }

    private fun updateSelectState() {
        // Examples: 3 of 5 selected gives "完成(3)" and an unticked check-all icon; 5 of 5 ticks it;
        // an empty list never does, because allCount must be non-zero.
        val selectCount = items.filter { it.isSelect }.size
        val allCount = items.size
        if (selectCount > 0) {
            binding.btnNotAllComplete.text = "完成(${selectCount})"
            binding.btnAllComplete.text = "完成(${selectCount})"
        } else {
            binding.btnNotAllComplete.text = "完成"
            binding.btnAllComplete.text = "完成"
        }
        switchAllSelector(selectCount == allCount && allCount != 0)
    }

    private fun onMultiChoiceChangeItem(item: Item) {
        val adapter = selectItemAdapter ?: return
        if (item.isSelect) {
            // Rebuilding from items keeps the strip in list order instead of appending the new
            // pick at the end.
            adapter.setData(items.filter { it.isSelect }.toSet())
        } else {
            // Deselection only needs this one chip taken out, so the strip is not rebuilt.
            adapter.removeData(item)
        }
        updateSelectState()
    }

    private fun onSendSingleChoice(item: Item) {
        val bus = SingleItemBus(config.code, item)
        LiveEventBus.get<SingleItemBus>("bus_item_single_select").post(bus)
        finish()
    }

    private fun onSendMultiChoice() {
        // Posts every item, selected or not, with each isSelect flag set to the user's choice.
        val list = items.toList()
        val bus = MultiItemBus(config.code, list)
        LiveEventBus.get<MultiItemBus>("bus_item_multi_select").post(bus)
        finish()
    }

    /**
     * Upper-cases the first Latin letter of the first character's pinyin, so a name starting with
     * 'b' gives "B"; an empty name, a missing pinyin or a non-letter such as '3' gives "#".
     */
    private fun getFirstLetter(name: String): String {
        if (name.isEmpty()) {
            return "#"
        }
        val pinyin = Pinyin.toPinyin(name[0]) ?: return "#"
        val char = pinyin.firstOrNull() ?: return "#"
        return when (char) {
            in 'a'..'z' -> char.uppercase()
            in 'A'..'Z' -> char.toString()
            else -> "#"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the stored data for this key unless the activity is being recreated, including when
        // the screen finished early because the item list was empty.
        if (!isChangingConfigurations) {
            ItemManager.removeData(config.dataKey)
        }
    }

    /**
     * Passed through the intent as a Serializable extra under KEY_CONFIG; code is echoed in the
     * posted bus events and dataKey selects the ItemManager data.
     */
    class Config(
        val code: Int,
        val title: String,
        val searchTitle: String,
        val dataKey: String,
        val isSupportMultiChoice: Boolean,
        val isSupportCheckAll: Boolean = false,
        val isSupportIndex: Boolean = true,
    ) : Serializable {

        companion object {

            val EMPTY = Config(0, "", "", "", false)

        }

        fun isEmpty(): Boolean {
            // Treats code 0 or a blank dataKey as no config, which makes the activity finish at
            // once.
            return this.code == 0 || this.dataKey.isEmpty()
        }

    }

    /**
     * Shows names with a selector icon in multi-choice mode; a tap changes the Item's isSelect
     * flag itself and then reports the change to onItemSelectListener.
     */
    class ItemAdapter(private val isSupportMultiChoice: Boolean) :
        RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        val items = mutableListOf<Item>()

        var onItemSelectListener: OnItemSelectListener? = null

        /**
         * Copies the set in its iteration order and redraws everything, which also recomputes
         * which row hides its split line.
         */
        fun setData(list: Set<Item>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Only redraws the row; the caller must already have changed isSelect, and an item absent
         * from the current, possibly filtered, list is ignored.
         */
        fun unSelectData(item: Item) {
            val index = items.indexOf(item)
            if (index == -1) {
                return
            }
            notifyItemChanged(index)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.holder_item_activity,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.tvItemName.text = item.name
            if (isSupportMultiChoice) {
                holder.ivItemSelector.visibility = View.VISIBLE
                holder.ivItemSelector.isSelected = item.isSelect
                // The click toggles the flag and updates the icon directly, so no rebind is
                // needed; each rebind replaces the listener with one bound to that position's
                // item.
                holder.itemView.setOnClickListener {
                    item.isSelect = !item.isSelect
                    holder.ivItemSelector.isSelected = item.isSelect
                    onItemSelectListener?.onItemChange(item)
                }
            } else {
                holder.ivItemSelector.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    item.isSelect = true
                    onItemSelectListener?.onItemChange(item)
                }
            }
            // Hides the divider under the last row only.
            if (position == items.lastIndex) {
                holder.vSplitLine.visibility = View.GONE
            } else {
                holder.vSplitLine.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val ivItemSelector: ImageView = itemView.findViewById(R.id.iv_item_selector)
            val tvItemName: TextView = itemView.findViewById(R.id.tv_item_name)
            val vSplitLine: View = itemView.findViewById(R.id.view_split_line)

        }

        interface OnItemSelectListener {

            fun onItemChange(item: Item)

        }

    }

    /**
     * Lists the selected items as chips; tapping one does not remove it here but reports it to
     * onItemRemoveListener, which does the removal.
     */
    class SelectItemAdapter : RecyclerView.Adapter<SelectItemAdapter.SelectItemViewHolder>() {

        val items = mutableListOf<Item>()

        var onItemRemoveListener: OnItemRemoveListener? = null

        fun setData(list: Set<Item>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun removeData(item: Item) {
            // The index is taken before removal so notifyItemRemoved names the chip's old
            // position; an item not in the strip is ignored.
            val index = items.indexOf(item)
            if (index == -1) {
                return
            }
            items.remove(item)
            notifyItemRemoved(index)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
            return SelectItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.holder_select_item_activity,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
            val item = items[position]
            holder.tvItemName.text = item.name
            holder.llSelectItem.setOnClickListener {
                onItemRemoveListener?.onItemRemove(item)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class SelectItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val llSelectItem: ViewGroup = itemView.findViewById(R.id.ll_select_item)
            val tvItemName: TextView = itemView.findViewById(R.id.tv_item_name)

        }

        interface OnItemRemoveListener {

            fun onItemRemove(item: Item)

        }

    }

}
