/*
 * Two suspending POST calls for Retrofit, each sending a map as the body and returning a
 * BaseResult: one for a menu list and one for a user-attribute string.
 */
package com.jalriria.jt.work_new.search.repository

import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.module_base.entity.WorkMenuBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this, the Map<String, Any> parameter gets a wildcard type in the generated signatures.
 */
@JvmSuppressWildcards
interface WorkbenchSearchApiService {
    @POST("edi/ssoadmin/in?api=ssoadmin.menu.getusermenulist")
    suspend fun getWorkMenuList(@Body params: Map<String, Any>): BaseResult<List<WorkMenuBean>>

    @POST("edi/sofaadmin/in?api=sofa.user.attribute")
    suspend fun getSeaweedUserAttribute(@Body params: Map<String, String>): BaseResult<String>
}
