/*
 * Backs a record-entry screen by loading its choice lists and sending the finished record. Each
 * fetch method sets its loading flag, starts a coroutine through launch to ask RecordRepository
 * for a list, and posts the non-null items to its LiveData on the main thread. The flag is cleared
 * in the block given to launch as its third argument. createRecord and editRecord share one
 * loading flag and one result LiveData, so an observer can't tell which call produced a value.
 * Both turn the chosen images into one comma-joined string with uploadImageItems, store it on the
 * bean, and then submit the bean.
 */
package com.jalriria.jt.center.operate.record_manager.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.record_manager.repository.KpiProjectBean
import com.jalriria.jt.center.operate.record_manager.repository.KpiProjectParams
import com.jalriria.jt.center.operate.record_manager.repository.RecordOwnerParams
import com.jalriria.jt.center.operate.record_manager.repository.RecordRangeBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordRepository
import com.jalriria.jt.center.operate.record_manager.repository.RecordSubmitBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordWarehouseBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordWarehouseOwnerBean
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.widget.UploadImageLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class StartRecordViewModel : BaseViewModel() {
    private val repo = RecordRepository()

    //项目列表
    val kpiListLiveData = MutableLiveData<List<KpiProjectBean>?>()
    val isLoadingFetchKpiLiveData = MutableLiveData(false)

    //获取库区列表
    val whListLiveData = MutableLiveData<List<RecordWarehouseBean>?>()
    val isLoadingFetchWarehouseLiveData = MutableLiveData(false)

    //获取货主
    val ownerLiveData = MutableLiveData<Pair<String, List<RecordWarehouseOwnerBean>?>?>()
    val isLoadingFetchOwnerLiveData = MutableLiveData(false)

    //获取库区范围
    val rangeLiveData = MutableLiveData<List<RecordRangeBean>?>()
    val isLoadingFetchRangeLiveData = MutableLiveData(false)

    //创建记录
    val isLoadingSubmitRecord = MutableLiveData(false)
    /**
     * Holds whatever result the repository returns for a create or edit, without conversion.
     */
    val submitLiveData = MutableLiveData<Any?>()

    /**
     * 获取项目列表
     */
    fun fetchKpiProjectList() {
        isLoadingFetchKpiLiveData.value = true
        val params = KpiProjectParams()
        launch({
            val result = repo.getKpiProjectList(params).result
            withContext(Dispatchers.Main) {
                // filterNotNull drops null entries, but a null result stays null rather than
                // becoming an empty list.
                kpiListLiveData.value = result?.filterNotNull()
            }
        }, false, {
            withContext(Dispatchers.Main) {
                isLoadingFetchKpiLiveData.value = false
            }
        })
    }


    /**
     * 获取库区
     */
    fun fetchRecordWarehouseList() {
        isLoadingFetchWarehouseLiveData.value = true
        launch({
            val result = repo.getRecordWarehouseList().result
            withContext(Dispatchers.Main) {
                whListLiveData.value = result?.filterNotNull()
            }
        }, false, {
            isLoadingFetchWarehouseLiveData.value = false
        })
    }

    /**
     * 获取货主库区范围
     * 货主列表  &  库区范围
     */
    fun fetchRecordWarehouseOwnerList(ycId: String, params: RecordOwnerParams) {
        isLoadingFetchOwnerLiveData.value = true
        launch({
            val result = repo.getRecordOwnerWarehouseList(params).result
            withContext(Dispatchers.Main) {
                // ycId is not sent to the repository and only travels back with the reply.
                ownerLiveData.value = ycId to result?.filterNotNull()
            }
        }, false, {
            isLoadingFetchOwnerLiveData.value = false
        })
    }

    /**
     * 获取库区范围
     */
    fun fetchRecordRangeList() {
        isLoadingFetchRangeLiveData.value = true
        launch({
            val result = repo.getRecordRangeList().result
            withContext(Dispatchers.Main) {
                rangeLiveData.value = result?.filterNotNull()
            }
        }, false, {
            isLoadingFetchRangeLiveData.value = false
        })
    }

    /**
     * 创建记录
     */
    fun createRecord(items: List<UploadImageLayout.Image>, bean: RecordSubmitBean) {
        isLoadingSubmitRecord.value = true
        launch({
            //上传图片
            val uploadPaths = uploadImageItems(items)
            // This overwrites resourceUrl on the caller's own bean, and it becomes an empty string
            // when no image yields a path.
            bean.resourceUrl = uploadPaths
            //提交记录
            val result = repo.createRecord(bean).result
            withContext(Dispatchers.Main) {
                submitLiveData.value = result
            }
        }, false, {
            isLoadingSubmitRecord.value = false
        })
    }

    /**
     * 编辑记录
     */
    fun editRecord(items: List<UploadImageLayout.Image>, bean: RecordSubmitBean) {
        isLoadingSubmitRecord.value = true
        launch({
            //上传图片
            val uploadPaths = uploadImageItems(items)
            bean.resourceUrl = uploadPaths
            //提交记录
            val result = repo.editRecord(bean).result
            withContext(Dispatchers.Main) {
                submitLiveData.value = result
            }
        }, false, {
            isLoadingSubmitRecord.value = false
        })
    }

    /**
     * 上传图片
     */
    suspend fun uploadImageItems(items: List<UploadImageLayout.Image>): String {
        val uploadPaths = mutableListOf<String>()
        items.forEach {
            when (it.type) {
                UploadImageLayout.Type.FILE -> {
                    // Each FILE entry holds a local path, and it is uploaded here before the next
                    // item is handled.
                    val result = repo.upload(File(it.image)).result
                    val id = result?.resourcesId ?: ""
                    val pathName = result?.fullFileName ?: ""
                    val path = "OSS_FILE_${id}/$pathName"
                    // The path is kept only when both the id and the name are present, so an
                    // upload without them adds nothing instead of a half-built path.
                    if (id.isNotEmpty() && pathName.isNotEmpty()) {
                        uploadPaths.add(path)
                    }
                }
                UploadImageLayout.Type.RESOURCE -> {
                    // A RESOURCE entry already holds a stored path and is kept as it is.
                    uploadPaths.add(it.image)
                }
                else -> {
                    //do nothing
                }
            }
        }
        return uploadPaths.joinToString(",")
    }
}
