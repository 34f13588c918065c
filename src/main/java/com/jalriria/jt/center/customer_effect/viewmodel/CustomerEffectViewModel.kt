/*
 * Backs the customer-effect screens by calling CustomerEffectRepository inside BaseViewModel's
 * launch and publishing each response through its own MutableLiveData. Every request block first
 * posts true to loadingLiveData, then unwraps the response's result field. List results that are
 * absent or empty are posted as null rather than an empty list. The add/edit and submit/delete
 * calls reduce their result to a Boolean and also post the response msg to errorLiveData on
 * failure. All methods pass the same completion and error lambdas, so completeLiveData and
 * errorLiveData are shared by every request type.
 */
package com.jalriria.jt.center.customer_effect.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.customer_effect.model.BusinessSystem
import com.jalriria.jt.center.customer_effect.model.Customer
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.jt.center.customer_effect.repository.CustomerEffectRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class CustomerEffectViewModel : BaseViewModel() {

    /**
     * Posted true at the start of every request block in this class.
     */
    var loadingLiveData = MutableLiveData<Boolean>()

    /**
     * One flag for all request types; an observer cannot tell from it which request it belongs to.
     */
    var completeLiveData = MutableLiveData<Boolean>()

    /**
     * Receives two kinds of text: the String handed to launch's error lambda, and the server msg
     * when a submit, delete, add or edit result is null or false.
     */
    var errorLiveData = MutableLiveData<String>()

    /**
     * Single repository instance used by every request method below.
     */
    var repo = CustomerEffectRepository()

    // 客效信息列表
    val customerEffectListLiveData = MutableLiveData<List<CustomerEffectList.CustomerEffect>>()

    // 新增或编辑结果
    val addOrEditCustomerEffectLiveData = MutableLiveData<Boolean>()

    // 提交、删除结果
    val submitOrDeleteCustomerEffectListLiveData = MutableLiveData<Boolean>()

    // 云仓列表
    val warehouseListLiveData = MutableLiveData<List<WarehouseTypeResult>>()

    // 业务系统列表
    val businessSystemListLiveData = MutableLiveData<List<BusinessSystem>>()

    // 客户列表
    val customerListLiveData = MutableLiveData<List<Customer>>()

    // 共享云仓信息
    val teamworkWarehouseLiveData = MutableLiveData<WarehouseTypeResult?>()

    /**
     * 获取客户效能列表
     *
     * @param page 页数
     */
    fun getCustomerEffectList(page: Int) {
        // Arguments to launch are, in order: the request block, false, the lambda that posts to
        // completeLiveData, and the lambda that forwards an error String to errorLiveData.
        launch({
            loadingLiveData.postValue(true)
            val customerEffectListHttpResponse = repo.getCustomerEffectList(page)
            val customerEffectList = customerEffectListHttpResponse.result
            // A missing result and an empty rows list both end as a posted null, so observers must
            // treat null as "nothing to show" rather than expecting an empty list.
            if (customerEffectList == null) {
                customerEffectListLiveData.postValue(null)
                return@launch
            }
            if (customerEffectList.rows.isNullOrEmpty()) {
                customerEffectListLiveData.postValue(null)
            } else {
                customerEffectListLiveData.postValue(customerEffectList.rows)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 获取云仓列表
     */
    fun getWareHouseList(ycName: String = "") {
        launch({
            loadingLiveData.postValue(true)
            val wareHouseListHttpResponse = repo.getWareHouseList(ycName)
            val wareHouseList = wareHouseListHttpResponse.result
            warehouseListLiveData.postValue(wareHouseList)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 提交或删除客户效能信息
     *
     * @param id       客效信息id
     * @param isDelete 是否删除 默认为提交，true为删除，false为提交
     */
    fun submitOrDeleteCustomerEffect(id: String, isDelete: Boolean = false) {
        launch({
            loadingLiveData.postValue(true)
            // The default isDelete = false sends the id to submitCustomerEffect; only an explicit
            // true routes it to deleteCustomerEffect.
            val submitOrDeleteCustomerEffectHttpResponse = if (isDelete) repo.deleteCustomerEffect(id) else repo.submitCustomerEffect(id)
            // A null result counts as failure, the same as false, so the observer receives false
            // and the msg is posted separately to errorLiveData.
            if (submitOrDeleteCustomerEffectHttpResponse.result == null) {
                submitOrDeleteCustomerEffectListLiveData.postValue(false)
                errorLiveData.postValue(submitOrDeleteCustomerEffectHttpResponse.msg)
                return@launch
            }
            if (submitOrDeleteCustomerEffectHttpResponse.result == false) {
                submitOrDeleteCustomerEffectListLiveData.postValue(false)
                errorLiveData.postValue(submitOrDeleteCustomerEffectHttpResponse.msg)
            } else {
                submitOrDeleteCustomerEffectListLiveData.postValue(true)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 新增或编辑客户效能
     *
     * @param customerEffect 客效信息实体 以id为空判断是新增还是编辑
     */
    fun addOrEditCustomerEffect(customerEffect: CustomerEffectList.CustomerEffect) {
        launch({
            loadingLiveData.postValue(true)
            // The add-or-edit choice rests only on whether id is empty; an entity with any
            // non-empty id goes to editCustomerEffect.
            val addOrEditCustomerEffectHttpResponse = if (customerEffect.id.isEmpty()) repo.addCustomerEffect(customerEffect) else repo.editCustomerEffect(customerEffect)
            // Same outcome rule as submit/delete: a null or false result posts false plus msg, and
            // only a true result posts true.
            if (addOrEditCustomerEffectHttpResponse.result == null) {
                addOrEditCustomerEffectLiveData.postValue(false)
                errorLiveData.postValue(addOrEditCustomerEffectHttpResponse.msg)
                return@launch
            }
            if (addOrEditCustomerEffectHttpResponse.result == false) {
                addOrEditCustomerEffectLiveData.postValue(false)
                errorLiveData.postValue(addOrEditCustomerEffectHttpResponse.msg)
            } else {
                addOrEditCustomerEffectLiveData.postValue(true)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 获取业务系统列表
     */
    fun getBusinessSystemList() {
        launch({
            loadingLiveData.postValue(true)
            val businessSystemListHttpResponse = repo.getBusinessSystemList()
            val businessSystemList = businessSystemListHttpResponse.result
            // An empty list is collapsed to null, as in the other list loaders.
            if (businessSystemList.isNullOrEmpty()) {
                businessSystemListLiveData.postValue(null)
                return@launch
            } else {
                businessSystemListLiveData.postValue(businessSystemList)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 获取客户列表
     */
    fun getCustomerList(ycCode: String) {
        launch({
            loadingLiveData.postValue(true)
            val customerListHttpResponse = repo.getCustomerList(ycCode)
            val customerList = customerListHttpResponse.result
            // The ycCode is passed through unchanged; a null or empty customer list is posted as
            // null.
            if (customerList.isNullOrEmpty()) {
                customerListLiveData.postValue(null)
                return@launch
            } else {
                customerListLiveData.postValue(customerList)
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * 获取共享云仓信息
     *
     * @param cusId 客户id
     */
    fun getTeamworkWarehouseList(cusId: String) {
        launch({
            loadingLiveData.postValue(true)
            // The response wraps a paged object whose rows hold WarehouseTypeResult entries, but
            // only one entry is published.
            val teamworkWarehouseList = repo.getTeamworkWarehouseList(cusId)
            val teamworkWarehouseListResult = teamworkWarehouseList.result
            if (teamworkWarehouseListResult == null) {
                teamworkWarehouseLiveData.postValue(null)
                return@launch
            }
            if (teamworkWarehouseListResult.rows.isNullOrEmpty()) {
                teamworkWarehouseLiveData.postValue(null)
            } else {
                // The isNullOrEmpty check above guarantees rows is non-null here; with three rows,
                // only rows[0] is posted and the other two are dropped.
                teamworkWarehouseLiveData.postValue(teamworkWarehouseListResult.rows!![0])
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }
}
