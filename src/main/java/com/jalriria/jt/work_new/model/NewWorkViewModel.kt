package com.jalriria.jt.work_new.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_mine.model.CheckVersionResult
import com.jalriria.jt.work.model.WorkbenchCardResult
import com.jalriria.jt.work.repository.WorkRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * The card workbench: which cards the user may see (the buttons of ssoadmin.login.user.buttonList
 * the user has), the cards' data, the unread badge, the version check and the city the voice calls
 * start with.
 */
class NewWorkViewModel : BaseViewModel() {

    /**
     * True while the cards load; false once they have (the pull-to-refresh ends then).
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The loading dialog of the other requests (the city lookup).
     */
    val loadingOtherLiveData = MutableLiveData<Boolean>()

    val tipLiveData = MutableLiveData<String?>()

    val cityInfoLiveData = MutableLiveData<String>()

    val appUpdateLiveData = MutableLiveData<CheckVersionResult>()

    val msgMainListNoReadNumberLiveData = MutableLiveData<Int>()

    /**
     * Codes of the cards the user may see: the codes of the granted buttons.
     */
    val cardShowList = MutableLiveData<List<String>>()

    val workbenchCardResult = MutableLiveData<List<WorkbenchCardResult>>()

    private val repo = WorkRepository()

    fun getWorkMenuButtonList() {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.getWorkMenuButtonList()
            val codes = result.result?.OMP
                ?.filter { it.btnStatus == true }
                ?.mapNotNull { it.btnCode }
                ?: emptyList()
            cardShowList.postValue(codes)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    fun getCommonCardList() {
        launch({
            val result = repo.getWorkbenchCardList()
            workbenchCardResult.postValue(result.result ?: emptyList())
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }

    fun checkVersion() {
        launch({
            val dataResult = repo.checkVersion()
            if (dataResult.code != 0 || dataResult.result == null) {
                return@launch
            }
            // Only a result naming a package to download is an update.
            if (TextUtils.isEmpty(dataResult.result?.resourcesId)) {
                return@launch
            }
            appUpdateLiveData.postValue(dataResult.result)
        }, false)
    }

    fun getMsgMainListNoReadNumber() {
        launch({
            val dataResult = repo.getMsgMainList()
            var totalNum = 0
            dataResult.result?.forEach {
                when (it.messageGroup) {
                    MessageParamConstants.JTMessageGroup, MessageParamConstants.CRMMessageGroup,
                    MessageParamConstants.seaweedMessageGroup, MessageParamConstants.morningMessageGroup,
                    MessageParamConstants.subscribeMessageGroup, MessageParamConstants.updateMessageGroup -> {
                        totalNum += it.noReadNum
                    }
                }
            }
            msgMainListNoReadNumberLiveData.postValue(totalNum)
        }, false)
    }

    fun getCityName() {
        launch({
            loadingOtherLiveData.postValue(true)
            val dataResult = repo.getCityName()
            if (dataResult.status != "1") {
                tipLiveData.postValue("获取城市信息失败")
                return@launch
            }
            // The lookup answers an empty list instead of a name when it doesn't know the city.
            val city = dataResult.city as? String
            cityInfoLiveData.postValue(if (city.isNullOrEmpty()) "杭州市" else city)
        }, onComplete = {
            loadingOtherLiveData.postValue(false)
        }, onError = {
            tipLiveData.postValue("获取城市信息失败")
        })
    }
}
