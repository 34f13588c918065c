/*
 * Backs a task repair detail screen by uploading images and submitting the repair result,
 * reporting everything through LiveData. uploadPic sends one file through OperateUploadRepository
 * and passes the server id and file name to the caller's callback. submitMendResult sends the task
 * id, text and image strings through TaskMendRepository inside a coroutine. Both calls raise
 * loadingLiveData first and lower it on each outcome. uploadImageSet and uploadFileMap are public
 * holders that only a successful submit empties.
 */
package com.jalriria.jt.center.operate.manage.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalriria.jt.center.operate.manage.model.entity.OperateFileUploadResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.jt.center.operate.manage.repository.OperateUploadRepository
import com.jalriria.jt.center.operate.manage.repository.TaskMendRepository
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.kt.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskMendDetailViewModel : BaseViewModel() {

    private val mUploadRepository by lazy {
        OperateUploadRepository()
    }

    private val mMendRepository by lazy {
        TaskMendRepository()
    }

    val tipLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    // 已上传图片
    val uploadImageSet = mutableSetOf<String>()
    // <服务器id,服务器名字>
    val uploadFileMap = mutableMapOf<String, String>()

    val detailData = MutableLiveData<TaskMendResult>()
    val successLiveData = MutableLiveData<Boolean>()

    /***
     * 图片上传至服务器
     */
    fun uploadPic(uploadFile: File, success: ((id: String, name: String) -> Unit)) {
        // Set before the request so every branch below, including onError, has a matching false.
        loadingLiveData.postValue(true)
        mUploadRepository.uploadPic(uploadFile, object :
            BaseCallback<OperateFileUploadResult>() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                obj: OperateFileUploadResult?
            ) {
                // A non-zero code or missing body counts as failure and skips the callback.
                if (code != 0 || obj == null) {
                    tipLiveData.postValue("图片上传失败,请重新选择")
                    loadingLiveData.postValue(false)
                    return
                }

                val id = obj.resourcesId
                // An upload that returns no resource id is treated the same as a failed one, since
                // the id is what the caller keeps.
                if (TextUtils.isEmpty(id)) {
                    tipLiveData.postValue("图片上传失败,请重新选择")
                    loadingLiveData.postValue(false)
                    return
                }

                // A missing file name becomes "", so the callback always gets non-null strings.
                success.invoke(id, obj.fullFileName ?: "")

                loadingLiveData.postValue(false)
            }

            // Only hides the loading state and posts no tip, so a transport error gives the user
            // no message.
            override fun onError(errorType: Int) {
                viewModelScope.launch {
                    withContext(Dispatchers.Main) {
                        loadingLiveData.setValue(false)
                    }
                }
            }
        })
    }

    fun submitMendResult(
        taskId: String,
        intro: String,
        images: String,
        imageNames: String
    ) {
        launch({
            loadingLiveData.postValue(true)
            val result = mMendRepository.submitMendResult(
                taskId,
                intro,
                images,
                imageNames
            )
            if (result.success) {
                // Cleared only on success, so a failed submit keeps the collected uploads for a
                // retry.
                uploadFileMap.clear()
                uploadImageSet.clear()
                successLiveData.postValue(true)
            } else {
                tipLiveData.postValue(result.msg)
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }


}
