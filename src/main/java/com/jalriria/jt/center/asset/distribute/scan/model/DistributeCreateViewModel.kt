/*
 * Loads receiver users for a keyword search and the asset admin for a chosen user, publishing both
 * through LiveData for the UI to observe. Both calls run inside BaseViewModel's launch and read
 * from the lazily created repository, and loadingLiveData is set around the user search.
 */
package com.jalriria.jt.center.asset.distribute.scan.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.asset.distribute.create.model.entity.AssetsAdminResult
import com.jalriria.jt.center.asset.distribute.create.model.entity.ReceiverUserResult
import com.jalriria.jt.center.asset.distribute.scan.repository.DistributeCreateRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class DistributeCreateViewModel : BaseViewModel() {

    private val repo by lazy { DistributeCreateRepository() }

    val loadingLiveData = MutableLiveData<Boolean>()


    /**
     * Starts with an empty list so the value!! read in queryUserList is not null.
     */
    val userListData = MutableLiveData<MutableList<ReceiverUserResult>>(arrayListOf())

    val assetsAdminLiveData = MutableLiveData<AssetsAdminResult>()



    /**
     * 获取领用人
     */
    fun queryUserList(keywords: String){
        launch({
            loadingLiveData.postValue(true)
            val data = repo.queryUserList(keywords)
            // The same list instance is cleared and refilled on each search, so an unsuccessful or
            // empty response posts an empty list.
            val list: MutableList<ReceiverUserResult> = userListData.value!!
            list.clear()
            if (data.success) {
                data.result?.takeIf { it.isNotEmpty() }?.let { list.addAll(it) }
            }
            userListData.postValue(list)
            loadingLiveData.postValue(false)
        },onComplete = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 根据所选用户id获取资产管理员
     */
    fun queryAdmin(userId: String){
        launch({
            val data = repo.queryAdmin(userId)
            // On an unsuccessful response nothing is posted, so observers keep the previous admin
            // value.
            if (data.success){
                assetsAdminLiveData.postValue(data.result)
            }
        })
    }


}
