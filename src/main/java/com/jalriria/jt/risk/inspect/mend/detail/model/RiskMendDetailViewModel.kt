/*
 * ViewModel for the rectification detail screen: it loads a case's task items into LiveData,
 * uploads picture files through callbacks, and runs rectification for one item at a time.
 * queryCaseItems fills caseItemsListData, execCaseMend records each successful item id in
 * caseItemMendStatusMap and signals currentMendSuccessLiveData, and all three requests share
 * loadingLiveData and tipLiveData for spinner and message state. The file and upload lists are
 * plain mutable lists filled by callers, not by this class.
 */
package com.jalriria.jt.risk.inspect.mend.detail.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.risk.inspect.check.detail.repository.RiskUploadRepository
import com.jalriria.jt.risk.inspect.entity.CaseItemDetailRows
import com.jalriria.jt.risk.inspect.entity.RiskFileUploadResult
import com.jalriria.jt.risk.inspect.mend.detail.model.entity.RiskCaseMendParam
import com.jalriria.jt.risk.inspect.mend.detail.repository.RiskMendDetailRepository
import com.jalriria.jt.risk.inspect.mend.list.model.entity.RiskMendCaseListResult
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils
import java.io.File

class RiskMendDetailViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository exists only once queryCaseItems or execCaseMend first
     * runs.
     */
    private val repo by lazy {
        RiskMendDetailRepository()
    }

    /**
     * 用于上传图片的仓库
     */
    private val mUploadRepository: RiskUploadRepository by lazy {
        RiskUploadRepository()
    }

    /**
     * 当前的用例整改任务项执行标记
     */
    val currentMendSuccessLiveData = MutableLiveData<Boolean>()

    // 无数据
    val noDataLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // loading
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // 提示
    val tipLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     *  当前有几个用例整改任务项位置信息
     */
    var currentLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     *  当前整改的用例整改任务项
     */
    var currentCaseItemLiveData: MutableLiveData<RiskMendCaseListResult> =
        MutableLiveData()

    /**
     *  当前用例整改任务项的任务项列表
     */
    val caseItemsListData: MutableLiveData<MutableList<RiskMendCaseListResult>> =
        MutableLiveData(mutableListOf())

    /**
     *  当前用例整改任务项列表项详情行列表
     */
    val currentItemsRowsListData: MutableLiveData<MutableList<CaseItemDetailRows>> =
        MutableLiveData(mutableListOf())

    /**
     *  所选中的图片文件列表
     */
    val selectedFileList: MutableList<File> = mutableListOf()

    /**
     *  当前上传的图片的返回结果
     */
    val currentUploadFileList: MutableList<RiskFileUploadResult> = mutableListOf()

    /**
     *  每个整改任务项的整改结果
     */
    val caseItemMendStatusMap: MutableMap<String, Boolean> = mutableMapOf()



    //当前登录的用户id
    var userId: String = ""
        get() {
            // Caches the stored "user_id" once found; if the stored value is itself empty, every
            // access reads SPUtils again.
            if (field.isEmpty()) {
                field = SPUtils.getString("user_id", "")
            }
            return field
        }

    /**
     * 详情页下载文件的进度
     */
    val downloadFileMap: MutableMap<String, Long> = mutableMapOf()

    /**
     * The userId parameter shadows the property of the same name, so the caller's value is what
     * reaches the repository.
     */
    fun queryCaseItems(caseId: String, userId: String, currentDate: String) {
        launch({
            loadingLiveData.postValue(true)
            val queryCaseItems = repo.queryCaseItems(caseId, userId, currentDate)

            // The `!!` relies on the list being created with the LiveData; the same instance is
            // cleared, refilled and posted back rather than replaced.
            val itemsList = caseItemsListData.value!!
            itemsList.clear()
            // Null or empty rows leave the list empty, which later triggers noDataLiveData.
            if (!queryCaseItems.result?.rows.isNullOrEmpty()) {
                itemsList.addAll(queryCaseItems.result?.rows!!)
            }

            // A failed response with a message still posts the (possibly empty) list; the message
            // is shown only when non-empty.
            if (!queryCaseItems.success && !queryCaseItems.msg.isNullOrEmpty()) {
                tipLiveData.value = queryCaseItems.msg
            }
            caseItemsListData.postValue(itemsList)
            loadingLiveData.postValue(false)
            // Only ever posts true here, so this method never clears an earlier no-data state.
            if (itemsList.isEmpty()) {
                noDataLiveData.postValue(true)
            }
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }


    /**
     * 上传图片
     */
    fun uploadPic(
        uploadFile: File,
        success: (uploadResult: RiskFileUploadResult) -> Unit,
        fail: () -> Unit) {
        loadingLiveData.postValue(true)
        // Every outcome clears loading; fail runs on a non-zero code, a null result, an empty
        // resourcesId or a transport error, e.g. code 0 with resourcesId "" still counts as a
        // failure.
        mUploadRepository.uploadPic(
            uploadFile,
            object : BaseCallback<RiskFileUploadResult>() {
                override fun onSuccess(code: Int, msg: String?, obj: RiskFileUploadResult?) {
                    if (code == 0 && obj != null) {
                        if (TextUtils.isEmpty(obj.resourcesId)) {
                            tipLiveData.postValue("文件上传失败")
                            loadingLiveData.postValue(false)
                            fail()

                        } else {
                            // The success callback runs before loading is cleared, so the caller
                            // can act while the spinner is still set.
                            success.invoke(obj)
                            loadingLiveData.postValue(false)
                        }
                    } else {
                        tipLiveData.postValue("文件上传失败")
                        loadingLiveData.postValue(false)
                        fail()
                    }
                }


                override fun onError(errorType: Int) {
                    tipLiveData.postValue("文件上传失败")
                    loadingLiveData.postValue(false)
                    fail()
                }
            })
    }

    /**
     * 用例整改任务项的执行
     */
    fun execCaseMend(
        param: RiskCaseMendParam
    ) {
        // The onError block also clears loading, so a thrown request does not leave the spinner
        // showing.
        launch({
            loadingLiveData.postValue(true)
            val caseMendResponse = repo.execCaseMend(param)
            // On failure the status map and currentMendSuccessLiveData are left untouched; only
            // the response message is posted. On success the item's id is set to true, and
            // repeating it just overwrites the same key.
            if (caseMendResponse.success) {
                // 如果执行成功，则将执行结果置为true
                caseItemMendStatusMap[param.id] = true

                currentMendSuccessLiveData.postValue(true)
            } else {
                tipLiveData.postValue(caseMendResponse.msg)
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
