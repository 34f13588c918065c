/*
 * Runs after a clock-in photo upload. It deletes the local file, appends
 * "OSS_FILE_<resourceId>/<fileName>" to the activity's image list, maps resourceId to fileName,
 * and clears loading.
 */
package com.jalriria.crm.filed_visits.create.view

import java.io.File

class CRMCreateVisitActivityUploadVisitClockPic1 constructor(
    private val file: File,
    private val activity: CRMCreateVisitActivity
) : (String, String) -> Unit {
    override fun invoke(resourceId: String, fileName: String) {
        file.delete()
        activity.viewModel.imagesListData.value!!.also {
            it.add("OSS_FILE_${resourceId}/${fileName}")

            activity.viewModel.imagesListData.postValue(it)
            activity.viewModel.imagesNamesMap[resourceId] = fileName
            activity.viewModel.loadingLiveData.postValue(false)
        }
    }
}
