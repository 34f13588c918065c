package com.jalriria.jt.work_new.widgets.menu.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.jt.work.R
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work_new.widgets.menu.repository.MenuRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.URLUtils
import com.jalriria.module_base.entity.WorkMenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class MenuViewModel : BaseViewModel() {
    private val menuRepository by lazy {
        MenuRepository()
    }

    /**
     * Receives the attribute from getSeaweedUserAttribute, which posts 1 whenever the server value
     * is missing or the call fails.
     */
    val seaweedUserAttribute: MutableLiveData<Int> = MutableLiveData()
    private val gson: Gson by lazy {
        Gson()
    }
    val loadingLiveData = MutableLiveData<Boolean>()

    val cacheMenuListLiveData = MutableLiveData<List<WorkMenuBean>>()
    val commonlyUsedMenuLiveData = MutableLiveData<OwnerSaveInfo?>()
    //首页应用
    val menuListData = MutableLiveData<MutableList<WorkMenuBean>>(mutableListOf())
    val commonMenuList = mutableListOf<WorkMenuBean>()
    //全部应用
    val allMenuListData = MutableLiveData<MutableList<WorkMenuBean>>(mutableListOf())
    private var userId = ""

    /**
     * Reads the stored id once and keeps it; while the stored value is empty it is read again on
     * every call.
     */
    private fun getUserId(): String {
        if (userId.isEmpty()) {
            userId = SPUtils.getString("user_id", "")
        }
        return userId
    }

    /**
     * 递归遍历菜单树
     * @param menu 当前节点的菜单对象
     */
    fun iterateMenu(menu: WorkMenuBean,callback:(WorkMenuBean)->Unit) {
        // 如果当前菜单有子菜单，并且子菜单不为空，则递归遍历子菜单
        if (!menu.children.isNullOrEmpty()) {
            // The callback fires for a child only after all of that child's descendants. For root
            // A → B → C the order is C, then B, and the root itself is never passed in.
            for (childMenu in menu.children) {
                // 递归遍历子菜单
                iterateMenu(childMenu,callback)
                callback.invoke(childMenu)
            }
        }
    }

    /**
     * 请求工作菜单列表
     */
    fun getWorkMenuList(queryCommon: Boolean) {
        launch({
            loadingLiveData.postValue(true)
            // The supervisor is a child of the launching coroutine's job. complete() lets it
            // finish as soon as the async child does, so it never keeps the parent waiting.
            val supervisor = SupervisorJob(coroutineContext[Job])
            val deferredResult = async(supervisor + Dispatchers.Default) {
                menuRepository.getWorkMenuList()
            }
            supervisor.complete()
            val operatorResult = deferredResult.await()
            val list = operatorResult.result as List<WorkMenuBean>?
            val menuList = allMenuListData.value!!
            menuList.clear()
            if (list.isNullOrEmpty()) {
                //空数据也需要给界面回调提示 无网络显示无网络界面 有网络但是没配应用也需要显示
                allMenuListData.postValue(menuList)
                // Returning here means the commonly used menu is not requested for an empty
                // result, even when queryCommon is true.
                return@launch
            }
            for (workMenuBean in list) {
                //如果url为workbench://不需要显示
                if (workMenuBean.routerurl == "workbench://") {
                    continue
                }
                menuList.add(workMenuBean)
            }
            //显示全部应用列表
            allMenuListData.postValue(menuList)
            if (queryCommon) {
                getCommonlyUsedMenu()
            }
        }, onError = { }, onFailure = {
            getCacheMenuList()
            if (queryCommon) {
                getCommonlyUsedMenu()
            }

        })
    }

    fun getSeaweedUserAttribute(isShowLoading:Boolean=true) {
        launch({
            loadingLiveData.postValue(isShowLoading)
            val operatorResult = menuRepository.getSeaweedUserAttribute()
            // Only a 200 code with a non-null result is used. Every other outcome, including
            // onFailure, falls back to 1.
            if (operatorResult.code ==200 && operatorResult.result!=null){
                seaweedUserAttribute.postValue(operatorResult.result?.toInt() ?: 1)
            }else{
                seaweedUserAttribute.postValue(1)
            }

        }, false, onError = { }, onFailure = {
            seaweedUserAttribute.postValue(1)
        })
    }

    /**
     * 获取常用应用
     */
    fun getCommonlyUsedMenu() {
        launch({
            loadingLiveData.postValue(true)
            val operatorResult = menuRepository.getCommonlyUsedMenu()
            //数据结果
            val result = operatorResult.result as List<OwnerSaveInfo>?
            if (result.isNullOrEmpty()) {
                commonlyUsedMenuLiveData.postValue(null)
                return@launch
            }
            // Only the first saved entry is used and cached. An empty result posts null and leaves
            // the existing cache untouched.
            val commonlyUsed = result[0]
            commonlyUsedMenuLiveData.postValue(commonlyUsed)
            //缓存常用应用
            val cacheStr = gson.toJson(commonlyUsed)
            // The key is the environment key, then the user id, then a fixed suffix.
            // getCacheCommonMenuList builds the same key, so both sides must change together.
            SPUtils.putString(HostUrlConfig.envKey() + getUserId()
                    + "user_work_commonly_used_menu_cache_200", cacheStr)
        }, onError = { }, onFailure = {
            getCacheCommonMenuList()
        })
    }

    /**
     * 获取缓存常用应用
     */
    fun getCacheCommonMenuList() {
        val cacheStr = SPUtils.getString(
            HostUrlConfig.envKey() + getUserId()
                    + "user_work_commonly_used_menu_cache_200", "")
        // A missing entry returns "" and posts nothing, so the LiveData keeps its previous value.
        if (!cacheStr.isNullOrEmpty()) {
            try {
                val cacheList = gson.fromJson<OwnerSaveInfo>(cacheStr, object : TypeToken<OwnerSaveInfo>() {}.type)
                commonlyUsedMenuLiveData.postValue(cacheList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取缓存菜单列表
     */
    fun getCacheMenuList() {
        // This uses the same environment-plus-user key scheme as the common-menu cache, with its
        // own suffix.
        val cacheStr = SPUtils.getString(
            HostUrlConfig.envKey() + getUserId()
                    + "user_work_menu_all_info_200", "")
        if (!cacheStr.isNullOrEmpty()) {
            try {
                val cacheMenuList = gson.fromJson<List<WorkMenuBean>>(cacheStr, object : TypeToken<List<WorkMenuBean>>() {}.type)
                cacheMenuListLiveData.postValue(cacheMenuList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    /**
     * 点击首页h5跳转
     * @param context
     * @param pageKey
     */
    fun dispatchRouterH5(context: Context, pageKey: String?, menuName: String, seaweedUserAttribute: Int): Boolean {
        if (!pageKey.isNullOrEmpty()) {
            var url: String = pageKey
            if (pageKey.startsWith("h5://")) {
                url = HostUrlConfig.getVisitorQrCodeUrl() + pageKey.replace("h5://", "h5/#/")
            }
            // Only URLs beginning with "http" (which includes https) are opened. Anything else
            // falls through and returns false.
            if (url.startsWith("http")) {
                //保存h5所需的用户信息
             val request= H5For11Request()
                val bean=H5For11Request.SeaweedSign().apply {
                    this.customerId=SPUtils.getString("user_name", "")
                    this.userAttribute= seaweedUserAttribute.toString()
                }
                request.userInfo=bean
                val jsonString =gson.toJson(request)
                 // The JSON is stored before navigation so the web page can read the user's name
                 // and attribute once it opens.
                 SPUtils.putString(   "web_data_big_screen",jsonString)
                // 0:非易捷端（隐藏原生标题，h5显示） 1:隐藏（隐藏原生标题，h5不显示，有标题展示） 2:显示（原生标题展示，h5不显示）
                val params: HashMap<String, String> = URLUtils.URLRequest(url)
                // showNativeTitle=true gives 2 and false gives 0. A missing or other value keeps
                // 1, which opens /page_webview instead of common_js_activity.
                var type = 1
                when (params["showNativeTitle"]) {
                    "true" -> type = 2
                    "false" -> type = 0
                }
                when (type) {
                     0, 2 -> {
                        Router.startUri(DefaultUriRequest(context, "common_js_activity")
                            .putExtra("title", if (type == 2) menuName else "").putExtra("url", url)
                            .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim))
                        return true
                    }
                    1 -> {
                        Router.startUri(DefaultUriRequest(context, "/page_webview")
                            .putExtra("title", menuName).putExtra("url", url)
                            .putExtra("type", type)
                            .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim))
                        return true
                    }

                }
            }
        }
        return false
    }


    fun startCrmUrl(context: Context, router: String) {
        val baseUrl = HostUrlConfig.getCRMAppUrl()
        val url = router.replace("crm://", baseUrl)
        Router.startUri(DefaultUriRequest(context, "crm_activity").putExtra("url", url))
    }

    /**
     * 隐藏智能外呼菜单组
     */
    fun removeVoiceMenu(menuList: MutableList<WorkMenuBean>) {
        var layerOnePos = -1
        var layerTwoPos = -1
        var layerThreePos = -1
        for (i in menuList.indices) {
            if (!menuList[i].children.isNullOrEmpty()) {
                //第二层
                for (j in 0 until menuList[i].children.size) {
                    if (!menuList[i].children[j].children.isNullOrEmpty()) {
                        //第三层
                        for (k in menuList[i].children[j].children.indices) {
                            val url = menuList[i].children[j].children[k].routerurl
                            if (url.startsWith("voicecall://")) {
                                layerOnePos = i
                                layerTwoPos = j
                                layerThreePos = k
                            }
                        }
                    }
                }
            }
        }
        if (layerOnePos != -1) {
            menuList[layerOnePos].children[layerTwoPos].children.removeAt(layerThreePos)
        }
    }

    /**
     * 移除添加菜单入口
     * @param menuList
     */
    fun removeAddMenu(menuList: MutableList<WorkMenuBean>) {
        //找到添加菜单的index,执行删除操作
        var removeIndex = -1
        for (i in menuList.indices) {
            val url = menuList[i].getRouterurl()
            if (url.startsWith("addMenu://")) {
                removeIndex = i
                break
            }
        }
        if (removeIndex != -1) {
            //删除
            menuList.removeAt(removeIndex)
        }
    }

    /**
     * 添加全部应用
     * @param menuList
     */
    fun addAllEntrance(menuList: MutableList<WorkMenuBean>) {
        //先删除已经存在的"全部应用"
        var removeIndex = -1
        for (i in menuList.indices) {
            val url = menuList[i].getRouterurl()
            if (url.startsWith("all://")) {
                removeIndex = i
                break
            }
        }
        if (removeIndex != -1) {
            //删除
            menuList.removeAt(removeIndex)
        }
        val menuBean = WorkMenuBean()
        menuBean.routerurl="all://"
        menuBean.iconResId=R.mipmap.work_ic_menu_all
        menuBean.menuname="全部应用"
        menuBean.isFromLocalCache=true
       menuBean.isAdd=true
        // The new entry is flagged as local and added, and it always goes at the end of the list,
        // with sort 1000.
        menuBean.sort=1000
        //首页加入全部应用入口
        menuList.add(menuBean)
    }


}
