/*
 * Wraps the warehouse overview screen's network calls. Each suspend method passes the caller's
 * parameter map through SeaweedSignParams.getSignParamsMap, calls the matching
 * WareHouseScreenApiService endpoint with the result, and returns whatever processData produces
 * from that call. All methods share one service instance and keep no state of their own, so they
 * can be called in any order.
 */
package com.jalriria.jt.seaweed.warehouse_screen.repo

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NoSendOutGoodsOwnerRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.NowThenCntResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.OneHourSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.PickAndReviewRankResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.SevenSendOutResult
import com.jalriria.jt.seaweed.warehouse_screen.model.entity.UnfinishedResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * description: 仓概览
 */
class WareHouseScreenRepository {
    /**
     * Built once per repository instance, so the base URL is read only when the repository is
     * constructed.
     */
    private val api = ApiFactory.instance.createService(
        HostUrlConfig.getBaseUrl(),
        WareHouseScreenApiService::class.java
    )

    /**
     * The caller's map is never sent as it is: every method here first turns it into the signed
     * map from getSignParamsMap.
     */
    suspend fun getWareHouseList(map: Map<String, Any>): BaseResult<WareHouseResult> {
        return processData { api.getWarehouseList(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getGoodsOwnerList(map: Map<String, Any>): BaseResult<GoodsOwnerResult> {
        return processData { api.getGoodsOwnerList(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getNowThenCnt(map: Map<String, Any>): BaseResult<NowThenCntResult> {
        return processData { api.getNowThenCnt(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getSevenSendOutPercent(map: Map<String, Any>): BaseResult<SevenSendOutResult> {
        return processData { api.getSevenSendOutPercent(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun requestUnFinished(map: Map<String, Any>): BaseResult<UnfinishedResult> {
        return processData { api.requestUnFinished(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getNoSendOutGoodsOwnerRank(map: Map<String, Any>): BaseResult<NoSendOutGoodsOwnerRankResult> {
        return processData {
            api.getNoSendOutGoodsOwnerRank(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    suspend fun requestPickRankData(map: Map<String, Any>): BaseResult<PickAndReviewRankResult> {
        return processData { api.requestPickRankData(SeaweedSignParams.getSignParamsMap(map)) }
    }

    suspend fun getOneHourDoNumber(map: Map<String, Any>): BaseResult<OneHourSendOutResult> {
        return processData { api.getOneHourDoNumber(SeaweedSignParams.getSignParamsMap(map)) }
    }

    /**
     * Returns the same OneHourSendOutResult type as getOneHourDoNumber but calls a different
     * endpoint, so callers must tell the two results apart by which method they called.
     */
    suspend fun getOneHourSendOutNumber(map: Map<String, Any>): BaseResult<OneHourSendOutResult> {
        return processData { api.getOneHourSendOutNumber(SeaweedSignParams.getSignParamsMap(map)) }
    }

}
