/*
 * Lets the user move workbench menu items between a pool of hidden items and the list shown on the
 * workbench, then saves the resulting visibility and order. initData reads the parent menus from
 * the intent into mAllMenuList and splits their children by isShow: hidden ones go to addList for
 * the top grid, and shown ones go into parent copies in mChildList for the lower list. The add and
 * delete callbacks flip isShow on the children inside mAllMenuList and rebuild both views from it.
 * The finish button numbers every child and sends the result through the view model; on success
 * the menus are cached per environment and user, an event is posted and the screen closes.
 */
package com.jalriria.jt.work

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.work.bind.model.ViewModelWorkMenuEdit
import com.jalriria.jt.work.bind.model.entity.WorkMenuEditBean
import com.jalriria.jt.work.casual.ViewTypeNewWorkEditAdd
import com.jalriria.jt.work.casual.WorkEditMenuChildAdapter
import com.jalriria.jt.work.casual.WorkEditMenuParentAdapter
import com.jalriria.jt.work.databinding.WorkActivityNewWorkMenuEditBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.L
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * Acts as the click listener for the title bar, for add taps in the top grid and for delete taps
 * in the lower list.
 */
@Deprecated(message = "2.0.0 移除")
class WorkNewMenuEditActivity : BaseActivity(), View.OnClickListener,
    ViewTypeNewWorkEditAdd.OnMenuAddItemClickListener, WorkEditMenuChildAdapter.OnMenuDeleteItemClickListener {

    private val viewModel: ViewModelWorkMenuEdit by viewModels()
    private lateinit var binding: WorkActivityNewWorkMenuEditBinding

    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    var startTime: Long = 0
    /**
     * 父菜单
     */
    private val mAllMenuList = mutableListOf<WorkMenuBean>()
    /**
     * 第一个recycle 全部添加到工作台的菜单
     */
    private val addList = arrayListOf<WorkMenuBean>()
    /**
     * Holds at most one item, a ViewTypeNewWorkEditAdd wrapping the whole addList, or nothing when
     * addList is empty.
     */
    private val addMenuList = mutableListOf<ItemViewType>()
    private lateinit var addAdapter: BaseAdapter

    /**
     * 展示在工作台的子菜单
     */
    private val mChildList = mutableListOf<WorkMenuBean>()

    override fun getRootView(): View {
        binding = WorkActivityNewWorkMenuEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "管理我的应用"
        binding.clTitle.tvAction.visibility = View.VISIBLE
        binding.clTitle.tvAction.text = "完成"
        binding.clTitle.tvAction.setTextColor(resources.getColor(R.color.color_4272FF))
        binding.clTitle.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clTitle.tvAction.setOnClickListener(this)
        initRecyclerView()
    }

    /**
     * 初始化展示添加进来的recyclerview
     */
    private fun initRecyclerView() {
        addAdapter = BaseAdapter(this, addMenuList)
        // Four columns with vertical scrolling turned off, so the grid does not scroll on its own.
        binding.rcvTop.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rcvTop.adapter = addAdapter
    }

    override fun initData() {
        // Reads the same key as PARAM_DATA; a missing extra leaves mAllMenuList empty.
        val data = intent.getSerializableExtra("param_data")
        mAllMenuList.clear()
        data?.let {
            mAllMenuList.addAll(it as MutableList<WorkMenuBean>)
        }

        // With no menus, neither view gets data and rvList never gets an adapter.
        if(mAllMenuList.isEmpty()) return
        // 每个父菜单里如果子菜单的IsShow==0，就放在顶部第一个Recyclerview中，IsShow==1的放在展示在第二个Recyclerview中
        addMenuList.clear()
        mChildList.clear()
        val hiddenAppList = arrayListOf<WorkMenuBean>()
        val visibleList = arrayListOf<WorkMenuBean>()
        mAllMenuList.forEach { parent ->
            val childList = arrayListOf<WorkMenuBean>()
            for (child in parent.children) {
                if (child.isShow == 1) {
                    childList.add(child)
                } else {
                    hiddenAppList.add(child)
                }
            }
            // The copy is given only the shown children, which are the same instances found in
            // parent.children, so isShow changes made through mAllMenuList reach them.
            val parentBean = parent.copy()
            parentBean.children = childList
            if (parentBean.children.size > 0) {
                visibleList.add(parentBean)
            }
        }
        // Hidden children are appended in parent order, then in child order.
        addList.addAll(hiddenAppList)
        setAddAdapterData()
        mChildList.addAll(visibleList)
        setChildAdapter()
    }

    private fun setAddAdapterData() {
        addMenuList.clear()
        if(addList.size > 0) {
            // The activity is passed as the add listener, so taps in the grid land in
            // onMenuAddItemClick.
            addMenuList.add(ViewTypeNewWorkEditAdd(this, addList, this))
            binding.rcvTop.visibility = View.VISIBLE
            binding.textTopHint.visibility = View.VISIBLE
            binding.viewTopLine.visibility = View.VISIBLE
        }else{
            binding.rcvTop.visibility = View.GONE
            binding.textTopHint.visibility = View.GONE
            binding.viewTopLine.visibility = View.GONE
        }
        addAdapter.setForceRefreshData(addMenuList)
    }

    /**
     * 初始化工作台中显示的子菜单
     */
    private fun setChildAdapter() {
        // A new adapter and layout manager are built on every call, so refreshData gets a fresh
        // list each time.
        val mAdapter = WorkEditMenuParentAdapter(this, mChildList, this)

        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = mAdapter
    }

    override fun initObserve() {
        viewModel.tipLiveData.observe(this) {
            dismissMyDialog()
            ToastUtils.showCustomToast(it)
        }
        viewModel.editLiveData.observe(this) {
            dismissMyDialog()
            if (it) {
                ToastUtils.showCustomToast("设置成功")
                //写入缓存
                val info: String = ApiFactory.gson.toJson(mAllMenuList)
                // The key is the environment key, then the stored user_id, then a fixed suffix.
                // The value is mAllMenuList after onClick has updated its children's sort.
                SPUtils.putString(
                    HostUrlConfig.envKey() + SPUtils.getString(
                        "user_id",
                        ""
                    ) + "user_work_menu_all_info_200", info
                )
                // Tells other screens that the menus changed; the payload is empty.
                LiveEventBus.get<Any>("work_menu_edit_completed").post("")
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) return
        if (v == binding.clTitle.tvBackBar) {
            finish()
        } else if (v == binding.clTitle.tvAction) {
            //把需要显示的菜单加到parent中的children中
            mAllMenuList.forEach { parent ->
                if (!parent.children.isNullOrEmpty()) {
                    // For a parent that matches a shown copy by id, each shown child is removed
                    // from parent.children and re-added at the end. For example, [A hidden, B
                    // shown, C shown] becomes [A, B, C], so shown children follow hidden ones in
                    // the order the copy holds them.
                    mChildList.forEach { child ->
                        if (parent.id == child.id) {
                            child.children.forEach { oldChild ->
                                parent.children.remove(oldChild)
                            }
                            parent.children.addAll(child.children)
                        }
                    }
                }
            }
            val editMenus: MutableList<WorkMenuEditBean> = ArrayList()
            //拿到设置好的菜单
            mAllMenuList.forEach { parent ->
                if (!parent.children.isNullOrEmpty()) {
                    // Every child is numbered, hidden ones included, and the numbering restarts at
                    // 0 for each parent. The index becomes both the local sort and the orderNum
                    // sent to the server.
                    for (i in parent.children.indices) {
                        parent.children[i].sort = i
                        val menu = WorkMenuEditBean()
                        menu.orderNum = i
                        menu.isShow = parent.children[i].isShow
                        // The route with its slashes removed becomes the id, e.g. "/a/b" gives
                        // "ab".
                        menu.menuId = parent.children[i].routerurl.replace("/", "")
                        editMenus.add(menu)
                    }
                }
            }
            //调用更新接口
            viewModel.menuEdit(editMenus)
        }
    }

    /**
     * The bean comes from the top grid. It is taken out of addList, then looked up in mAllMenuList
     * by parentid and id, and marked shown so that refreshData puts it back at its position within
     * its parent.
     */
    override fun onMenuAddItemClick(bean: WorkMenuBean) {
        // 从总菜单的子菜单中找到点击的，把它的IsShow设置为1
        addList.remove(bean)
        setAddAdapterData()
        mAllMenuList.forEach { parent ->
            if (parent.id == bean.parentid) {
                parent.children.forEach { child ->
                    if (bean.id == child.id) {
                        L.e("---", "child.id=${child.id}")
                        child.isShow = 1
                    }
                }
            }
        }
        refreshData()
    }

    /**
     * A deleted item goes to the front of addList, so the newest removal shows first in the grid.
     */
    override fun onMenuDeleteItemClick(bean: WorkMenuBean) {
        addList.add(0, bean)
        setAddAdapterData()
        mAllMenuList.forEach {
            if (it.id == bean.parentid) {
                it.children.forEach { child ->
                    if (bean.id == child.id) {
                        // Setting isShow to 0 makes refreshData leave the child out of the lower
                        // list; the parent is dropped too when none of its children remain shown.
                        child.isShow = 0
                    }
                }
            }
        }
        refreshData()
    }

    /**
     * Rebuilds only the lower list from mAllMenuList, using the same split as initData, and leaves
     * addList as it is.
     */
    private fun refreshData() {
        mChildList.clear()
        val list = arrayListOf<WorkMenuBean>()
        mAllMenuList.forEach { parent ->
            val childList = arrayListOf<WorkMenuBean>()
            for (child in parent.children) {
                if (child.isShow == 1) {
                    childList.add(child)
                }
            }
            val parentBean = parent.copy()
            parentBean.children = childList
            if (parentBean.children.size > 0) {
                list.add(parentBean)
            }
        }
        mChildList.addAll(list)
        setChildAdapter();
    }

    override fun onResume() {
        super.onResume()
        //页面埋点
        val time = SharedPrefUtils.getStringNotClear(
            SPUtils.getString(
                "user_id",
                ""
            ) + "work_menu_edit_page", "10000"
        )
        // The stored value is the time of the last counted visit. When nothing is stored, the
        // default parses to a time that isToday rejects, so a first visit also counts as a unique
        // visitor.
        if (time.isNotEmpty() && !DateUtils.isToday(time.toLong())) {
            val uvMap = HashMap<String, Any>()
            uvMap["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(
                this,
                "work_menu_edit_page",
                uvMap
            )
            // Saving the current time limits the uv event to once per day for each user id.
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString(
                    "user_id",
                    ""
                ) + "work_menu_edit_page",
                System.currentTimeMillis().toString()
            )
        }
        startTime = System.currentTimeMillis()
        val pvMap = HashMap<String, Any>()
        pvMap["pv"] = "页面浏览量"
        // A pv event is sent on every resume, including returns from the background.
        MobclickAgent.onEventObject(this, "work_menu_edit_page", pvMap)
    }

    override fun onPause() {
        super.onPause()
        // The elapsed milliseconds since the last onResume are truncated to Int for onEventValue.
        val endTime = System.currentTimeMillis() - startTime
        val timeMap = HashMap<String, String>()
        timeMap["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "work_menu_edit_time_page",
            timeMap,
            endTime.toInt()
        )
    }

    companion object {
        /**
         * Callers should use this key for the serialized parent menu list that initData reads.
         */
        const val PARAM_DATA = "param_data"
    }
}
