/*
 * Holds the screen state for creating, editing, committing and deleting a demand, and for loading
 * the lookup lists and the flow history that the screen shows. Each public method runs one
 * DemandRepository call inside BaseViewModel's launch and posts the response's result to its own
 * MutableLiveData for the UI to observe. The lookup loaders post only non-null, non-empty lists,
 * so an empty reply produces no update. The repository instance and the LiveData values are the
 * only state, and no method depends on another having run first.
 */
package com.jalriria.jt.mine.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.mine.model.entity.NodeFlowResult
import com.jalriria.jt.mine.model.entity.SystemTypeResult
import com.jalriria.jt.mine.model.entity.WarehouseListResult
import com.jalriria.jt.mine.repository.DemandRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import java.io.File

class ViewModelNewDemand : BaseViewModel(){

    /**
     * One repository instance serves every request this ViewModel makes during its lifetime.
     */
    private val repo = DemandRepository()
    /**
     * Each of these lookup streams keeps the last list it was given, so an empty or missing
     * refresh leaves the earlier list in place for observers.
     */
    val systemTypeLiveData = MutableLiveData<List<SystemTypeResult>>()
    val refuseTypeLiveData = MutableLiveData<List<SystemTypeResult>>()
    val problemTypeLiveData = MutableLiveData<List<SystemTypeResult>>()
    val warehouseLiveData = MutableLiveData<List<WarehouseListResult>>()
    /**
     * Both demandSave and demandSaveUpdate post here, so an observer gets the same signal for a
     * new demand and for an edited one.
     */
    val demandSaveLiveData = MutableLiveData<Boolean>()
    val demandCommitLiveData = MutableLiveData<Boolean>()
    val demandDeleteLiveData = MutableLiveData<Boolean>()
    val demandNodeFlowLiveData = MutableLiveData<List<NodeFlowResult>>()
    val picLiveData = MutableLiveData<String>()
    val completedLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    /**
     * In this class only demandNodeFlow posts here, with the failure code.
     */
    var onErrorData = MutableLiveData<Int>()
    var emptyState = MutableLiveData<String>()

    fun requestSystemType(){
        launch(
            block = {
                repo.requestSystemType().result?.let {
                    // A null result skips the let and an empty list skips the post, so in both
                    // cases observers see no new value.
                    if (it.isNotEmpty())
                        systemTypeLiveData.postValue(it)
                }
            }
        )
    }

    fun requestWarehouse(){
        launch(
            block = {
                repo.requestWarehouseList().result?.let {
                    if (it.isNotEmpty())
                        warehouseLiveData.postValue(it)
                }
            }
        )
    }

    /**
     * Passes the form fields to the repository unchanged and in this order, then posts the
     * response's result flag without checking its code.
     */
    fun demandSave(
        systemType: String,
        reportWarehouseName: String,
        reportWarehouseId: String,
        priority: String,
        brief: String,
        operateSystem: String,
        browser: String,
        enclosureUrl: String,
        problemDesc: String,
        phone: String
    ) {
        launch(
            block = {
                val result = repo.demandSave(
                    systemType,
                    reportWarehouseName,
                    reportWarehouseId,
                    priority,
                    brief,
                    operateSystem,
                    browser,
                    enclosureUrl,
                    problemDesc,
                    phone
                )
                demandSaveLiveData.postValue(result.result)
            }
        )
    }

    /**
     * Same as demandSave, with the existing demand's id sent first so the repository updates that
     * demand instead of creating one.
     */
    fun demandSaveUpdate(
        id: String,
        systemType: String,
        reportWarehouseName: String,
        reportWarehouseId: String,
        priority: String,
        brief: String,
        operateSystem: String,
        browser: String,
        enclosureUrl: String,
        problemDesc: String,
        phone: String
    ) {
        launch(
            block = {
                val result = repo.demandSaveUpdate(
                    id,
                    systemType,
                    reportWarehouseName,
                    reportWarehouseId,
                    priority,
                    brief,
                    operateSystem,
                    browser,
                    enclosureUrl,
                    problemDesc,
                    phone
                )
                demandSaveLiveData.postValue(result.result)
            }
        )
    }

    /**
     * The response's result flag goes to demandCommitLiveData, and operatingType and handleStatus
     * are passed through as given.
     */
    fun demandCommit(
        operatingType: String,
        handleStatus: String,
        id: String
    ) {
        launch(
            block = {
                val result = repo.demandCommit(operatingType, handleStatus, id)
                demandCommitLiveData.postValue(result.result)
            }
        )
    }

    /**
     * The result flag of the delete call is posted as it is, without checking the response code.
     */
    fun demandDelete(id: String) {
        launch(
            block = {
                val result = repo.deleteDemand(id)
                demandDeleteLiveData.postValue(result.result)
            }
        )
    }

    /**
     * Only a response with code 0 and a non-empty list reaches demandNodeFlowLiveData. Any other
     * code is dropped without a post. A failure posts its error code to onErrorData.
     */
    fun demandNodeFlow(id: String){
        launch(
            block = {
                val result = repo.demandNodeFlow(id)
                if (result.code == 0 && result.result != null){
                    result.result?.let {
                        if (it.isEmpty())
                            // The label ends the whole launch block, not only the let lambda, so
                            // nothing after it runs.
                            return@launch
                        demandNodeFlowLiveData.postValue(it)
                    }
                }
            },
            onFailure = {
                onErrorData.postValue(it)
            }
        )
    }

    fun refuseType() {
        launch(
            block = {
                repo.refuseType().result?.let {
                    if (it.isNotEmpty())
                        refuseTypeLiveData.postValue(it)
                }
            }
        )
    }

    fun problemType() {
        launch(
            block = {
                repo.problemType().result?.let {
                    if (it.isNotEmpty())
                        problemTypeLiveData.postValue(it)
                }
            }
        )
    }

    /**
     * picLiveData only ever receives a non-empty resourcesId. completedLiveData is posted from
     * onComplete, after the request block, including the early returns below.
     */
    fun uploadPic(image: File) {
        launch(
            block = {
                val result = repo.upLoadPic(image).result
                if(result == null) {
                    // The tip means "image upload failed, please take it again"; a null result and
                    // an empty resourcesId both post this same text.
                    tipLiveData.postValue("图片上传失败，请重新拍摄")
                    return@launch
                }
                val resourcesId = result.resourcesId
                //resourcesId为空，直接重新拍摄
                if (resourcesId.isNullOrEmpty()) {
                    //重新拍摄
                    tipLiveData.postValue("图片上传失败，请重新拍摄")
                    return@launch
                }
                //上传成功
                picLiveData.postValue(resourcesId)
            },
            onComplete = {
                completedLiveData.postValue(true)
            }
        )
    }

}
