/*
 * Hosts a live code scanner inside a fragment, configured by a ScanOptions object taken from the
 * arguments. onCreate reads the options and onCreateView inflates a custom or default layout.
 * onActivityCreated then binds the views, works out the scan bounding box, builds the RemoteView
 * into flCamera, applies the options and registers mCallback. Live results pass through mCallback,
 * which throttles them, plays a sound and hands the values to ZTWScanner's static callbacks. Album
 * images are decoded on a single-thread executor and reported back through a main-thread handler,
 * and lifecycle methods forward to RemoteView and start or stop the scan-line animation.
 */
package com.jalriria.components.scanner

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jalriria.components.scanner.util.Util
import com.jalriria.components.scanner.view.CornerView
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * options is non-null from onCreate until onDestroy sets it to null, and every method that
 * dereferences it with !! relies on running inside that window.
 */
class ZTWScancodeFragment : Fragment() {

    private val TAG = "---ZTWScancodeFragment"

    // 打开相册的requestCode.
    private val REQUEST_CODE_PHOTO = 113

    private var options: ScanOptions? = null
    private var rootView: View? = null

    // 提示文本、闪光灯及识别框布局
    private var clTitle: ConstraintLayout? = null
    private var ivBack: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvScanDes: TextView? = null
    private var viewTopFirst: View? = null
    /**
     * These lateinit views are assigned in onActivityCreated, so the layout in use must contain
     * fl_camera, fl_rect, iv_album, iv_light and the four corner views, or the non-null assignment
     * throws.
     */
    private lateinit var flCamera: FrameLayout
    private lateinit var flRect: FrameLayout
    private var viewScanLine: View? = null
    private lateinit var ivAlbum: ImageView
    /**
     * Set through setCustomAlbumView and cleared, along with its click listener, in onDestroy.
     */
    private var customAlbumView:View? = null
    private lateinit var ivLight: ImageView

    private lateinit var cnvLeftTop: CornerView
    private lateinit var cnvLeftBottom: CornerView
    private lateinit var cnvRightTop: CornerView
    private lateinit var cnvRightBottom: CornerView

    private var soundPool: SoundPool? = null // 声明一个SoundPool 控制声音
    /**
     * Holds the id returned by SoundPool.load, and playScanSound plays only when it is not 0.
     */
    private var soundId: Int? = 0


    // Scanner view.
    private var remoteView: RemoteView? = null

    // 扫描线动画
    private var scanAnimation: TranslateAnimation? = null

