/*
 * Lets the user pick which menu items appear in a saved set of common shortcuts. The menu tree
 * arrives as an intent extra, and setMenuList flattens it into groups kept in allTwoLevelMenu. The
 * saved selection from getCommonlyUsedMenu then marks items with isAdd and fills topList. The two
 * adapter callbacks move items between topList and the bottom list by flipping isAdd, and
 * refreshData rebuilds the bottom list from allTwoLevelMenu. Saving sends topList's ids and
 * positions through addOrUpdateCommonlyUsedMenu, whose result broadcasts a refresh event and
 * closes the screen.
 */
package com.jalriria.jt.work.view.edit_recommend_menu

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.work.R
import com.jalriria.jt.work.adapter.WorkMenuChildListAdapter
import com.jalriria.jt.work.adapter.WorkMenuTwoLevelListAdapter
import com.jalriria.jt.work.databinding.WorkActivityEditRecommentMenuBinding
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * 编辑推荐菜单
 */
class EditRecommendMenuActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: WorkViewModel by viewModels()
    private lateinit var binding: WorkActivityEditRecommentMenuBinding
    private var adapter: WorkMenuTwoLevelListAdapter? = null
    private var topAdapter: WorkMenuChildListAdapter? = null
    /**
     * Master copy of every second-level group with its full children; isAdd on each child records
     * whether it sits in topList.
     */
    private val allTwoLevelMenu = arrayListOf<WorkMenuBean>()
    /**
     * Items currently chosen, in display order; this order decides the sort values sent on save.
     */
    private val topList = arrayListOf<WorkMenuBean>()
    /**
     * Copies of topList taken when the saved selection loads, used by onClick to skip an unchanged
     * save.
     */
    private val oldTopList = arrayListOf<WorkMenuBean>()
    /**
     * Groups shown in the bottom list, holding only children that are not yet added; rebuilt by
     * refreshData.
     */
    private val list = arrayListOf<WorkMenuBean>()
    /**
     * Id of the saved record from the server, passed back when saving; stays empty if no saved
     * record arrives.
     */
    private var commonlyUsedSaveId = ""
    private var startTime: Long = 0

    /**
     * 获取布局根控件
     */
    override fun getRootView(): View {
        binding = WorkActivityEditRecommentMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "管理我的应用"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.text = "完成"
        binding.clTitle.tvAction.setTextColor(ContextCompat.getColor(this, R.color.color_4272FF))
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        //设置顶部已添加的推荐菜单网格布局管理器，设置成网格布局管理器样式
        binding.rcvTop.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        //设置底部菜单列表布局管理器，设置成垂直的列表布局管理器样式
        binding.rvList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    override fun initData() {
        // If the extra is missing or empty, the method returns at once: no adapters are set and
        // the saved selection is never requested.
        val allOneLevelMenu: ArrayList<WorkMenuBean>? =
            intent.getSerializableExtra("allOneLevelMenu") as ArrayList<WorkMenuBean>?
        if (allOneLevelMenu.isNullOrEmpty()) return
        //推荐菜单列表
        topAdapter = WorkMenuChildListAdapter(
            this, topList, true, isAdd = false
        ) { position: Int ->
            val oldBean = topList[position].copy()
            topList.removeAt(position)
            topAdapter?.notifyDataSetChanged()
            //重新刷新数据
            for (oneBean in allTwoLevelMenu) {
                // Items are matched by parent group id and then item id, so only the matching
                // child in the master copy is flagged as available again.
                if (oneBean.id == oldBean.parentid) {
                    val twoBeans = oneBean.children ?: continue
                    for (twoBean in twoBeans) {
                        if (oldBean.id == twoBean.id) {
                            twoBean.isAdd = false
                        }
                    }
                }
            }
            refreshData()

        }
        binding.rcvTop.adapter = topAdapter
        //所有菜单列表
        adapter = WorkMenuTwoLevelListAdapter(
            this, list, isEdit = true, isAdd = true
        ) { oneIndex: Int, twoIndex: Int ->
            //判断当前是否可以添加
            if (list[oneIndex].children!![twoIndex].isCanAdd) {
                val twoBean = list[oneIndex].children!![twoIndex]
                // twoBean is the same object held in allTwoLevelMenu, because refreshData copies
                // only the group and not its children.
                topList.add(twoBean)
                topAdapter?.notifyDataSetChanged()
                //重新刷新数据
                for (oneBean in allTwoLevelMenu) {
                    if (oneBean.id == twoBean.parentid) {
                        val childBeans = oneBean.children ?: continue
                        for (childBean in childBeans) {
                            if (twoBean.id == childBean.id) {
                                childBean.isAdd = true
                            }
                        }
                    }
                }
                refreshData()
            }
        }
        binding.rvList.adapter = adapter
        // The adapter is already attached, so the notify at the end of setMenuList shows the full
        // list before the saved selection arrives.
        setMenuList(allOneLevelMenu)
        viewModel.getCommonlyUsedMenu()
    }

    override fun initObserve() {
        viewModel.apply {
            loadingLiveData.observe(this@EditRecommendMenuActivity) {
                if (it) {
                    // The dialog is shown only on true; completeLiveData is what closes it.
                    showMyDialog()
                }
            }
            completeLiveData.observe(this@EditRecommendMenuActivity) {
                dismissMyDialog()
            }
            errorLiveData.observe(this@EditRecommendMenuActivity) {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showCustomToast(it.toString())
                }
            }
            menuListLiveData.observe(this@EditRecommendMenuActivity) {

            }
            commonlyUsedMenuLiveData.observe(this@EditRecommendMenuActivity) {
                if (it != null) {
                    commonlyUsedSaveId = it.id
                    val keyInfo = it.keyInfo
                    if (keyInfo.isNotEmpty()) {
                        // keyInfo is a JSON array of PostEditMenu entries; only their ids are used
                        // to decide membership.
                        val list: List<PostEditMenu>? = Gson().fromJson(
                            keyInfo, object : TypeToken<List<PostEditMenu>>() {}.type
                        )
                        if (!list.isNullOrEmpty()) {
                            // If an id appears twice, associate keeps the last entry, and
                            // membership is unaffected.
                            val map = list.associate { it.id to it.sort }
                            topList.clear()
                            // topList is rebuilt in the order items appear in allTwoLevelMenu, not
                            // in the saved sort order.
                            for (itemBean in allTwoLevelMenu) {
                                itemBean.children?.forEach {
                                    val bool = map[it.id] != null
                                    it.isAdd = bool
                                    if (bool) {
                                        topList.add(it)
                                    }
                                }
                            }

                            for (bean in topList) {
                                // Snapshots use copy so later edits to isAdd on the live items do
                                // not change the baseline.
                                oldTopList.add(bean.copy())
                            }
                            topAdapter?.notifyDataSetChanged()
                            refreshData()
                        }
                    }
                }
            }
            addOrUpdateCommonlyUsedMenuLiveData.observe(this@EditRecommendMenuActivity) {
                if (it) {
                    //通知工作页面回调，刷新数据
                    LiveEventBus.get<Any>("work_add_or_update_work_child_menu").post(1)
                    ToastUtils.showCustomToast("提交成功")
                    finish()
                }
            }
        }
    }

    private fun refreshData() {
        list.clear()
        for (oneBean in allTwoLevelMenu) {
            // The group is copied with a new children list, so allTwoLevelMenu keeps every child
            // while the visible copy drops the added ones.
            val newTwoLevelList = arrayListOf<WorkMenuBean>()
            oneBean.children?.forEach {
                if (!it.isAdd) {
                    newTwoLevelList.add(it)
                }
            }
            // Groups whose children are all added are left out of the bottom list entirely.
            if (newTwoLevelList.isNotEmpty()) {
                val itemBean = oneBean.copy()
                itemBean.children = newTwoLevelList
                list.add(itemBean)
            }
        }
        // The top grid and its hint are hidden together when nothing is selected.
        if (topList.isEmpty()) {
            binding.rcvTop.visibility = View.GONE
            binding.textTopHint.visibility = View.GONE
        } else {
            binding.rcvTop.visibility = View.VISIBLE
            binding.textTopHint.visibility = View.VISIBLE
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 处理获取到的菜单数据
     */
    private fun setMenuList(menus: List<WorkMenuBean>) {
        // Only the outer list is copied; the removal below still edits the children lists of the
        // beans passed in.
        val bean: MutableList<WorkMenuBean> = ArrayList()
        bean.addAll(menus)
        var indexList = -1
        var indexXp = -1
        var indexAdd = -1
        // 只检查第一个带子菜单的推荐分组，找到其中常用菜单下的"添加"入口
        outer@ for (i in bean.indices) {
            val item = bean[i]
            if (item.routerurl != "recommend://") continue
            if (item.children.isNullOrEmpty()) continue
            val menuList = item.children!!
            for (j in menuList.indices) {
                val menu = menuList[j]
                if (menu.routerurl == "commonlyUsed://") {
                    menu.isCanAdd = false
                    val child = menu.children
                    if (!child.isNullOrEmpty()) {
                        for (k in child.indices) {
                            child[k].isCanAdd = false
                            if (child[k].routerurl == "addMenu://") {
                                indexList = i
                                indexXp = j
                                indexAdd = k
                                break@outer
                            }
                        }
                    }
                    break
                }
            }
            break
        }
        if (indexList != -1) {
            // For example, if the add entry is child k=2 of menu j=0 in group i=1, then
            // bean[1].children[0].children loses its third element.
            bean[indexList].children!![indexXp].children!!.removeAt(indexAdd)
        }
        // Only second-level entries are kept; first-level beans without children contribute
        // nothing.
        bean.forEach { first ->
            if (first.children != null) {
                first.children?.forEach { second ->
                    allTwoLevelMenu.add(second)
                }
            }
        }
        // At this point no item is marked isAdd yet, so the bottom list shows every group until
        // the saved selection is applied.
        allTwoLevelMenu.forEach { twoMenu ->
            list.add(twoMenu)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) return
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.clTitle.tvAction) {
            // topList == oldTopList compares element by element, so the save is skipped only when
            // both lists are non-empty and hold equal items in the same order.
            if (oldTopList.isNotEmpty()) {
                if (topList.isNotEmpty()) {
                    if (topList == oldTopList) {
                        finish()
                        return
                    }
                }
            }
            // An empty topList sends an empty list, which clears the saved selection.
            val param = arrayListOf<PostEditMenu>()
            if (topList.isNotEmpty()) {
                for (j in topList.indices) {
                    val editMenu = PostEditMenu()
                    editMenu.id = topList[j].id
                    // Sort values start at 4: three chosen items get 4, 5 and 6.
                    editMenu.sort = j + 4
                    param.add(editMenu)
                }
            }
            viewModel.addOrUpdateCommonlyUsedMenu(commonlyUsedSaveId, param)
        }
    }

    override fun onResume() {
        super.onResume()
        //进入页面人数（daily active user)统计
        val spKey = SPUtils.getString("user_id", "") + "edit_recommend_menu_page"
        val uvLongSave = SharedPrefUtils.getStringNotClear(spKey, "10000")
        if (uvLongSave.isNotEmpty()) {
            // toLong throws if the stored value is not numeric; the key normally holds a
            // millisecond timestamp written below.
            val uvSave = uvLongSave.toLong()
            // The event is logged only when the stored timestamp is not today, and the timestamp
            // is then replaced with now.
            if (!DateUtils.isToday(uvSave)) {
                val mapUv = hashMapOf<String, Any>()
                mapUv["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "edit_recommend_menu_page", mapUv)
                //更新数据
                SharedPrefUtils.setStringNotClear(
                    spKey, System.currentTimeMillis().toString()
                )
            }
        }
        // Start time for the stay-time event sent from onPause.
        startTime = System.currentTimeMillis()
        //页面浏览量（page views, PV）统计
        val mapPv = hashMapOf<String, Any>()
        mapPv["pv"] = "页面浏览量"
        // A page-view event is sent on every resume, including returns from other screens.
        MobclickAgent.onEventObject(this, "edit_recommend_menu_page", mapPv)
    }

    override fun onPause() {
        super.onPause()
        //页面停留时长统计
        val duration = System.currentTimeMillis() - startTime
        val mapTime = hashMapOf<String, String>()
        mapTime["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this@EditRecommendMenuActivity,
            "edit_recommend_menu_time_page",
            mapTime,
            duration.toInt()
        )
    }
}
