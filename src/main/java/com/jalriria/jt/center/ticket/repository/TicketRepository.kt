/*
 * Builds the body map each ticket endpoint expects and runs the call through processData,
 * returning its BaseResult to the caller. All methods share one service proxy that is created
 * against the base address when the repository is built; only upload goes to a separate address.
 * The maps differ by endpoint: some nest their filters under queryBean, and some put the api name
 * in the body as well as in the query string.
 */
package com.jalriria.jt.center.ticket.repository

import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.base.model.entity.FileUploadResult
import com.jalriria.jt.center.ticket.model.PostTicketBean
import com.jalriria.jt.center.ticket.model.PunishModel
import com.jalriria.jt.center.ticket.model.PunishProject
import com.jalriria.jt.center.ticket.model.TicketList
import com.jalriria.jt.center.ticket.model.TicketType
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TicketRepository {

    /**
     * Created once per repository instance, so every method below reuses the same proxy.
     */
    private val api = ApiFactory.instance.createService(HostUrlConfig.baseUrl, TicketApiService::class.java)

    suspend fun upload(part: MultipartBody.Part, params: Map<String, RequestBody>): BaseResult<FileUploadResult> = processData {
        api.upload(HostUrlConfig.uploadUrl, part, params)
    }

    /**
     * The page number is forwarded unchanged with a fixed page size of 20. The api name sits
     * inside queryBean here, not at the top level as in getWareHouseList.
     */
    suspend fun getTicketList(page: Int): BaseResult<TicketList> {
        val param = mapOf(
            "queryBean" to mutableMapOf(
                "api" to "jt.oc.jobticket.app.getlist",
                "page" to page,
                "size" to 20
            )
        )
        return processData {
            api.getTicketList(param)
        }
    }

    /**
     * With the default empty ycName, the name filter is still sent, together with the fixed
     * isdelete 0 and isactive 1 values.
     */
    suspend fun getWareHouseList(ycName: String = ""): BaseResult<List<WarehouseTypeResult>> {
        val map = mutableMapOf(
            "api" to "jt.base.common.yc.getycselectlist",
            "queryBean" to mutableMapOf(
                "isdelete" to 0,
                "ycName" to ycName,
                "isactive" to 1
            )
        )

        return processData {
            api.getWareHouseList(map)
        }

    }

    /**
     * The business code is fixed, so callers cannot ask for any other type list.
     */
    suspend fun getTicketType(): BaseResult<List<TicketType>> {
        val map = mutableMapOf("businessCode" to "yc_ticket_person")
        return processData {
            api.getTicketType(map)
        }
    }

    suspend fun getPunishModelList(): BaseResult<List<PunishModel>> {
        // Sends an empty queryBean, so the request carries no filter at all.
        val map = mutableMapOf("queryBean" to mapOf<String, Any>())
        return processData {
            api.getPunishModelList(map)
        }
    }

    /**
     * The caller's modelId is sent under the key configId.
     */
    suspend fun getPunishProjectList(modelId: String): BaseResult<List<PunishProject>> {
        val map = mutableMapOf("configId" to modelId)
        return processData {
            api.getPunishProjectList(map)
        }
    }

    /**
     * The whole bean is nested under the single key "bean", and the result reports only a Boolean.
     */
    suspend fun addTicket(bean: PostTicketBean): BaseResult<Boolean> {
        val map = mutableMapOf("bean" to bean)
        return processData {
            api.addTicket(map)
        }
    }
}
