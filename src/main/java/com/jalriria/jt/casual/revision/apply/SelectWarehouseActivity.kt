/*
 * Shows a pickable list of warehouses passed in through the intent, sorted by first pinyin letter,
 * with an optional A–Z side bar, sticky letter headers and a name search. mAllList keeps the full
 * sorted list, and mList holds the same item objects, either all of them or a search result, so an
 * isSelect change on an item shows in both. In single-select mode a row tap returns that item at
 * once. In multi-select mode taps toggle isSelect and update the chip row selectList and the
 * selectNum counter. Done then returns every selected item from the full list.
 */
package com.jalriria.jt.casual.revision.apply

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualActivitySelectWarehouseBinding
import com.jalriria.jt.casual.revision.view_type.SelectWarehouseListAdapter
import com.jalriria.jt.casual.revision.view_type.WarehouseListAdapter
import com.jalriria.jt.casual.widget.StickyItemDecoration
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.Locale

/**
 * 选择仓库
 */
class SelectWarehouseActivity : BaseActivity(), View.OnClickListener {
    private lateinit var adapter: WarehouseListAdapter
    private var selectAdapter: SelectWarehouseListAdapter? = null
    /**
     * Rows now on screen. This list is never reassigned, only cleared and refilled from mAllList
     * by searchList and showAllName, so the row adapter keeps working on the same instance.
     */
    private val mList = ArrayList<WarehouseTypeResult>()
    /**
     * Full list from the intent, sorted once in initData; initData replaces null with an empty
     * list, and the later non-null assertions rely on that.
     */
    private var mAllList: ArrayList<WarehouseTypeResult>? = null
    /**
     * Set only when an edit starts on non-empty text, so the full list is restored when the box
     * goes from text to empty, not on every empty edit.
     */
    private var isTextChanged = false
    private var isSelectMore = false //是否可以多选
    private var isCanReturnEmpty = false //是否可以返回空数据
    /**
     * Count shown on the Done button as "完成(n)"; it is clamped at zero after each decrement.
     */
    private var selectNum = 0 //已选个数
    /**
     * Items shown in the chip row; initData replaces it with the intent's list, and after that it
     * is only cleared and refilled in place.
     */
    private var selectList: ArrayList<WarehouseTypeResult>? = ArrayList()

