/*
 * Declares the POST endpoint that sends a map body and returns the user attribute as a string.
 */
package com.jalriria.jt.login.repository

import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 获取用户属性接口
 */
@JvmSuppressWildcards
interface SplashApiService {

    @POST("edi/sofaadmin/in?api=sofa.user.attribute")
    suspend fun userAttribute(@Body params: Map<String, Any>): BaseResult<String>

}
