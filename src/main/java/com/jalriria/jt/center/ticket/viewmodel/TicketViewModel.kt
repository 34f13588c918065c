/*
 * Loads ticket data (ticket pages, warehouses, ticket types, punishment models and projects),
 * submits tickets, uploads an image and starts a file download, exposing each result through its
 * own LiveData. Every network call runs through BaseViewModel's launch with a body, a false flag,
 * a completion callback and an error callback. The body posts to loadingLiveData where it does so,
 * calls TicketRepository, then posts the result; completion posts true to completeLiveData and
 * errors post their message to errorLiveData. Those three LiveData are shared by all requests, so
 * an observer cannot tell which call a loading, completion or error signal came from.
 */
package com.jalriria.jt.center.ticket.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.jalriria.export_casusl.WarehouseTypeResult
import com.jalriria.jt.center.ticket.model.PostTicketBean
import com.jalriria.jt.center.ticket.model.PunishModel
import com.jalriria.jt.center.ticket.model.PunishProject
import com.jalriria.jt.center.ticket.model.TicketList
import com.jalriria.jt.center.ticket.model.TicketType
import com.jalriria.jt.center.ticket.repository.TicketRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.AppUtils
import com.jalriria.library_base.utils.RequestBodyUtil
import com.jalriria.library_base.utils.SPUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class TicketViewModel : BaseViewModel() {

    /**
     * Each request method except upload posts true here when it starts, and none posts false; the
     * end of a request is signalled through completeLiveData instead.
     */
    var loadingLiveData = MutableLiveData<Boolean>()
    var completeLiveData = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<String>()
    var repo = TicketRepository()

    val ticketListLiveData: MutableLiveData<List<TicketList.Ticket>> = MutableLiveData()
    val warehouseListLiveData: MutableLiveData<List<WarehouseTypeResult>> = MutableLiveData()
    val punishModelListLiveData: MutableLiveData<List<PunishModel>> = MutableLiveData()
    val punishProjectListLiveData: MutableLiveData<List<PunishProject>> = MutableLiveData()
    val addTicketLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val uploadPicLiveData: MutableLiveData<String> = MutableLiveData()
    val ticketTypeLiveData: MutableLiveData<List<TicketType>> = MutableLiveData()

    /**
     * A null result and a null or empty rows list both post null, so observers get one null for
     * "nothing to show", for example a page past the last one; otherwise the rows are posted as
     * returned.
     */
    fun getTicketList(page: Int) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.getTicketList(page).result
            if (result == null) {
                ticketListLiveData.postValue(null)
                return@launch
            }
            if (result.rows.isNullOrEmpty()) {
                ticketListLiveData.postValue(null)
                return@launch
            }
            ticketListLiveData.postValue(result.rows)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    //获取仓库列表
    fun getWareHouseList(ycName: String = "") {
        // The default empty ycName is passed unchanged to the repository, and the result is posted
        // as is, including null.
        launch({
            loadingLiveData.postValue(true)
            val result = repo.getWareHouseList(ycName).result
            warehouseListLiveData.postValue(result)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun getTicketType() {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.getTicketType().result
            ticketTypeLiveData.postValue(result)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * Like the other list loaders, a null result is posted rather than filtered, so observers must
     * handle null.
     */
    fun getPunishModelList() {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.getPunishModelList().result
            punishModelListLiveData.postValue(result)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * modelId is forwarded unchanged to the repository, and the returned list is posted without
     * checks.
     */
    fun getPunishProjectList(modelId: String) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.getPunishProjectList(modelId).result
            punishProjectListLiveData.postValue(result)
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    /**
     * On failure two LiveData are set: addTicketLiveData gets false and errorLiveData gets the
     * server message, so a screen observing both receives two signals for one failed submit.
     */
    fun addTicket(bean: PostTicketBean) {
        launch({
            loadingLiveData.postValue(true)
            val result = repo.addTicket(bean)
            // null 或 false 均视为提交失败
            when (result.result) {
                null -> {
                    addTicketLiveData.postValue(false)
                    errorLiveData.postValue(result?.msg)
                }
                false -> {
                    addTicketLiveData.postValue(false)
                    errorLiveData.postValue(result?.msg)
                }
                else -> {
                    // Only a non-null result other than false reaches this branch and counts as
                    // success.
                    addTicketLiveData.postValue(true)
                }
            }
        }, false, {
            completeLiveData.postValue(true)
        }, {
            errorLiveData.postValue(it)
        })
    }

    fun upload(uploadFile: File) {
        val fileName = uploadFile.name
        // Each map entry becomes a text form part next to the file. The token comes from SPUtils
        // key "token_casual" and is empty when absent; version is the app's version name, and the
        // rest are fixed tags. The map is built on the calling thread before launch.
        val map: HashMap<String, RequestBody> = HashMap()
        val token: RequestBody =
            RequestBodyUtil.toRequestBodyOfText(SPUtils.getString("token_casual", ""))
        map["token"] = token
        val version: RequestBody =
            RequestBodyUtil.toRequestBodyOfText(AppUtils.getVersionName(AppUtils.getApplicationContext()))
        map["version"] = version
        val sourceName: RequestBody = RequestBodyUtil.toRequestBodyOfText("景天App")
        map["sourceName"] = sourceName
        val sourceTable: RequestBody = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["sourceTable"] = sourceTable
        val serverIp: RequestBody = RequestBodyUtil.toRequestBodyOfText("OMP")
        map["serverIp"] = serverIp
        val objectGroup: RequestBody = RequestBodyUtil.toRequestBodyOfText("安卓")
        map["objectGroup"] = objectGroup

        // An empty string on uploadPicLiveData means failure: a null result, an empty resourcesId
        // or the extra failure callback all post "". Only a result with a resourcesId yields the
        // URL from uploadUrl().
        launch({
            val file = getMultipartBody(uploadFile)
            val result = repo.upload(file, map).result
            if (result != null) {
                val resourcesId = result.resourcesId
                if (TextUtils.isEmpty(resourcesId)) {
                    uploadPicLiveData.postValue("")
                    return@launch
                }
                uploadPicLiveData.postValue(result?.uploadUrl())
            } else {
                uploadPicLiveData.postValue("")
            }
        }, false, {
            //完成 不需要再次回调
        }, {
            errorLiveData.postValue(it)
        }, {
            //失败时 返回空字符串
            uploadPicLiveData.postValue("")
        })
    }

    /**
     * 构造File类型的图片上传路径（file）
     */
    private fun getMultipartBody(file: File): MultipartBody.Part {
        //构造requestBody对象
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        //通过前面构造的请求Body对象,然后构造一个multipartBody.Part对象
        // 这个接口需要三个参数，第一个是字段名，第二个是文件名，第三个参数是封装的fileBody对象
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    /**
     * Starts an Aria download with the stored token as the raw Authorization header and returns
     * the Long produced by create(). Accept-Encoding "identity" asks the server for an
     * uncompressed body.
     */
    fun downLoadFile(
        downLoadUrl: String, path: String, name: String
    ): Long {
        val option = HttpOption()
        option.addHeader(
            "Authorization", SPUtils.getString(
                "token_casual", ""
            )
        )
        option.addHeader(
            "Accept",
            "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9"
        )
        option.addHeader("Accept-Encoding", "identity")
        option.addHeader("Upgrade-Insecure-Requests", "1")

        option.useServerFileName(true)

        // Joined with a single slash, so path "/sdcard/Download" and name "a.pdf" give
        // "/sdcard/Download/a.pdf"; a path that already ends in "/" yields a double slash.
        val filePath = "$path/$name"
        Log.d("---", "---setFilePath=$path/$name")
        return Aria.download(this)
            .load(downLoadUrl)
            .setFilePath(filePath)
            .ignoreFilePathOccupy()
            .option(option)
            .create()
    }

}
