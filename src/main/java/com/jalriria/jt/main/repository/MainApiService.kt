/*
 * Declares Retrofit suspend calls, each a POST to one gateway path where the api query parameter
 * picks the operation, with every answer wrapped in BaseResult. Bodies are plain maps serialized
 * by whatever converter the factory configures, and MainRepository builds those maps before
 * calling these methods.
 */
package com.jalriria.jt.main.repository

import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.module_base.entity.WorkMenuBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps the Map<String, Any> parameters free of wildcard types in their Java signatures, which
 * Retrofit would otherwise reject.
 */
@JvmSuppressWildcards
interface MainApiService {

    //每日AD
    @POST("edi/msgc/in?api=jt.msgc.schedulemessage.getNewestFileUrlByGroup")
    suspend fun getAdByDate(@Body params: Map<String, Any>): BaseResult<String>

    //获取自己当前所在部门
    @POST("edi/ssoadmin/in?api=ssoadmin.login.user.getDepart")
    suspend fun getCurrentDepart(): BaseResult<ContactInfo>

    @POST("edi/ssoadmin/in?api=ssoadmin.addressbook.departlist")
    suspend fun getDepartList(@Body params: Map<String, Any>): BaseResult<List<ContactInfo>>

    //获取人员
    @POST("edi/ssoadmin/in?api=ssoadmin.addressbook.userlist")
    suspend fun getPersonListFromDepart(@Body params: Map<String, Any>): BaseResult<List<ContactInfo>>

    @POST("edi/ssoadmin/in?api=ssoadmin.menu.getusermenulist")
    suspend fun getWorkMenuList(@Body params: Map<String, Any>): BaseResult<List<WorkMenuBean>>

    //提交推送token
    @POST("edi/ssoadmin/in?api=ssoadmin.userTerminal.update.select")
    suspend fun submitPushToken(@Body params: Map<String, Any>): BaseResult<Boolean>

}