    // 子线程处理相册图片识别，结果通过主线程handler回调
    private var mCacheThreadPool: ExecutorService? = Executors.newSingleThreadExecutor()
    /**
     * Carries decode callbacks from the executor back to the main thread; onDestroy nulls it, so
     * posts made after that are skipped.
     */
    private var mMainHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Starting at 0 lets the first result through, because the current time minus 0 is far above
     * any realistic scanTimeInterval.
     */
    private var timeScan = 0L//识别成功最后的时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to a default ScanOptions when no "options" argument was supplied.
        options = arguments?.getSerializable("options") as ScanOptions? ?: ScanOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-zero customLayoutId replaces the built-in layout, and it must still provide the
        // ids looked up in onActivityCreated.
        return  if (options!!.customLayoutId != 0) {
            rootView = layoutInflater.inflate(options!!.customLayoutId!!, container, false)
            rootView
        } else {
            this.rootView = layoutInflater.inflate(R.layout.scanner_fragment_ztw_scancode, container, false)
            rootView
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        clTitle = rootView!!.findViewById(R.id.cl_title)
        ivBack = rootView!!.findViewById(R.id.iv_back)
        tvTitle = rootView!!.findViewById(R.id.tv_title)
        tvScanDes = rootView!!.findViewById(R.id.tv_scan_des)
        viewTopFirst = rootView!!.findViewById(R.id.view_top_first)
        flCamera = rootView!!.findViewById(R.id.fl_camera)
        flRect = rootView!!.findViewById(R.id.fl_rect)
        viewScanLine = rootView!!.findViewById(R.id.view_scan_line)
        ivAlbum = rootView!!.findViewById(R.id.iv_album)
        ivLight = rootView!!.findViewById(R.id.iv_light)

        cnvLeftTop = rootView!!.findViewById(R.id.cnv_left_top)
        cnvLeftBottom = rootView!!.findViewById(R.id.cnv_left_bottom)
        cnvRightTop = rootView!!.findViewById(R.id.cnv_right_top)
        cnvRightBottom = rootView!!.findViewById(R.id.cnv_right_bottom)

        // Runs after viewTopFirst is bound, because setStateBarColor picks its ImmersionBar setup
        // by whether that view exists.
        setStateBarColor()

        // Set the scan area, optional.
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val rect = Rect()
        // Centred box: with a 1080x2340 screen, density 3 and rectWidth/rectHeight 250 dp (750
        // px), left=540-375=165, right=915, top=1170-375=795, bottom=1545.
        if (!options!!.scanFullScreen) {//半屏扫描
            val density = metrics.density
            rect.left = width / 2 - (options!!.rectWidth * density).toInt() / 2
            rect.right = width / 2 + (options!!.rectWidth * density).toInt() / 2
            rect.top = height / 2 - (options!!.rectHeight * density).toInt() / 2
            rect.bottom = height / 2 + (options!!.rectHeight * density).toInt() / 2
            // rectX is used as raw pixels for left, while the width is added in dp converted by
            // dip2px; if rectWidth is 0, right keeps its centred value.
            if (options!!.rectX != 0f) {
                rect.left = options!!.rectX.toInt()
                if (options!!.rectWidth != 0) {
                    rect.right = rect.left + Util.dip2px(requireContext(), options!!.rectWidth).toInt()
                }
            }
            if (options!!.rectY != 0f) {
                rect.top = options!!.rectY.toInt()
                if (options!!.rectHeight != 0) {
                    rect.bottom = rect.top + Util.dip2px(requireContext(), options!!.rectHeight).toInt()
                }
            }
        } else {//全屏扫描--默认范围是全屏
            // Full-screen scanning starts the box below the status bar so that area is not
            // scanned.
            rect.left = 0
            rect.right = width
            rect.top = ImmersionBar.getStatusBarHeight(this)
            rect.bottom = height
        }

        // Destroys any earlier RemoteView before building a new one, so a repeated
        // onActivityCreated does not leave a second camera view running.
        remoteView?.onDestroy()
        remoteView = RemoteView.Builder().setContext(activity).setBoundingBox(rect).setFormat(0).build()

        // RemoteView must get onCreate here before onStart and onResume forward to it.
        remoteView!!.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        flCamera.addView(remoteView,params)

        // The custom-view callback runs before setOptionAndClick, so the options' visibility and
        // style settings win over any changes it makes to the same views.
        ZTWScanner.customViewCallBack?.callBack(this.rootView!!, this.remoteView!!)
        setOptionAndClick()

        // Registered last, once the view hierarchy and options are in place.
        remoteView!!.setOnResultCallback(mCallback)
    }

