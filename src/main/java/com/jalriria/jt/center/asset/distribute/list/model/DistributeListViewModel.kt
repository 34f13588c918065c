/*
 * Holds the state of the distribution list screen as LiveData and loads it through a repository
 * inside the base class's launch block. The list LiveData values are created once, mutated in
 * place and then re-posted, so observers receive the same list instance each time. The list query
 * supports paging: page 1 replaces the contents and later pages append to them. A successful
 * distribution posts its ids to distributeSuccessLiveData so the screen can react.
 */
package com.jalriria.jt.center.asset.distribute.list.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeCompanyResult
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.jt.center.asset.distribute.list.repository.DistributeListRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class DistributeListViewModel : BaseViewModel() {

    /**
     * The repository is created on first use, not when the ViewModel is built.
     */
    private val repo: DistributeListRepository by lazy { DistributeListRepository() }


    val loadingLiveData = MutableLiveData<Boolean>()
    val operateLoadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    /**
     * Starts as false, so the screen opens outside batch mode.
     */
    val batchLiveData = MutableLiveData<Boolean>(false)

    val distributeListData = MutableLiveData<MutableList<DistributeListResult>>(mutableListOf())

    // 已选择发放数据
    val selectedDistributeListData = MutableLiveData<MutableList<DistributeListResult>>(mutableListOf())

    // 筛选的公司
    val filterCompanyListData = MutableLiveData<MutableList<DistributeCompanyResult>>(mutableListOf())

    // 发放成功
    val distributeSuccessLiveData = MutableLiveData<MutableList<String>>()

    /**
     * 获取公司列表
     */
    fun queryCompanyList() {
        launch({

            val response = repo.queryCompanyList()
            // Reuses the initial list and refills it, so the "全部" entry with an empty orgCode
            // comes first even when the request fails or returns nothing.
            val list = filterCompanyListData.value!!
            list.clear()
            list.add(DistributeCompanyResult(departname = "全部", orgCode = ""))
            if (response.success && !response.result.isNullOrEmpty()) {
                list.addAll(response.result!!)
            }

            filterCompanyListData.postValue(list)
        })
    }

    /**
     * 获取列表
     *
     * @param page 页码
     */
    fun queryDistributeList(page: Int, orderBy: String, status: String, receiveCode: String) {
        launch({
            loadingLiveData.postValue(true)

            val response = repo.queryDistributeList(page, orderBy, status, receiveCode)
            val list = distributeListData.value!!
            // Only page 1 clears the list. For example, a call with page 2 appends its rows after
            // those from page 1.
            if (page == 1) list.clear()

            if (response.success && !response.result?.rows.isNullOrEmpty()) {

                list.addAll(response.result?.rows!!)
            }

            // On failure the message goes to tipLiveData, and the unchanged list is still posted
            // so that loading ends.
            if (!response.success) {
                tipLiveData.postValue(response.msg)
            }

            distributeListData.postValue(list)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 发放
     *
     * @param ids 发放id
     */
    fun distribute(ids: MutableList<String>) {
        // Rejects the call before any network request when the list is empty or its first id is
        // empty. Only the first id is checked.
        if (ids.isEmpty() || ids[0].isNullOrEmpty()) {
            tipLiveData.value = "id为空"
            return
        }

        launch({
            operateLoadingLiveData.postValue(true)

            val response = repo.distribute(ids)

            if (response.success) {
                tipLiveData.value = "发放成功"
                // Posts the ids passed in, so observers learn which records were distributed.
                distributeSuccessLiveData.postValue(ids)
            }

            // The spinner is cleared whether or not the response succeeded. onError covers the
            // case where the call throws.
            operateLoadingLiveData.postValue(false)

        }, onError = {
            operateLoadingLiveData.postValue(false)
        })
    }

}
