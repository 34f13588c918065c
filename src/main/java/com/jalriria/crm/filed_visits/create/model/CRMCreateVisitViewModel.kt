/*
 * A view model for a visit-creation screen that runs repository requests and reports every outcome
 * through the LiveData fields the screen observes. Each coroutine request inside launch posts
 * loading true, calls the repository, posts either the data or the response message, then posts
 * loading false. Its onError branch only clears loading. Image upload instead goes through a
 * repository callback and hands the result to caller-supplied lambdas. imagesListData and
 * imagesNamesMap are exposed for the screen to fill; nothing in this class writes to them.
 */
package com.jalriria.crm.filed_visits.create.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientConfigResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMFileUploadResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMWarehouseResult
import com.jalriria.crm.filed_visits.create.repository.CRMCreateVisitReponsitory
import com.jalriria.crm.filed_visits.create.repository.CRMVisitFileReponsitory
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.kt.BaseViewModel
import java.io.File

class CRMCreateVisitViewModel: BaseViewModel(){

    /**
     * Both repositories are created lazily on first use and then reused by every request.
     */
    private val mUploadRepository: CRMVisitFileReponsitory by lazy { CRMVisitFileReponsitory() }

    private val mVisitRepository: CRMCreateVisitReponsitory by lazy { CRMCreateVisitReponsitory() }

    val loadingLiveData = MutableLiveData<Boolean>()  //loading状态
    val tipLiveData = MutableLiveData<String>()  //提示信息

    /**
     * Starts as an empty mutable list, so observers never receive null before the screen adds
     * images.
     */
    val imagesListData = MutableLiveData<MutableList<String>>(mutableListOf())

    val imagesNamesMap = mutableMapOf<String, String>()

    val warehouseList = MutableLiveData<List<CRMWarehouseResult>>(mutableListOf())

    val submitLiveData = MutableLiveData<Boolean>() //提交状态


    val draftLiveData = MutableLiveData<CRMVisitResult>()

    val clientConfigLiveData = MutableLiveData<List<CRMClientConfigResult>>()  //客户拜访地址配置
    val clientConfigSuccessLiveData = MutableLiveData<Boolean>()


    /**
     * 查询仓库列表
     */
    fun queryCRMWarehouseList(){
        // postValue queues each update for the main thread, so these fields can be set from inside
        // the coroutine.
        launch ({
            loadingLiveData.postValue(true)
            val response = mVisitRepository.queryCRMWarehouseList()
            val list = mutableListOf<CRMWarehouseResult>()
            if (response.success){
                response.result?.let {
                    if (it.isNotEmpty()){
                        list.addAll(it)
                    }
                }
            } else {
                tipLiveData.postValue(response.msg)
            }
            // Posted on every non-exception path, and empty when the request fails or returns
            // null, so observers can clear stale entries.
            warehouseList.postValue(list)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }


    /**
     * 上传图片
     */
    fun uploadPic(
        uploadFile: File,
        success:(remotePath: String, fileName: String) -> Unit,
        fail:() -> Unit
    ){
        // Loading is shown before the callback-based upload starts; every success, failure and
        // error path below clears it again.
        loadingLiveData.postValue(true)

        mUploadRepository.uploadPic(uploadFile, object: BaseCallback<CRMFileUploadResult>(){
            override fun onSuccess(code: Int, msg: String?, obj: CRMFileUploadResult?) {
                // The upload fails on a nonzero code or a missing body, so code 0 with a null body
                // still fails.
                if (code != 0 || obj == null){
                    //上传失败
                    tipLiveData.postValue("图片上传失败")
                    loadingLiveData.postValue(false)
                    fail()
                    return
                }
                val remotePath = obj.resourcesId
                // A body with a null or empty resourcesId also counts as failure.
                if (remotePath.isNullOrEmpty()){
                    tipLiveData.postValue("图片上传失败")
                    loadingLiveData.postValue(false)
                    fail()
                    return
                }

                // A null fullFileName is passed as an empty string, and success runs before
                // loading is cleared.
                success(remotePath, obj.fullFileName ?: "")
                loadingLiveData.postValue(false)
            }

            override fun onError(errorType: Int) {
                tipLiveData.postValue("图片上传失败")
                loadingLiveData.postValue(false)
                fail()
            }

        })

    }


    /**
     * 创建拜访
     */
    fun queryCRMCreateVisit(isFromDraft: Boolean, isSave: Boolean, visitModel: CRMVisitResult){
        launch ({
            loadingLiveData.postValue(true)
            // isFromDraft and isSave are passed to the repository unchanged.
            val response = mVisitRepository.queryCRMCreateVisit(isFromDraft, isSave, visitModel)
            if (response.success){
                submitLiveData.postValue(true)
            } else {
                submitLiveData.postValue(false)
            }

            // The server message is shown whether the submit succeeded or failed.
            tipLiveData.postValue(response.msg)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 草稿重新创建，获取详情
     */
    fun queryCRMVisitDetail(id: String){
        launch ({
            loadingLiveData.postValue(true)

            val response = mVisitRepository.queryCRMVisitDetail(id)
            // A successful response with a null result is treated as a failure and only shows the
            // message.
            if (response.success && response.result != null){
                draftLiveData.postValue(response.result!!)
            } else {
                tipLiveData.postValue(response.msg)
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 查询客户位置配置
     */
    fun queryCRMClientLocationConfig(){
        launch ({
            loadingLiveData.postValue(true)
            val response = mVisitRepository.queryCRMClientLocationConfig()
            val list = mutableListOf<CRMClientConfigResult>()
            if (response.success){
                response.result?.let {
                    if (it.isNotEmpty()){
                        list.addAll(it)
                    }
                }
                clientConfigLiveData.postValue(list)
                clientConfigSuccessLiveData.postValue(true)
            } else {
                // On failure, an empty list is posted together with a false flag, so the screen
                // can tell a failed request from a config that is simply empty.
                clientConfigLiveData.postValue(list)
                clientConfigSuccessLiveData.postValue(false)
                tipLiveData.postValue(response.msg)
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
