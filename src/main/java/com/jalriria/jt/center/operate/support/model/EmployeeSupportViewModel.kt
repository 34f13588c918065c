/*
 * Loads three picker lists for moving staff between warehouses: support warehouses, departments
 * for either the supporting or the supported side, and positions. Each query runs through
 * BaseViewModel.launch, fetches from the repository and refills an existing list in place. It then
 * reposts that list and raises a loading flag for its phase. Department lookups need a warehouse
 * already set in fromWarehouse or toWarehouse, so a warehouse must be chosen before its
 * departments can be queried. Non-success replies, and successful but empty ones, put the server
 * message on tipLiveData.
 */
package com.jalriria.jt.center.operate.support.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.support.model.entity.EmployeeDepartResult
import com.jalriria.jt.center.operate.support.model.entity.EmployeePositionResult
import com.jalriria.jt.center.operate.support.model.entity.EmployeeSupportWarehouseResult
import com.jalriria.jt.center.operate.support.repository.EmployeeSupportRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class EmployeeSupportViewModel : BaseViewModel() {

    /**
     * Created only when the first query runs.
     */
    private val repo by lazy { EmployeeSupportRepository() }
    var supportWarehouseList = MutableLiveData<MutableList<EmployeeSupportWarehouseResult>>(mutableListOf())//支援仓库列表
    var supportDepartList = MutableLiveData<MutableList<EmployeeDepartResult>>(mutableListOf())//支援部门列表
    var fromWarehouse = MutableLiveData<EmployeeSupportWarehouseResult>()//支援方仓库
    var fromDepart = MutableLiveData<EmployeeDepartResult>()//支援方部门
    /**
     * Filled only by querySupportDepartList(true); the same list object is kept and refilled on
     * each call.
     */
    var fromDepartList = MutableLiveData<MutableList<EmployeeDepartResult>>(mutableListOf())//支援方部门列表
    var toWarehouse = MutableLiveData<EmployeeSupportWarehouseResult>()//被支援方仓库
    var toDepart = MutableLiveData<EmployeeDepartResult>()//被支援方部门
    var toDepartList = MutableLiveData<MutableList<EmployeeDepartResult>>(mutableListOf())//被支援方部门列表
    var toPositionList = MutableLiveData<MutableList<EmployeePositionResult>>(mutableListOf())//岗位列表
    var toPosition = MutableLiveData<EmployeePositionResult>()//岗位

    /**
     * Each loading flag tracks one query: root for warehouses, child for departments, this one for
     * positions.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingRootLiveData = MutableLiveData<Boolean>()
    val loadingChildLiveData = MutableLiveData<Boolean>()
    val tipLiveData = MutableLiveData<String>()

    //查询支援仓库列表
    fun querySupportWarehouseList(){
        // An exception is handled by onError, which only clears the loading flag, so the list and
        // tip keep their earlier values.
        launch({
            loadingRootLiveData.postValue(true)
            val result = repo.querySupportWarehouseList()
            // The !! relies on the LiveData having been built with an empty list; that same
            // instance is cleared and refilled.
            val list = supportWarehouseList.value!!
            // Cleared before the result is checked, so a failed or empty reply leaves an empty
            // list instead of stale entries.
            list.clear()
            if(result.success){
                if (!result.result.isNullOrEmpty()) {
                    list.addAll(result.result!!)
                } else {
                    tipLiveData.postValue(result.msg)
                }
            }else {
                tipLiveData.postValue(result.msg)
            }
            // The same list object is reposted so observers fire even though only its contents
            // changed.
            supportWarehouseList.postValue(list)
            loadingRootLiveData.postValue(false)
        }, onError = {
            loadingRootLiveData.postValue(false)
        })
    }

    //查询支援部门列表
    fun querySupportDepartList(isFrom:Boolean){
        launch({
            // For example, isFrom=true with no fromWarehouse posts a prompt and returns before the
            // loading flag is set.
            val warehouse = if(isFrom) fromWarehouse.value else toWarehouse.value
            if(null == warehouse){
                tipLiveData.postValue(if(isFrom) "请选择支援方" else "请选择被支援")
                return@launch
            }
            loadingChildLiveData.postValue(true)
            // A warehouse without an id is queried with an empty string.
            val result = repo.querySupportDepartList(warehouse.id?:"")
            // Both branches apply the same clear, fill and tip rules, each to its own side's list.
            if (isFrom) {
                val list = fromDepartList.value!!
                list.clear()
                if(result.success){
                    if (!result.result.isNullOrEmpty()) {
                        list.addAll(result.result!!)
                    } else {
                        tipLiveData.postValue(result.msg)
                    }
                }else {
                    tipLiveData.postValue(result.msg)
                }
                fromDepartList.postValue(list)
            } else {
                val list = toDepartList.value!!
                list.clear()
                if(result.success){
                    if (!result.result.isNullOrEmpty()) {
                        list.addAll(result.result!!)
                    } else {
                        tipLiveData.postValue(result.msg)
                    }
                }else {
                    tipLiveData.postValue(result.msg)
                }
                toDepartList.postValue(list)
            }
            loadingChildLiveData.postValue(false)
        }, onError = {
            loadingChildLiveData.postValue(false)
        })
    }
    //查询岗位列表
    fun querySupportPositionList(){
        launch({
            loadingLiveData.postValue(true)
            // Unlike departments, positions need no prior selection.
            val result = repo.querySupportPositionList()
            val list = toPositionList.value!!
            list.clear()
            if(result.success){
                if (!result.result.isNullOrEmpty()) {
                    list.addAll(result.result!!)
                } else {
                    tipLiveData.postValue(result.msg)
                }
            }else {
                tipLiveData.postValue(result.msg)
            }
            toPositionList.postValue(list)
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }
}
