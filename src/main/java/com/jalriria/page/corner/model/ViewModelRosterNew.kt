/*
 * A ViewModel that loads a paged roster list, the current user's info and a roster's detail, and
 * saves a roster binding, all through RosterRepository. Each method builds a HashMap of request
 * parameters, sometimes nested under a "queryBean" key, and passes the repository call to
 * BaseViewModel's launch along with result, error and completion callbacks. Results reach the UI
 * only through the MutableLiveData fields, toasts, or a "roster_bind" LiveEventBus event. The user
 * id for the user and save calls is read from SPUtils under "user_id".
 */
package com.jalriria.page.corner.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.net.ext.Error
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.model.entity.RosterDetailResult
import com.jalriria.page.corner.model.entity.RosterListResult
import com.jalriria.page.corner.model.entity.UserInfoResult
import com.jalriria.page.corner.repository.IRosterDataSource
import com.jalriria.page.corner.repository.RosterRepository

/**
 * Request methods override IRosterDataSource, so callers can reach this ViewModel through that
 * interface.
 */
class ViewModelRosterNew : BaseViewModel(), IRosterDataSource {
    val tipMsg = MutableLiveData<String>()
    val loadingLive = MutableLiveData<Boolean>()
    val finishLoadLive = MutableLiveData<Boolean>()
    val canLoadMoreLive = MutableLiveData<Boolean>()
    val dataLive = MutableLiveData<List<RosterListResult.RosterListBean>>()
    /**
     * Set in getRosterList's failure callback: true only when the failure code equals
     * Error.NETWORK_ERROR.code, false for any other failure code.
     */
    val netErrorLive = MutableLiveData<Boolean>()
    /**
     * Carries the message to show when the list call returns no rows or no result: the server msg,
     * or the default text if msg is empty.
     */
    val dataEmpty = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfoResult>()
    val rosterInfo = MutableLiveData<RosterDetailResult>()
    /**
     * One repository instance is created with this ViewModel and shared by all four request
     * methods.
     */
    private val repo: RosterRepository = RosterRepository()

    /**
     * @param searchName 花名
     * @param pageSize 页码
     * @param type 绑定筛选，2 为全部：后台传 null
     * 注意：必须传page，size，binding，scientificName（可以传null）
     */
    override fun getRosterList(searchName: String?, pageSize: Int, type: Int) {
        val paramsMap = HashMap<String, Any?>()
        val queryBean = HashMap<String, Any?>()
        paramsMap["scientificName"] = searchName
        if (type == 2) {
            paramsMap["binding"] = null
        } else {
            paramsMap["binding"] = type
        }
        paramsMap["enable"] = true
        // The pageSize argument is sent as the page number, while the page size itself is fixed at
        // 20.
        paramsMap["page"] = pageSize
        paramsMap["size"] = 20
        // The server expects the filters nested under "queryBean", so the outer map holds only
        // that key.
        queryBean["queryBean"] = paramsMap
        launch(
            block = {
                val result = repo.getRosterList(queryBean)
                val data = result.result
                val msg = result.msg
                data?.let {
                    // An empty or missing rows list counts as "no data": the method returns early,
                    // so canLoadMoreLive and dataLive keep their previous values.
                    if (it.rows == null || it.rows.isNullOrEmpty()) {
                        dataEmpty.postValue(
                            if (TextUtils.isEmpty(msg)) {
                                "未查询到该花名信息"
                            } else {
                                msg
                            }
                        )
                        return@launch
                    }
                    // For example, with page 3 and totalPage 5 more pages can load; on page 5 the
                    // value becomes false.
                    canLoadMoreLive.value = pageSize < it.totalPage
                    dataLive.postValue(it.rows!!)
                } ?: kotlin.run {
                    dataEmpty.postValue(
                        if (TextUtils.isEmpty(msg)) {
                            "未查询到该花名信息"
                        } else {
                            msg
                        }
                    )
                }
            },
            onError = {
                canLoadMoreLive.value = false
            },
            onFailure = {
                netErrorLive.value = it == Error.NETWORK_ERROR.code
            },
            onComplete = {
                loadingLive.value = false
                finishLoadLive.value = true
            }
        )
    }

    override fun getUserInfo() {
        val paramsMap = HashMap<String, Any?>()
        // If no user id is stored, the default passed here is sent as the id.
        val id: String = SPUtils.getString("user_id", "")
        paramsMap["id"] = id
        launch(
            block = {
                val result = repo.getUserInfo(paramsMap)
                val data = result.result
                val msg = result.msg
                data?.let {
                    // A missing result is reported through tipMsg rather than userInfo, so
                    // observers of userInfo see only successful loads.
                    userInfo.value = (it)
                } ?: kotlin.run {
                    tipMsg.postValue(
                        if (TextUtils.isEmpty(msg)) {
                            "未查询到该用户信息"
                        } else {
                            msg
                        }
                    )
                }
            },
            onError = {
            },
            onComplete = {
            }
        )
    }

    override fun saveRosterData(rosterId: String?, scientificName: String?) {
        val paramsMap = HashMap<String, Any?>()
        val queryBean = HashMap<String, Any?>()
        val id: String = SPUtils.getString("user_id", "")
        queryBean["userId"] = id
        // The !! operators throw a NullPointerException before any request starts if rosterId or
        // scientificName is null.
        queryBean["id"] = rosterId!!
        queryBean["scientificName"] = scientificName!!
        paramsMap["queryBean"] = queryBean
        launch(
            block = {
                val result = repo.saveRosterData(paramsMap)
                val msg = result.msg
                when(result.code) {
                    // Code 0 means the binding was saved: besides the toast, a "roster_bind" event
                    // is posted so other observers can refresh. Any other code shows the server's
                    // msg.
                    0 -> {
                        ToastUtils.showCustomToast("绑定成功")
                        LiveEventBus.get<String>("roster_bind").post("绑定成功")
                    }
                    else -> ToastUtils.showCustomToast(msg)
                }
            },
            onError = {

            },
            onComplete = {
                loadingLive.value = false
            }
        )
    }

    override fun getRosterDetail(rosterName: String?) {
        val paramsMap = HashMap<String, Any>()
        // A null rosterName throws here, so the caller must pass a name.
        paramsMap["scientificName"] = rosterName!!
        launch(
            block = {
                val result = repo.getRosterDetailInfo(paramsMap)
                val data = result.result
                val msg = result.msg
                when(result.code) {
                    -1 -> {}
                    else -> {}
                }
                data?.let {
                    // On a missing result the user sees a toast instead, and rosterInfo keeps its
                    // last value.
                    rosterInfo.value = (it)
                } ?: kotlin.run {
                    ToastUtils.showCustomToast(
                        if (TextUtils.isEmpty(msg)) {
                            "未查询到该花名详细介绍"
                        } else {
                            msg
                        }
                    )
                }
            },
            onError = {

            },
            onComplete = {
                loadingLive.value = false
            }
        )
    }
}
