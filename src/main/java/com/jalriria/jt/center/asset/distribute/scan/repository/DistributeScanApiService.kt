/*
 * Declares the Retrofit endpoints for the asset lookup and the distribution submit. Unlike
 * DistributeCreateApiService, body values are typed Any?, so null entries are allowed, and the
 * submit payload is untyped.
 */
package com.jalriria.jt.center.asset.distribute.scan.repository

import com.jalriria.jt.center.asset.distribute.scan.model.entity.AssetInfoResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface DistributeScanApiService {

    @POST("edi/jingtian/in?api=jt.ac.inventory.getSumInventory")
    suspend fun queryAssetInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<AssetInfoResult>

    @POST("edi/jingtian/in?api=jt.ac.issuestock.app.add")
    suspend fun submitDistributeInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResult<Any>

}
