/*
 * Collects local office documents, starts file uploads and downloads through Aria, and runs AMap
 * place and input-tip searches, handing every outcome to observers through the LiveData fields.
 * Each public method starts asynchronous work and returns at once; results come back later through
 * posted LiveData values, except downLoadFile, which returns the task id from Aria directly. The
 * upload methods share one pattern: build an HttpOption of POST form fields, with the token read
 * from SPUtils, then register a task with Aria under this object. The two search methods each
 * build a fresh AMap search object per call, and that object's callback turns the reply into
 * LiveData values.
 */
package com.jalriria.webview.crm.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
import com.amap.api.services.poisearch.PoiSearch.Query
import com.amap.api.services.poisearch.PoiSearch.SearchBound
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.common.RequestEnum
import com.kathline.library.async.ZFileAsyncImpl
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.webview.R
import com.jalriria.webview.crm.model.FileData
import com.jalriria.webview.crm.model.NearAddressBean
import com.jalriria.webview.crm.utils.FileTypeUtil

/**
 * Holds no search or transfer state between calls, so every request is independent and results
 * reach observers only through the fields below.
 */
class CRMViewModel : BaseViewModel() {

    /**
     * Posted true when a file scan starts; nothing in this class posts false.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true once a file scan finishes, even when it found nothing.
     */
    val completeLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * Receives null for every failed or empty place search, so observers must handle null as well
     * as a list.
     */
    val poiListLiveData = MutableLiveData<ArrayList<NearAddressBean>>()
    val tipListLiveData = MutableLiveData<List<Tip>>()

    /**
     * Writable only inside this class; observers read it through fileList.
     */
    private val _FileList = MutableLiveData<ArrayList<FileData>>()

    val fileList: LiveData<ArrayList<FileData>>
        get() = _FileList

    /**
     * Scans the device on a background task and posts one sorted list of FileData to _FileList,
     * followed by completeLiveData.
     */
    fun getFileList(context: Context) {
        loadingLiveData.postValue(true)
        // Extensions handed to ZFileAsyncImpl.start, which limits the scan to these document
        // types.
        val filterArray = arrayOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt")
        val allFileList = ArrayList<FileData>()
        ZFileAsyncImpl(context) {
            // A null or empty scan result skips mapping and sorting, so an empty list is still
            // posted below.
            if (it != null && it.isNotEmpty()) {
                for (bean in it) {//循环遍历数据
                    val fileData = FileData()
                    fileData.date = bean.getDate()
                    fileData.size = bean.getSize()
                    fileData.fileName = bean.getFileName()
                    fileData.filePath = bean.getFilePath()
                    fileData.isFile = bean.isFile
                    fileData.originalDate = bean.getOriginalDate()
                    fileData.originalSize = bean.getOriginalSize()
                    // Tests run in this order and the first match wins; a path that none of the
                    // four checks accept is labelled TXT, so TXT is the fallback type.
                    if (FileTypeUtil.isDOCFile(bean.getFilePath())) {
                        fileData.fileType = "DOC"
                        fileData.resId = R.mipmap.ic_file_type_word
                    } else if (FileTypeUtil.isPPTFile(bean.getFilePath())) {
                        fileData.fileType = "PPT"
                        fileData.resId = R.mipmap.ic_file_type_ppt
                    } else if (FileTypeUtil.isXLSFile(bean.getFilePath())) {
                        fileData.fileType = "XLS"
                        fileData.resId = R.mipmap.ic_file_type_xls
                    } else if (FileTypeUtil.isPDFFile(bean.getFilePath())) {
                        fileData.fileType = "PDF"
                        fileData.resId = R.mipmap.ic_file_type_pdf
                    } else {
                        fileData.fileType = "TXT"
                        fileData.resId = R.mipmap.ic_file_type_txt
                    }
                    allFileList.add(fileData)
                }
                //按日期排序
                if (allFileList.size > 1) {
                    allFileList.sortWith(object : Comparator<FileData> {
                        override fun compare(o1: FileData, o2: FileData): Int {
                            return compareValues(o2.date, o1.date)
                        }
                    })
                }
            }
            // postValue is used because this callback may run off the main thread.
            _FileList.postValue(allFileList)
            completeLiveData.postValue(true)
        }.start(filterArray)
    }

