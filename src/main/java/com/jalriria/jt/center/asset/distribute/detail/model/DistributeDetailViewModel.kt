/*
 * Holds state for the distribute detail screen. queryDistributeDetail loads asset rows through the
 * repository into detailAssetListData, and reports loading state and messages through their own
 * LiveData. createReceiveInfo and createAssetInfo turn detailLiveData and detailAssetListData into
 * DistributeDetailGroupBean groups of label/value items, which DistributeDetailAdapter renders.
 * detailLiveData is only read here, so createReceiveInfo returns null until it has a value.
 * createAssetInfo reads the current value, so it reflects a query only after the posted list has
 * arrived.
 */
package com.jalriria.jt.center.asset.distribute.detail.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailGroupBean
import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailItemBean
import com.jalriria.jt.center.asset.distribute.detail.model.entity.DistributeDetailResult
import com.jalriria.jt.center.asset.distribute.detail.repository.DistributeDetailRepository
import com.jalriria.jt.center.asset.distribute.list.model.entity.DistributeListResult
import com.jalriria.library_base.base.kt.BaseViewModel

class DistributeDetailViewModel : BaseViewModel() {

    /**
     * The repository is created on first use.
     */
    private val repo: DistributeDetailRepository by lazy { DistributeDetailRepository() }
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    val detailLiveData = MutableLiveData<DistributeListResult>()
    /**
     * It starts as an ArrayList so that the cast to MutableList in queryDistributeDetail succeeds,
     * and that same list object is reused on every query.
     */
    val detailAssetListData = MutableLiveData<List<DistributeDetailResult>>(ArrayList())
    val displayListData = MutableLiveData<List<DistributeDetailGroupBean>>(ArrayList())

    fun queryDistributeDetail(id: String) {
        launch({
            loadingLiveData.postValue(true)

            // The old rows are cleared only after this call returns.
            val result = repo.queryDistributeDetail(id)
            // the held list is mutable; it is cleared and refilled in place
            val list = detailAssetListData.value as MutableList<DistributeDetailResult>?
            list!!.clear()

            // Rows are added only on success with a non-empty result. A success with a null or
            // empty result, or any failure, posts msg to tipLiveData and leaves the list empty.
            result.let { response ->
                if (response.success) {
                    if (!response.result.isNullOrEmpty()) {
                        list.addAll(response.result!!)
                    } else
                        tipLiveData.postValue(response.msg)
                } else tipLiveData.postValue(result.msg)
            }

            // The same list instance is posted again, and observers are still notified. postValue
            // delivers the value later on the main thread.
            detailAssetListData.postValue(list)
            loadingLiveData.postValue(false)
        }, false, {
            // This error handler turns loading off so the indicator does not stay on after a
            // failed request.
            loadingLiveData.postValue(false)
        })
    }

    /**
     * 创建接收信息
     */
    fun createReceiveInfo(): DistributeDetailGroupBean? {
        val result = this.detailLiveData.value ?: return null
        val list = ArrayList<DistributeDetailItemBean>()
        list.add(DistributeDetailItemBean("批次号", result.batchCode ?: ""))
        list.add(DistributeDetailItemBean("发放仓库", result.receiveWarehouseName ?: ""))
        list.add(DistributeDetailItemBean("资产管理员", result.assetsAdminName ?: ""))
        list.add(DistributeDetailItemBean("接收公司主体", result.receiveSubjectName ?: ""))
        list.add(DistributeDetailItemBean("接收部门", result.receiveDepartmentName ?: ""))
        list.add(DistributeDetailItemBean("物品用途", result.purpose ?: ""))
        list.add(DistributeDetailItemBean("接收位置", result.receiveAddress ?: ""))
        // The empty title makes DistributeDetailAdapter hide the header, so the seven receive
        // fields appear as one untitled group.
        return DistributeDetailGroupBean("", list)
    }

    /**
     * 创建资产信息
     */
    fun createAssetInfo(): List<DistributeDetailGroupBean> {
        // One group is built per asset row. A null or empty detailAssetListData gives an empty
        // list.
        val list = ArrayList<DistributeDetailGroupBean>()
        val result = detailAssetListData.value

        result?.let {
            if (result.isNotEmpty()) {
                for (item in result) {
                    val itemList = ArrayList<DistributeDetailItemBean>()
                    itemList.add(DistributeDetailItemBean("批次号", item.allotBatchCode ?: ""))
                    itemList.add(DistributeDetailItemBean("资产类别", item.categoryName ?: ""))
                    itemList.add(DistributeDetailItemBean("规格型号", item.acSpecification ?: ""))
                    itemList.add(DistributeDetailItemBean("品牌", item.acBrand ?: ""))
                    itemList.add(DistributeDetailItemBean("单位", item.acProductUnit ?: ""))
                    itemList.add(DistributeDetailItemBean("单价", item.unitPrice.toString()))
                    itemList.add(DistributeDetailItemBean("请求数量", item.allotQuantity.toString() ?: ""))
                    itemList.add(DistributeDetailItemBean("金额", item.totalAmount.toString() ?: ""))
                    itemList.add(DistributeDetailItemBean("一级类别", item.oneCategory ?: ""))
                    itemList.add(DistributeDetailItemBean("二级类别", item.twoCategory ?: ""))
                    // The group title is productName. A null productName becomes "", which hides
                    // the title in DistributeDetailAdapter.
                    list.add(DistributeDetailGroupBean(item.productName ?: "", itemList))
                }
            }
        }
        return list
    }

}
