/*
 * Hosts a JavaScript-bridged WebView and answers the page's native requests: picking and uploading
 * images, choosing files, downloading and opening files, getting the location, showing maps and
 * using the camera. Most bridge handlers store their reply function in the shared callBack field,
 * and the later result is written back through it. Those results come from picker callbacks, Aria
 * upload and download callbacks, onActivityResult and LiveEventBus events. Location replies use a
 * separate locationCallBack. The page must call downloadInfo before downloadFile or openFile,
 * because both read the DownLoadFileInfo that downloadInfo parses. Image uploads are deferred: the
 * picker stores the paths, onResume starts the first upload, and each completed upload starts the
 * next one.
 */
package com.jalriria.webview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.activity.viewModels
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.PictureFileUtils
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.webview.crm.dialog.DownLoadDialog
import com.jalriria.webview.crm.model.DownLoadFileInfo
import com.jalriria.webview.crm.model.NearAddressBean
import com.jalriria.webview.crm.utils.DownFileUtil
import com.jalriria.webview.crm.utils.PictureGlideEngine
import com.jalriria.webview.crm.utils.VibrateHelper
import com.jalriria.webview.crm.utils.player.Player
import com.jalriria.webview.crm.view.location.CheckLocationActivity
import com.jalriria.webview.crm.view.location.SelectLocationActivity
import com.jalriria.webview.crm.view.select_file.SelectFileActivity
import com.jalriria.webview.crm.viewmodel.CRMViewModel
import com.jalriria.webview.databinding.WebviewActivityCommonBinding
import com.jalriria.webview.ext.commonInit
import com.jalriria.webview.ext.destroyView
import com.jalriria.webview.ext.loge
import com.jalriria.webview.ext.logd
import com.jalriria.webview.ext.registerCommonJsMethod
import com.jalriria.webview.ext.toast
import com.jalriria.webview.widget.jswebview.CallBackFunction
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * As the AMapLocationListener, this activity receives fixes in onLocationChanged from the client
 * created in initLocation.
 */
class CommonJSWebViewActivity : BaseActivity(), AMapLocationListener {

    /**
     * Assigned in getRootView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebviewActivityCommonBinding

    private val viewModel: CRMViewModel by viewModels()
    private var url: String? = ""
    private var title: String? = ""
    /**
     * Parsed by the downloadInfo handler and read by the downloadFile and openFile handlers; it
     * stays null until downloadInfo succeeds.
     */
    private var downLoadFile: DownLoadFileInfo? = null
    var downLoadDialog: DownLoadDialog? = null
    private var isLocalHaveFile = false
    var isDownLoad = false

    //识别名片还是上传图片
    var isIdentifyBusinessCard = false

