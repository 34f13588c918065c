/*
 * Backs the workbench menu editing screen and reports every result through LiveData fields that
 * the screen observes. It builds a grouped list of second-level menus from the full menu tree. It
 * loads, adds and updates the user's commonly used menu through the repository, and caches the
 * loaded menu in SPUtils so it can be read back when a request fails. It also fetches a user
 * attribute and sends menu taps to web pages or the CRM screen. Network work runs inside the base
 * class's launch, and each request pairs loadingLiveData with completeLiveData or loading false.
 */
package com.jalriria.jt.work_new.edit.model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work_new.edit.repository.WorkMenuEditRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.URLUtils
import com.jalriria.module_base.entity.WorkMenuBean

/**
 * 工作台菜单编辑
 */
class WorkMenuEditViewModel : BaseViewModel() {


    private val repo = WorkMenuEditRepository()

    val modeLiveData = MutableLiveData<Int>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<String>()

    val completeLiveData = MutableLiveData<Boolean>()

    val seaweedUserAttribute = MutableLiveData<Int>()

    val commonlyUsedMenuLiveData = MutableLiveData<OwnerSaveInfo>()

    val addOrUpdateCommonlyUsedMenuLiveData = MutableLiveData<Boolean>()

    // 按系统分类
    val twoLevelMenuListData = MutableLiveData<MutableList<WorkMenuBean>>(ArrayList())

    // 扁平菜单
    val commonMenuList: MutableList<WorkMenuBean> = ArrayList()

    // 最常使用
    val topMenuList: MutableList<WorkMenuBean> = ArrayList()

    private val gson by lazy {
        Gson()
    }

    /**
     * Walks the tree depth-first and calls back on each node after its own descendants. The root
     * passed in is never called back. For A→B→C, called with A, the callback gets C first, then B.
     */
    fun iterateMenu(menu: WorkMenuBean, callback: (menu: WorkMenuBean) -> Unit) {
        if (!menu.children.isNullOrEmpty()) {
            menu.children.forEach {
                iterateMenu(it, callback)
                callback(it)
            }
        }
    }

    /**
     * Drops the top level and emits one copy of each second-level menu. Each copy's children are
     * replaced by copies of that menu's third-level entries, so the source tree is never altered.
     * With onlyNotAdd true, entries whose isAdd is true are left out.
     */
    fun initTwoLevelMenu(allMenu: List<WorkMenuBean>, onlyNotAdd: Boolean) {
        // The non-null assertion relies on the ArrayList this LiveData was created with. The list
        // is cleared first so repeated calls do not pile up entries.
        twoLevelMenuListData.value!!.clear()
        val data: MutableList<WorkMenuBean> = ArrayList<WorkMenuBean>()
        for (level in allMenu) {
            if (!level.children.isNullOrEmpty()) {
                level.children.forEach {
                    val children: MutableList<WorkMenuBean> = ArrayList()
                    if (!it.children.isNullOrEmpty()) {
                        for (children2 in it.children) {
                            if (onlyNotAdd) {
                                if (!children2.isAdd) {
                                    children.add(children2.copy())
                                }
                            } else {
                                children.add(children2.copy())
                            }
                        }
                    }
                    val menus = it.copy()
                    menus.children = children
                    data.add(menus)
                }
            }
        }
        twoLevelMenuListData.value!!.addAll(data)
        // The list was changed in place, so assigning the same instance back is what notifies
        // observers. setValue must run on the main thread.
        twoLevelMenuListData.value =twoLevelMenuListData.value
    }