    /**
     * Applies every ScanOptions field to the bound views, wires the back, light and album clicks,
     * and then starts or stops the animation and loads the sound.
     */
    private fun setOptionAndClick(){
        if(options!!.showTitle){
            clTitle?.visibility = View.VISIBLE
        }else{
            clTitle?.visibility = View.GONE
        }

        if(options!!.showAlbum){
            ivAlbum?.visibility = View.VISIBLE
        }else{
            ivAlbum?.visibility = View.GONE
        }

        if(options!!.showLight){
            ivLight?.visibility = View.VISIBLE
            // Toggles the torch first and then reads its new state to pick the icon.
            ivLight?.setOnClickListener {
                remoteView?.switchLight()
                val isLight = remoteView?.getLightStatus() ?: false
                if(isLight){
                    // When only lightNormalRes is set, that icon is shown in both torch states;
                    // the built-in pressed drawable is used only when neither resource is given.
                    if(options!!.lightPressRes != 0){
                        ivLight?.setImageResource(options!!.lightPressRes)
                    }else{
                        if(options!!.lightNormalRes != 0){
                            ivLight?.setImageResource(options!!.lightNormalRes)
                        }else{
                            ivLight?.setImageResource(R.drawable.scanner_ic_flash_press)
                        }
                    }
                }else{
                    if(options!!.lightNormalRes != 0){
                        ivLight?.setImageResource(options!!.lightNormalRes)
                    }else{
                        ivLight?.setImageResource(R.drawable.scanner_ic_flash_normal)
                    }
                }
            }
        }else{
            ivLight?.visibility = View.GONE
        }

        if(options!!.showRect){
            cnvLeftTop?.visibility = View.VISIBLE
            cnvLeftBottom?.visibility = View.VISIBLE
            cnvRightTop?.visibility = View.VISIBLE
            cnvRightBottom?.visibility = View.VISIBLE
        }else{
            cnvLeftTop?.visibility = View.GONE
            cnvLeftBottom?.visibility = View.GONE
            cnvRightTop?.visibility = View.GONE
            cnvRightBottom?.visibility = View.GONE
        }

        // rectWidth and rectHeight are in dp; a value of 0 keeps the size from the layout.
        val flRectLayoutParams = flRect?.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if(options!!.rectWidth != 0){
            flRectLayoutParams!!.width = Util.dip2px(requireContext(), options!!.rectWidth).toInt()
        }
        if(options!!.rectHeight != 0){
            flRectLayoutParams!!.height = Util.dip2px(requireContext(), options!!.rectHeight).toInt()
        }
        flRect?.layoutParams = flRectLayoutParams

        // x and y are applied in a post after layout, because setting x works through translation
        // from the current left, and before layout left is still 0.
        flRect?.post {
            if(options!!.rectX != 0f){
                flRect?.x = options!!.rectX
            }
            if(options!!.rectY != 0f){
                flRect?.y = options!!.rectY

            }
        }

        cnvLeftTop?.setColor(options!!.rectColor)
        cnvLeftBottom?.setColor(options!!.rectColor)
        cnvRightTop?.setColor(options!!.rectColor)
        cnvRightBottom?.setColor(options!!.rectColor)
        cnvLeftTop?.setLineWidth(options!!.rectLineWidth)
        cnvLeftBottom?.setLineWidth(options!!.rectLineWidth)
        cnvRightTop?.setLineWidth(options!!.rectLineWidth)
        cnvRightBottom?.setLineWidth(options!!.rectLineWidth)

        if(options!!.scanLineShape != 0){
            viewScanLine?.setBackgroundResource(options!!.scanLineShape)
        }

        // An empty scanText hides the description instead of showing a blank line.
        val scanTextLength = options!!.scanText.length
        if(scanTextLength > 0){
            tvScanDes?.visibility = View.VISIBLE
            // The one-argument setTextSize treats the value as sp.
            tvScanDes?.setTextSize(options!!.scanTextFontSize)
            tvScanDes?.text = options!!.scanText
            if(options!!.scanTextColor != 0){
                // scanTextColor is a color resource id, resolved through ContextCompat, with 0
                // keeping the layout's color.
                tvScanDes?.setTextColor(ContextCompat.getColor(requireContext(), options!!.scanTextColor))
            }
        }else{
            tvScanDes?.visibility = View.GONE
        }

        if(options!!.scanTitle.length > 0){
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.setTextSize(options!!.scanTitleFontSize)
            tvTitle?.text = options!!.scanTitle
            if(options!!.scanTitleColor != 0){
                tvTitle?.setTextColor(ContextCompat.getColor(requireContext(), options!!.scanTitleColor))
            }
        }else{
            tvTitle?.visibility = View.GONE
        }

        ivBack?.setOnClickListener {
            requireActivity().finish()
        }

        ivAlbum?.setOnClickListener {
            val picIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            requireActivity().startActivityForResult(picIntent, REQUEST_CODE_PHOTO)
        }

        // stopAnimation also switches off the torch if it is lit.
        if(options!!.showAnimate){
            startAnimation()
        }else{
            stopAnimation()
        }

        loadSound()

    }

