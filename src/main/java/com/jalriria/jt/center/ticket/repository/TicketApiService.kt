/*
 * Declares the Retrofit calls for the ticket screens. Each call is a suspend POST whose query
 * string names the gateway api to run, takes a string-keyed map as the request body and returns
 * the reply wrapped in BaseResult. The list and warehouse calls also send a fixed AuthCode header.
 * Upload is the one multipart call, and it takes its full address from the caller.
 */
package com.jalriria.jt.center.ticket.repository

import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.base.model.entity.FileUploadResult
import com.jalriria.jt.center.ticket.model.PunishModel
import com.jalriria.jt.center.ticket.model.PunishProject
import com.jalriria.jt.center.ticket.model.TicketList
import com.jalriria.jt.center.ticket.model.TicketType
import com.jalriria.library_base.base.kt.BaseResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface TicketApiService {

    @Multipart
    @POST
    suspend fun upload(
        @Url url: String,
        @Part part: MultipartBody.Part,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResult<FileUploadResult>

    /**
     * The AuthCode value is a fixed header string, and Retrofit adds it to every request made
     * through this method.
     */
    @Headers("AuthCode:yc_ticket_list_code")
    @POST("edi/jingtian/in?api=jt.oc.jobticket.app.getlist")
    suspend fun getTicketList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<TicketList>

    /**
     * This call sends a different fixed AuthCode value from the ticket list call.
     */
    @Headers("AuthCode:ticket_yc_code")
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    suspend fun getWareHouseList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<WarehouseTypeResult>>

    /**
     * Unlike the two calls above, this one and every call after it send no AuthCode header.
     */
    @POST("edi/jtbase/in?api=jt.base.business.getTSBusinessListByCode")
    suspend fun getTicketType(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<TicketType>>

    @POST("edi/jingtian/in?api=jt.oc.jobticketstructureconfig.pagerlist")
    suspend fun getPunishModelList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<PunishModel>>

    @POST("edi/jingtian/in?api=jt.oc.jobticketstructuredetail.getdetaillist")
    suspend fun getPunishProjectList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<List<PunishProject>>

    @POST("edi/jingtian/in?api=jt.oc.jobticket.app.doadd")
    suspend fun addTicket(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResult<Boolean>

}