    /**
     * Only the first OwnerSaveInfo in the result is used. A null or empty result posts null rather
     * than leaving the previous value.
     */
    fun getCommonlyUsedMenu() {
        launch({
            loadingLiveData.postValue(true)
            val response = repo.getCommonlyUsedMenu()
            val datas: List<OwnerSaveInfo>? = response.result
            if (datas.isNullOrEmpty()) {
                commonlyUsedMenuLiveData.postValue(null)
            } else {
                val data = datas[0]
                commonlyUsedMenuLiveData.postValue(data)

                // 存储菜单
                val menuJson: String = gson.toJson(data)

                // Despite its name, version holds the stored user id, which scopes the cache key.
                var version: String? = SPUtils.getString("user_id", "")
                // The key holds environment, user id and a fixed suffix, so accounts and
                // environments do not share a cache. onFailure builds the same key, and the two
                // must stay in step.
                val cacheKey = HostUrlConfig.envKey() + version + "user_work_commonly_used_menu_cache_200"
                // 存储菜单
                SPUtils.putString(cacheKey, menuJson)
            }

        }, onComplete = {
            completeLiveData.postValue(true)
        }, onFailure = {
            // 请求失败时读取缓存的菜单
            val cacheKey = HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_commonly_used_menu_cache_200"
            val menuJson: String? = SPUtils.getString(cacheKey, "")
            if (!menuJson.isNullOrEmpty()) {
                try {
                    // A cache that fails to parse is only logged. Nothing is posted, so observers
                    // keep whatever value they had.
                    val data: OwnerSaveInfo = gson.fromJson(menuJson, object : TypeToken<OwnerSaveInfo>() {}.type)
                    commonlyUsedMenuLiveData.postValue(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * An empty id means no menu has been saved yet, so it adds one; any other id updates that
     * record.
     */
    fun addOrUpdateCommonlyUsedMenu(id: String = "", bean: ArrayList<PostEditMenu>) {
        launch({
            loadingLiveData.postValue(true)
            var response: BaseResult<*>
            response = if (id.isEmpty()) {
                repo.addCommonlyUsedMenu(bean)
            } else {
                repo.updateCommonlyUsedMenu(id,bean)
            }

            // Two separate failure checks apply here. A false success flag posts the message, and
            // so does a result that equals false. A null or non-Boolean result passes the second
            // check and counts as success.
            if (!response.success) {
                errorLiveData.postValue(response.msg)
                return@launch
            }

            if(response.result == false){
                errorLiveData.postValue(response.msg)
                return@launch
            }
            // Posted only when both checks pass. The failure callback is empty, so a thrown
            // request posts neither an error nor this value.
            addOrUpdateCommonlyUsedMenuLiveData.postValue(true)
        },
            onComplete = {
                completeLiveData.postValue(true)
            },
            onFailure = {
            }
        )
    }

    /**
     * Falls back to 1 whenever the code is not 200, the result is null, or the request fails. Only
     * a successful non-null result is parsed as an Int.
     */
    fun getSeaweedUserAttribute(isShowLoading: Boolean = true) {
        launch({
            loadingLiveData.postValue(isShowLoading)
            val response = repo.getSeaweedUserAttribute()
            if (response.code == 200) {
                val data: String? = response.result
                if (data != null) {
                    seaweedUserAttribute.postValue(data.toInt())
                } else {
                    seaweedUserAttribute.postValue(1)
                }
            } else {
                seaweedUserAttribute.postValue(1)
            }

            // Loading is switched off here and again in onComplete, even when isShowLoading
            // started it as false.
            loadingLiveData.postValue(false)

        }, false, onComplete = {
            loadingLiveData.postValue(false)
        }, onFailure = {
            seaweedUserAttribute.postValue(1)
        }
        )
    }

    /**
     * Returns true only when navigation was started. A null or empty pageKey, or a key that is not
     * http after rewriting, returns false so the caller can handle it another way.
     */
    fun dispatchRouterH5(
        context: Context,
        pageKey: String?,
        menuName: String,
        seaweedUserAttribute: Int
    ): Boolean {
        if (!pageKey.isNullOrEmpty()) {
            // 内部h5
            var properRouter = pageKey
            if (properRouter.startsWith("h5://")) {
                properRouter = HostUrlConfig.getVisitorQrCodeUrl() +
                        properRouter.replace("h5://", "h5/#/")
            }
            if (properRouter.startsWith("http")) {
                // 11大屏
                val h5For11Request = H5For11Request()
                val seaweedSign = H5For11Request.SeaweedSign()
                // The user name and attribute are serialised into "web_data_big_screen" before any
                // page is opened. This happens for every http link, whichever screen is chosen.
                val userName = SPUtils.getString("user_name", "")
                seaweedSign.customerId = userName
                seaweedSign.userAttribute = seaweedUserAttribute.toString()
                h5For11Request.userInfo = seaweedSign
                SPUtils.putString("web_data_big_screen", gson.toJson(h5For11Request))
                val map = URLUtils.URLRequest(properRouter)
                // The showNativeTitle query value picks the screen. "false" opens
                // common_js_activity with an empty title, and "true" opens it with menuName. A
                // missing or other value opens /page_webview with the title and type extras.
                val type = when (map["showNativeTitle"]) {
                    "false" -> 0
                    "true" -> 2
                    else -> 1
                }
                if (type == 1) {
                    Router.startUri(
                        DefaultUriRequest(context, "/page_webview")
                            .putExtra("title", menuName)
                            .putExtra("url", properRouter)
                            .putExtra("type", type)
                            .overridePendingTransition(
                                R.anim.enter_right_anim,
                                R.anim.exit_left_anim,
                            )
                    )
                } else {
                    Router.startUri(
                        DefaultUriRequest(context, "common_js_activity")
                            .putExtra("title", if (type == 2) menuName else "")
                            .putExtra("url", properRouter)
                            .overridePendingTransition(
                                R.anim.enter_right_anim,
                                R.anim.exit_left_anim,
                            )
                    )
                }
                return true
            }

        }
        return false

    }

    fun startCrmUrl(context: Context, router: String) {
        val crmAppUrl = HostUrlConfig.getCRMAppUrl()
        val url: String = router.replace("crm://", crmAppUrl)

        Router.startUri(
            DefaultUriRequest(context, "crm_activity").putExtra(
                "url",
                url
            )
        )
    }

    /**
     * 移除菜单
     */
    fun removeMenu(menuList: List<WorkMenuBean>, removedUri: String) {

        // Searches only the third level. The indices are overwritten on each hit, so the last
        // matching entry wins and at most one entry is removed.
        var index1 = -1
        var index2 = -1
        var index3 = -1
        for (i in 0 until menuList.size) {
            val firstMenu = menuList[i]
            if (!firstMenu.children.isNullOrEmpty()) {
                for (j in 0 until firstMenu.children.size) {
                    val secondMenu = firstMenu.children[j]
                    if (!secondMenu.children.isNullOrEmpty()) {
                        for (k in 0 until secondMenu.children.size) {
                            val threeMenu = secondMenu.children[k]
                            // This is a prefix match, so "a/b" also matches an entry routed to
                            // "a/bc".
                            if (threeMenu.routerurl.startsWith(removedUri)) {
                                index1 = i
                                index2 = j
                                index3 = k
                            }
                        }
                    }
                }
            }
        }
        if (index1 != -1) {
            // Mutates the caller's nested children list in place. Nothing is posted to any
            // LiveData here.
            val remove = menuList[index1].children[index2].children.removeAt(index3)
            Log.d("Workbench", "移除菜单:【 " + remove.menuname + " 】, 路径:【 " + remove.routerurl + " 】")
        }
    }


}
