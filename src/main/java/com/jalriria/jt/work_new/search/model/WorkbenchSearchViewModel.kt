/*
 * Holds a workbench menu tree and a text-filtered flat list drawn from it, and routes menu taps to
 * web pages. The tree comes from the repository; when that request hits the error path, it is read
 * instead from a JSON cache in shared preferences. search waits 100 ms and cancels any earlier
 * search still running. It then walks every root's descendants and rebuilds the display list in
 * place from matching menus. Both LiveData values are the same list objects, mutated and re-posted
 * each time. A separately fetched user attribute is passed by callers into dispatchRouterH5, which
 * saves it to preferences before opening a web view.
 */
package com.jalriria.jt.work_new.search.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work_new.search.repository.WorkbenchSearchRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.URLUtils
import com.jalriria.module_base.entity.WorkMenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkbenchSearchViewModel : BaseViewModel() {
    private val repo: WorkbenchSearchRepository by lazy { WorkbenchSearchRepository() }
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String?>()
    /**
     * The initial ArrayList is the instance search clears and refills, so the `!!` reads rely on
     * this non-null starting value.
     */
    val displayMenuListData: MutableLiveData<MutableList<WorkMenuBean>> =
        MutableLiveData<MutableList<WorkMenuBean>>(ArrayList<WorkMenuBean>())
    val allMenuListData: MutableLiveData<MutableList<WorkMenuBean>> =
        MutableLiveData<MutableList<WorkMenuBean>>(ArrayList<WorkMenuBean>())
    val seaweedUserAttribute = MutableLiveData<Int>()
    /**
     * Cached after the first non-empty read; an empty stored id is read from preferences again on
     * every call.
     */
    private var userId: String? = ""
    private fun getUserId(): String? {
        if (this.userId.isNullOrEmpty()) {
            this.userId = SPUtils.getString("user_id", "")
        }
        return this.userId
    }

    /**
     * Holds the latest search so the next call can cancel it, which usually happens during its 100
     * ms delay.
     */
    var searchJob: Job? = null

    /**
     * 根据输入框内容过滤搜索
     *
     * @param searchText
     */
    fun search(searchText: String?) {
        if (this.searchJob != null && this.searchJob!!.isActive && this.searchJob != null && !this.searchJob!!.isCompleted) {
            this.searchJob!!.cancel()
        }
        searchJob = viewModelScope.launch {
            delay(100) // 防止频繁操作
            // Cleared in place, so null or empty text posts an empty list rather than the full
            // menu.
            val searchList: MutableList<WorkMenuBean> = displayMenuListData.value!!
            searchList.clear()

            if (!searchText.isNullOrEmpty()) {
                for (rootMenu in allMenuListData.value!!) {
                    // Root menus are never passed to the callback, and level-1 menus are skipped,
                    // so only deeper entries can match.
                    iterateMenu(rootMenu) { menu ->
                        if (menu.menuname.contains(searchText) && menu.level != 1) {
                            searchList.add(menu)
                        }
                    }
                }
            }

            // Only the first entry whose route starts with this prefix is dropped.
            removeMenu(searchList, "addMenu://")

            // setValue is fine here because viewModelScope runs on the main thread.
            displayMenuListData.setValue(searchList)
        }
    }

    private fun removeMenu(list: MutableList<WorkMenuBean>, blockUrl: String) {
        val remove =
            list.firstOrNull { it.routerurl.startsWith(blockUrl) }

        if (remove != null) {
            list.remove(remove)
        }
    }

    fun iterateMenu(
        menu: WorkMenuBean,
        callback: (WorkMenuBean) -> Unit
    ) {
        // Visits depth-first, each child after its own descendants: for root A with child B and
        // grandchild C, the callback gets C, then B.
        if (!menu.children.isNullOrEmpty()) {
            for (childMenu in menu.children) {
                iterateMenu(childMenu, callback)
                callback(childMenu)
            }
        }
    }

    /**
     * 获取菜单
     */
    fun getWorkMenuList() {
        launch({
            // The supervisor is a child of the current job and is completed right after async
            // starts. It then finishes once that request ends, and a failed request surfaces
            // through await instead of cancelling the parent directly.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val list = async(supervisor + Dispatchers.Main) { repo.getWorkMenuList() }
                .also { supervisor.complete() }
                .await().result
            val allMenu: MutableList<WorkMenuBean> = allMenuListData.value!!
            allMenu.clear()
            // An empty or null result still posts the cleared list, so observers see no menus.
            if (list == null || list.isEmpty()) {
                allMenuListData.postValue(allMenu)
                loadingLiveData.postValue(false)
                return@launch
            }

            // Same list instance as before, refilled and re-posted.
            allMenu.addAll(list)

            allMenuListData.postValue(allMenu)
        }, onComplete = {}, onFailure = {}, onError = {
            getCacheMenuList()
        })
    }

    /**
     * 加载缓存的菜单数据
     */
    fun getCacheMenuList() {
        // The environment key and user id are part of the key, so each environment and user has a
        // separate cache.
        val key =
            HostUrlConfig.envKey() + getUserId() + "user_work_menu_all_info_200"
        val cacheDataStr = SPUtils.getString(key, "")
        if (!cacheDataStr.isNullOrEmpty()) {
            try {
                val list: List<WorkMenuBean> =
                    ApiFactory.gson.fromJson(
                        cacheDataStr,
                        object : TypeToken<List<WorkMenuBean>>() {}.type)
                val allMenu: MutableList<WorkMenuBean> = allMenuListData.value!!
                // Appended to whatever the list already holds; it is not cleared first.
                allMenu.addAll(list)
                allMenuListData.postValue(allMenu)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取用户拥有的属性标签，失败时默认为 1
     */
    fun getSeaweedUserAttribute(isShowLoading: Boolean = true) {
        launch({

            loadingLiveData.postValue(isShowLoading)

            val response = repo.getSeaweedUserAttribute()

            // Any response other than code 200 with a non-null result falls back to attribute 1,
            // as does the error lambda below.
            if (response.code == 200 && response.result != null) {
                seaweedUserAttribute.postValue(
                    response.result!!.toInt(),
                )
            }
            else{
                seaweedUserAttribute.postValue(1)
            }

            loadingLiveData.postValue(false)
        }, false, {
            loadingLiveData.postValue(false)
        }, {}, {
            seaweedUserAttribute.postValue(1)
        })
    }

    /**
     * 调用路由跳转
     *
     * @param menuName
     */
    fun dispatchRouterH5(
        context: Context,
        pageKey: String?,
        menuName: String,
        seaweedUserAttribute: Int
    ): Boolean {
        // Returns false for a null or empty key, and for any key that is not http after the h5
        // rewrite, so the caller can handle it another way.
        if (!pageKey.isNullOrEmpty()) {
            var router: String = pageKey
            if (router.startsWith("h5://")) {
                router =
                    HostUrlConfig.getVisitorQrCodeUrl() + router.replace("h5://", "h5/#/")
            }
            if (router.startsWith("http")) {
                val request = H5For11Request()
                val sign: H5For11Request.SeaweedSign = H5For11Request.SeaweedSign()
                sign.setCustomerId(SPUtils.getString("user_name", ""))
                sign.setUserAttribute(seaweedUserAttribute.toString())
                request.setUserInfo(sign)

                // Written before routing so the opened page can read the customer id and attribute
                // from this key.
                SPUtils.putString(
                    "web_data_big_screen",
                    ApiFactory.gson.toJson(request)
                )

                // 根据链接中的 showNativeTitle 参数决定标题的显示方式
                val params: Map<*, *> = URLUtils.URLRequest(router)
                // For showNativeTitle, "true" gives 2, "false" gives 0, and an absent or any other
                // value gives 1.
                var type = 0
                val showNativeTitle = params.get("showNativeTitle") as String?


                if (showNativeTitle != null && showNativeTitle == "true") {
                    type = 2
                } else if (showNativeTitle == null || showNativeTitle != "false") {
                    type = 1
                }

                // Types 0 and 2 open the JS activity; only type 2 shows the menu name, and type 0
                // gets an empty title.
                if (type != 1) { // Native 标题
                    var title: String? = ""
                    if (type == 2) {
                        title = menuName
                    }
                    //H5界面
                    Router.startUri(
                        DefaultUriRequest(
                            context,
                            "common_js_activity"
                        )
                            .putExtra("title", title)
                            .putExtra("url", router)
                            .overridePendingTransition(
                                R.anim.enter_right_anim,
                                R.anim.exit_left_anim
                            )
                    )
                } else { // H5 普通子页面

                    // Type 1 uses the web view page and passes the type along with the menu name
                    // as title.
                    Router.startUri(
                        DefaultUriRequest(
                            context,
                            "/page_webview"
                        )
                            .putExtra("title", menuName)
                            .putExtra("url", router)
                            .putExtra("type", type)
                            .overridePendingTransition(
                                R.anim.enter_right_anim,
                                R.anim.exit_left_anim
                            )
                    )
                }

                return true
            }
        }

        return false
    }

    fun startCrmUrl(context: Context, router: String) {
        val router: String = router.replace("crm://", HostUrlConfig.getCRMAppUrl())
        Router.startUri(
            DefaultUriRequest(
                context,
                "crm_activity"
            )
                .putExtra("url", router)
        )
    }
}
