/*
 * Drives a work/home screen. Each request method asks WorkRepository for data, turns the response
 * into a value and posts it to one of the MutableLiveData fields that the screen observes. Two
 * navigation helpers pick a route from a menu's page key. Most request methods run inside
 * BaseViewModel's launch with named onComplete and onError callbacks and a trailing block; many
 * post true to loadingLiveData at the start and true to completeLiveData when done. The menu and
 * commonly used menu loads write JSON copies to SPUtils under keys built from the user_id
 * preference, and read them back in the trailing block. The one Gson in the gson field is created
 * lazily and shared by every JSON step.
 */
package com.jalriria.jt.work.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_data.model.H5For11Request
import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.work.R
import com.jalriria.jt.work.model.CheckDownUrl
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work.model.WebLoginResult
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.jt.work.repository.WorkRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.URLUtils
import com.jalriria.module_base.entity.WorkMenuBean
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps only the LiveData outputs, the repository and the shared Gson. A method can be called
 * again, and each call posts new values, so observers see the result of the latest call.
 */
class WorkViewModel : BaseViewModel() {

    //检查https地址
    val checkHttpsUrlLiveData: MutableLiveData<CheckDownUrl> = MutableLiveData<CheckDownUrl>()

    //加载框
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //端上请求完成
    val completeLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //加载菜单失败
    val menuErrorLiveData: MutableLiveData<String> = MutableLiveData<String>()

    //错误
    val errorLiveData: MutableLiveData<String> = MutableLiveData<String>()

    //Web登录
    val webLoginLiveData: MutableLiveData<String> = MutableLiveData<String>()

    //获取轮播图
    val bannerListLiveData: MutableLiveData<MutableList<WorkBannerResult>> = MutableLiveData<MutableList<WorkBannerResult>>()

    //获取菜单列表
    val menuListLiveData: MutableLiveData<MutableList<WorkMenuBean>> = MutableLiveData<MutableList<WorkMenuBean>>()

    //缓存菜单列表
    val cacheMenuListLiveData: MutableLiveData<MutableList<WorkMenuBean>> = MutableLiveData<MutableList<WorkMenuBean>>()

    //城市
    val cityInfoLiveData: MutableLiveData<String> = MutableLiveData<String>()

    //一级菜单排序Id
    val oneLevelMenuOrderIdLiveData: MutableLiveData<String> = MutableLiveData<String>()

    //新增或修改首页应用结果
    val addOrUpdateOneLevelMenuOrderIdLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //常用应用列表
    val commonlyUsedMenuLiveData: MutableLiveData<OwnerSaveInfo> = MutableLiveData<OwnerSaveInfo>()

    //新增或修改常用应用结果
    val addOrUpdateCommonlyUsedMenuLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //查询海威客户转换客户资格
    val seaweedUserAttribute: MutableLiveData<Int> = MutableLiveData<Int>()

    //检查更新
    val appUpdateLiveData: MutableLiveData<CheckVersionResult> = MutableLiveData<CheckVersionResult>()

    //获取菜单接口结束
    val requestMenuEndLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //首页消息数量刷新
    val msgMainListNoReadNumberLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    //培训签到结果
    val trainSignInResult: MutableLiveData<String> = MutableLiveData<String>()

    //Web登录扫码
    val loginScanResultData: MutableLiveData<WebLoginResult> = MutableLiveData<WebLoginResult>()

    /**
     * One repository instance serves every request method here; being internal, other classes in
     * the module can reach it too.
     */
    internal val repo: WorkRepository = WorkRepository()


    /**
     * Created on first use by whichever method needs JSON and then reused; the repeated
     * null-check-then-create steps below rely on it staying set once made.
     */
    var gson: Gson? = null


