/*
 * Fetches cockpit and warehouse statistics from a remote service, one suspending method per
 * endpoint. Every method hands the caller's parameter map to SeaweedSignParams.getSignParamsMap,
 * sends the returned map through the matching method of the shared service interface, and lets
 * processData turn the call into a typed BaseResult.
 */
package com.jalriria.jt.seaweed.cockpit.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.cockpit.model.entity.BusinessDataResult
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

/**
 * Holds no state besides the service object, so each method call stands alone and the calls may be
 * made in any order.
 */
class WareHouseTypeRepository {
    /**
     * The base URL is read only once, when the repository is constructed, and passed to ApiFactory
     * to build the service for WareHouseTypeApiNewService.
     */
    private val api = ApiFactory.instance
        .createService(HostUrlConfig.getBaseUrl(), WareHouseTypeApiNewService::class.java)


    /**
     * Every method here follows this pattern: the map passes through getSignParamsMap before the
     * request, and processData wraps the request's outcome in a BaseResult.
     */
    suspend fun getBusinessData(map:Map<String,Any>): BaseResult<BusinessDataResult> {
        return processData {
            api.getBusinessData(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    suspend fun getWareHouseBusinessDistribution(map:Map<String,Any>): BaseResult<WarehouseBusinessDistributionResult> {
        return processData {
            api.getWareHouseBusinessDistribution(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    suspend fun getOtherWareHouseBusinessDistribution(map:Map<String,Any>): BaseResult<OtherWarehouseBusinessDistributionResult> {
        return processData {
            api.getOtherWareHouseBusinessDistribution(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    suspend fun getWareHouseNotCollectDistribution(map:Map<String,Any>): BaseResult<WareHouseNotCollectDistributionResult> {
        return processData {
            api.getWareHouseNotCollectDistribution(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    suspend fun getWareHouseNotCollectRanking(map:Map<String,Any>): BaseResult<WareHouseNotCollectRankingResult> {
        return processData {
            api.getWareHouseNotCollectRanking(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    suspend fun getWareHouseNotSendDistribution(map:Map<String,Any>): BaseResult<WareHouseNotSendDistributionResult> {
        return processData {
            api.getWareHouseNotSendDistribution(SeaweedSignParams.getSignParamsMap(map))
        }
    }

    /**
     * Like the others, this must be called from a coroutine, since both it and the service call
     * suspend.
     */
    suspend fun getCockpitData(map:Map<String,Any>): BaseResult<CockpitResult> {
        return processData {
            api.getCockpitData(SeaweedSignParams.getSignParamsMap(map))
        }
    }
}
