/*
 * Loads, creates, edits and publishes employee distributions through a repository, and reports the
 * outcomes to the UI through LiveData fields. Each network method runs inside launch, and its
 * onError block only turns the loading flag off. queryDistribution posts the detail and then
 * starts queryLaborCompanyList for its ycId. That method copies the saved assignments from the
 * current detailData value onto the matching companies. The list LiveData fields each hold one
 * mutable list that is changed in place and posted again, and selectedWarehouse filters the list
 * query.
 */
package com.jalriria.jt.casual.distribute.model

import androidx.lifecycle.MutableLiveData

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.distribute.model.entity.DistributionEditParams
import com.jalriria.jt.casual.distribute.model.entity.EmployeeDistributeResult
import com.jalriria.jt.casual.distribute.model.entity.EmployeeWarehouseResult
import com.jalriria.jt.casual.distribute.model.entity.LaborCompanyResult
import com.jalriria.jt.casual.distribute.repository.EmployeeDistributionRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class EmployeeDistributeViewModel : BaseViewModel() {
    /**
     * The repository is created lazily on first use and shared by every call in this ViewModel.
     */
    private val mDistributionRepository by lazy { EmployeeDistributionRepository() }
    val loadingLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()
    val publishSuccessLiveData = MutableLiveData<Boolean>()
    val listSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * These LiveData fields start with a non-null empty list, which is why value!! is used on them
     * later; the same list instance is cleared, filled and posted again rather than replaced.
     */
    val mDistributionListData = MutableLiveData(mutableListOf<EmployeeDistributeResult>())
    val companyListData = MutableLiveData<MutableList<LaborCompanyResult>>(mutableListOf())
    val warehouseListData = MutableLiveData(mutableListOf<EmployeeWarehouseResult>())
    val defaultWarehouseData = MutableLiveData<OperateCenterWarehouseResult?>()
    val detailData = MutableLiveData<EmployeeDistributeResult>()
    /**
     * When set, its id is the only filter sent to the list query; when null, an empty filter list
     * is sent.
     */
    var selectedWarehouse: OperateCenterWarehouseResult? = null

    /**
     * Page 1 clears the accumulated rows, and any other page appends to them. For example, 10 rows
     * already shown plus 10 rows from page 2 gives 20. On a failed response the list is still
     * posted, so on page 1 the screen ends up empty.
     */
    fun queryDistributionList(page: Int) {
        launch({
            loadingLiveData.postValue(true)
            val warehouseIdList = mutableListOf<String>()
            if (null != selectedWarehouse) {
                warehouseIdList.add(selectedWarehouse?.id ?: "")
            }
            val baseResult = mDistributionRepository.queryDistributionList(warehouseIdList, page)
            val listResult = mDistributionListData.value!!
            if (page == 1) {
                listResult.clear()
            }
            if (baseResult.success) {
                baseResult.result?.rows?.run {
                    if (isNotEmpty()) {
                        listResult.addAll(this)
                    }
                }
            }
            mDistributionListData.postValue(listResult)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * An empty id returns at once without showing loading. On failure, a tip is posted only when
     * the message is non-empty.
     */
    fun queryDistribution(id: String) {
        if (id.isEmpty()) {
            return
        }
        launch({
            loadingLiveData.postValue(true)
            val baseResult = mDistributionRepository.queryDistribution(id)
            if (baseResult.success) {
                detailData.postValue(baseResult.result)
                val ycId = baseResult.result?.ycId
                if (!ycId.isNullOrEmpty()) {
                    // The company list is loaded only when the detail names a ycId.
                    queryLaborCompanyList(ycId)
                }
            } else {
                if (baseResult.msg.isNotEmpty()) {
                    tipLiveData.postValue(baseResult.msg)
                }
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * publishFlag picks the tip text, and both a publish and a save set publishSuccessLiveData to
     * true. On failure nothing is posted to that flag.
     */
    fun createDistribution(params: DistributionEditParams, publishFlag: Boolean) {
        launch({
            loadingLiveData.postValue(true)
            val baseResult = mDistributionRepository.createDistribution(params, publishFlag)
            if (baseResult.success) {
                tipLiveData.postValue(if (publishFlag) "发布成功" else "保存成功")
                publishSuccessLiveData.postValue(true)
            } else {
                if (!baseResult.msg.isNullOrEmpty()) {
                    tipLiveData.postValue(baseResult.msg)
                }
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * The Int flag is passed straight to the repository, and on success the tip is always the
     * publish text.
     */
    fun editDistribution(params: DistributionEditParams, publishFlag: Int) {
        launch({
            loadingLiveData.postValue(true)
            val baseResult = mDistributionRepository.editDistribution(params, publishFlag)
            if (baseResult.success) {
                tipLiveData.postValue("发布成功")
                publishSuccessLiveData.postValue(true)
            } else {
                if (!baseResult.msg.isNullOrEmpty()) {
                    tipLiveData.postValue(baseResult.msg)
                }
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * Unlike create and edit, both outcomes are reported on listSuccessLiveData, as true or false.
     * An exception posts neither value.
     */
    fun publishDistribution(id: String) {
        launch({
            loadingLiveData.postValue(true)
            val baseResult = mDistributionRepository.publishDistribution(id)
            if (baseResult.success) {
                tipLiveData.postValue("发布成功")
                listSuccessLiveData.postValue(true)
            } else {
                if (!baseResult.msg.isNullOrEmpty()) {
                    tipLiveData.postValue(baseResult.msg)
                }
                listSuccessLiveData.postValue(false)
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    fun queryLaborCompanyList(ycId: String) {
        launch({
            loadingLiveData.postValue(true)
            val baseResult = mDistributionRepository.queryLaborCompanyList(ycId)
            val listResult = companyListData.value!!
            // The list is cleared even when the request fails, so companies from an earlier ycId
            // do not remain.
            listResult.clear()
            if (baseResult.success) {
                baseResult.result?.run {
                    if (isNotEmpty()) {
                        listResult.addAll(this)
                    }
                }
            }
            // Carry the saved assignments of the loaded detail over to the matching companies
            detailData.value?.detailList?.run {
                if (isNotEmpty()) {
                    // If the detail belongs to another ycId, its saved assignments are not applied
                    // and the list is posted without them.
                    if (ycId != detailData.value?.ycId) {
                        return@run
                    }
                    // A company takes the saved values only when both its code and its id match. A
                    // null assignNum gives a null quantity.
                    for (detailResult in this) {
                        listResult.forEach { companyResult ->
                            if (detailResult.laborCompanyCode == companyResult.laborCompanyCode && detailResult.laborCompanyId == companyResult.laborCompanyId) {
                                companyResult.assignNum = detailResult.assignNum
                                companyResult.quantity = detailResult.assignNum?.toString()
                                companyResult.readFlag = detailResult.readFlag
                            }
                        }
                    }
                }
            }
            companyListData.postValue(listResult)
            // The tip is posted after the list, so a failed request shows the emptied list and
            // then the message.
            if (!baseResult.success) {
                if (!baseResult.msg.isNullOrEmpty()) {
                    tipLiveData.postValue(baseResult.msg)
                }
            }
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * No loading flag is shown and no onError is passed. The first warehouse becomes the default,
     * and null is posted for an empty result or a failure.
     */
    fun queryWarehouseList() {
        launch({
            val warehouseResult = mDistributionRepository.queryWarehouseList()
            if (warehouseResult.success) {
                if (!warehouseResult.result.isNullOrEmpty()) {
                    defaultWarehouseData.postValue(warehouseResult.result!![0])
                } else {
                    defaultWarehouseData.postValue(null)
                }
            } else {
                defaultWarehouseData.postValue(null)
            }
        })
    }

    /**
     * Turns companies into submit parameters, with null fields sent as "". A null companyList
     * gives an empty list. The id is sent only when isEdit is true.
     */
    fun createSubmitLaborCompanyList(
        isEdit: Boolean,
        companyList: MutableList<LaborCompanyResult>?
    ): MutableList<DistributionEditParams.LaborCompanyDistributeParam> {
        val list = mutableListOf<DistributionEditParams.LaborCompanyDistributeParam>()
        companyList?.forEach { companyResult ->
            list.add(
                DistributionEditParams.LaborCompanyDistributeParam(
                    id = if (isEdit) (companyResult.id) else "",
                    laborCompanyId = (companyResult.laborCompanyId ?: ""),
                    assignNum = (companyResult.quantity ?: ""),
                    assignRatio = (companyResult.assignRatio?.toString() ?: ""),
                )
            )
        }
        return list
    }

    /**
     * Splits quantity by each company's percentage ratio in place, using integer division, with a
     * null ratio counted as 0. For example, 10 split by ratios 33, 33 and 34 gives 3, 3 and 3, for
     * a total of 9.
     */
    fun calculateDistribution(quantity: Int, list: MutableList<LaborCompanyResult>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        list.forEach {
            it.quantity = (((it.assignRatio ?: 0) * quantity) / 100).toString()
        }
        var totalNum = 0
        list.forEach {
            // Every quantity was set as a number string in the loop above, so toInt succeeds here.
            totalNum += it.quantity!!.toInt()
        }
        // The rounding remainder goes to the company with the highest ratio
        val differenceQty = quantity - totalNum
        // In the example, the difference of 1 goes to the company with ratio 34, giving it 4. If
        // ratios tie, maxByOrNull picks the first of them. A zero or negative difference changes
        // nothing.
        if (differenceQty > 0) {
            list.maxByOrNull { it.assignRatio ?: 0 }?.run {
                this.quantity = (this.quantity!!.toInt() + differenceQty).toString()
            }
        }
    }
}
