/*
 * Builds scan settings and opens a code-scanning screen through two chainable builders, one for
 * multi-scan mode and one for single-scan mode. Each builder makes its own ScanOptions in init and
 * stamps the mode, and every setter writes one field of it and returns the builder. The execute
 * method puts the result callback in a companion field and then passes the options under the
 * "options" key. The options go either as an Intent extra to ZTWScancodeActivity or, for
 * SingleScan in fragment mode, as arguments of a new ZTWScancodeFragment. The companion fields are
 * shared by all builders, so each execute, customView or setDecodeCallback call overwrites what an
 * earlier builder stored.
 */
package com.jalriria.components.scanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

class ZTWScanner : Serializable {
    /**
     * Callbacks are held here and not in ScanOptions, so they never travel through the Intent or
     * Bundle; internal visibility limits reading them to this module.
     */
    companion object {
        internal var singleCallback: SingleScanResultCallback? = null
        internal var moreCallback: MoreScanResultCallback? = null

        internal var customViewCallBack: CustomViewCallBack? = null

        internal var decodeCallback: ScanDecodeCallback? = null

        /**
         * Only single-scan mode has a factory here; a multi-scan builder is made by calling the
         * MoreScan constructor directly.
         */
        fun single(context: Context) = SingleScan(context)
    }

    /**
     * The multi-scan builder offers a subset of the single-scan setters, and its execute always
     * starts the activity.
     */
    class MoreScan(context: Context) : Serializable {
        /**
         * The builder keeps this Context until execute, which uses it to start the activity.
         */
        private var context: Context? = context
        private var config: ScanOptions? = null

        init {
            // The property initializer above runs before this block, so config is always null here
            // and every builder starts from a fresh ScanOptions.
            if (config == null) config = ScanOptions()
            // 1: multi-scan mode
            config?.model = 1
        }

        /**
         * 自定义扫描界面
         */
        fun customView(layoutId: Int, callback: CustomViewCallBack? = null): MoreScan {
            config?.customLayoutId = layoutId
            // This writes the shared companion field, so passing null clears a callback that any
            // earlier builder set.
            customViewCallBack = callback
            return this
        }

        fun scanFinish(isFinish: Boolean): MoreScan {
            config?.scanFinish = isFinish
            return this
        }

        fun showLight(show: Boolean): MoreScan {
            config?.showLight = show
            return this
        }

        fun showAlbum(show: Boolean): MoreScan {
            config?.showAlbum = show
            return this
        }

        fun showAnimate(show: Boolean): MoreScan {
            config?.showAnimate = show
            return this
        }

        fun showRect(show: Boolean): MoreScan {
            config?.showRect = show
            return this
        }

        fun rectColor(color: Int): MoreScan {
            config?.rectColor = color
            return this
        }

        /**
         * Both coordinates are stored as given, with no range check.
         */
        fun rectXY(x: Float, y: Float): MoreScan {
            config?.rectX = x
            config?.rectY = y
            return this
        }

        fun rectWidth(width: Int): MoreScan {
            config?.rectWidth = width
            return this
        }

        fun rectHeight(height: Int): MoreScan {
            config?.rectHeight = height
            return this
        }

        fun scanLineDuration(duration: Long): MoreScan {
            config?.scanLineDuration = duration
            return this
        }

        fun rectLineWidth(rectLineWidth: Int): MoreScan {
            config?.rectLineWidth = rectLineWidth
            return this
        }

        fun scanLineShape(resId: Int): MoreScan {
            config?.scanLineShape = resId
            return this
        }

        /**
         * The decode callback is also a shared companion field, so the last builder to set it
         * wins.
         */
        fun setDecodeCallback(callback: ScanDecodeCallback): MoreScan {
            decodeCallback = callback
            return this
        }

        /**
         * The callback is stored before the activity starts, so it is already in place when the
         * screen opens; if context is null, no activity starts, but the stored callback is still
         * replaced.
         */
        fun execute(callback: MoreScanResultCallback) {
            moreCallback = null
            moreCallback = callback
            context?.apply {
                startActivity(Intent(this, ZTWScancodeActivity::class.java).apply { putExtra("options", config as Serializable?) })
            }
        }

    }

    /**
     * The single-scan builder adds light and album icons, title and text styling, status-bar
     * options, sound, a minimum scan interval and a choice between activity and fragment.
     */
    class SingleScan(context: Context) : Serializable {
        private var context: Context? = context
        private var config: ScanOptions? = null

        init {
            // As in MoreScan, config is always null at this point, so a new ScanOptions is always
            // created.
            if (config == null) config = ScanOptions()
            // 0: single-scan mode
            config?.model = 0
        }

        /**
         * 自定义扫描界面
         */
        fun customView(layoutId: Int, callback: CustomViewCallBack? = null): SingleScan {
            config?.customLayoutId = layoutId
            customViewCallBack = callback
            return this
        }

        fun scanFinish(isFinish: Boolean): SingleScan {
            config?.scanFinish = isFinish
            return this
        }