    /**
     * The SoundPool is built once and reused, while the sound is loaded again on each call,
     * holding up to 10 streams on the system stream type.
     */
    private fun loadSound(){
        if(options!!.playScanSound){
            if (soundPool == null) {
                // Builder-based setup applies only above LOLLIPOP, and LOLLIPOP itself still takes
                // the constructor branch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { //API 版本不同,得到SoundPool对象的方法也不同
                    val builder = SoundPool.Builder()
                    builder.setMaxStreams(10)
                    val attrBuilder = AudioAttributes.Builder()
                    attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM)
                    builder.setAudioAttributes(attrBuilder.build())
                    soundPool = builder.build()
                } else {
                    soundPool = SoundPool(10, AudioManager.STREAM_SYSTEM, 5)
                }
            }
            // SoundPool.load is asynchronous, so a play requested before loading finishes may make
            // no sound.
            soundId = if(options!!.scanSoundRes != 0){
                soundPool?.load(requireContext(), options!!.scanSoundRes, 1)
            }else{
                soundPool?.load(requireContext(), R.raw.scanner_qrcode, 1)
            }
        }
    }

    private fun playScanSound(){
        if(options!!.playScanSound){
            if (soundId != 0) { // 调用play播放声音
                // Plays at full left and right volume, priority 0, with no loop and normal rate.
                soundPool?.play(soundId!!, 1f, 1f, 0, 0, 1f)
            }
        }
    }

    // 开始扫描动画
    private fun startAnimation() {
        // The animation is built once and reused until stopAnimation nulls it, so a restart picks
        // up the current scanLineDuration.
        if (scanAnimation == null) { // 设置动画
            // Moves the line from the top of its parent down to 90% of the parent's height, with
            // no horizontal movement.
            val translateAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.9f //扫描框只有0.9，精确高度
            )
            scanAnimation = translateAnimation
            translateAnimation.duration = options!!.scanLineDuration
            translateAnimation.repeatCount = Animation.INFINITE
            translateAnimation.interpolator = AccelerateDecelerateInterpolator()
            // With INFINITE repeats and RESTART, each pass jumps back to the top rather than
            // reversing.
            translateAnimation.repeatMode = Animation.RESTART //循环效果，每次从顶部重新开始向下运动
        }
        // 开始动画.
        viewScanLine?.startAnimation(scanAnimation)
        viewScanLine?.visibility = View.VISIBLE

    }

    /**
     * Switches off a lit torch, cancels and clears the line animation, then hides the line.
     */
    private fun stopAnimation(){
        //停止扫码时关闭闪光灯
        if (remoteView?.getLightStatus() == true) {
            remoteView?.switchLight()
        }

        scanAnimation?.cancel() // 停止动画
        viewScanLine?.clearAnimation()
        // Nulling forces startAnimation to build a fresh animation next time.
        scanAnimation = null
        viewScanLine?.visibility = View.GONE
    }

    /**
     * Gives a caller-supplied view the same album-picker action as ivAlbum, opening any image from
     * external storage.
     */
    fun setCustomAlbumView(view: View?){
        customAlbumView = view
        customAlbumView?.setOnClickListener {
            val picIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            requireActivity().startActivityForResult(picIntent, REQUEST_CODE_PHOTO)
        }
    }

    override fun onStart() {
        super.onStart()
        // Notify the remoteView activity startup of the lifecycle.
        remoteView?.onStart()
    }

    /**
     * The animation is stopped in onPause and onStop, so it is restarted here when showAnimate is
     * set.
     */
    override fun onResume() {
        super.onResume()
        remoteView?.onResume()

        if(options!!.showAnimate){
            startAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
        stopAnimation()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
        stopAnimation()
    }

    /**
     * Tears down in an order that stops queued main-thread posts first, then the executor, the
     * camera view and the sound. The ZTWScanner callbacks are static and shared, so they are
     * cleared here and must be set again before the next scan.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理消息防止内存泄漏.
        mMainHandler?.removeCallbacksAndMessages(null)
        mMainHandler = null
        // shutdown lets a decode that is already queued finish, but its posts are dropped because
        // mMainHandler is already null; runCatching swallows any exception from shutdown.
        if (mCacheThreadPool?.isTerminated == false || mCacheThreadPool?.isShutdown == false) {
            runCatching {
                mCacheThreadPool?.shutdown()
            }
            mCacheThreadPool = null
        }
        customAlbumView?.setOnClickListener(null)
        customAlbumView = null
        remoteView?.onDestroy()
        remoteView = null
        timeScan = 0L
        soundPool?.release()
        soundPool = null
        ZTWScanner.customViewCallBack?.destroy(true)
        ZTWScanner.customViewCallBack = null
        ZTWScanner.singleCallback = null
        ZTWScanner.moreCallback = null
        ZTWScanner.decodeCallback = null
        scanAnimation = null
        options = null
    }

    /**
     * Handles only a successful pick with data under REQUEST_CODE_PHOTO, and any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                try {
                    // Bitmap loading and decoding run off the main thread, while beforeDecode and
                    // afterDecode are posted back to it.
                    mCacheThreadPool?.execute {
                        try {
                        mMainHandler?.post {
                            ZTWScanner.decodeCallback?.beforeDecode()
                        }
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(
                                requireContext().contentResolver,
                                data.data
                            )
                        // Photo mode tunes the analyzer for a still image rather than camera
                        // frames.
                        val result =
                            ScanUtil.decodeWithBitmap(
                                requireContext().applicationContext,
                                bitmap,
                                HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                            )
                        // Recycled straight after decoding, since only the result strings are used
                        // after this.
                        bitmap.recycle()
                        // Success needs a non-null first result with a non-empty original value,
                        // and only that first value is forwarded, whatever the model.
                        val isSuccess = result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                            result[0]!!.getOriginalValue()
                        )
                        mMainHandler?.post {
                            // afterDecode gets an empty string on success and a non-empty message
                            // on failure, so callers can tell the two apart by emptiness.
                            ZTWScanner.decodeCallback?.afterDecode(if(isSuccess) "" else "未识别到二维码")
                            if (isSuccess) {
                                ZTWScanner.singleCallback?.callBack(result[0].getOriginalValue())
                                // options is checked for null because onDestroy may have cleared
                                // it by the time this post runs.
                                if(options != null && options!!.scanFinish){
                                    activity?.finish()
                                }
                            }
                        }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mMainHandler?.post {
                                ZTWScanner.decodeCallback?.afterDecode("未识别到二维码")
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Throttles live results: with scanTimeInterval 1000 and a last accepted result at t=5000, a
     * result at t=5400 gives 400, which is below 1000, so it is dropped.
     */
    private val mCallback =
        RemoteView.OnResultCallback { result ->
            // Determine the decoding result.
            result?.let {
                if(it.isNotEmpty()){
                    val time = System.currentTimeMillis() - timeScan
                    if(time < options!!.scanTimeInterval) return@OnResultCallback

                    // The timestamp is updated before the sound and callbacks, so repeats within
                    // the interval are ignored even if a callback is slow.
                    timeScan = System.currentTimeMillis()
                    playScanSound()
                    // In model 0 success means the first code has a value; in any other model it
                    // means at least one code has one.
                    val successModel = if((options?.model ?: 0) == 0){
                        !it[0].getOriginalValue().isNullOrEmpty()
                    } else {
                        val realResult = it.filter {
                            !it.originalValue.isNullOrEmpty()
                        }
                        realResult.isNotEmpty()
                    }
                    ZTWScanner.decodeCallback?.afterDecode(if(successModel) "" else "未获取到二维码内容")
                    // The list passed to moreCallback holds every item's value, including empty
                    // ones; the filtered list above only decides the success flag.
                    if(options!!.model == 0){
                        val realResult = it[0]
                        ZTWScanner.singleCallback?.callBack(realResult.getOriginalValue())
                    } else {
                        val realResult = ArrayList<String>()
                        for(item in it){
                            realResult.add(item.originalValue)
                        }
                        ZTWScanner.moreCallback?.callBack(realResult)
                    }
                    // Finishes the host activity only after the callbacks have run.
                    if(options?.scanFinish == true){
                        activity?.finish()
                    }
                }
            }
        }

    /**
     * 设置状态栏(适配6.0或以上系统)
     */
    private fun setStateBarColor() {
        //小于安卓6.0 不主动修改
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6.0 the status bar is left untouched.
            return
        }

        //非全屏显示且statusBarColor传值为0时不主动修改状态栏
        if (!options!!.fullScreen && options!!.statusBarColor == 0) {
            // When not full screen and no color is given, the host's status bar stays as it is.
            return
        }

        //判断模式
        if (options!!.isUseFragment) {
            // When isUseFragment is set, the status bar is left to the host.
            return
        }

        // Full screen makes the status bar transparent over the content, with view_top_first
        // padded to its height when present.
        if (options!!.fullScreen) {
            if (viewTopFirst != null) {
                //将状态栏沉浸在界面内,titleBar参数表示根据传入的视图设置状态栏高度
                ImmersionBar.with(this).fullScreen(true)
                    .titleBar(R.id.view_top_first).init()
            } else {
                ImmersionBar.with(this).fullScreen(true).init()
            }
            return
        }

        // A custom color goes on view_top_first when it exists; otherwise the bar is set full
        // screen with that color.
        if (options!!.statusBarColor != 0) {
            //自行设定颜色
            if (viewTopFirst != null) {
                //将状态栏沉浸在界面内,titleBar参数表示根据传入的视图设置状态栏高度
                ImmersionBar.with(this).fullScreen(false)
                    .titleBar(R.id.view_top_first)
                    .statusBarColor(options!!.statusBarColor).init()
            } else {
                ImmersionBar.with(this).fullScreen(true)
                    .statusBarColor(options!!.statusBarColor).init()
            }

        }
    }
}
