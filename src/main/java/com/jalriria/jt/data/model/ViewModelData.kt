/*
 * Holds the LiveData a dashboard screen observes and fills it from DataRepository calls.
 * getInitData starts eleven requests at once under a supervisor job, then awaits them one by one
 * in a fixed order. Each process helper accepts a BaseResult only when code is 0 and result is
 * non-null before writing the matching field. A request that throws raises refreshFinish instead
 * of stopping the rest, and refreshFinish is also raised when the whole load ends. The smaller get
 * methods each fetch one data set on demand, and province results share processProvinceTypeData
 * with the initial load.
 */
package com.jalriria.jt.data.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.data.model.entity.BannerResult
import com.jalriria.jt.data.model.entity.CollectResult
import com.jalriria.jt.data.model.entity.GoodsOwnerResult
import com.jalriria.jt.data.model.entity.MonthOrderCountResult
import com.jalriria.jt.data.model.entity.MonthYearTargetResult
import com.jalriria.jt.data.model.entity.OrderRateResult
import com.jalriria.jt.data.model.entity.ProvinceTypeResult
import com.jalriria.jt.data.model.entity.RankingListResult
import com.jalriria.jt.data.model.entity.WareHouseResult
import com.jalriria.jt.data.model.entity.WarehouseTypeResult
import com.jalriria.jt.data.repository.DataRepository
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.base.kt.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ViewModelData : BaseViewModel() {
    var tipMsg = MutableLiveData<String>()

    /**
     * Set to true when getInitData's load ends, and by every process helper whose await throws, so
     * observers can end a refresh state on either path.
     */
    var refreshFinish = MutableLiveData<Boolean>()
    /**
     * 首页banner
     */
    @JvmField
    var bannerResult = MutableLiveData<List<BannerResult.ResultBean>>()

    /**
     * 本月目标
     */
    @JvmField
    var targetResult = MutableLiveData<MonthYearTargetResult>()

    /**
     * 揽派签揽成
     */
    @JvmField
    var rateResult = MutableLiveData<OrderRateResult>()

    /**
     * 揽件量
     */
    var orderRankingResult = MutableLiveData<RankingListResult>()
    /**
     * 揽件签收
     */
    var operativeResult = MutableLiveData<RankingListResult>()
    /**
     * 2B揽件量
     */
    var orderRanking2BResult = MutableLiveData<RankingListResult>()
    /**
     * 2B揽件签收
     */
    var operative2BResult = MutableLiveData<RankingListResult>()
    /**
    * 货量签收笔数
    */
    var operativeAllResult = MutableLiveData<RankingListResult>()

    /**
     * 获取仓库类型
     */
    var warehouseTypeResult = MutableLiveData<WarehouseTypeResult>()

    /**
     * 获取全部省份
     */
    var provinceResult = MutableLiveData<ProvinceTypeResult>()

    /**
     * 仓库列表
     */
    var wareHouseLiveData = MutableLiveData<List<WareHouseResult.ListBean>>()

    /**
     * 货主列表
     */
    var goodsOwnerLiveData = MutableLiveData<List<GoodsOwnerResult.ListBean>>()

    /**
     * 获取代收件
     */
    @JvmField
    var collectResult = MutableLiveData<CollectResult>()

    /**
     * 获取昨日单量
     */
    @JvmField
    var monthOrderResult = MutableLiveData<MonthOrderCountResult>()

    /**
     * 省份数据请求结束消息
     */
    var requestMsg = MutableLiveData<Boolean>()

    /**
     * One repository instance per view model; every request in this class goes through it.
     */
    internal val dataRepository = DataRepository()

    /**
     * 初始化加载数据
     * warehouse_pvc: 仓库大区
     * warehouse_typ: 仓库属性
     * jsonStr:递送分公司,网点
     * isRefresh:是否刷新（刷新的话不需要调省份接口）
     */
    fun getInitData(
        jsonStr: String,
        warehouse_pvc: List<String>?,
        warehouse_typ: List<String>?,
        isRefresh: Boolean
    ) {
        // The block runs all requests, while false and the two lambdas go to BaseViewModel.launch;
        // both lambdas set refreshFinish to true, so whichever one the base class invokes,
        // observers learn that the load has ended.
        launch({
            // 各模块同时进行
            val supervisor = SupervisorJob(coroutineContext[Job])
            // The supervisor is a child of the launching coroutine's job, so cancelling that job
            // cancels these requests. One async failing does not cancel its siblings, and its
            // exception surfaces only when its Deferred is awaited in a process helper.
            val banner = async(supervisor + Dispatchers.Main) {
                dataRepository.getBanner()
            }
            val nationOpt = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationOptData(jsonStr)
            }

            val collect = async(supervisor + Dispatchers.Main) {
                dataRepository.getCollectResult(warehouse_pvc, warehouse_typ)
            }
            val orderCount = async(supervisor + Dispatchers.Main) {
                dataRepository.getOrderCountResult(warehouse_pvc, warehouse_typ)
            }
            val nationRcpLoc = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationRcpLoc(jsonStr)
            }
            val nationRcpRank = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationRcpRank(warehouse_typ)
            }
            val nationCompRank = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationCompRank(warehouse_pvc, warehouse_typ)
            }
            val nationRcpRank2B = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationRcpRank2B(warehouse_typ)
            }
            val nationCompRank2B = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationCompRank2B(warehouse_pvc, warehouse_typ)
            }
            val nationCompRankAll = async(supervisor + Dispatchers.Main) {
                dataRepository.getNationCompRankAll(warehouse_pvc, warehouse_typ)
            }
            // The province request is started even on refresh, but its result is read only when
            // isRefresh is false.
            val province = async(supervisor + Dispatchers.Main) {
                dataRepository.getProvinceType()
            }
            // Marks the supervisor as taking no more children, so it completes once all asyncs
            // finish; a SupervisorJob created with a parent stays active until completed, which
            // would keep the launching coroutine from finishing.
            supervisor.complete()
            // banner
            processBanner(banner)
            // 完成目标
            processNationOptData(nationOpt)

            // 昨日单量
            processOrderCountResult(orderCount)

            // 省份
            if (!isRefresh) {
                processProvinceType(province)
            }

            // 代收件
            processCollectResult(collect)
            // 揽派签揽成
            processNationRcpLoc(nationRcpLoc)

            // 揽件量
            processNationRcpRank(nationRcpRank)
            // 揽件签收
            processNationCompRank(nationCompRank)

            // 2B揽件量
            processNationRcpRank2B(nationRcpRank2B)
            // 2B揽件签收
            processNationCompRank2B(nationCompRank2B)

            // 货量签收笔数
            processNationCompRankAll(nationCompRankAll)
        }, false, {
            refreshFinish.value = true
        }, {
            refreshFinish.value = true
        })
    }

    /**
     * 获取仓库类型
     */
    fun getWarehouseType() {
        // Single request; processWarehouseType ignores a non-zero code or null result, leaving
        // warehouseTypeResult unchanged.
        launch({
            val result = dataRepository.getWarehouseType()
            processWarehouseType(result)
        })
    }

    /**
     * 获取省份信息
     */
    fun getProvinceType() {
        launch({
            val result = dataRepository.getProvinceType()
            // Uses the same checks and dedupe as the initial load, so requestMsg is posted here as
            // well.
            processProvinceTypeData(result)
        })
    }

    /**
     * 获取仓库列表
     */
    fun getWarehouse() {
        launch({
            // Unlike processWarehouseList, this path does not check code and also posts an empty
            // list; only a null result or null list is skipped. postValue lets the update come
            // from any thread.
            val result = dataRepository.getWarehouseList().result
            val list = result?.list
            if (null != list) {
                wareHouseLiveData.postValue(list)
            }
        })
    }

    /**
     * 获取货主列表
     */
    fun getGoodsOwner() {
        launch({
            // Same rule as getWarehouse: any non-null list is posted, whatever the code.
            val result = dataRepository.getCompanyList().result
            val list = result?.list
            if (null != list) {
                goodsOwnerLiveData.postValue(list)
            }
        })
    }

    /**
     * Sets bannerResult to null when the response fails or the list is empty, so observers can
     * hide the banner; most other helpers keep the previous value instead.
     */
    private suspend fun processBanner(deferred: Deferred<BaseResult<List<BannerResult.ResultBean>>>) {
        try {
            val locResult = deferred.await()
            if (locResult.code==0&&locResult.result!=null&&locResult.result!!.isNotEmpty()) {
                bannerResult.value = locResult.result!!
            } else {
                bannerResult.value = null
            }

        } catch (e: Exception) {
            // Reached when await rethrows the banner request's failure; only the refresh flag is
            // raised, and the later helpers in getInitData still run.
            refreshFinish.value = true
        }
    }

    private suspend fun processProvinceType(deferred: Deferred<BaseResult<ProvinceTypeResult>>) {
        try {
            val data = deferred.await()
            // The Boolean from processProvinceTypeData only decides an early return, and nothing
            // else follows in this method.
            if (processProvinceTypeData(data)) return

        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private fun processProvinceTypeData(data: BaseResult<ProvinceTypeResult>): Boolean {
        // Posted before the checks, so observers hear that the province request ended even when
        // the response is unusable.
        requestMsg.postValue(true)
        if (data.code==0&&data.result!=null) {
            val list = data.result!!.list
            if (list != null && list.size > 0) {
                // Drops repeated provinces while keeping first-seen order, relying on ListBean
                // equality; for example [A, B, A] becomes [A, B]. contains scans the kept list
                // once per item.
                val uniqueProvances = mutableListOf<ProvinceTypeResult.ListBean>()
                for (item in list) {
                    if (!uniqueProvances.contains(item)) {
                        uniqueProvances.add(item)
                    }
                }
                // The deduplicated list replaces the original inside the result object before it
                // is published.
                data.result!!.list = uniqueProvances
                provinceResult.value = data.result!!
            } else {
                // Returns true whenever nothing was published (empty or null list, non-zero code
                // or null result) and false after provinceResult is set.
                return true
            }
        } else {
            return true
        }
        return false
    }

    private fun processWarehouseType(data: BaseResult<WarehouseTypeResult>) {
        if (data.code==0&&data.result!=null) {
            warehouseTypeResult.value = data.result!!
        }
    }

    /**
     * 处理仓库列表
     */
    private suspend fun processWarehouseList(warehouseList: Deferred<BaseResult<WareHouseResult>>) {
        // Posts only a non-empty list from a successful response; an empty list leaves
        // wareHouseLiveData as it was.
        try {
            val result = warehouseList.await()

            if (result.code == 0 && result.result != null) {
                val list = result.result!!.list
                if (null != list && list.size > 0) {
                    wareHouseLiveData.postValue(list)
                }
            }

        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processCompanyList(companyList: Deferred<BaseResult<GoodsOwnerResult>>) {
        try {
            // Mirrors processWarehouseList for the goods owner list, with the same non-empty rule.
            val result = companyList.await()

            if (result.code == 0 && result.result != null) {
                val list = result.result!!.list
                if (null != list && list.size > 0) {
                    goodsOwnerLiveData.postValue(list)
                }
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationOptData(deferred: Deferred<BaseResult<MonthYearTargetResult>>) {
        try {
            val result = deferred.await()
            // A failed code or null result leaves targetResult holding its previous value.
            if (result.code==0&&result.result!=null) {
                targetResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processCollectResult(collect: Deferred<BaseResult<CollectResult>>) {
        try {
            val result = collect.await()
            if (result.code==0&&result.result!=null) {
                // As with targetResult, an unusable response keeps the earlier collectResult.
                collectResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processOrderCountResult(deferred: Deferred<BaseResult<MonthOrderCountResult>>) {
        try {
            val result = deferred.await()
            if (result.code==0&&result.result!=null) {
                monthOrderResult.value = result.result!!
            } else {
                // Cleared on failure, unlike targetResult, so a count from an earlier load does
                // not stay visible.
                monthOrderResult.value = null
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationRcpLoc(deferred: Deferred<BaseResult<OrderRateResult>>) {
        try {
            val result = deferred.await()
            if (result.code==0&&result.result!=null) {
                // An unusable response keeps the earlier rateResult.
                rateResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationRcpRank(deferred: Deferred<BaseResult<RankingListResult>>) {
        try {
            val result = deferred.await()
            // The five ranking helpers share the RankingListResult type, so the field each one
            // writes is the only thing keeping the data sets apart.
            if (result.code==0&&result.result!=null) {
                orderRankingResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationCompRank(deferred: Deferred<BaseResult<RankingListResult>>) {
        try {
            val result = deferred.await()
            if (result.code==0&&result.result!=null) {
                operativeResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationRcpRank2B(deferred: Deferred<BaseResult<RankingListResult>>) {
        try {
            val result = deferred.await()
            // Writes the 2B field, kept separate from orderRankingResult though both come back as
            // RankingListResult.
            if (result.code==0&&result.result!=null) {
                orderRanking2BResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationCompRank2B(deferred: Deferred<BaseResult<RankingListResult>>) {
        try {
            val result = deferred.await()
            if (result.code==0&&result.result!=null) {
                operative2BResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }

    private suspend fun processNationCompRankAll(deferred: Deferred<BaseResult<RankingListResult>>) {
        try {
            // Last await in getInitData; once it returns, the launch block ends.
            val result = deferred.await()
            if (result.code==0&&result.result!=null) {
                operativeAllResult.value = result.result!!
            }
        } catch (e: Exception) {
            refreshFinish.value = true
        }
    }
}
