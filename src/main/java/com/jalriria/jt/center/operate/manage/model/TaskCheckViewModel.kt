/*
 * Backs a task check screen: it holds the tasks under check, uploads pictures, searches users and
 * submits a pass or check result, reporting progress and messages through LiveData. Uploads go
 * through a callback-based repository, while searches and submits run inside launch coroutines
 * against the check repository. Each path shows loading first and hides it again in its success
 * and failure branches. The list LiveData values start as empty lists, are changed in place, and
 * are then set again so observers are notified with the same instance.
 */
package com.jalriria.jt.center.operate.manage.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.manage.model.entity.OperateFileUploadResult
import com.jalriria.jt.center.operate.manage.model.entity.OperateUserResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResult
import com.jalriria.jt.center.operate.manage.model.entity.TaskCheckResultSubmitParam
import com.jalriria.jt.center.operate.manage.repository.OperateUploadRepository
import com.jalriria.jt.center.operate.manage.repository.TaskCheckRepository
import com.jalriria.library_base.base.BaseCallback
import com.jalriria.library_base.base.kt.BaseViewModel
import java.io.File

class TaskCheckViewModel : BaseViewModel() {
    private val mUploadRepository by lazy { OperateUploadRepository() }
    private val mCheckRepository by lazy { TaskCheckRepository() }
    val batchLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    val uploadLiveData = MutableLiveData<String>()
    val imagesListData = MutableLiveData<MutableList<String>>(mutableListOf())
    val imagesNamesMap = mutableMapOf<String, String>()
    val taskListData = MutableLiveData<MutableList<TaskCheckResult>>(mutableListOf())
    val currentSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * Becomes true only after a successful submitCheckResult and is never reset here.
     */
    var committed = false
    var current = 0
    val userListData = MutableLiveData<MutableList<OperateUserResult>>(mutableListOf())
    var followUser: OperateUserResult? = null


    fun setTaskData(tasks: ArrayList<TaskCheckResult>) {
        // The non-null assertion relies on the empty list taskListData starts with, so setting its
        // value to null would make this throw; assigning value requires the main thread.
        with(taskListData.value!!) {
            clear()
            addAll(tasks)
            taskListData.value = this
        }
    }

    fun uploadPic(uploadFile: File, success: (String, String) -> Unit, fail: () -> Unit) {
        loadingLiveData.postValue(true)
        mUploadRepository.uploadPic(uploadFile, object : BaseCallback<OperateFileUploadResult>() {
            override fun onSuccess(
                code: Int,
                msg: String?,
                obj: OperateFileUploadResult?
            ) {
                // Success needs code 0, a non-null result and a non-empty resourcesId; any other
                // response shows the same tip and calls fail.
                if (code == 0 && obj != null) {
                    val resourcesId = obj.resourcesId
                    if (TextUtils.isEmpty(resourcesId)) {
                        tipLiveData.postValue("图片上传失败")
                        loadingLiveData.postValue(false)
                        fail()
                    } else {
                        // The non-null assertion holds because TextUtils.isEmpty is true for null;
                        // a missing fullFileName is passed on as an empty string.
                        success(resourcesId!!, obj.fullFileName ?: "")
                        loadingLiveData.postValue(false)
                    }
                } else {
                    tipLiveData.postValue("图片上传失败")
                    loadingLiveData.postValue(false)
                    fail()
                }
            }

            override fun onError(errorType: Int) {
                tipLiveData.postValue("图片上传失败")
                loadingLiveData.postValue(false)
                fail()
            }

        })
    }

    fun queryUserList(keywords: String) {
        launch({
            loadingLiveData.postValue(true)
            val result = mCheckRepository.queryUserList(keywords)
            // The list is cleared before the result is checked, so a failed or empty search leaves
            // observers with no users rather than the previous results.
            with(userListData.value!!) {
                clear()
                if (result.success && result.result.isNullOrEmpty().not()) {
                    addAll(result.result!!)
                }
            }
            // Posting the same mutated instance is what triggers observers, since the list was
            // changed in place.
            userListData.postValue(userListData.value)
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }

    fun submitCheckResult(
        pass: Boolean,
        resultParam: TaskCheckResultSubmitParam,
        success: () -> Unit = {}
    ) {
        launch({
            loadingLiveData.postValue(true)
            val result = mCheckRepository.submitCheckResult(pass, listOf(resultParam))
            if (result.success) {
                tipLiveData.postValue(if (pass) "已通过" else "已点检")
                currentSuccessLiveData.postValue(true)
                success()
                // This is set after the success callback returns, so code in that callback still
                // sees the previous value.
                committed = true
            } else {
                tipLiveData.postValue(result.msg)
            }
            // onComplete also hides loading, covering a throw from the repository call that skips
            // this line.
            loadingLiveData.postValue(false)
        }, onComplete = {
            loadingLiveData.postValue(false)
        })
    }
}
