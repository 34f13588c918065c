/*
 * Hosts a WebView page and answers its JavaScript bridge calls: picking and uploading photos or
 * files, downloading and opening a file, reporting the device location, and opening map and camera
 * screens. Each bridge handler stores the page's reply function in callBack or locationCallBack.
 * The reply is sent later, from a picker result, an Aria upload or download event, a location fix
 * or a LiveEventBus event. Photo uploads run as a chain: a picker fills imagePathList, onResume
 * starts the first upload, and taskComplete starts each next one until all responses go back
 * together. Downloads expect downloadInfo first, then downloadFile, then openFile, all sharing the
 * parsed downLoadFile.
 */
package com.jalriria.webview.crm.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.PictureFileUtils
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.webview.R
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
import com.jalriria.webview.databinding.WebviewActivityCrmBinding
import com.jalriria.webview.ext.commonInit
import com.jalriria.webview.ext.destroyView
import com.jalriria.webview.ext.loge
import com.jalriria.webview.ext.logd
import com.jalriria.webview.ext.registerCommonJsMethod
import com.jalriria.webview.ext.toast
import com.jalriria.webview.widget.jswebview.CallBackFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class CRMActivity : BaseActivity(), AMapLocationListener {

    /**
     * Lateinit and assigned only in getRootView, so every member that touches the WebView relies
     * on that having run first.
     */
    private lateinit var binding: WebviewActivityCrmBinding
    private val viewModel: CRMViewModel by viewModels()

    /**
     * Page address read from the launching intent's "url" extra; when it is null or empty,
     * initData stops before anything is registered or loaded.
     */
    private var url: String? = ""

    /**
     * Reply function of the most recent bridge call that set it, shared by uploads, file picking,
     * downloads, ShowView and the select_location_address event, so a newer call replaces the
     * pending reply of an older one.
     */
    private var callBack: CallBackFunction? = null
    /**
     * Kept apart from callBack, so a location reply survives an upload or ShowView call made
     * meanwhile.
     */
    private var locationCallBack: CallBackFunction? = null
    /**
     * File paths queued for the current upload chain, refilled by each picker result.
     */
    var imagePathList: ArrayList<String>? = null
    /**
     * Position in imagePathList of the image being uploaded; taskComplete advances it and uses it
     * as the done count in the loading text.
     */
    var uploadIndex = 0
    /**
     * Set by a picker result and consumed once in onResume, which starts the upload after the
     * picker screen has closed.
     */
    var isToSelectPic = false
    /**
     * When true, the single captured image goes to identifyBusinessCard instead of uploadImage,
     * and its one response is passed back as is.
     */
    var isIdentifyBusinessCard = false

    /**
     * Parsed by the downloadInfo handler and reused by downloadFile and openFile, so those two
     * depend on downloadInfo having run first.
     */
    private var downLoadFile: DownLoadFileInfo? = null
    private var isLocalHaveFile = false

    private var wakeLock: PowerManager.WakeLock? = null

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    override fun getRootView(): View {
        binding = WebviewActivityCrmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.webView.commonInit()
    }

    override fun initData() {
        // Every step below needs a page to load, so with no url the activity stays blank and Aria
        // listeners are never registered.
        url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) return
        Aria.download(this).register()
        Aria.upload(this).register()
        binding.webView.run {
            // Appends a marker and the token stored under "token_casual" to the default user
            // agent, so the page can read them on every request; a missing token leaves the value
            // after "=" empty.
            val injectUserAgent =
                settings.userAgentString + "&OMP-APP&Authorization=" + SPUtils.getString(
                    "token_casual",
                    ""
                )
            settings.userAgentString = injectUserAgent
            // Handlers are registered before loadUrl, so they already exist when the page starts
            // calling them.
            registerCommonJsMethod()
            registerWebViewHandler()
            loadUrl(this@CRMActivity.url!!)
        }
    }

    override fun initObserve() {
        // Observed with this activity as lifecycle owner, so these app-wide events reach it only
        // while it is alive.
        LiveEventBus.get("crm_call_phone", String::class.java).observe(this) {
            checkPhonePermissions(it)
        }

        LiveEventBus.get("close_page", String::class.java).observe(this) {
            finish()
        }

        LiveEventBus.get("crm_play_sound", String::class.java).observe(this) {
            playMp3(it)
        }

        LiveEventBus.get("crm_vibrate", Int::class.java).observe(this) {
            vibrate(it)
        }

        LiveEventBus.get("crm_setpasteboard", String::class.java).observe(this) {
            saveToClipBoard(it)
        }

        // A value of 1 keeps the screen on; any other value lets it turn off.
        LiveEventBus.get("crm_keyscreenon", Int::class.java).observe(this) {
            if (wakeLock == null) {
                val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK,
                    "WakeLock"
                )
                // With reference counting off, one release undoes any number of acquires, so
                // repeated "1" events need only one release.
                wakeLock!!.setReferenceCounted(false)
            }
            if (it == 1) {
                // Acquired with no timeout; it stays held until a non-1 event or onDestroy
                // releases it.
                wakeLock!!.acquire()
            } else {
                // releasing a lock that is not held would throw
                if (wakeLock!!.isHeld) {
                    wakeLock!!.release()
                }
            }
        }

        // Turns the picked place into the same JSON shape as onLocationChanged (xOffset as
        // longitude, yOffset as latitude, county as district) and answers the pending callBack.
        LiveEventBus.get("select_location_address", NearAddressBean::class.java)
            .observe(this) { neighborInfoE ->
                val map: MutableMap<String, Any?> = HashMap()
                map["longitude"] = neighborInfoE.xOffset
                map["latitude"] = neighborInfoE.yOffset
                map["province"] = neighborInfoE.province
                map["city"] = neighborInfoE.city
                map["district"] = neighborInfoE.county
                map["address"] = neighborInfoE.address
                val json = gson.toJson(map)
                callBack?.onCallBack(json)
            }
    }

    private fun registerWebViewHandler() {
        binding.webView.run {
            // If the data is not JSON or has no "name", getString throws before callBack is
            // replaced, so the earlier reply function stays pending.
            registerHandler("uploadPhoto") { data, jsFun ->
                try {
                    data.logd()
                    val jsonObject = JSONObject(data)
                    val name = jsonObject.getString("name")
                    getSuffixKey(jsonObject)
                    callBack = jsFun
                    // Only "photoView" opens the gallery; any other name just stores the reply
                    // function.
                    if ("photoView" == name) selectMorePic()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            registerHandler("uploadFile") { data, jsFun ->
                try {
                    data.logd()
                    val jsonObject = JSONObject(data)
                    val name = jsonObject.getString("name")
                    getSuffixKey(jsonObject)
                    callBack = jsFun
                    if ("fileView" == name) selectFile()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Replies {"success":true} only when checkDownLoad finds the described file already
            // saved, so the page can choose between downloading and opening it.
            registerHandler("downloadInfo") { data, function ->
                try {
                    data.logd()
                    downLoadFile = gson.fromJson(data, object : TypeToken<DownLoadFileInfo>() {}.type)
                    isLocalHaveFile = if (downLoadFile != null) {
                        DownFileUtil.checkDownLoad(this@CRMActivity, downLoadFile)
                    } else {
                        "获取文件详情失败，请稍后再试".toast()
                        false
                    }
                    function.onCallBack("{\"success\":$isLocalHaveFile}")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    "文件详情数据解析失败，请稍后再试".toast()
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    "文件详情数据解析失败，请稍后再试".toast()
                }
            }

            // Builds the target folder from downFilesPath, id and updateDate; for example, base
            // "/base/", id 7 and updateDate "u" give "/base/7/u/". The download starts only when
            // folder plus name stays inside the base.
            registerHandler("downloadFile") { data, jsFun ->
                try {
                    data.logd()
                    callBack = jsFun
                    if (downLoadFile != null) {
                        isLocalHaveFile = DownFileUtil.checkDownLoad(this@CRMActivity, downLoadFile)
                        if (isLocalHaveFile) {
                            // Already on disk: answers at once, and no download or dialog is
                            // started.
                            callBack!!.onCallBack("{\"success\":true}")
                        } else {
                            val saveModelPath = DownFileUtil.downFilesPath
                            val modelPath = saveModelPath + downLoadFile!!.id + "/" + downLoadFile!!.updateDate + "/"
                            downLoadFile.toString().loge()
                            if (isInsideFolder(saveModelPath, modelPath + downLoadFile!!.name)) {
                                toDownLoad(downLoadFile!!.downloadUrl, modelPath, downLoadFile!!.name)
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

            // Resolves the same path that downloadFile saved to and opens it only when
            // checkDownLoad confirms the file is present.
            registerHandler("openFile") { data, jsFun ->
                try {
                    data.logd()
                    callBack = jsFun
                    isLocalHaveFile = DownFileUtil.checkDownLoad(this@CRMActivity, downLoadFile)
                    if (isLocalHaveFile) {
                        val saveModelPath = DownFileUtil.downFilesPath
                        val modelPath =
                            saveModelPath + downLoadFile!!.id + "/" + downLoadFile!!.updateDate + "/" + downLoadFile!!.name
                        if (isInsideFolder(saveModelPath, modelPath)) {
                            DownFileUtil.openFile(this@CRMActivity, modelPath)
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

            // The reply is sent from onLocationChanged after permissions are granted and a fix
            // arrives.
            registerHandler("GetLocation") { data, jsFun ->
                try {
                    "---GetLocation".loge()
                    data.logd()
                    locationCallBack = jsFun
                    startLocation()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Performs the same steps as GetLocation.
            registerHandler("skipToSettings") { data, jsFun ->
                try {
                    "---GetLocation".loge()
                    data.logd()
                    locationCallBack = jsFun
                    startLocation()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Stores the reply function, saves any verifySuffixKey, then routes by "name" through
            // withNameToNext; a missing "name" throws and is only logged.
            registerHandler("ShowView") { data, callback ->
                try {
                    data.logd()
                    callBack = callback
                    val json = JSONObject(data)
                    val showViewName = json.getString("name")
                    getSuffixKey(json)
                    withNameToNext(showViewName, json)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. A separator is
     * appended to the base, so "/base" admits "/base/7/u/a.pdf" but rejects "/base/../x"
     * (canonical "/x") and "/baseX/a".
     */
    private fun isInsideFolder(base: String, path: String): Boolean {
        val baseDir = File(base).canonicalFile
        val target = File(path).canonicalFile
        return target.path.startsWith(baseDir.path.trimEnd(File.separatorChar) + File.separator)
    }

    /**
     * runCatching ignores a missing key, so a call without verifySuffixKey leaves the stored value
     * unchanged.
     */
    private fun getSuffixKey(json: JSONObject) {
        runCatching {
            val suffixKey = json.getString("verifySuffixKey")
            SPUtils.putString("verifySuffixKey", suffixKey)
        }
    }

    /**
     * Opens the gallery for up to nine images, with compression on and cropping off. The result
     * only fills imagePathList and sets isToSelectPic, and the upload itself starts in onResume.
     */
    private fun selectMorePic(isCamera: Boolean = false) {
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    if (all) {
                        PictureSelector.create(this@CRMActivity)
                            .openGallery(PictureMimeType.ofImage()).theme(R.style.picture_selector_style).isCamera(isCamera)
                            .maxSelectNum(9).isGif(false).isEnableCrop(false).isCompress(true).minimumCompressSize(800)
                            .imageEngine(PictureGlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: MutableList<LocalMedia>?) {
                                    if (result == null) return
                                    if (imagePathList == null) {
                                        imagePathList = ArrayList()
                                    } else {
                                        imagePathList!!.clear()
                                    }
                                    for (media in result) {
                                        var mediaPath = media.path
                                        // Prefers the compressed file, then the cropped one, then
                                        // the original path.
                                        if (media.isCompressed) {
                                            mediaPath = media.compressPath
                                        } else if (media.isCut) {
                                            mediaPath = media.cutPath
                                        }
                                        // Content URIs are resolved to file paths, and entries
                                        // that resolve to nothing are dropped from the queue.
                                        if (mediaPath.startsWith("content://")) {
                                            mediaPath = PictureFileUtils.getPath(this@CRMActivity, Uri.parse(mediaPath))
                                        }
                                        if (!mediaPath.isNullOrEmpty()) {
                                            imagePathList!!.add(mediaPath)
                                        }
                                    }
                                    // Resets the chain so the first upload's loading text starts
                                    // at "0/n".
                                    uploadIndex = 0
                                    isToSelectPic = true
                                }

                                override fun onCancel() {}
                            })
                    } else {
                        "获取存储权限失败，无法上传图片".toast()
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {
                        XXPermissions.startPermissionActivity(this@CRMActivity, permissions)
                    } else {
                        "未授权读取储存权限，无法上传图片".toast()
                    }
                }
            })
    }

    /**
     * uploadKey is the value the Aria upload callbacks compare task.key with, so it must be set
     * before the request starts.
     */
    private fun uploadImage(uploadKey: String) {
        this.uploadKey = uploadKey
        // The loading dialog is shown only for the first image; later images update its text from
        // taskComplete.
        if (uploadIndex == 0) {
            showLoading("0/${imagePathList!!.size}")
        }
        if (isIdentifyBusinessCard) {
            viewModel.identifyBusinessCard(uploadKey)
        } else {
            viewModel.uploadImage(uploadKey)
        }
    }

    /**
     * Request code matched in onActivityResult to route SelectFileActivity's result to callBack.
     */
    private val REQUEST_UPLOAD_FILE = 201
    private fun selectFile() {
        val intent = Intent(this, SelectFileActivity::class.java)
        intent.putExtra("uploadType", 2)
        startActivityForResult(intent, REQUEST_UPLOAD_FILE)
    }

    /**
     * Captures one image; identifyBusinessCard is stored only once a photo is returned, so a
     * cancelled capture leaves the previous mode unchanged.
     */
    private fun cameraPhoto(identifyBusinessCard: Boolean = false) {
        XXPermissions.with(this).permission("android.permission.CAMERA").request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    PictureSelector.create(this@CRMActivity)
                        .openCamera(PictureMimeType.ofImage()).maxSelectNum(1).isGif(false).isEnableCrop(false)
                        .isCompress(true).minimumCompressSize(800).imageEngine(PictureGlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>?) {
                                if (result.isNullOrEmpty()) return
                                val media = result[0]
                                var mediaPath = media.path
                                if (media.isCompressed) {
                                    mediaPath = media.compressPath
                                } else if (media.isCut) {
                                    mediaPath = media.cutPath
                                }
                                if (mediaPath.startsWith("content://")) {
                                    mediaPath = PictureFileUtils.getPath(this@CRMActivity, Uri.parse(mediaPath))
                                }
                                if (imagePathList == null) {
                                    imagePathList = ArrayList()
                                } else {
                                    imagePathList!!.clear()
                                }
                                imagePathList!!.add(mediaPath)
                                uploadIndex = 0
                                this@CRMActivity.isIdentifyBusinessCard = identifyBusinessCard
                                isToSelectPic = true
                            }

                            override fun onCancel() {}
                        })
                } else {
                    "获取摄像头权限失败，无法拍照".toast()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    XXPermissions.startPermissionActivity(this@CRMActivity, permissions)
                } else {
                    "未授权读取储存权限，无法上传图片".toast()
                }
            }
        })
    }

    /**
     * The client and its high-accuracy option are created once and reused, so later calls only
     * restart locating.
     */
    private fun initLocation() {
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient!!.setLocationListener(this)
            locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            locationClient!!.setLocationOption(locationOption)
        }
        locationClient!!.startLocation()
    }

    private fun startLocation() {
        // With both the GPS and network providers off, no permission is requested and the page
        // gets no reply.
        if (!isLocServiceEnable) {
            "手机未开启定位信息，无法定位".toast()
            return
        }
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION")
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    if (all) {
                        initLocation()
                    } else {
                        "未授权定位权限,无法定位当前位置".toast()
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {
                        // The delay lets the toast be read before the app's permission settings
                        // screen opens.
                        lifecycleScope.launch {
                            "请手动在 应用设置-权限-位置信息 开启应用定位权限".toast()
                            delay(1500)
                            XXPermissions.startPermissionActivity(this@CRMActivity, permissions)
                        }
                    } else {
                        "未授权定位权限，无法定位当前位置".toast()
                    }
                }
            })
    }

    /**
     * Names not listed here are ignored, leaving callBack set but unanswered.
     */
    private fun withNameToNext(showViewName: String, jsonObject: JSONObject) {
        when (showViewName) {
            "MapSelectView" -> startActivity(Intent(this, SelectLocationActivity::class.java))
            "CameraView" -> cameraPhoto()
            "CardView" -> cameraPhoto(identifyBusinessCard = true)
            "MapShowView" -> { //位置信息展示
                // A missing "data" object throws JSONException, which the ShowView handler
                // catches.
                val mapShowView = jsonObject.getJSONObject("data")
                val longitude =
                    if (!mapShowView.isNull("longitude")) mapShowView.optDouble("longitude") else 0.0
                val latitude =
                    if (!mapShowView.isNull("latitude")) mapShowView.optDouble("latitude") else 0.0
                // A missing or null coordinate becomes 0.0, so any exact 0 is treated as missing
                // location data.
                if (longitude != 0.0 && latitude != 0.0) {
                    val name = mapShowView.optString("name")
                    val address = mapShowView.optString("address")
                    val bundle = Bundle()
                    bundle.putDouble("longitude", longitude)
                    bundle.putDouble("latitude", latitude)
                    bundle.putString("name", name)
                    bundle.putString("address", address)
                    val intent = Intent(this, CheckLocationActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    "位置信息缺失".toast()
                }
            }
            "PhotoView" -> selectMorePic(isCamera = true)
        }
    }

    /**
     * Created on demand and dropped in stopDownLoad, so each download gets a fresh dialog.
     */
    private var downLoadDialog: DownLoadDialog? = null
    /**
     * Zero means no task to cancel; stopDownLoad resets it to zero.
     */
    var downLoadTaskId: Long = 0
    /**
     * True from the start of a download until stopDownLoad, so a second downloadFile call is
     * ignored meanwhile.
     */
    var isDownLoad = false
    /**
     * Aria download callbacks act only on tasks whose key equals this value.
     */
    var downLoadUrl = ""
    private fun toDownLoad(url: String, modelPath: String, name: String) {
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        if (isDownLoad) return
                        isDownLoad = true
                        if (downLoadDialog == null) {
                            downLoadDialog = DownLoadDialog(this@CRMActivity)
                        }
                        // Cancelling from the dialog cancels the Aria task and clears isDownLoad;
                        // the page then hears back through onTaskCancel only if Aria reports the
                        // cancel for this key.
                        downLoadDialog?.onCancelDownLoadListener = {
                            if (downLoadTaskId != 0L) {
                                Aria.download(this@CRMActivity).load(downLoadTaskId).cancel(true)
                            }
                            isDownLoad = false
                        }
                        downLoadDialog?.show()
                        downLoadUrl = url
                        // The returned id is what the cancel listener passes to Aria.
                        downLoadTaskId = viewModel.downLoadFile(downLoadUrl, modelPath, name)
                    } else {
                        "获取存储权限失败，无法下载文件".toast()
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {
                        XXPermissions.startPermissionActivity(this@CRMActivity, permissions)
                    } else {
                        "未授权读取储存权限，无法下载文件".toast()
                    }
                }
            })
    }

    private fun checkPhonePermissions(phone: String?) {
        if (phone.isNullOrEmpty()) return
        XXPermissions.with(this).permission("android.permission.CALL_PHONE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:$phone")
                        intent.data = data
                        startActivity(intent)
                    } else {
                        "获取拨号权限失败，无法拨号".toast()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(this@CRMActivity, permissions)
                    } else {
                        "未授权拨号权限，无法拨号".toast()
                    }
                }
            })
    }

    override fun onBackPressed() {
        // Back steps through the page's own history before leaving the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun playMp3(mp3Url: String) {
        Player(this).playUrl(mp3Url)
    }

    private fun vibrate(time: Int) {
        // The duration is passed as a one-element array.
        VibrateHelper.vibrate(this, longArrayOf(time.toLong()), false)
    }

    private fun saveToClipBoard(text: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, text)
        clipboardManager.setPrimaryClip(clipData)
        "已复制到剪切板".toast()
    }

    /**
     * Shared by every JSON reply and by downloadInfo's parsing.
     */
    private val gson by lazy { Gson() }
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is taken out of its parent before destroyView is called on it.
        binding.flContent.removeView(binding.webView)
        binding.webView.destroyView()
        // Releasing a lock that is not held would throw, so it is checked first.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Starts the upload chain queued by a picker; an empty list or a stale index ends here with no
     * upload.
     */
    override fun onResume() {
        super.onResume()
        if (isToSelectPic) {
            isToSelectPic = false
            val uploadKey = imagePathList?.getOrNull(uploadIndex) ?: return
            uploadImage(uploadKey)
        }
    }

    fun onTaskRunning(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            downLoadDialog?.setProgress(task.downloadEntity.percent)
        }
    }

    fun onTaskStop(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            stopDownLoad(false)
        }
    }

    /**
     * Clears all download state and answers callBack with the outcome: true only from
     * onTaskComplete, false from stop, cancel or failure.
     */
    private fun stopDownLoad(s: Boolean) {
        isDownLoad = false
        downLoadTaskId = 0
        downLoadDialog?.dismiss()
        downLoadDialog = null
        callBack?.onCallBack("{\"success\":$s}")
    }

    fun onTaskCancel(task: DownloadTask) {
        if (task.key == downLoadUrl) {
            stopDownLoad(false)
        }
    }

    /**
     * A null task gives a null key, which never equals downLoadUrl, so that event is ignored.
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

    /**
     * Path of the image being uploaded, used to filter Aria upload callbacks down to the current
     * request.
     */
    private var uploadKey = ""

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
     * Ends the chain on failure: collected responses are discarded and callBack gets no reply.
     */
    fun taskFail(task: UploadTask?, e: Exception?) {
        if (uploadKey == task?.key) {
            onRequestEnd()
            uploadResponseList?.clear()
            isIdentifyBusinessCard = false
        }
    }

    private var uploadResponseList: ArrayList<String>? = null

    /**
     * For three images: after the first completes, the text reads "1/3" and image 1 uploads; after
     * the third, the text reads "3/3", 3 is not below 3, and all three responses go back as one
     * JSON array.
     */
    fun taskComplete(task: UploadTask) {
        if (uploadKey == task.key) {
            uploadIndex++
            updateLoadingText("${uploadIndex}/${imagePathList!!.size}")
            val responseStr = task.entity.responseStr
            // In card mode the single response string goes back unchanged, not wrapped in an
            // array.
            if (isIdentifyBusinessCard) {
                onRequestEnd()
                isIdentifyBusinessCard = false
                callBack?.onCallBack(responseStr)
                return
            }
            if (uploadResponseList == null) {
                uploadResponseList = ArrayList()
            }
            uploadResponseList!!.add(responseStr)
            if (uploadIndex < imagePathList!!.size) {
                val uploadKey = imagePathList!![uploadIndex]
                uploadImage(uploadKey)
            } else {
                onRequestEnd()
                val json = gson.toJson(uploadResponseList)
                callBack?.onCallBack(json)
                // Cleared after sending, so the next chain starts with an empty list.
                uploadResponseList!!.clear()
            }
        }
    }

    private fun onRequestEnd() {
        dismissMyDialog()
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    private val isLocServiceEnable: Boolean
        //判断定位服务是否开启
        get() {
            val msystemService = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = msystemService.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = msystemService.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gps || network
        }

    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            val longitude = location.longitude
            val latitude = location.latitude
            // Stopped after the first result, so each GetLocation call yields one reply.
            locationClient?.stopLocation()
            // A non-zero errorCode marks a failed fix; the page gets a toast but no reply.
            if (location.errorCode != 0) {
                "定位失败".toast()
                return
            }
            if (locationCallBack != null) {
                val map: MutableMap<String, String> = HashMap()
                map["longitude"] = longitude.toString()
                map["latitude"] = latitude.toString()
                map["province"] = location.province
                map["city"] = location.city
                map["district"] = location.district
                // The address is street, street number and area name joined with no separator.
                map["address"] = location.street + location.streetNum + location.aoiName
                map.toString().loge()
                locationCallBack?.onCallBack(gson.toJson(map))
            }
        } else {
            "定位失败".toast()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // Forwards the picker's "result" string unchanged; a cancelled or dataless result
                // sends nothing.
                REQUEST_UPLOAD_FILE -> {
                    val result = data.getStringExtra("result")
                    callBack?.onCallBack(result)
                }
            }
        }
    }
}
