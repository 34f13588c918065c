/*
 * Declares the Retrofit endpoints for user search and admin lookup. Both POST a map body to a
 * gateway path whose api query parameter picks the operation, and both wrap the reply in
 * BaseResult.
 */
package com.jalriria.jt.center.asset.distribute.scan.repository

import com.jalriria.jt.center.asset.distribute.create.model.entity.AssetsAdminResult
import com.jalriria.jt.center.asset.distribute.create.model.entity.ReceiverUserResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface DistributeCreateApiService {

    /**
     * JvmSuppressWildcards keeps the parameter as Map<String, Object> without a wildcard, which
     * Retrofit needs in order to accept the body type.
     */
    @POST("edi/jtbase/in?api=jt.base.common.user.getuserlist")
    suspend fun queryUserList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<ReceiverUserResult>>

    @POST("edi/jingtian/in?api=jt.ac.issuestock.userInfo")
    suspend fun queryAdmin(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<AssetsAdminResult>

}
