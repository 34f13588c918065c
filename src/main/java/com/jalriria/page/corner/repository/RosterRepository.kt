/*
 * Builds one RosterApiNewService per repository instance against the configured base URL. Each
 * method passes its map through unchanged and runs the call inside processData, so callers get a
 * BaseResult rather than making the suspend call themselves.
 */
package com.jalriria.page.corner.repository

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import com.jalriria.page.corner.model.entity.RosterDetailResult
import com.jalriria.page.corner.model.entity.RosterListResult
import com.jalriria.page.corner.model.entity.UserInfoResult

class RosterRepository {
   private val api =
      ApiFactory.instance
         .createService(HostUrlConfig.getBaseUrl(), RosterApiNewService::class.java)

   suspend fun getUserInfo(map: MutableMap<String, Any?>): BaseResult<UserInfoResult> =
      processData { api.getUserInfo(map) }

   suspend fun getRosterList(map: MutableMap<String, Any?>): BaseResult<RosterListResult> =
      processData { api.getRosterList(map) }

   suspend fun saveRosterData(map: MutableMap<String, Any?>): BaseResult<Any> {
      return processData { api.saveRosterData(map) }
   }

   /**
    * Unlike the other methods, this takes a map with non-null values; it still fits the service's
    * Map<String, Any?> parameter because Map is covariant in its value type.
    */
   suspend fun getRosterDetailInfo(map: MutableMap<String, Any>): BaseResult<RosterDetailResult> {
      return processData { api.getRosterDetailInfo(map) }
   }
}