    /**
     * Holds only the most recent pending reply, so a new bridge request replaces whatever reply
     * was waiting.
     */
    private var callBack: CallBackFunction? = null
    /**
     * Kept apart from callBack so a location request does not replace, and is not replaced by,
     * other pending replies.
     */
    private var locationCallBack: CallBackFunction? = null
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Created on the first crm_keyscreenon event and released in onDestroy.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Aria reports every task registered to this activity, so the task key is compared with
     * downLoadUrl to ignore any other download.
     */
    fun onTaskRunning(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            val percent = task.downloadEntity.percent
            downLoadDialog?.setProgress(percent)
        }
    }

    fun onTaskStop(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            stopDownLoad(false)
        }
    }

    /**
     * Resets the download state so a new download can start. It then reports {"success":true} or
     * {"success":false} to the page through callBack.
     */
    private fun stopDownLoad(isComplete: Boolean) {
        isDownLoad = false
        downLoadTaskId = 0L
        downLoadDialog?.dismiss()
        downLoadDialog = null
        callBack?.onCallBack("{\"success\":$isComplete}")
    }

    fun onTaskCancel(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            stopDownLoad(false)
        }
    }

    /**
     * The task can be null; in that case task?.key is null, which never equals the String
     * downLoadUrl, so the failure is ignored.
     */
    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        if (task?.key == downLoadUrl) {
            stopDownLoad(false)
            "文件下载失败".toast()
        }
    }

    fun onTaskComplete(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            stopDownLoad(true)
        }
    }

    //文件上传
    private var imagePathList: java.util.ArrayList<String>? = null
    private var uploadIndex = 0
    private var uploadResponseList: java.util.ArrayList<String>? = null
    /**
     * Set when the picker returns paths; onResume checks and clears it to start the first upload.
     */
    private var isToSelectPic = false
    /**
     * Holds the path of the file being uploaded; uploadImage sets it, and the task-key checks
     * below compare against it.
     */
    private var uploadKey: String = ""
    private val gson = Gson()

    /**
     * A stopped or cancelled upload only hides the loading dialog; no reply is sent to the page.
     */
    fun taskStop(task: UploadTask) {
        if (uploadKey == task.key) {
            onRequestEnd()
        }
    }

    fun taskCancel(task: UploadTask) {
        if (uploadKey == task.key) {
            onRequestEnd()
        }
    }

    /**
     * Drops responses already collected and leaves business-card mode. imagePathList and
     * uploadIndex are not reset here.
     */
    fun taskFail(task: UploadTask?, e: java.lang.Exception?) {
        if (uploadKey == task?.key) {
            onRequestEnd()
            uploadResponseList?.clear()
            isIdentifyBusinessCard = false
        }
    }

    /**
     * Example with three paths: the first completion sets uploadIndex to 1, shows "1/3" and
     * uploads path [1]. The third completion sets it to 3, which is not below 3, so the three
     * responses are sent together.
     */
    fun taskComplete(task: UploadTask) {
        if (uploadKey == task.key) {
            uploadIndex++
            updateLoadingText("$uploadIndex/${imagePathList!!.size}")
            val responseStr = task.entity.responseStr
            // In business-card mode only one photo is uploaded, and its raw response string goes
            // straight to the page.
            if (isIdentifyBusinessCard) {
                onRequestEnd()
                isIdentifyBusinessCard = false
                callBack?.onCallBack(responseStr)
            } else {
                if (uploadResponseList == null) {
                    uploadResponseList = arrayListOf()
                }
                uploadResponseList?.add(responseStr)
                if (uploadIndex < imagePathList!!.size) {
                    //继续上传
                    uploadImage(imagePathList!![uploadIndex])
                } else {
                    onRequestEnd()
                    // Gson writes a list of strings as a JSON array of string literals, so each
                    // response arrives as a quoted, escaped string, not as a nested object.
                    val json = gson.toJson(uploadResponseList)
                    callBack?.onCallBack(json)
                    // Cleared after the reply so the next batch starts empty.
                    uploadResponseList!!.clear()
                }
            }
        }
    }

    /**
     * Zero means no Aria task id is known yet; it holds the id returned by viewModel.downLoadFile.
     */
    private var downLoadTaskId = 0L
    /**
     * Key of the current download, matched against task.key in every download callback.
     */
    var downLoadUrl: String = ""

    override fun getRootView(): View {
        binding = WebviewActivityCommonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.webView.commonInit()
    }

    /**
     * Without a url extra the method returns before Aria is registered and before the handlers are
     * registered, and no page is loaded.
     */
    override fun initData() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        if (url.isNullOrEmpty()) return
        // The title bar, with its back button, appears only when a title extra is present.
        if (!title.isNullOrEmpty()) {
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTitleBar.text = title
            binding.ivBackBar.setOnClickListener {
                finish()
            }
        } else {
            binding.layoutTitle.visibility = View.GONE
        }
        //下载监听
        Aria.download(this).register()
        //上传监听
        Aria.upload(this).register()
        // Appends an app marker and the stored token_casual value to the existing user agent, so
        // the page can read both from it.
        val userAgentString = binding.webView.settings.userAgentString
        binding.webView.settings.userAgentString =
            "$userAgentString&OMP-APP&Authorization=${SPUtils.getString("token_casual", "")}"
        // Both sets of bridge handlers are registered before loadUrl, so they are in place before
        // the page starts.
        binding.webView.registerCommonJsMethod()
        registerWebViewHandler()
        // The non-null assertion holds because of the isNullOrEmpty check above.
        binding.webView.loadUrl(url!!)
    }

    override fun initObserve() {
        //call phone
        LiveEventBus.get("crm_call_phone", String::class.java).observe(this)
        {
            // Null or empty numbers are ignored inside checkPhonePermissions.
            checkPhonePermissions(it)
        }
        //退出
        LiveEventBus.get("close_page", String::class.java).observe(this)
        {
            finish()
        }
        //播放音频
        LiveEventBus.get("crm_play_sound", String::class.java).observe(this)
        {
            playMp3(it)
        }
        //振动
        LiveEventBus.get("crm_vibrate", Int::class.java).observe(this)
        {
            vibrate(it)
        }
        //复制内容到粘贴板
        LiveEventBus.get("crm_setpasteboard", String::class.java).observe(this)
        {
            saveToClipBoard(it)
        }
        //保持常亮
        LiveEventBus.get("crm_keyscreenon", Int::class.java).observe(this)
        {
            // The lock is created once and reused by later events.
            if (wakeLock == null) {
                val powerManager = getSystemService(POWER_SERVICE) as PowerManager
                wakeLock =
                    powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock")
                // With reference counting off, a single release undoes any number of earlier
                // acquire calls.
                wakeLock!!.setReferenceCounted(false)
            }
            // A value of 1 acquires the lock; any other value releases it, but only if it is held.
            if (it == 1) {
                // Acquired without a timeout, so it stays held until a later event or onDestroy
                // releases it.
                wakeLock!!.acquire()
            } else {
                if (wakeLock!!.isHeld) {
                    wakeLock!!.release()
                }
            }
        }
        //地址选择结果返回处理
        LiveEventBus.get("select_location_address", NearAddressBean::class.java).observe(this)
        { data ->
            val hashMap = HashMap<String, Any?>()
            // The keys match the GetLocation reply (longitude, latitude, province, city, district,
            // address), with xOffset sent as longitude, yOffset as latitude and county as
            // district.
            hashMap["longitude"] = data.xOffset
            hashMap["latitude"] = data.yOffset
            hashMap["province"] = data.province
            hashMap["city"] = data.city
            hashMap["district"] = data.county
            hashMap["address"] = data.address
            val json = gson.toJson(hashMap)
            // The reply goes through the shared callBack, which the ShowView handler set before it
            // opened SelectLocationActivity.
            callBack?.onCallBack(json)
        }
        //扫一扫回调
        LiveEventBus.get("registration_scan", String::class.java).observe(this) { data ->
            DefaultUriRequest(this, "/registration_scan").let { uri ->
                uri.putExtra("key_registration_scan_data", data)
                startUri(uri)
            }
        }
    }

    /**
     * Each handler parses its data. Only JSONException, and JsonParseException in downloadInfo,
     * are caught; any other exception is not handled here.
     */
    private fun registerWebViewHandler() {
        binding.webView.apply {
            //上传图片
            registerHandler("uploadPhoto")
            { data, callBackFunction ->
                try {
                    data.logd()
                    val jsonObject = JSONObject(data)
                    // getString throws if "name" is missing, so a malformed request skips the next
                    // line and leaves the earlier callBack in place.
                    val name = jsonObject.getString("name")
                    callBack = callBackFunction
                    // Only "photoView" does anything; any other name still replaces callBack but
                    // starts nothing.
                    when (name) {
                        "photoView" -> {
                            //上传图片
                            selectMorePic()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            //上传文件
            registerHandler("uploadFile")
            { data, callBackFunction ->
                try {
                    data.logd()
                    val jsonObject = JSONObject(data)
                    val name = jsonObject.getString("name")
                    callBack = callBackFunction
                    // Only "fileView" opens the file selector; the result returns through
                    // onActivityResult.
                    when (name) {
                        "fileView" -> {
                            //筛选文件
                            selectFile()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            //获取下载文件信息
            registerHandler("downloadInfo")
            { data, callBackFunction ->
                try {
                    data.logd()
                    downLoadFile =
                        Gson().fromJson(data, object : com.google.gson.reflect.TypeToken<DownLoadFileInfo>() {}.type)
                    // If Gson yields null, the file is treated as not local and the page is still
                    // answered with {"success":false}.
                    downLoadFile?.let {
                        isLocalHaveFile = DownFileUtil.checkDownLoad(this@CommonJSWebViewActivity, it)
                    } ?: run {
                        isLocalHaveFile = false
                        "获取文件详情失败，请稍后再试".toast()
                    }
                    callBackFunction.onCallBack("{\"success\":$isLocalHaveFile}")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    "文件详情数据解析失败，请稍后再试".toast()
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    "文件详情数据解析失败，请稍后再试".toast()
                }
            }

            //下载文件
            registerHandler("downloadFile")
            { data, callBackFunction ->
                try {
                    data.logd()
                    callBack = callBackFunction
                    if (downLoadFile != null) {
                        //先判断是否有本地文件
                        isLocalHaveFile = DownFileUtil.checkDownLoad(this@CommonJSWebViewActivity, downLoadFile)
                        if (isLocalHaveFile) {
                            callBack?.onCallBack("{\"success\":true}")
                        } else {
                            // Files are stored as base/id/updateDate/name; for example, id 7,
                            // updateDate u and name a.pdf give base + "7/u/a.pdf".
                            val path = DownFileUtil.downFilesPath + downLoadFile?.id + "/" + downLoadFile?.updateDate + "/"
                            downLoadFile.toString().loge()
                            // Any id, date or name whose canonical path lands outside the download
                            // directory, such as a name of ../../x, is refused with a toast.
                            if (isInsideDownloadDir(path + downLoadFile?.name)) {
                                // Starts only after the storage permission is granted; the result
                                // comes back later through the Aria callbacks and stopDownLoad.
                                toDownLoad(downLoadFile!!.downloadUrl, path, downLoadFile!!.name)
                            } else {
                                "获取文件详情失败，请稍后再试".toast()
                            }
                        }
                    } else {
                        "获取文件详情失败，请稍后再试".toast()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            //打开下载文件
            registerHandler("openFile")
            { data, callBackFunction ->
                try {
                    data.logd()
                    callBack = callBackFunction
                    isLocalHaveFile = DownFileUtil.checkDownLoad(this@CommonJSWebViewActivity, downLoadFile)
                    if (isLocalHaveFile) {
                        // Uses the same base/id/updateDate/name layout as downloadFile.
                        val path =
                            DownFileUtil.downFilesPath + downLoadFile?.id + "/" + downLoadFile?.updateDate + "/" + downLoadFile?.name
                        if (isInsideDownloadDir(path)) {
                            DownFileUtil.openFile(this@CommonJSWebViewActivity, path)
                        } else {
                            "获取文件详情失败，请稍后再试".toast()
                        }
                    } else {
                        "获取文件详情失败，请稍后再试".toast()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            //get location
            registerHandler("GetLocation")
            { data, callBackFunction ->
                try {
                    data.logd()
                    // No reply is sent here; onLocationChanged answers later through
                    // locationCallBack.
                    locationCallBack = callBackFunction
                    startLocation()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            //Jsbridge跳转协议
            registerHandler("ShowView")
            { data, callBackFunction ->
                try {
                    data.logd()
                    // callBack is set before dispatch, so results from the map selector, the
                    // camera upload or the gallery upload come back through it.
                    callBack = callBackFunction
                    val jsonObject = JSONObject(data)
                    val name = jsonObject.getString("name")
                    withNameToNext(name, jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * canonicalFile resolves "." and ".." segments, and the base is followed by a separator before
     * the comparison. For example, with base /d/files, the target /d/files2/x does not match
     * "/d/files/", and neither does the base itself. An IOException counts as outside.
     */
    private fun isInsideDownloadDir(path: String): Boolean {
        return try {
            val base = File("${DownFileUtil.downFilesPath}").canonicalFile
            val target = File(path).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Lets the user pick up to 9 images, compressed and not cropped. isCamera adds a camera entry
     * to the gallery. The upload does not start here; onResume starts it.
     */
    private fun selectMorePic(isCamera: Boolean = false) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(this@CommonJSWebViewActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_selector_style)
                            .isCamera(isCamera)
                            .maxSelectNum(9)
                            .isGif(false)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(800)
                            .imageEngine(PictureGlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: MutableList<LocalMedia?>?) {
                                    // A null result is ignored. Otherwise the previous selection
                                    // is cleared so that only the new paths are uploaded.
                                    result ?: return
                                    if (imagePathList == null) {
                                        imagePathList = arrayListOf()
                                    } else {
                                        imagePathList?.clear()
                                    }
                                    for (localMedia in result) {
                                        // The compressed path is preferred, then the cropped path,
                                        // then the original.
                                        var path = localMedia!!.path
                                        if (localMedia.isCompressed) {
                                            path = localMedia.compressPath
                                        } else if (localMedia.isCut) {
                                            path = localMedia.cutPath
                                        }
                                        if (path.startsWith("content://")) {
                                            val uri = Uri.parse(path)
                                            path = PictureFileUtils.getPath(
                                                this@CommonJSWebViewActivity,
                                                uri
                                            )
                                        }
                                        if (path.isNullOrEmpty().not()) {
                                            imagePathList?.add(path)
                                        }
                                    }
                                    // If every path was skipped, the list is empty and onResume
                                    // finds nothing at index 0, so no upload starts.
                                    uploadIndex = 0
                                    isToSelectPic = true
                                }

                                // Cancelling changes no state and sends no reply to the page.
                                override fun onCancel() {}
                            })
                    } else "获取存储权限失败，无法上传图片".toast()
                }

                // never is true when the permission was permanently denied; the app then opens the
                // system permission settings.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CommonJSWebViewActivity, permissions)
                    } else "未授权读取储存权限，无法上传图片".toast()
                }
            })
    }

    /**
     * Setting uploadKey to the path is what lets the Aria callbacks match this upload. The loading
     * dialog is shown only for the first file; later files update its text from taskComplete.
     */
    private fun uploadImage(path: String) {
        uploadKey = path
        if (uploadIndex == 0) showLoading("0/${imagePathList!!.size}")
        if (isIdentifyBusinessCard)
            // Business-card mode sends the file to a different view-model endpoint.
            viewModel.identifyBusinessCardOMP(path)
        else viewModel.uploadImageOMP(path)
    }

    private val REQUEST_UPLOAD_FILE = 201

    // 自定义文件从系统选取文件
    private fun selectFile() {
        val intent = Intent(
            this,
            SelectFileActivity::class.java
        )
        intent.putExtra("uploadType", 1)
        startActivityForResult(intent, REQUEST_UPLOAD_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The selector's result string is forwarded unchanged; a cancelled or failed selection
        // sends no reply.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_UPLOAD_FILE) {
            val result = data.getStringExtra("result")
            callBack?.onCallBack(result)
        }
    }

    /**
     * Takes one photo and queues it like a gallery pick. The isIdentifyBusinessCard argument is
     * copied into the field only when a photo is returned.
     */
    private fun cameraPhoto(isIdentifyBusinessCard: Boolean = false) {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(this@CommonJSWebViewActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .isGif(false)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(800)
                            .imageEngine(PictureGlideEngine.createGlideEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                override fun onResult(result: MutableList<LocalMedia?>?) {
                                    // A null or empty result is ignored, and the previous state is
                                    // kept.
                                    if (result.isNullOrEmpty()) return
                                    val localMedia = result[0]
                                    var path = localMedia!!.path
                                    if (localMedia.isCompressed) {
                                        path = localMedia.compressPath
                                    } else if (localMedia.isCut) {
                                        path = localMedia.cutPath
                                    }
                                    if (path.startsWith("content://")) {
                                        val uri = Uri.parse(path)
                                        path = PictureFileUtils.getPath(
                                            this@CommonJSWebViewActivity,
                                            uri
                                        )
                                    }
                                    if (imagePathList == null) {
                                        imagePathList = arrayListOf()
                                    } else {
                                        imagePathList?.clear()
                                    }
                                    imagePathList?.add(path)
                                    uploadIndex = 0
                                    // The qualified this tells the field apart from the parameter
                                    // of the same name.
                                    this@CommonJSWebViewActivity.isIdentifyBusinessCard = isIdentifyBusinessCard
                                    isToSelectPic = true
                                }

                                override fun onCancel() {
                                }

                            })
                    } else {
                        "获取摄像头权限失败，无法拍照".toast()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CommonJSWebViewActivity, permissions)
                    } else {
                        "未授权读取储存权限，无法上传图片".toast()
                    }
                }
            })
    }

    /**
     * The client and its high-accuracy options are created once and reused; every call then starts
     * location again.
     */
    private fun initLocation() {
        if (locationClient == null) {
            //初始化定位
            locationClient = AMapLocationClient(this@CommonJSWebViewActivity)
            //初始化定位参数
            locationOption = AMapLocationClientOption()
            //设置定位回调监听
            locationClient!!.setLocationListener(this@CommonJSWebViewActivity)
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位参数
            locationClient!!.setLocationOption(locationOption)
        }
        // onLocationChanged stops the client after the first result, so each GetLocation request
        // produces one fix.
        locationClient!!.startLocation()
    }

    private fun startLocation() {
        // The request stops here if neither the GPS nor the network provider is enabled; no
        // permission request is made and the page gets no reply.
        if (!isLocServiceEnable())
            return "手机未开启定位信息，无法定位".toast()
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        initLocation()
                    } else {
                        "未授权定位权限,无法定位当前位置".toast()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CommonJSWebViewActivity, permissions)
                    } else {
                        "未授权定位权限，无法定位当前位置".toast()
                    }
                }
            })
    }

    /**
     * Maps a ShowView name to a native screen or picker; unknown names do nothing.
     */
    private fun withNameToNext(name: String, jsonObject: JSONObject) {
        when (name) {
            "CameraView" -> cameraPhoto()
            "CardView" -> cameraPhoto(true)
            "MapSelectView" -> {
                //位置选择
                startActivity(Intent(this@CommonJSWebViewActivity, SelectLocationActivity::class.java))
            }

            "MapShowView" -> {
                //位置查看
                val data = jsonObject.getJSONObject("data")
                // A coordinate that is absent or JSON null becomes 0.0. Any coordinate of exactly
                // 0.0 is then treated as missing.
                val longitude = if (data.isNull("longitude").not()) data.optDouble("longitude") else 0.0
                val latitude = if (data.isNull("latitude").not()) data.optDouble("latitude") else 0.0
                if (longitude == 0.0 || latitude == 0.0) {
                    "位置信息缺失".toast()
                } else {
                    // optString returns an empty string when the key is absent.
                    val name = data.optString("name")
                    val address = data.optString("address")
                    val bundle = Bundle()
                    bundle.putDouble("longitude", longitude)
                    bundle.putDouble("latitude", latitude)
                    bundle.putString("name", name)
                    bundle.putString("address", address)
                    val intent = Intent(this@CommonJSWebViewActivity, CheckLocationActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

            "PhotoView" -> selectMorePic(true)

        }
    }

    /**
     * Downloads one file after the storage permission is granted. The dialog's cancel listener
     * cancels the Aria task by id and clears isDownLoad.
     */
    private fun toDownLoad(url: String, path: String, name: String) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // A second request while a download is running returns silently, without a
                        // reply to the page.
                        if (isDownLoad) return
                        isDownLoad = true
                        if (downLoadDialog == null) {
                            downLoadDialog = DownLoadDialog(this@CommonJSWebViewActivity)
                        }
                        downLoadDialog?.onCancelDownLoadListener = {
                            if (downLoadTaskId != 0L) {
                                Aria.download(this@CommonJSWebViewActivity).load(downLoadTaskId).cancel(true)
                            }
                            isDownLoad = false
                        }
                        downLoadDialog?.show()
                        // Set before the download starts so that its first callbacks already match
                        // this task.
                        downLoadUrl = url
                        val downLoadId = viewModel.downLoadFile(downLoadUrl, path, name)
                        downLoadTaskId = downLoadId
                    } else "获取存储权限失败，无法下载文件".toast()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CommonJSWebViewActivity, permissions)
                    } else {
                        "未授权读取储存权限，无法下载文件".toast()
                    }
                }
            })
    }

    private fun checkPhonePermissions(num: String?) {
        if (num.isNullOrEmpty()) return
        XXPermissions.with(this)
            .permission(Permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:$num")
                        intent.data = data
                        startActivity(intent)
                    } else "获取拨号权限失败，无法拨号".toast()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@CommonJSWebViewActivity, permissions)
                    } else {
                        "未授权拨号权限，无法拨号".toast()
                    }
                }
            })
    }

    override fun onBackPressed() {
        // Back moves through the WebView history first and closes the activity only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun playMp3(mp3Url: String) {
        // A new Player is created for every sound, and no reference to it is kept.
        val player = Player(this)
        player.playUrl(mp3Url)
    }

    private fun vibrate(time: Int) {
        // The time becomes the only element of the pattern array; for example, 300 becomes [300].
        VibrateHelper.vibrate(this, longArrayOf((time).toLong()), false)
    }

    private fun saveToClipBoard(text: String) {
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, text)
        cmb.setPrimaryClip(clipData)
        "已复制到剪切板".toast()
    }

    /**
     * The location client and the wake lock are released before super.onDestroy. The WebView is
     * then detached from its parent and destroyed.
     */
    override fun onDestroy() {
        locationClient?.onDestroy()
        locationClient = null
        wakeLock?.let { if (it.isHeld) it.release() }
        super.onDestroy()
        binding.flContent.removeView(binding.webView)
        binding.webView.destroyView()
    }

    override fun onResume() {
        super.onResume()
        if (isToSelectPic) {
            isToSelectPic = false
            // Starts the deferred upload at uploadIndex, which is 0 after a fresh pick. getOrNull
            // returns null for an empty list, so nothing is uploaded.
            val s = imagePathList?.getOrNull(uploadIndex) ?: return
            uploadImage(s)
        }
    }

    private fun onRequestEnd() {
        dismissMyDialog()
    }

    /**
     * 检查定位服务（GPS或网络）是否打开
     */
    private fun isLocServiceEnable(): Boolean {
        val lms = getSystemService(LOCATION_SERVICE) as LocationManager
        val gps = lms.isProviderEnabled(LocationManager.GPS_PROVIDER) //gps
        val network = lms.isProviderEnabled(LocationManager.NETWORK_PROVIDER) //网络
        // One enabled provider, either GPS or network, is enough.
        return gps || network
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // The code treats errorCode 0 as a successful fix.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            val longitude = aMapLocation.longitude
            val latitude = aMapLocation.latitude
            // Stopping after the first fix makes each request one-shot.
            locationClient?.stopLocation()
            // If no GetLocation request is pending, the fix is discarded.
            if (locationCallBack != null) {
                val hashMap = HashMap<String, String>()
                // The coordinates are sent as strings, unlike the map-selection reply, which
                // passes the values unconverted.
                hashMap["longitude"] = longitude.toString()
                hashMap["latitude"] = latitude.toString()
                hashMap["province"] = aMapLocation.province
                hashMap["city"] = aMapLocation.city
                hashMap["district"] = aMapLocation.district
                // The three parts are joined without separators, and a null part appears as
                // "null"; for example, district A, street B and a null poiName give "ABnull".
                hashMap["address"] = "${aMapLocation.district}${aMapLocation.street}${aMapLocation.poiName}"
                hashMap.toString().loge()
                locationCallBack?.onCallBack(gson.toJson(hashMap))
            }
        } else {
            // On failure the page is not answered, and locationCallBack keeps the old reply
            // function.
            locationClient?.stopLocation()
            "定位失败".toast()
        }
    }
}
