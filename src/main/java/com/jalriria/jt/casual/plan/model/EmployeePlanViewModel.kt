/*
 * Holds the screen state for a paged list of employee plan results and a default warehouse, and
 * fetches both through the repository inside BaseViewModel's launch. queryDefaultWarehouse posts
 * the first warehouse row, or null when the call fails or returns no rows. queryEmployeePlanList
 * adds each fetched page to one shared mutable list, clearing it first for page 1, and sets the
 * loading flag around the call. Callers set and read the selected warehouse as plain state, and
 * tipLiveData is exposed but nothing here posts to it.
 */
package com.jalriria.jt.casual.plan.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.plan.model.entity.EmployeePlanResult
import com.jalriria.jt.casual.plan.repository.EmployeePlanRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class EmployeePlanViewModel : BaseViewModel() {

    private val repo by lazy { EmployeePlanRepository() }

    private val defaultWarehouseData = MutableLiveData<OperateCenterWarehouseResult>()
    private var selectedWarehouse: OperateCenterWarehouseResult? = null
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val tipLiveData = MutableLiveData<String>()
    /**
     * Starts as an empty list rather than null, because queryEmployeePlanList reads its value with
     * !!; after setEmployeePlanList swaps it, observers of the old object see no later posts.
     */
    private var employeePlanList: MutableLiveData<MutableList<EmployeePlanResult>> =
        MutableLiveData(arrayListOf())

    fun getDefaultWarehouseData(): MutableLiveData<OperateCenterWarehouseResult> {
        return defaultWarehouseData
    }

    fun getSelectedWarehouse(): OperateCenterWarehouseResult? {
        return selectedWarehouse
    }

    fun setSelectedWarehouse(selectedWarehouse: OperateCenterWarehouseResult?) {
        this.selectedWarehouse = selectedWarehouse
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getTipLiveData(): MutableLiveData<String> {
        return tipLiveData
    }

    fun getEmployeePlanList(): MutableLiveData<MutableList<EmployeePlanResult>> {
        return employeePlanList
    }

    fun setEmployeePlanList(employeePlanList: MutableLiveData<MutableList<EmployeePlanResult>>) {
        this.employeePlanList = employeePlanList
    }

    fun queryDefaultWarehouse() {
        launch(
            {
                val result = repo.queryWarehouseList()
                if (result.success) {
                    val rows = result.result
                    if (rows != null && rows.isNotEmpty()) {
                        getDefaultWarehouseData().postValue(rows[0])
                    } else {
                        getDefaultWarehouseData().postValue(null)
                    }
                } else {
                    getDefaultWarehouseData().postValue(null)
                }
            })
    }

    fun queryEmployeePlanList(ycCode: String, page: Int) {
        launch(
            {
                getLoadingLiveData().postValue(true)

                val result = repo.queryEmployeePlanList(ycCode, page)
                // The same list object is changed and posted again, so page 1 then page 2 leaves
                // the rows of both pages in order; a failed page leaves the list unchanged, except
                // for the clear on page 1.
                val list = getEmployeePlanList().value!!

                // first page replaces the current list
                if (page == 1) {
                    list.clear()
                }

                if (result.success) {
                    val rows = result.result?.rows
                    if (rows != null && rows.isNotEmpty()) {
                        list.addAll(rows)
                    }
                }

                getEmployeePlanList().postValue(list)

                getLoadingLiveData().postValue(false)
            },
            false,
            {
                // The loading flag is also cleared here, so it does not stay true when the main
                // block does not reach its own reset.
                getLoadingLiveData().postValue(false)
            })
    }

}
