package com.jalriria.components.scanner

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import java.io.Serializable

/**
 * 二维码/条形码扫码参数
 *
 */
class ScanOptions : Serializable {

    /**
     * 扫码模式
     */
    var model = 0

    /**
     * 是否使用fragment(默认false，不用fragment的方式构建)
     */
    var isUseFragment = false

    /**
     * 调用系统相机聚焦自定义缩放范围（默认false，自定义）
     */
    var scanFullScreen = false

    /**
     * 自定义缩放屏幕宽度极限值
     */
    var rectX = 0f

    /**
     * 自定义缩放屏幕高度极限值
     */
    var rectY = 0f


    /**
     * 扫描时长间隔(ms, 默认是1.2秒)
     */
    var scanTimeInterval = 1200L

    /**
     * 状态栏字体颜色（默认黑色）
     */
    var statusBarBlackFont: Boolean = true


    /**
     * 显示定位布局(默认false, 定位布局/顶部标题栏)
     */
    var showDevRectView = false

    /**
     * 定位框 颜色（默认4070FF）
     */
    var rectColor = Color.parseColor("#4070FF")

    /**
     * 定位框 线的宽度
     */
    var rectLineWidth = 3

    /**
     * 定位框宽度
     */
    var rectWidth = 280

    /**
     * 定位框高度
     */
    var rectHeight = 280

    /**
     * 顶部-状态栏和标题栏背景颜色（"#00000000"是透明色）
     */
    @ColorRes
    var statusBarColor: Int = 0

    /**
     * 扫码成功时直接结束activity
     */
    var scanFinish = true

    /**
     * 中间扫码结果是否显示定位框
     */
    var showRect = true


    /**
     * 是否显示扫码背景色的半透明 (在showDevRectView为true)
     */
    var fullScreen = false

    /**
     * 自定义布局的id
     */
    @Keep
    @LayoutRes
    var customLayoutId: Int? = 0

    /**
     * 是否使用扫码声音（默认false）
     */
    var playScanSound = false

    /**
     * 扫码成功的音效文件（只能raw目录下）
     */
    @RawRes
    var scanSoundRes = 0

    /**
     * 顶部-扫码布局的标题文本 (在showTitle 为true 时有效)
     */
    var scanTitle = ""

    /**
     * 顶部-扫码布局的标题字体颜色 (在showTitle为true 时有效)
     */
    @ColorInt
    var scanTitleColor = 0

    /**
     * 顶部-扫码布局的标题字体大小 (在showTitle 为true 时有效)
     */
    var scanTitleFontSize = 17f

    /**
     * 是否显示顶部-标题布局(默认true, 定位布局/顶部标题栏)
     */
    var showTitle = true

    /**
     * 是否开启扫描线动画效果
     */
    var showAnimate = true

    /**
     * 扫描线动画的样式
     */
    var scanLineShape = 0

    /**
     * 扫描线动画的动画间隔时长默认2500ms（一秒等于1000ms） 记得是showAnimate为true时有效
     */
    var scanLineDuration = 2500L

    /**
     * 扫描文字的字体大小
     */
    var scanTextFontSize = 12f

    /**
     * 扫描布局上显示的文字
     */
    var scanText: String = ""

    /**
     * 扫描文字颜色
     */
    @ColorInt
    var scanTextColor = 0

    /**
     * 闪光灯开启状态图片
     */
    @DrawableRes
    var lightPressRes = 0

    /**
     * 常规状态图片
     */
    @DrawableRes
    var lightNormalRes = 0


    /**
     * 是否显示闪光灯按钮(在showDevRectView 为true 时有效)
     */
    var showLight = true

    /**
     * 是否显示相册按钮（在showDevRectView 为true时有效）
     */
    var showAlbum = true

    /**
     * 相册按钮显示在hms布局的图片
     */
    var albumRes = 0
}
