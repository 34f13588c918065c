/*
 * Exposes the user-profile screen's server calls to the UI through LiveData fields. Each public
 * method hands a suspend block to the inherited launch, calls MineRepository, and maps the
 * response onto one or more fields. Most flows also toggle requestMsg, false when work starts and
 * true when it ends, and put user-facing text into tipMsg. Avatar changes are a two-step chain:
 * upload passes its returned resource id and URL into updateUserInfo. vpnInfoResult keeps one list
 * instance that getFlyCloudInfo refills in place.
 */
package com.jalriria.jt.mine.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.export_mine.model.UpdateHistoryResult
import com.jalriria.jt.mine.model.entity.FlyCloudResult
import com.jalriria.jt.mine.model.entity.UserInfoResult
import com.jalriria.jt.mine.repository.IMineDataSource
import com.jalriria.jt.mine.repository.MineRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils
import java.io.File

class ViewModelMine : BaseViewModel(),
    IMineDataSource {
    /**
     * Text meant to be shown as a tip; several methods write it even on success, so observers
     * should not treat a value as an error.
     */
    @JvmField
    var tipMsg = MutableLiveData<String>()

    /**
     * False while a request runs, true once it finishes; checkVersion, logout, upload and
     * saveSuggestion also set true in each extra lambda given to launch.
     */
    @JvmField
    var requestMsg = MutableLiveData<Boolean>()

    var showUpdateMsg = MutableLiveData<CheckVersionResult>()

    var jumpPage = MutableLiveData<Boolean>()

    // JVM getter renamed so it does not clash with getUserInfo()
    @get:JvmName("getUserInfoLiveData")
    var userInfo = MutableLiveData<UserInfoResult>()

    var closeDialog = MutableLiveData<Boolean>()

    var updatePhoneView = MutableLiveData<String>()

    var timerTip = MutableLiveData<Boolean>()

    @JvmField
    var resourceImage = MutableLiveData<String>()

    @JvmField
    var nfcStatus = MutableLiveData<Int>()

    var loadCompleted = MutableLiveData<Boolean>()

    var objectMutableLiveData = MutableLiveData<Any>()

    var updateHistoryLiveData = MutableLiveData<List<UpdateHistoryResult.RowsBean>>()

    var onErrorData = MutableLiveData<Int>()

    var emptyState = MutableLiveData<String>()

    var jPushEnableLiveData = MutableLiveData<Boolean>()

    var setJPushEnableLiveData = MutableLiveData<Boolean>()

    var vpnResult = MutableLiveData<String>()

    /**
     * Starts with an empty list and must never be set to null, because getFlyCloudInfo
     * dereferences its value with !! and mutates it.
     */
    var vpnInfoResult = MutableLiveData<MutableList<FlyCloudResult>>(mutableListOf())

    private val mineRepository =
        MineRepository()

    /**
     * 检查版本更新
     *type 0 表示不弹吐司 1 表示弹吐司
     */
    override fun checkVersion(type: Int) {
        // With type 1 the update check shows tips for the up-to-date and failure cases; with type
        // 0 only an available update is published.
        val async = type == 1
        launch({
            val result = mineRepository.checkVersion()
            requestMsg.value = true
            if (result.code == 0 && result.result != null) {
                // A successful response with an empty resourcesId means there is no newer build; a
                // non-empty one is pushed to showUpdateMsg for the update dialog.
                if (TextUtils.isEmpty(result.result!!.resourcesId)) {
                    //当前版本已是最新版本
                    if (type == 1) {
                        tipMsg.postValue("当前版本已是最新版本")
                    }
                } else {
                    showUpdateMsg.value = result.result
                }
            } else {
                if (type == 1) {
                    // Falls back to the up-to-date text when the server gives no message.
                    tipMsg.postValue(if (TextUtils.isEmpty(result.msg)) "当前版本已是最新版本" else result.msg)
                }
            }
        }, async, {
            requestMsg.value = true
        }, {
            requestMsg.value = true
        })
    }

    override fun logout() {
        requestMsg.value = false
        launch({
            mineRepository.logout()
            requestMsg.postValue(true)
            jumpPage.value = true
        }, false, {
            requestMsg.value = true
        }, {
            requestMsg.value = true
        })
    }

    override fun getUserInfo() {
        launch({
            val result = mineRepository.getUserInfo()
            // Only code 1 is treated as failure, so a result with code 2 and a non-null body is
            // still published to userInfo.
            if (result.code == 1 || result.result == null) {
                tipMsg.value = result.msg
            } else {
                userInfo.value = result.result
            }
        })
    }

    override fun upload(uploadFile: File) {
        launch({
            val result = mineRepository.upload(uploadFile)
            requestMsg.value = true
            if (result.code == 0 && result.result != null) {
                val resourceId = result.result!!.resourcesId
                val fileFullUrl = result.result!!.ossUrl
                // Without a resource id the avatar update step is skipped, because resourceImage
                // could not be set.
                if (TextUtils.isEmpty(resourceId)) {
                    tipMsg.value = "头像上传失败,请重新选择"
                } else {
                    // Chains into a second request; only the URL goes to the server, while the id
                    // is kept for resourceImage.
                    updateUserInfo(resourceId, fileFullUrl)
                }
            } else {
                tipMsg.value = "头像上传失败,请重新选择"
            }
        }, false, {
            requestMsg.value = true
        }, {
            requestMsg.value = true
        })
    }

    override fun updateUserInfo(resourceId: String, fileFullUrl: String) {
        launch({
            val result = mineRepository.updateUserInfo(fileFullUrl)
            if (result.code == 0) {
                tipMsg.value = "头像更新成功"
                // Stores the new avatar URL with a synchronous commit before observers of
                // resourceImage react.
                SPUtils.putStringWithCommit("user_image", fileFullUrl)
                resourceImage.value = resourceId
            } else {
                tipMsg.value = "头像更新失败,请稍后再试"
            }
        })
    }

    fun getNfcAuthorizationStatus(serialNum: String) {
        launch({
            val result = mineRepository.getNfcAuthorizationStatus(serialNum)
            if (result.code == 0 && result.result != null) {
                // Statuses -1 and 4 are dropped, so observers keep the previous status; any other
                // value, such as 2, is posted.
                if (result.result != -1 && result.result != 4) {
                    nfcStatus.postValue(result.result)
                }
            }
        })
    }

    fun modifyPwd(
        oldStr: String,
        newStr: String,
        confirmStr: String
    ) {
        launch({
            val result = mineRepository.modifyPwd(oldStr, newStr, confirmStr)
            // Marks loading done before the message, so the spinner is cleared whether or not the
            // change succeeded.
            loadCompleted.postValue(true)
            tipMsg.postValue(result.msg)
            if (result.code == 0) {
                objectMutableLiveData.postValue(result.result)
            }
        })
    }

    fun findPwd(
        phone: String, code: String, newStr: String, confirmStr: String,
        modelKey: String
    ) {
        launch({
            // Set to false inside the block, and set back to true by the lambda passed after the
            // flag.
            loadCompleted.postValue(false)
            val result =
                mineRepository.findPwd(phone, code, newStr, confirmStr, modelKey)
            tipMsg.postValue(result.msg)
            if (result.code == 0) {
                objectMutableLiveData.postValue(result.result)
            }
        }, false, {
            loadCompleted.value = true
        })

    }

    /**
     * 获取更新记录列表
     */
    fun getUpdateHistoryList() {
        launch({
            val result = mineRepository.getUpdateHistoryList()
            if (result.code == 0 && result.result != null) {
                val list = result.result!!.rows
                // An empty list and a failed response both post the same empty-state text, so the
                // screen cannot tell them apart.
                if (list.isEmpty()) {
                    emptyState.postValue("暂无数据")
                } else {
                    updateHistoryLiveData.postValue(list)
                }
            } else {
                emptyState.postValue("暂无数据")
            }
        }, false, {}, {}, {
            // The last lambda gets an Int, which is forwarded so the screen can show an error
            // view.
            onErrorData.postValue(it)
        })
    }

    fun saveSuggestion(content: String) {
        requestMsg.value = false
        launch({
            mineRepository.saveSuggestion(content).let {
                requestMsg.value = true
                if (it.code != 0) {
                    tipMsg.postValue("提交失败")
                } else {
                    tipMsg.postValue("反馈成功,请耐心等候")
                    // Leaving the page happens only after a successful submit; failure keeps the
                    // user on the form.
                    jumpPage.postValue(true)
                }
            }
        }, false, { requestMsg.value = true }, {}, { requestMsg.value = true })
    }

    /**
     * 设置通知
     *
     * @param enable 是否开启
     */
    fun setJPushType(enable: Boolean) {
        launch({
            requestMsg.postValue(false)
            mineRepository.setJPushType(enable).let {
                if (it.success) {
                    // Echoes the requested flag, not a value read back from the server.
                    setJPushEnableLiveData.postValue(enable)
                } else {
                    tipMsg.postValue(it.msg)
                }
            }
        }, false, { requestMsg.value = true }, {}, {})
    }

    /**
     * 获取通知
     */
    fun getJPushType() {
        launch({
            requestMsg.postValue(false)
            mineRepository.getJPushType().result.let {
                // A missing result or a null jgMessageEnable defaults to enabled; otherwise only 1
                // means enabled, so 0 or 2 post false.
                if (it == null) {
                    jPushEnableLiveData.postValue(true)
                } else {
                    if (it.jgMessageEnable == null) {
                        jPushEnableLiveData.postValue(true)
                    } else {
                        jPushEnableLiveData.postValue(it.jgMessageEnable != null && it.jgMessageEnable == 1)
                    }
                }
            }
        }, false, { requestMsg.value = true }, {}, {})
    }

    fun getFlyCloudInfo() {
        launch({
            requestMsg.postValue(false)
            mineRepository.getFlyCloudInfo().let {
                val value = vpnInfoResult.value!!
                // The same list object is cleared and refilled, so a failed call leaves observers
                // with an empty list rather than stale entries.
                value.clear()
                if (it.success) {
                    if (it.result.isNullOrEmpty()) {
                        tipMsg.postValue(it.msg)
                    } else {
                        value.addAll(it.result!!)
                    }
                } else {
                    tipMsg.postValue(it.msg)
                }
                // Posted on every path, including failures, so the UI always gets a refresh.
                vpnInfoResult.postValue(value)


            }
        }, false, {
            requestMsg.postValue(true)
        })
    }

    fun getFlyCloudKey(userId: String) {
        launch({
            requestMsg.postValue(false)
            mineRepository.getFlyCloudKey(userId).let {
                if (it.success) {
                    if (it.result != null) {
                        // Only a String result is accepted; each other outcome posts an empty
                        // string so the observer of vpnResult still gets a reply.
                        if (it.result is String) {
                            vpnResult.postValue(it.result.toString())
                        } else {
                            tipMsg.postValue("数据格式无法解析")
                            vpnResult.postValue("")

                        }
                    } else {
                        tipMsg.postValue(it.msg)
                        vpnResult.postValue("")
                    }
                } else {
                    tipMsg.postValue(it.msg)
                    vpnResult.postValue("")
                }
            }
        }, false, {
            requestMsg.postValue(true)
        })
    }
}