    /**
     * 检查https 地址是否需要下载
     */
    fun checkHttpsUrl(url: String) {
        // Runs directly on the IO dispatcher rather than through BaseViewModel's launch, so errors
        // are handled by the local try/catch and every value is sent with postValue from a
        // background thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                // isDownLoadUrl is true only when checkDownUrl found a non-empty file name. Any
                // exception, such as a connection failure, instead posts a CheckDownUrl with
                // default fields.
                val result = checkDownUrl(url)
                val item = CheckDownUrl()
                item.isDownLoadUrl = result
                item.url = url
                checkHttpsUrlLiveData.postValue(item)
            } catch (e: Exception) {
                checkHttpsUrlLiveData.postValue(CheckDownUrl())
                e.printStackTrace()
            } finally {
                // Posted in finally, so the screen learns the check ended on both the success and
                // the exception path.
                completeLiveData.postValue(true)
            }
        }
    }

    /**
     * Web扫码登录
     */
    fun webLogin(uuid: String) {
        launch({
            loadingLiveData.postValue(true)
            val dataResult = repo.webLoginCheck(uuid)
            // A nonzero code shows the server message, or the fixed failure text when that message
            // is empty. Code 0 still needs success true and a non-null result before
            // loginScanResultData is posted; otherwise the fixed text goes to webLoginLiveData.
            if (dataResult.code != 0) {
                webLoginLiveData.postValue(if (dataResult.msg.isEmpty()) "扫码登录失败" else dataResult.msg)
                return@launch
            }
            if (!dataResult.success || dataResult.result == null) {
                webLoginLiveData.postValue("扫码登录失败")
                return@launch
            }
            loginScanResultData.postValue(dataResult.result)
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            webLoginLiveData.postValue("扫码登录失败")
        }, onFailure = {})
    }

    /**
     * 签到
     * @param trainId 流水编号/课程编号,
     * @param userId 登录id,
     * @param signAddress 签到定位地址,
     * @param deviceNo 设备号,
     */
    fun trainSignIn(trainId: String, userId: String, signAddress: String, deviceNo: String) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.trainSignIn(trainId, userId, signAddress, deviceNo)
            // Success posts the fixed success text and anything else posts the server's msg as is,
            // so observers tell them apart only by comparing with that text.
            if (result.success) {
                trainSignInResult.postValue("签到成功")
            } else {
                trainSignInResult.postValue(result.msg)
            }
            // Loading is cleared here and again in onComplete, so it is cleared on the error path
            // too.
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
            completeLiveData.postValue(true)
        })
    }

    /**
     * 获取banner列表
     */
    fun getBannerList() {
        launch({
            val dataResult = repo.workBanner()
            // A null result and an empty list are both posted as null, so observers need a single
            // check for no banners.
            if (dataResult.result == null) {
                bannerListLiveData.postValue(null)
                return@launch
            }
            // result is read again with !! after the null check above; toMutableList makes the new
            // list that gets posted.
            val randomList: MutableList<WorkBannerResult> = dataResult.result!!.toMutableList()
            if (randomList.isEmpty()) {
                bannerListLiveData.postValue(null)
                return@launch
            }
            bannerListLiveData.postValue(randomList)
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {}, onFailure = {})
    }


    /**
     * Opens the connection on the IO dispatcher and sends a GET with a 5000 ms connect timeout, to
     * learn whether the response names a file to download. The disconnect in finally runs on every
     * return and exception.
     */
    private suspend fun checkDownUrl(url: String): Boolean {
        val con = withContext(Dispatchers.IO) { URL(url).openConnection() } as HttpURLConnection
        try {
            con.connectTimeout = 5000
            con.requestMethod = "GET"
            // Any status other than 200, redirects included, yields false.
            if (con.responseCode == 200) {
                val pathHeader: String? = con.getHeaderField("Content-Disposition")
                var fileName = ""
                if (!pathHeader.isNullOrEmpty()) {
                    var startIndex = pathHeader.indexOf("filename=")
                    // The name is taken only when "filename=" occurs after position 0. For
                    // attachment; filename="a.pdf" the index points at f, adding 10 skips
                    // filename=" and the substring to the end is a.pdf" with its closing quote,
                    // which is non-empty, so true. If the skip passes the header's end, substring
                    // throws and checkHttpsUrl's catch handles it.
                    if (startIndex > 0) {
                        //跳过 filename=" 前缀
                        startIndex += 10
                        fileName = pathHeader.substring(startIndex, pathHeader.length)
                    }
                }
                return fileName.length > 0
            }
            return false
        } finally {
            con.disconnect()
        }
    }

    /**
     * 获取应用列表
     */
    fun getWorkMenuList() {
        // Loads all menus and the saved first-level order in parallel, applies that order, posts
        // the sorted list and writes two caches. The trailing block posts the cached full list
        // instead.
        launch({
            loadingLiveData.postValue(true)
            //获取全部应用
            val supervisor = SupervisorJob(coroutineContext[Job])
            // The supervisor is a child of the current job, so cancelling the outer coroutine
            // cancels both requests. A failure in one async does not cancel its sibling; that
            // error still comes out of its await below.
            val deferredMenu = async(supervisor + Dispatchers.Main) {
                repo.getWorkMenuList()
            }
            //获取我的应用
            val deferredOneOrder = async(supervisor + Dispatchers.Main) {
                repo.getOneLevelMenuOrder()
            }
            // complete() lets the supervisor finish once its two children finish, so it does not
            // keep the parent job waiting.
            supervisor.complete()
            val dataResult = deferredMenu.await()
            val dataOrderResult = deferredOneOrder.await()
            // A null or empty menu response posts null and skips both cache writes, so the earlier
            // cache stays in place.
            if (dataResult.result.isNullOrEmpty()) {
                menuListLiveData.postValue(null)
                return@launch
            }
            //全部应用
            val menuList = mutableListOf<WorkMenuBean>()
            menuList.addAll(dataResult.result!!)
            //我的应用排序
            if (!dataOrderResult.result.isNullOrEmpty()) {
                // Only the first saved record is used; its keyInfo holds a JSON array of
                // PostEditMenu id and sort pairs.
                val orderInfo = dataOrderResult.result!![0]
                if (orderInfo.keyInfo.isNotEmpty()) {
                    if (gson == null) gson = Gson()
                    val myMenuList: MutableList<PostEditMenu>? = gson!!.fromJson(orderInfo.keyInfo, object : TypeToken<MutableList<PostEditMenu>>() {}.type)
                    if (!myMenuList.isNullOrEmpty()) {
                        //一级菜单id与排序码
                        val menuOrderMap = myMenuList.map { it.id to it.sort }.toMap()
                        menuList.forEach {
                            val sortOrder = menuOrderMap[it.id]
                            it.sort = sortOrder ?: 0
                        }
                    }
                }
            }
            //排序
            menuList.sortBy { it.sort }
            menuListLiveData.postValue(menuList)
            //更新缓存
            try {
                if (gson == null) gson = Gson()
                //存储所有菜单缓存
                val listJson = gson!!.toJson(menuList)
                // The full-list key joins the environment key, the user_id preference and a fixed
                // suffix, so different environments and users keep separate caches.
                // getCacheMenuList and the trailing block read this same key.
                SPUtils.putString(HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_menu_all_info_200", listJson)
                //存储我的应用菜单缓存
                val oneLevelMenuList = menuList.map {
                    if (it.routerurl != "recommend://") {
                        val bean = WorkMenuBean()
                        bean.id = it.id
                        bean.parentid = it.parentid
                        bean.menuname = it.menuname
                        bean.routerurl = it.routerurl
                        bean.sort = it.sort
                        bean.pageKey = it.pageKey
                        bean.menuId = it.menuId
                        bean.isShow = it.isShow
                        return@map bean
                    } else {
                        val myBean = getNormalRecommendMenu()
                        return@map myBean
                    }
                }
                val oneLevelMenuListJson = gson!!.toJson(oneLevelMenuList)
                // Unlike the full-list key, this one is built from user_id and the suffix only,
                // without the environment key.
                SPUtils.putString(SPUtils.getString("user_id", "") + "user_work_one_menu_cache_200", oneLevelMenuListJson)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, onComplete = {
            completeLiveData.postValue(true)
            requestMenuEndLiveData.postValue(true)
        }, onError = {}) {
            //接口异常后获取缓存数据
            val listJson = SPUtils.getString(HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_menu_all_info_200", "")
            //解析缓存数据
            if (!listJson.isNullOrEmpty()) {
                // A cached list is posted to menuListLiveData just like a server result. A parse
                // error is only printed, and nothing is posted.
                try {
                    if (gson == null) gson = Gson()
                    val cacheMenuList: MutableList<WorkMenuBean>? = gson!!.fromJson(listJson, object : TypeToken<MutableList<WorkMenuBean>>() {}.type)
                    menuListLiveData.postValue(cacheMenuList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // With no cache, an empty string is posted to menuErrorLiveData, signalling that
                // neither server nor cache gave a menu.
                menuErrorLiveData.postValue("")
            }
        }
    }


    /**
     * 获取首页自定义的一级菜单排序
     */
    fun getOneLevelMenuOrder() {
        launch({
            loadingLiveData.postValue(true)
            val dataResult = repo.getOneLevelMenuOrder()
            // Posts the id of the first saved order record, or an empty string when none exists;
            // addOrUpdateOneLevelMenuOrder treats an empty id as a new record.
            if (dataResult.result.isNullOrEmpty()) {
                oneLevelMenuOrderIdLiveData.postValue("")
                return@launch
            }
            val ownerSaveInfo = dataResult.result!![0]
            oneLevelMenuOrderIdLiveData.postValue(ownerSaveInfo.id)
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {}, onFailure = {})
    }

    /**
     * 返回默认应用
     */
    fun getNormalRecommendMenu(): WorkMenuBean {
        //默认常用应用
        val myList = mutableListOf<WorkMenuBean>()
        //打卡
        val menuClock = WorkMenuBean()
        menuClock.menuname = "考勤打卡"
        menuClock.sort = 0
        menuClock.routerurl = "/time_clock"
        menuClock.iconResId = R.drawable.ic_work_clock
        myList.add(menuClock)
        //花名管理
        val menuRoster = WorkMenuBean()
        menuRoster.menuname = "花名管理"
        menuRoster.sort = 1
        menuRoster.routerurl = "/roster_employee"
        menuRoster.iconResId = R.drawable.ic_employee_roster
        myList.add(menuRoster)
        //OA申请
        val menuApply = WorkMenuBean()
        menuApply.menuname = "OA申请"
        menuApply.sort = 2
        menuApply.routerurl = "/jump_oa_apply"
        menuApply.iconResId = R.drawable.ic_oa_apply
        myList.add(menuApply)
        //需求提报
        val menuReport = WorkMenuBean()
        menuReport.menuname = "需求提报"
        menuReport.sort = 3
        menuReport.routerurl = "/jump_demand_list"
        menuReport.iconResId = R.drawable.ic_work_menu_xqtb
        myList.add(menuReport)

        val myApplyBean = WorkMenuBean()
        myApplyBean.menuname = "我的应用"
        myApplyBean.routerurl = "commonlyUsed://"
        myApplyBean.children = myList
        // Marks the group so it cannot be deleted, unlike its four entries, which keep the
        // default.
        myApplyBean.isCanDelete = false

        val myBean = WorkMenuBean()
        myBean.menuname = "首页"
        myBean.routerurl = "recommend://"
        myBean.children = arrayListOf(myApplyBean)
        // Flags the root as built locally rather than loaded from the server.
        myBean.isFromLocalCache = true
        return myBean
    }

    /**
     * 新增或修改首页所需菜单
     */
    fun addOrUpdateOneLevelMenuOrder(id: String = "", bean: ArrayList<PostEditMenu>) {
        launch({
            loadingLiveData.postValue(true)
            // An empty id, the default, calls the add endpoint; any other id calls the update
            // endpoint for that record.
            val dataResult = if (id.isEmpty()) {
                //新增
                repo.addOneLevelMenuOrder(bean)
            } else {
                //修改
                repo.updateOneLevelMenuOrder(id, bean)
            }
            if (!dataResult.success) {
                errorLiveData.postValue(dataResult.msg)
                return@launch
            }
            // A false success or a result of exactly false posts msg to errorLiveData. A null
            // result passes both checks and counts as success.
            if (dataResult.result == false) {
                errorLiveData.postValue(dataResult.msg)
                return@launch
            }
            addOrUpdateOneLevelMenuOrderIdLiveData.postValue(true)
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {}, onFailure = {})
    }

    /**
     * 获取常用应用列表
     */
    fun getCommonlyUsedMenu() {
        launch({
            loadingLiveData.postValue(true)
            val dataResult = repo.getCommonlyUsedMenu()
            // Only the first record is posted and cached; an empty response posts null and leaves
            // the old cache alone.
            if (dataResult.result.isNullOrEmpty()) {
                commonlyUsedMenuLiveData.postValue(null)
                return@launch
            }
            val commonlyUsedMenuBean: OwnerSaveInfo = dataResult.result!![0]
            commonlyUsedMenuLiveData.postValue(commonlyUsedMenuBean)
            // 缓存数据
            if (gson == null) gson = Gson()
            val cacheString = gson!!.toJson(commonlyUsedMenuBean)
            // The cache key uses the same environment plus user_id prefix as the full-menu cache,
            // with its own suffix.
            SPUtils.putString(HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_commonly_used_menu_cache_200", cacheString)
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {}) {
            //接口异常后获取缓存数据
            val cacheString = SPUtils.getString(HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_commonly_used_menu_cache_200", "")
            // The trailing block posts the cached record when one exists; with no cache nothing is
            // posted.
            if (!cacheString.isNullOrEmpty()) {
                try {
                    if (gson == null) gson = Gson()
                    val commonlyUsedMenuBean: OwnerSaveInfo? = gson!!.fromJson(cacheString, object : TypeToken<OwnerSaveInfo>() {}.type)
                    commonlyUsedMenuLiveData.postValue(commonlyUsedMenuBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 新增或修改常用应用
     */
    fun addOrUpdateCommonlyUsedMenu(id: String = "", bean: ArrayList<PostEditMenu>) {
        launch({
            loadingLiveData.postValue(true)
            val dataResult = if (id.isEmpty()) {
                //新增
                repo.addCommonlyUsedMenu(bean)
            } else {
                //修改
                repo.updateCommonlyUsedMenu(id, bean)
            }
            // Same add or update choice and the same two failure checks as
            // addOrUpdateOneLevelMenuOrder; success goes to the commonly used result field.
            if (!dataResult.success) {
                errorLiveData.postValue(dataResult.msg)
                return@launch
            }
            if (dataResult.result == false) {
                errorLiveData.postValue(dataResult.msg)
                return@launch
            }
            addOrUpdateCommonlyUsedMenuLiveData.postValue(true)
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {}, onFailure = {})
    }


    /**
     * 获取城市
     */
    fun getCityName() {
        launch({
            loadingLiveData.postValue(true)
            val dataResult = repo.getCityName()
            // Only status "1" counts as success; any other status posts the fixed error text.
            if (dataResult.status != "1") {
                errorLiveData.postValue("获取城市信息失败")
                return@launch
            }
            try {
                // city is cast to String?, so a non-string value throws ClassCastException and the
                // catch posts the same default city name used for an empty or null city.
                cityInfoLiveData.postValue(if ((dataResult.city as String?).isNullOrEmpty()) "杭州市" else dataResult.city as String)
            } catch (e: Throwable) {
                cityInfoLiveData.postValue("杭州市")
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            errorLiveData.postValue("获取城市信息失败")
        })
    }

    /**
     * 查询海威客户转换客户资格
     */
    fun getSeaweedUserAttribute(isShowLoading: Boolean = true) {
        launch({
            // isShowLoading sets whether true or false is posted as the loading flag, so a caller
            // can refresh without a loading indicator.
            loadingLiveData.postValue(isShowLoading)
            val dataResult = repo.getSeaweedUserAttribute()
            // A code other than 200 or a null result posts 1, the same value the trailing block
            // posts. A present result goes through parseInt, so "0" posts 0 and a non-numeric
            // string throws out of this block.
            if (dataResult.code != 200 || dataResult.result == null) {
                seaweedUserAttribute.postValue(1)
                return@launch
            }
            val userAttributeValue = dataResult.result
            val userAttribute = if (userAttributeValue != null) Integer.parseInt(userAttributeValue) else 1
            seaweedUserAttribute.postValue(userAttribute)
        }, false, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {}) {
            //接口问题
            seaweedUserAttribute.postValue(1)
        }
    }

    /**
     * 获取缓存应用列表
     */
    fun getCacheMenuList() {
        // Runs on the caller's thread and makes no request. Nothing is posted when the cache is
        // empty or fails to parse.
        val cacheString = SPUtils.getString(HostUrlConfig.envKey() + SPUtils.getString("user_id", "") + "user_work_menu_all_info_200", "")
        if (cacheString.isNullOrEmpty()) return
        try {
            if (gson == null) gson = Gson()
            val cacheMenuList: MutableList<WorkMenuBean>? = gson!!.fromJson(cacheString, object : TypeToken<MutableList<WorkMenuBean>>() {}.type)
            cacheMenuListLiveData.postValue(cacheMenuList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查更新
     */
    fun checkVersion() {
        launch({
            val dataResult = repo.checkVersion()
            // Returns without posting when code is not 0, the result is null or its resourcesId is
            // empty.
            if (dataResult.code != 0 || dataResult.result == null) {
                return@launch
            }
            if (TextUtils.isEmpty(dataResult.result?.resourcesId)) {
                return@launch
            }
            // Assigns value rather than calling postValue; LiveData allows that only on the main
            // thread.
            appUpdateLiveData.value = dataResult.result
        }, onComplete = {}, onError = {})
    }

    /**
     * 获取消息列表
     */
    fun getMsgMainListNoReadNumber() {
        launch({
            val dataResult = repo.getMsgMainList()
            if (dataResult.result.isNullOrEmpty()) {
                msgMainListNoReadNumberLiveData.postValue(0)
                return@launch
            }
            var totalNum = 0
            // Sums noReadNum for the six listed message groups only and ignores all others. JT 3,
            // CRM 2 and an unlisted group with 5 give 5. A null or empty list posts 0.
            dataResult.result!!.forEach {
                when (it.messageGroup) {
                    MessageParamConstants.JTMessageGroup, MessageParamConstants.CRMMessageGroup, MessageParamConstants.seaweedMessageGroup, MessageParamConstants.morningMessageGroup, MessageParamConstants.subscribeMessageGroup, MessageParamConstants.updateMessageGroup -> {
                        totalNum += it.noReadNum
                    }
                }

            }
            msgMainListNoReadNumberLiveData.postValue(totalNum)
        }, false)
    }


    /**
     * 判断h5地址
     */
    fun dispatchRouterH5(context: Context, pageKey: String?, menuName: String, seaweedUserId: Int): Boolean {
        if (!pageKey.isNullOrEmpty()) {
            var url: String = pageKey
            if (pageKey.startsWith("h5://")) {
                url = HostUrlConfig.getVisitorQrCodeUrl() + pageKey.replace("h5://", "h5/#/")
            }
            if (url.startsWith("http")) {
                //处理h5携带参数
                val requestData = H5For11Request()
                val userInfo = H5For11Request.SeaweedSign()
                userInfo.customerId = SPUtils.getString("user_name", "")
                userInfo.userAttribute = seaweedUserId.toString()
                requestData.userInfo = userInfo
                if (gson == null) gson = Gson()
                // Before each http navigation, the user name and seaweedUserId are stored as JSON
                // under web_data_big_screen, overwriting the previous value.
                SPUtils.putString("web_data_big_screen", gson?.toJson(requestData))
                //找参数值
                val params = URLUtils.URLRequest(url)
                val showNativeTitle = params["showNativeTitle"]
                //"true" 原生页带标题，"false" 原生页不带标题，其余走webview页
                val type = if (showNativeTitle != null && showNativeTitle == "true") {
                    2
                } else if (showNativeTitle == null || showNativeTitle != "false") {
                    1
                } else {
                    0
                }
                if (type != 1) {
                    // Types 2 and 0 both open common_js_activity, with the menu name as title for
                    // 2 and an empty title for 0.
                    val showTitle = if (type == 2) menuName else ""
                    Router.startUri(DefaultUriRequest(context, "common_js_activity").putExtra("title", showTitle).putExtra("url", url).overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim))
                    return true
                }
                // Only type 1 reaches this line, so the type extra passed to /page_webview is
                // always 1.
                Router.startUri(DefaultUriRequest(context, "/page_webview").putExtra("title", menuName).putExtra("url", url).putExtra("type", type).overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim))
                return true
            }
        }
        return false
    }

    /**
     * 处理CRM方法地址
     */
    fun startCrmUrl(context: Context, router: String) {
        val replaceUrl = HostUrlConfig.getCRMAppUrl()
        val url = router.replace("crm://", replaceUrl)
        Router.startUri(DefaultUriRequest(context, "crm_activity").putExtra("url", url))
    }

}