    /**
     * An empty path returns before any task is created, so nothing is posted and nothing is
     * uploaded.
     */
    fun uploadFile(path: String) {
        if (path.isEmpty()) {
            return
        }
        val option = HttpOption()
        option.setRequestType(RequestEnum.POST)
        // These form fields go with the file in the POST body; token and verifySuffixKey fall back
        // to an empty string when nothing is stored.
        option.setParam("version", "1.0.0")
        option.setParam("sourceName", "琥珀CRM")
        option.setParam("sourceTable", "HP-CRM")
        option.setParam("serverIp", "HP-CRM")
        option.setParam("objectGroup", "安卓")
        option.setParam("token", SPUtils.getString("token_casual", ""))
        option.setParam("verifySuffixKey", SPUtils.getString("verifySuffixKey", ""))
        // The task is registered under this ViewModel, so Aria progress and completion callbacks
        // go to handlers bound to this object.
        Aria.upload(this@CRMViewModel).load(path).setUploadUrl(HostUrlConfig.getCRMUploadUrl().toString()).ignoreFilePathOccupy().option(option).create()
    }

    /**
     * Same as uploadFile except for the source fields and the upload URL taken from
     * HostUrlConfig.getUploadUrl.
     */
    fun uploadFileOMP(path: String){
        if (path.isEmpty()) {
            return
        }
        val option = HttpOption()
        option.setRequestType(RequestEnum.POST)
        option.setParam("version", "1.0.0")
        option.setParam("sourceName", "景天App")
        option.setParam("sourceTable", "OMP")
        option.setParam("serverIp", "OMP")
        option.setParam("objectGroup", "安卓")
        option.setParam("token", SPUtils.getString("token_casual", ""))
        option.setParam("verifySuffixKey", SPUtils.getString("verifySuffixKey", ""))
        Aria.upload(this).load(path).setUploadUrl(HostUrlConfig.getUploadUrl()).ignoreFilePathOccupy()
            .option(option).create()
    }

    /**
     * 上传图片
     */
    fun uploadImage(path: String) {
        // Sends the same fields to the same URL as uploadFile, but without the empty-path check.
        val option = HttpOption()
        option.setRequestType(RequestEnum.POST)
        option.setParam("version", "1.0.0")
        option.setParam("sourceName", "琥珀CRM")
        option.setParam("sourceTable", "HP-CRM")
        option.setParam("serverIp", "HP-CRM")
        option.setParam("objectGroup", "安卓")
        option.setParam("token", SPUtils.getString("token_casual", ""))
        option.setParam("verifySuffixKey", SPUtils.getString("verifySuffixKey", ""))
        Aria.upload(this@CRMViewModel).load(path).setUploadUrl(HostUrlConfig.getCRMUploadUrl().toString()).ignoreFilePathOccupy().option(option).create()
    }

    /**
     * 上传图片
     */
    fun uploadImageOMP(path: String) {
        // Sends the same fields to the same URL as uploadFileOMP, but without the empty-path
        // check.
        val option = HttpOption()
        option.setRequestType(RequestEnum.POST)
        option.setParam("version", "1.0.0")
        option.setParam("sourceName", "景天App")
        option.setParam("sourceTable", "OMP")
        option.setParam("serverIp", "OMP")
        option.setParam("objectGroup", "安卓")
        option.setParam("token", SPUtils.getString("token_casual", ""))
        option.setParam("verifySuffixKey", SPUtils.getString("verifySuffixKey", ""))
        Aria.upload(this).load(path).setUploadUrl(HostUrlConfig.getUploadUrl()).ignoreFilePathOccupy()
            .option(option).create()
    }

    /**
     *文件下载
     * **/
    fun downLoadFile(downLoadUrl: String, path: String, name: String): Long {
        // Download requests carry the stored token as an Authorization header rather than as a
        // form field.
        val option = HttpOption()
        option.addHeader("Authorization", SPUtils.getString("token_casual", ""))
        option.addHeader(
            "Accept",
            "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9"
        )
        // Asks the server for an uncompressed body.
        option.addHeader("Accept-Encoding", "identity")
        option.addHeader("Upgrade-Insecure-Requests", "1")
        // Tells Aria to prefer the file name the server sends over the one in filePath.
        option.useServerFileName(true)
        // For example, path "/sdcard/Download" and name "a.pdf" give "/sdcard/Download/a.pdf".
        val filePath = "$path/$name"
        // Returns the Aria task id, which callers can use to find or control this download.
        return Aria.download(this).load(downLoadUrl).setFilePath(filePath).ignoreFilePathOccupy()
            .option(option).create()
    }

