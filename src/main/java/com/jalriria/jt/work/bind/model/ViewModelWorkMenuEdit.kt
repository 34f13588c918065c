/*
 * Sends an edited workbench menu list through the repository and reports the outcome on two
 * LiveData streams: a success flag and a tip message.
 */
package com.jalriria.jt.work.bind.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.work.bind.model.entity.WorkMenuEditBean
import com.jalriria.jt.work.bind.repository.WorkMenuEditRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * Description : 工作台模块ViewModel
 */
class ViewModelWorkMenuEdit: BaseViewModel() {

    val editLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    private val editRepository = WorkMenuEditRepository()

    /**
     * A false or null result posts false plus a tip. The error and failure callbacks post only a
     * tip with different text and leave the flag unchanged.
     */
    fun menuEdit(data: List<WorkMenuEditBean>) {
        launch({
            val baseBean = editRepository.menuEdit(data)
            if (baseBean.result == true) {
                editLiveData.postValue(true)
            } else {
                editLiveData.postValue(false)
                tipLiveData.postValue("编辑失败，请稍后重试")
            }
        }, onError = {
            tipLiveData.postValue("编辑失败，请稍后重试")
        }, onFailure = {
            tipLiveData.postValue("网络出错，请稍后重试")
        })
    }

}
