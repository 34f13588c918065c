/*
 * Declares Retrofit suspend endpoints that each POST a map as the request body to the same path,
 * with the api query parameter choosing the operation; RosterRepository wraps every call.
 */
package com.jalriria.page.corner.repository

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.page.corner.model.entity.RosterDetailResult
import com.jalriria.page.corner.model.entity.RosterListResult
import com.jalriria.page.corner.model.entity.UserInfoResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stops Kotlin from writing wildcard generic types into the Java signatures that Retrofit reads
 * through reflection.
 */
@JvmSuppressWildcards
interface RosterApiNewService {
   @POST("edi/user/in?api=user.sso.getuserinfo")
   suspend fun getUserInfo(@Body params: Map<String, Any?>):
           BaseResult<UserInfoResult>

   @POST("edi/user/in?api=user.drug.getpagelist")
   suspend fun getRosterList(@Body params: Map<String, Any?>):
           BaseResult<RosterListResult>

   @POST("edi/user/in?api=user.drug.bindinguser")
   suspend fun saveRosterData(@Body params: Map<String, Any?>):
           BaseResult<Any>

   @POST("edi/user/in?api=user.drug.getchinesemedicinebyname")
   suspend fun getRosterDetailInfo(@Body params: Map<String, Any?>):
           BaseResult<RosterDetailResult>
}