    /**
     *读取名片
     * **/
    fun identifyBusinessCard(path: String) {
        // The same token goes out as the token field, as an Authorization field and as an
        // Authorization header.
        val string = SPUtils.getString("token_casual", "")
        val option = HttpOption()
        option.setRequestType(RequestEnum.POST)
        option.setParam("owningSystem", "HP_CRM")
        option.setParam("token", string)
        option.setParam("Authorization", string)
        option.addHeader("Authorization", string)
        option.setParam("verifySuffixKey", SPUtils.getString("verifySuffixKey", ""))
        Aria.upload(this).load(path).setUploadUrl(HostUrlConfig.getBusinessCardUrl())
            .ignoreFilePathOccupy()
            .option(option).create()
    }

    /**
     * Identical to identifyBusinessCard except that owningSystem is OMP.
     */
    fun identifyBusinessCardOMP(path: String) {
        val string = SPUtils.getString("token_casual", "")
        val option = HttpOption()
        option.setRequestType(RequestEnum.POST)
        option.setParam("owningSystem", "OMP")
        option.setParam("token", string)
        option.setParam("Authorization", string)
        option.addHeader("Authorization", string)
        option.setParam("verifySuffixKey", SPUtils.getString("verifySuffixKey", ""))
        Aria.upload(this).load(path).setUploadUrl(HostUrlConfig.getBusinessCardUrl())
            .ignoreFilePathOccupy()
            .option(option).create()
    }

    /**
     * Searches for places matching keyWord around target and posts either a list of
     * NearAddressBean or null.
     */
    fun poiSearch(context: Context, target: LatLng?, keyWord: String) {
        // A null target returns without posting anything, so observers see no reply at all.
        target ?: return
        val query = Query(keyWord, "", "")
        query.pageSize = 30
        query.pageNum = 0
        // Limits results to one city; with the city argument left empty above, which city applies
        // is left to AMap.
        query.cityLimit = true

        val poiSearch = PoiSearch(context, query)
        poiSearch.setOnPoiSearchListener(object : OnPoiSearchListener {

            override fun onPoiSearched(poiResult: PoiResult?, resultCode: Int) {
                // Any result code other than 1000 is treated as failure.
                if(resultCode != 1000) {//高德接口回调失败
                    poiListLiveData.postValue(null)
                    return
                }
                if (poiResult == null || poiResult.query == null) {//搜索接口返回数据有问题
                    poiListLiveData.postValue(null)
                    return
                }
                // Compares against the query captured when this search started, so a reply that
                // belongs to a different query posts null.
                if (poiResult.query != query) {//搜索条件修改了
                    poiListLiveData.postValue(null)
                    return
                }
                val pois = poiResult.pois
                if (pois.isNullOrEmpty()) {
                    poiListLiveData.postValue(null)
                    return
                }
                val list = ArrayList<NearAddressBean>()
                for (item in pois) {
                    val nearAddressBean = NearAddressBean()
                    nearAddressBean.cityCode = item.cityCode
                    nearAddressBean.name = item.title
                    nearAddressBean.address = item.snippet
                    nearAddressBean.city = item.cityName
                    nearAddressBean.county = item.adName
                    nearAddressBean.adCode = item.adCode
                    nearAddressBean.province = item.provinceName
                    // xOffset holds the longitude and yOffset the latitude, both as decimal
                    // strings.
                    nearAddressBean.xOffset = item.latLonPoint.longitude.toString()
                    nearAddressBean.yOffset = item.latLonPoint.latitude.toString()
                    list.add(nearAddressBean)
                }
                poiListLiveData.postValue(list)
            }

            // Lookups of a single POI by id are not used, so this callback is empty.
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            }

        })
        // LatLonPoint takes latitude first, the reverse of the x/y order stored above.
        val point = LatLonPoint(target.latitude, target.longitude)
        // The search area is a circle centred on target with this radius.
        poiSearch.bound = SearchBound(point, 2147483646)
        // Runs in the background; the outcome arrives only through onPoiSearched.
        poiSearch.searchPOIAsyn()
    }

    /**
     * Requests input tips for the typed address with no city filter and posts the returned list
     * unchanged.
     */
    fun tipSearch(context: Context, address: String) {
        val inputtips = Inputtips(context, InputtipsQuery(address, ""))
        // The list is posted whatever rcode says, so observers may receive null or an empty list.
        inputtips.setInputtipsListener { list, rcode ->
            tipListLiveData.postValue(list)
        }

        inputtips.requestInputtipsAsyn()
    }
}