    /**
     * 获取根布局
     */
    override fun getRootView(): View {
        // binding is lateinit and is first set here, so every other method that touches a view
        // depends on this having run.
        binding = CasualActivitySelectWarehouseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        // With no item animator, notifyItemChanged redraws a toggled row without the change
        // animation.
        binding.rcvList.itemAnimator = null
        binding.rcvSelectList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rcvSelectList.itemAnimator = null
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The text before this edit is non-empty, so the box has held text and the clear
                // icon applies.
                if (!TextUtils.isEmpty(s)) {
                    isTextChanged = true
                    binding.ivClear.visibility = VISIBLE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: typing "ab" and deleting both letters leaves "" with the flag set, so
                // the icon hides and the unfiltered list comes back.
                if (TextUtils.isEmpty(s.toString()) && isTextChanged) {
                    binding.ivClear.visibility = GONE
                    isTextChanged = false
                    showAllName()
                }
            }
        })
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action runs a search and is consumed; other actions return
                // false so their default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(binding.etSearch)
                    searchList(binding.etSearch.text.toString())
                    return true
                }
                return false
            }
        })

        binding.ivClear.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this) //完成
        binding.tvSelectAll.setOnClickListener(this) //全部仓库
        binding.tvReset.setOnClickListener(this) //重置
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The safe cast gives null when the extra is missing or has another type; null is turned
        // into an empty list further down.
        mAllList = intent.getSerializableExtra("casual_warehoused_list") as? ArrayList<WarehouseTypeResult>
        val title = intent.getStringExtra("casual_warehoused_title")
        val isAZSort = intent.getBooleanExtra("casual_warehoused_show_a_z", true)
        val isShowSelect = intent.getBooleanExtra("casual_warehoused_show_selecticon", false)
        val isShowSelectAllBtn = intent.getBooleanExtra("casual_warehoused_show_select_all_btn", true)
        isCanReturnEmpty = intent.getBooleanExtra("casual_warehoused_show_is_can_return_empty", false)
        isSelectMore = intent.getBooleanExtra("casual_warehoused_select_more", false)
        selectList = intent.getSerializableExtra("casual_warehoused_select_list") as? ArrayList<WarehouseTypeResult>
        val searchHint = intent.getStringExtra("casual_warehoused_hint")
        val selectAllText = intent.getStringExtra("casual_warehoused_select_all_text")
        if (isAZSort) {
            binding.rcvSideBar.visibility = VISIBLE
            // Header text for a row is its firstPinYin when the first char is A–Z, otherwise "#";
            // for example "B" gives "B" and "3" gives "#". Out-of-range positions give "".
            binding.rcvList.addItemDecoration(object : StickyItemDecoration() {
                override fun getStickyHeaderName(position: Int): String {
                    if (mList.isEmpty()) {
                        return ""
                    }
                    return if (position >= mList.size) {
                        ""
                    } else {
                        val ch = mList[position].firstPinYin
                        if (ch[0] in 'A'..'Z') ch else "#"
                    }
                }
            })
            // Scrolls the first row whose firstPinYin equals the tapped key to the top. Because
            // the list is sorted, that row is the top of its letter group. A key with no match
            // leaves the scroll where it is.
            binding.rcvSideBar.setOnSelectIndexItemListener { key ->
                for (i in mList.indices) {
                    if (mList[i].firstPinYin.equals(key)) {
                        val layoutManager = binding.rcvList.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(i, 0)
                        break
                    }
                }
            }
        } else {
            binding.rcvSideBar.visibility = GONE
        }
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        if (!searchHint.isNullOrEmpty()) {
            binding.etSearch.hint = searchHint
        }
        if (!selectAllText.isNullOrEmpty()) {
            binding.tvSelectAll.text = selectAllText
        }
        if (mAllList == null) {
            mAllList = ArrayList()
        }
        // Case-insensitive sort on the uppercased first letter, so "b" and "A" compare as "B" and
        // "A", and the "A" item comes first.
        if (mAllList!!.size > 1) {
            mAllList?.sortWith { o1, o2 ->
                o1.firstPinYin.uppercase(Locale.getDefault()).compareTo(o2.firstPinYin.uppercase(Locale.getDefault()))
            }
        }
        mList.clear()
        // mList receives the same object references as mAllList, not copies of the items.
        mList.addAll(mAllList!!)
        adapter = WarehouseListAdapter(this, mList, isSelectMore, isShowSelect)
        binding.rcvList.adapter = adapter
        adapter.setOnclickItemListener { position ->
            //单选
            if (!isSelectMore) {
                val intent = Intent()
                intent.putExtra("select_warehouse", mList[position])
                setResult(RESULT_OK, intent)
                finish()
            }
            //多选
            else {
                // Multi-select toggle: flip the row's isSelect, redraw that row, and move the
                // counter up or down by one.
                val select = !(mList[position].isSelect) //true表示选择，false表示取消选择
                mList[position].isSelect = select
                adapter.notifyItemChanged(position)
                //选择
                if (select) {
                    selectNum++
                } else {
                    selectNum--
                }
                if (selectNum < 0) {
                    selectNum = 0
                }
                val btnText: String = if (selectNum > 0) "完成($selectNum)" else "完成"
                binding.tvOk.text = btnText
                // selectList is rebuilt from the full list, so it always matches the checked
                // rows, including those hidden by a search.
                selectList?.clear()
                for (item in mAllList!!) {
                    if (item.isSelect) {
                        selectList?.add(item)
                    }
                }
                selectAdapter?.notifyDataSetChanged()
            }
        }

        //多选
        if (isSelectMore) {
            // A null intent list is replaced so the chip adapter and both click listeners always
            // get a list.
            if (selectList == null) {
                selectList = ArrayList()
            }
            //全部仓库
            if (isShowSelectAllBtn) {
                binding.tvSelectAll.visibility = VISIBLE
            } else {
                binding.tvSelectAll.visibility = INVISIBLE
            }
            binding.rcvSelectList.visibility = VISIBLE
            binding.clBottom.visibility = VISIBLE
            selectAdapter = SelectWarehouseListAdapter(this, selectList)
            binding.rcvSelectList.adapter = selectAdapter
            selectAdapter!!.setOnclickItemListener { position ->
                val id = selectList!![position].id
                selectList!!.removeAt(position)
                selectAdapter!!.notifyDataSetChanged()
                // Unchecks every item with that id in the full list. In mList only the first match
                // is looked up, and it is redrawn only if it is visible under the current search.
                mAllList?.forEach { if (id == it.id) it.isSelect = false }
                var pos = -1
                for (i in mList.indices) {
                    if (id == mList[i].id) {
                        mList[i].isSelect = false
                        pos = i
                        break
                    }
                }
                if (pos != -1) {
                    adapter.notifyItemChanged(pos)
                }
                selectNum--
                if (selectNum < 0) {
                    selectNum = 0
                }
                val btnText: String = if (selectNum > 0) "完成($selectNum)" else "完成"
                binding.tvOk.text = btnText
            }
        }
        // Marks rows whose id appears in the incoming selection. For example, incoming ids {7, 9}
        // where 9 is named "#全部" mark only item 7 and set selectNum to 1. This runs in
        // single-select mode too.
        if (!selectList.isNullOrEmpty()) {
            selectNum = 0
            val tempMap: MutableMap<String?, String?> = LinkedHashMap()
            for (item in selectList!!) {
                tempMap[item.id] = item.ycName
            }
            for (item in mList) {
                //有数据且不等于"#全部"
                val isSelected = tempMap[item.id] != null && tempMap[item.id] != "#全部"
                item.isSelect = isSelected
                if (isSelected) {
                    selectNum++
                }
            }
        }
        val btnText: String = if (selectNum > 0) "完成($selectNum)" else "完成"
        binding.tvOk.text = btnText
        if (mList.size == 0) {
            ToastUtils.showCustomToast("暂无数据")
        }
    }

    /**
     * 搜索
     * @param search
     */
    private fun searchList(search: String?) {
        // A null query does nothing; an empty query shows a prompt toast and keeps the current
        // list.
        if (search == null) {
            return
        }
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showToast("请输入要搜索的名称")
            return
        }
        // Case-sensitive substring match on ycName over the full list, so results keep the pinyin
        // order. For example, "North" matches "North Hub" but not "north hub".
        val tempList = mAllList?.filter { it.ycName.contains(search) }
        mList.clear()
        if (tempList != null) {
            mList.addAll(tempList)
        }
        if (mList.size == 0) {
            ToastUtils.showCustomToast("暂无数据")
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 显示所有名称
     */
    private fun showAllName() {
        // Refills the visible list with every item; isSelect flags are left as they are.
        mList.clear()
        mList.addAll(mAllList!!)
        adapter.notifyDataSetChanged()
    }

    override fun initObserve() {}

    override fun onClick(view: View?) {
        // Taps that NoDoubleClickUtils reports as a double click are dropped before any branch
        // runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (view?.id) {
            R.id.iv_clear -> {
                // Setting "" fires the text watcher, which restores the full list if the box held
                // text.
                binding.etSearch.setText("")
                binding.ivClear.visibility = GONE
            }

            //完成
            R.id.tv_ok -> {
                val selectList = ArrayList<WarehouseTypeResult>()
                // Selected rows in the full list are returned, including those hidden by a search.
                // With isCanReturnEmpty false, an empty result shows a toast and the page stays open.
                for (item in mAllList!!) {
                    if (item.isSelect) {
                        selectList.add(item)
                    }
                }
                if (isCanReturnEmpty || selectList.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("select_warehouse_list", selectList)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.showCustomToast("请先选择内容")
                }
            }

            //全部仓库
            R.id.tv_select_all -> {
                // Returns an empty list under the same key as Done, whatever is currently
                // selected.
                val selectList = ArrayList<WarehouseTypeResult>()
                val intent = Intent()
                intent.putExtra("select_warehouse_list", selectList)
                setResult(RESULT_OK, intent)
                finish()
            }

            //重置
            R.id.tv_reset -> {
                // Because mList shares item objects with mAllList, clearing the flags in the full
                // list also unchecks the visible rows before the redraw.
                selectList?.clear()
                for (item in mAllList!!) {
                    item.isSelect = false
                }
                adapter.notifyDataSetChanged()
                selectAdapter?.notifyDataSetChanged()
                selectNum = 0
                val btnText: String = "完成"
                binding.tvOk.text = btnText
            }
        }
    }

    private lateinit var binding: CasualActivitySelectWarehouseBinding
}
