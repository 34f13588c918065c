/*
 * Backs a risk-inspection check-detail screen by loading a case's check items, searching users,
 * uploading pictures, submitting one check item's result and loading default score contents.
 * Coroutine requests go through launch, each with a failure block that clears loadingLiveData,
 * while the picture upload uses a repository callback instead. Results reach observers only
 * through the MutableLiveData fields, and messages for the user go through tipLiveData. The list
 * LiveData fields keep one list each, which the queries clear, refill in place and post again.
 */
package com.jalriria.jt.risk.inspect.check.detail.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskCaseExecParam
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskDefaultScoreContentResult
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskUserResult
import com.jalriria.jt.risk.inspect.check.detail.repository.RiskCheckDetailRepository
import com.jalriria.jt.risk.inspect.check.detail.repository.RiskUploadRepository
import com.jalriria.jt.risk.inspect.check.list.model.entity.RiskCheckCaseListResult
import com.jalriria.jt.risk.inspect.entity.CaseItemDetailRows
import com.jalriria.jt.risk.inspect.entity.RiskFileUploadResult
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.kt.BaseViewModel
import java.io.File

class RiskCheckDetailViewModel : BaseViewModel() {

    private val repo by lazy {
        RiskCheckDetailRepository()
    }
    private val mUploadRepository by lazy { RiskUploadRepository() }
    val noDataLiveData = MutableLiveData<Boolean>()
    val needEditLiveData = MutableLiveData<Boolean>(false)
    val needMendLiveData = MutableLiveData<Boolean>(false)
    val currentExecSuccessLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    var currentLiveData = MutableLiveData<Int>()
    var currentCaseItemLiveData = MutableLiveData<RiskCheckCaseListResult>()
    /**
     * These list holders start with an empty list so that the value!! calls in the query methods
     * find a list to clear and refill.
     */
    val caseItemsListData = MutableLiveData<MutableList<RiskCheckCaseListResult>>(mutableListOf())
    val currentItemsRowsListData = MutableLiveData<MutableList<CaseItemDetailRows>>(mutableListOf())

    val userListData = MutableLiveData<MutableList<RiskUserResult>>(mutableListOf())

    // 已选择的上传图片
    val selectedFileList = mutableListOf<File>()

    // 当前已上传成功的文件列表
    val currentUploadFileList = mutableListOf<RiskFileUploadResult>()

    // 已完成的检查项
    val caseItemExecStatusMap = mutableMapOf<String, Boolean>()

    /**
     * Holds score contents without header rows, filled by queryScoreContent.
     */
    val defaultScoreContents = MutableLiveData<MutableList<RiskDefaultScoreContentResult>>(mutableListOf())

    fun queryCaseItems(caseId: String) {
        launch({
            loadingLiveData.postValue(true)
            val listResult = repo.queryCaseItems(caseId)
            // Rows are added whenever they are present, even when success is false, and a failure
            // message with no rows still leaves the list empty.
            caseItemsListData.value!!.apply {
                clear()
                if (listResult.result?.rows.isNullOrEmpty()
                        .not()
                ) {
                    addAll(listResult.result?.rows!!)
                }
                if (listResult.success.not() && listResult.msg.isNullOrEmpty().not()) {
                    tipLiveData.value = listResult.msg
                }
                caseItemsListData.postValue(this)
                loadingLiveData.postValue(false)
                // noDataLiveData is only ever set to true here and never reset, so observers must
                // treat a later non-empty list as the real state.
                if (this.isEmpty()) {
                    noDataLiveData.postValue(true)
                }
            }
        }, false, {
            loadingLiveData.postValue(false)
        })
    }

    fun queryUserList(keywords: String) {
        launch({
            loadingLiveData.postValue(true)
            val listResult = repo.queryUserList(keywords)
            userListData.value!!.apply {
                clear()
                // A failed or empty search still posts the cleared list, which erases the previous
                // search results.
                if (listResult.success && listResult.result.isNullOrEmpty().not()) {
                    addAll(listResult.result!!)
                }
                userListData.postValue(this)
            }
            loadingLiveData.postValue(false)
        }, false, {
            loadingLiveData.postValue(false)
        })
    }

    fun uploadPic(
        uploadFile: File,
        success: (RiskFileUploadResult) -> Unit,
        fail: () -> Unit,
    ) {
        // Each branch of the callback below clears the loading flag, so exactly one of success or
        // fail runs for each upload.
        loadingLiveData.postValue(true)
        mUploadRepository.uploadPic(uploadFile,
            object : BaseCallback<RiskFileUploadResult>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    obj: RiskFileUploadResult?,
                ) {
                    // Success needs code 0, a non-null result and a non-empty resourcesId, so code
                    // 0 with an empty resourcesId still takes the failure path.
                    if (code == 0 && obj != null) {
                        val resourcesId = obj.resourcesId
                        if (TextUtils.isEmpty(resourcesId)) {
                            tipLiveData.postValue("文件上传失败")
                            loadingLiveData.postValue(false)
                            fail.invoke()
                        } else {
                            // success runs before the loading flag is cleared, so the caller's
                            // handler runs while loading still reads true.
                            success.invoke(obj)
                            loadingLiveData.postValue(false)
                        }
                    } else {
                        tipLiveData.postValue("文件上传失败")
                        loadingLiveData.postValue(false)
                        fail.invoke()
                    }
                }

                override fun onError(errorType: Int) {
                    tipLiveData.postValue("文件上传失败")
                    loadingLiveData.postValue(false)
                    fail.invoke()
                }
            })
    }


    fun execCaseCheck(param: RiskCaseExecParam) {
        launch({
            loadingLiveData.postValue(true)
            val baseResult = repo.execCaseCheck(param)
            if (baseResult.success) {
                // Only a successful submit records the item id as done, and a failed one leaves
                // the map unchanged and shows the server message.
                caseItemExecStatusMap[param.id] = true
                currentExecSuccessLiveData.postValue(true)
            } else {
                tipLiveData.postValue(baseResult.msg)
            }
            loadingLiveData.postValue(false)
        }, false, {
            loadingLiveData.postValue(false)
        })
    }

    fun queryScoreContent() {
        launch({
            // This launch has no failure block and never sets the loading flag.
            val query = repo.queryScoreContent()
            defaultScoreContents.value!!.apply {
                clear()
                if (query.success && query.result.isNullOrEmpty().not()) {
                    // Entries whose isHeader is "1" are dropped, so five results with one header
                    // leave four contents.
                    query.result!!.forEach {
                        // 跳过表头项
                        if (it.isHeader != "1") {
                            add(it)
                        }
                    }
                }
                defaultScoreContents.postValue(this)
            }
        })

    }
}
