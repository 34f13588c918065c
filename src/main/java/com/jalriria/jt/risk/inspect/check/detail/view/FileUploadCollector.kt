/*
 * Collects each upload result into the view model and counts it in a counter shared by reference
 * with the caller. When the count reaches the number of selected files, the joined list is stored
 * on the parameters and the case check runs.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import android.util.Log
import com.jalriria.jt.risk.inspect.check.detail.model.entity.RiskCaseExecParam
import com.jalriria.jt.risk.inspect.entity.RiskFileUploadResult
import kotlin.jvm.internal.Ref

class FileUploadCollector(private val successCount: Ref.IntRef, private val activity: RiskCheckDetailActivity, private val param: RiskCaseExecParam) :
    (RiskFileUploadResult) -> Unit {
    override fun invoke(fileResult: RiskFileUploadResult) {
        successCount.element++
        activity.viewModel.currentUploadFileList.add(fileResult)
        // Submit the check once every selected file has been uploaded
        if (successCount.element == activity.viewModel.selectedFileList.size) {
            // For example, results with ids 7 and 9 give "OSS_FILE_7/a.jpg,OSS_FILE_9/b.png".
            param.uploadingFiles = activity.viewModel.currentUploadFileList.joinToString(",", transform = FileUploadLabel)
            Log.d("JingTian", "稽查执行 -> 待提交文件列表: ${param.uploadingFiles}")
            activity.viewModel.execCaseCheck(param)
        }
    }
}
