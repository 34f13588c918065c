/*
 * Builds the HTTP bodies for the workbench screen's backend calls and runs them through one
 * service proxy. Each suspend method puts fixed values and values read from SPUtils into a
 * HashMap, often nested under a wrapper key, and passes the service call to processData, which
 * yields a BaseResult. The saved-info methods share one pair of endpoints and tell records apart
 * by the "type" string, so menu order and commonly used menus are stored separately per user.
 * Update calls need the id of an existing record, which add calls do not send. getCityName skips
 * processData and returns the raw service result.
 */
package com.jalriria.jt.work.repository

import com.jalriria.export_message.model.MessageInfo
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.work.call.entity.CityInfoResult
import com.jalriria.jt.work.model.OwnerSaveInfo
import com.jalriria.jt.work.model.PostEditMenu
import com.jalriria.jt.work.model.WebLoginResult
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work_new.model.entity.WorkMenuButtonRootBean
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.module_base.entity.WorkMenuBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkRepository {

    /**
     * The proxy is created once per repository instance, and getBaseUrl is read only at that
     * moment, so a later base URL change does not reach an existing instance.
     */
    private val api =
        ApiFactory.instance.createService(baseUrl = HostUrlConfig.getBaseUrl(), WorkApiService::class.java)


    /**
     * 网页登录
     */
    suspend fun webLogin(uuid: String): BaseResult<Any?> {
        val map = HashMap<String, Any>()
        map["loginticket"] = uuid
        // If no token is stored, the default empty string is sent and nothing fails on the client
        // side.
        map["token"] = SPUtils.getString("token_casual", "")
        return processData { api.webLogin(map) }
    }

    /**
     * 网页登录验证
     */
    suspend fun webLoginCheck(modelKey: String): BaseResult<WebLoginResult> {
        val map = HashMap<String, Any>()
        // modelKey goes under the same "loginticket" key that webLogin uses, so the check can
        // refer to the ticket passed there.
        map["loginticket"] = modelKey
        map["token"] = SPUtils.getString("token_casual", "")
        return processData { api.webLoginCheck(map) }
    }

    /**
     * 工作台广告
     */
    suspend fun workBanner(): BaseResult<List<WorkBannerResult>> {
        return processData { api.workBanner() }
    }

    /**
     * 工作台菜单列表
     */
    suspend fun getWorkMenuList(): BaseResult<List<WorkMenuBean>> {
        val map = HashMap<String, Any>()
        // The same fixed app code "OMP" is sent by every menu, permission and saved-info call in
        // this class.
        map["appCode"] = "OMP"
        return processData { api.getWorkMenuList(map) }
    }

    /**
     * 工作台按钮列表
     */
    suspend fun getWorkMenuButtonList(): BaseResult<WorkMenuButtonRootBean> {
        val map = HashMap<String, Any>()
        map["appCode"] = "OMP"
        return processData { api.getWorkMenuButtonList(map) }
    }

    /**
     * 权限查询
     */
    suspend fun auth(): BaseResult<Any?> {
        val map = HashMap<String, Any>()
        map["appCode"] = "OMP"
        return processData { api.auth(map) }
    }

    /**
     * 查询工作台一级菜单排序信息
     */
    suspend fun getOneLevelMenuOrder(): BaseResult<List<OwnerSaveInfo>> {
        // The resulting body is {"queryBean": {appCode, userId, type}}. A missing stored user id
        // is sent as an empty string.
        val bean = HashMap<String, Any>()
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = "workMenuOrderList"
        val map = HashMap<String, Any>()
        map["queryBean"] = bean
        return processData { api.getSaveInfoForUser(map) }
    }

    /**
     * 新增工作台一级菜单排序信息
     */
    suspend fun addOneLevelMenuOrder(result: List<PostEditMenu>): BaseResult<Boolean> {
        val bean = HashMap<String, Any>()
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = "workMenuOrderList"
        // The list is stored under keyInfo as given, so an empty list is sent unchanged and is not
        // treated as a delete.
        bean["keyInfo"] = result
        val map = HashMap<String, Any>()
        map["bean"] = bean
        return processData { api.addSaveInfo(map) }
    }

    /**
     * 保存工作台一级菜单排序信息
     */
    suspend fun updateOneLevelMenuOrder(id: String, result: List<PostEditMenu>): BaseResult<Boolean> {
        val bean = HashMap<String, Any>()
        // The id is the only field that add does not send, and the wrapper is "bean" instead of
        // the "queryBean" used by queries.
        bean["id"] = id
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = "workMenuOrderList"
        bean["keyInfo"] = result
        val map = HashMap<String, Any>()
        map["bean"] = bean
        return processData { api.updateSaveInfo(map) }
    }

    /**
     * 查询常用功能信息
     */
    suspend fun getCommonlyUsedMenu(): BaseResult<List<OwnerSaveInfo>> {
        val bean = HashMap<String, Any>()
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        // This uses the same endpoint as getOneLevelMenuOrder. Only the type string differs, and
        // that value picks the record.
        bean["type"] = "commonlyUsedMenu"
        val map = HashMap<String, Any>()
        map["queryBean"] = bean
        return processData { api.getSaveInfoForUser(map) }
    }

    /**
     * 新增常用功能信息
     */
    suspend fun addCommonlyUsedMenu(result: List<PostEditMenu>): BaseResult<Boolean> {
        val bean = HashMap<String, Any>()
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = "commonlyUsedMenu"
        bean["keyInfo"] = result
        val map = HashMap<String, Any>()
        map["bean"] = bean
        return processData { api.addSaveInfo(map) }
    }

    /**
     * 保存常用功能信息
     */
    suspend fun updateCommonlyUsedMenu(id: String, result: List<PostEditMenu>): BaseResult<Boolean> {
        val bean = HashMap<String, Any>()
        bean["id"] = id
        bean["appCode"] = "OMP"
        bean["userId"] = SPUtils.getString("user_id", "")
        bean["type"] = "commonlyUsedMenu"
        bean["keyInfo"] = result
        val map = HashMap<String, Any>()
        map["bean"] = bean
        return processData { api.updateSaveInfo(map) }
    }

    /**
     * 获取当前定位的城市名称
     */
    suspend fun getCityName(): CityInfoResult {
        // There is no processData wrapper here, so the caller gets the raw result. The call is
        // moved to the IO dispatcher, and any exception it throws is rethrown to the caller.
        return withContext(Dispatchers.IO) {
            api.getCityName()
        }
    }


    /**
     * 海草获取身份信息
     */
    suspend fun getSeaweedUserAttribute(): BaseResult<String> {
        // The user name defaults to an empty string when none is stored.
        val map = mutableMapOf("userName" to SPUtils.getString("user_name", ""))
        return processData { api.getSeaweedUserAttribute(map) }
    }

    /**
     * 升级
     */
    suspend fun checkVersion() : BaseResult<CheckVersionResult> {
        val appdto = HashMap<String, Any>()
        appdto["token"] = SPUtils.getString("token_casual", "")
        // The installed version code is sent together with the stored token, so the server
        // compares it against its own release record.
        appdto["version"] = AppUtils.getVersionCode(AppUtils.getApplicationContext())
        appdto["serviceIP"] = "OMP_APP"
        appdto["sourceName"] = "景天App"
        appdto["sourceTable"] = "OMP_APP"
        appdto["objectGroup"] = "安卓"
        val map = HashMap<String, Any>()
        map["appdto"] = appdto

        return processData { api.checkVersion(map) }
    }

    /**
     * 消息列表
     */
    suspend fun getMsgMainList(): BaseResult<List<MessageInfo>> {
        val map = HashMap<String, Any>()
        map["toAppCode"] = "OMP"
        map["terminal"] = "APP"
        val queryBean = HashMap<String, Any>()
        // The names run against usual use: the body is {"queryBean": {toAppCode, terminal}}, and
        // the local queryBean variable is the outer wrapper.
        queryBean["queryBean"] = map
        return processData { api.getMsgMainList(queryBean) }
    }

    /**
     * 培训签到
     */
    suspend fun trainSignIn(
        trainId: String,
        userId: String,
        signAddress: String,
        deviceNo: String,
    ): BaseResult<Any> {
        // All four arguments are passed unchecked inside a "signCmd" wrapper, so empty strings
        // reach the server as they are.
        val map = mutableMapOf<String, Any>(
            "signCmd" to mutableMapOf(
                "trainId" to trainId,
                "userId" to userId,
                "signAddress" to signAddress,
                "deviceNo" to deviceNo
            )
        )
        return processData {
            api.trainSignIn(map)
        }
    }

    /**
     * 工作台卡片
     */
    suspend fun getWorkbenchCardList(): BaseResult<List<WorkbenchCardResult>> {
        // appShow is sent as the integer 1 inside queryBean, not as a string.
        val map = mutableMapOf<String, Any>(
            "queryBean" to mutableMapOf<String,Any>(
                "appShow" to 1
            )
        )
        return processData {
            api.getWorkbenchCardList(map)
        }
    }
}