        fun showLight(show: Boolean): SingleScan {
            config?.showLight = show
            return this
        }

        fun lightPressRes(resId: Int): SingleScan {
            config?.lightPressRes = resId
            return this
        }

        fun lightNormalRes(resId: Int): SingleScan {
            config?.lightNormalRes = resId
            return this
        }

        fun showAlbum(show: Boolean): SingleScan {
            config?.showAlbum = show
            return this
        }

        fun albumRes(resId: Int): SingleScan {
            config?.albumRes = resId
            return this
        }

        fun showAnimate(show: Boolean): SingleScan {
            config?.showAnimate = show
            return this
        }


        fun showRect(show: Boolean): SingleScan {
            config?.showRect = show
            return this
        }

        fun showTitle(show: Boolean): SingleScan {
            config?.showTitle = show
            return this
        }

        fun rectColor(color: Int): SingleScan {
            config?.rectColor = color
            return this
        }

        fun rectXY(x: Float, y: Float): SingleScan {
            config?.rectX = x
            config?.rectY = y
            return this
        }

        fun rectWidth(width: Int): SingleScan {
            config?.rectWidth = width
            return this
        }

        fun rectHeight(height: Int): SingleScan {
            config?.rectHeight = height
            return this
        }

        fun scanLineDuration(duration: Long): SingleScan {
            config?.scanLineDuration = duration
            return this
        }

        fun scanLineShape(resId: Int): SingleScan {
            config?.scanLineShape = resId
            return this
        }

        fun statusBarColor(color: Int): SingleScan {
            config?.statusBarColor = color
            return this
        }

        fun fullScreen(fullScreen: Boolean): SingleScan {
            config?.fullScreen = fullScreen
            return this
        }

        fun statusBarBlackFont(isBlackFont: Boolean): SingleScan {
            config?.statusBarBlackFont = isBlackFont
            return this
        }

        fun rectLineWidth(rectLineWidth: Int): SingleScan {
            config?.rectLineWidth = rectLineWidth
            return this
        }

        /**
         * Calling scanText() with no argument stores the empty string.
         */
        fun scanText(text: String = ""): SingleScan {
            config?.scanText = text
            return this
        }

        fun scanTextFontSize(size: Float): SingleScan {
            config?.scanTextFontSize = size
            return this
        }

        fun scanTextColor(color: Int): SingleScan {
            config?.scanTextColor = color
            return this
        }

        fun scanTitle(text: String = ""): SingleScan {
            config?.scanTitle = text
            return this
        }

        fun scanTitleFontSize(size: Float): SingleScan {
            config?.scanTitleFontSize = size
            return this
        }

        fun scanTitleColor(color: Int): SingleScan {
            config?.scanTitleColor = color
            return this
        }

        /**
         * A negative value is ignored and the earlier interval stays: scanTimeInterval(-5) changes
         * nothing, while scanTimeInterval() with no argument stores 1200.
         */
        fun scanTimeInterval(time: Long = 1200): SingleScan {
            // 扫码最小间隔时间
            if (time < 0) return this
            config?.scanTimeInterval = time
            return this
        }

        fun playScanSound(play: Boolean = false): SingleScan {
            // 是否播放扫码音效
            config?.playScanSound = play
            return this
        }

        /**
         * With no argument this stores 0 as the sound resource.
         */
        fun scanSoundRes(soundRes: Int = 0): SingleScan {
            // 扫描音效文件
            config?.scanSoundRes = soundRes
            return this
        }

        fun showDevRectView(showDev: Boolean = false): SingleScan {
            // Whether to show the dev rect view
            config?.showDevRectView = showDev
            return this
        }

        fun scanFullScreen(full: Boolean): SingleScan {
            // Decode area will be full screen
            config?.scanFullScreen = full
            return this
        }

        /**
         * This flag decides in execute whether an activity is started or a fragment is returned.
         */
        fun useFragment(use: Boolean): SingleScan {
            config?.isUseFragment = use
            return this
        }

        fun setDecodeCallback(callback: ScanDecodeCallback): SingleScan {
            decodeCallback = callback
            return this
        }

        /**
         * The callback goes into the shared field in both branches, so it is set whether an
         * activity opens or the caller attaches the returned fragment.
         */
        fun execute(callback: SingleScanResultCallback): ZTWScancodeFragment? {
            singleCallback = null
            singleCallback = callback
            // config is never null after init, so this branch depends only on isUseFragment: false
            // starts the activity, and true goes to the fragment branch.
            if (config?.isUseFragment == false) {
                context?.apply {
                    startActivity(Intent(this, ZTWScancodeActivity::class.java).apply { putExtra("options", config as Serializable?) })
                }
            } else {
                // Nothing is started here; the caller must add the returned fragment to a
                // container itself, and it reads its options from the "options" argument.
                return ZTWScancodeFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("options", config as Serializable?)
                    }
                }
            }
            // Null is returned after the activity branch, including when context is null and
            // nothing was started.
            return null
        }
    }

}
