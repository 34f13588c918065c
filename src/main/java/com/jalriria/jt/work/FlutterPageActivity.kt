/*
 * Hosts one Flutter screen inside a native activity, giving each activity instance a fresh engine.
 * onCreate builds the engine and sets its initial route to a JSON string holding a route name, a
 * stored token and optionally a project id from the intent extras. It then attaches a
 * surface-backed FlutterView to that engine. Back presses become Flutter route pops, and the
 * activity closes only when Dart calls goBack on the native channel. Lifecycle callbacks relay
 * resume and pause, and onDestroy detaches, uncaches and destroys the engine.
 */
package com.jalriria.jt.work

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jalriria.library_base.base.BaseApplication
import com.jalriria.library_base.utils.SPUtils
import io.flutter.embedding.android.FlutterSurfaceView
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class FlutterPageActivity : AppCompatActivity() {

    /**
     * Key for the process-wide FlutterEngineCache; every instance of this activity shares this one
     * key.
     */
    private val UNIQUE_ENGINE_NAME = "UNIQUE_ENGINE_NAME"

    /**
     * The channel name and method name must match what the Dart side invokes to ask this activity
     * to finish.
     */
    private val NATIVE_CHANNEL_BACK_PRESS = "com.jalriria.jt.work/native"
    private val flutter_back_press_method = "goBack"

    private var flutterEngine: FlutterEngine? = null
    private var flutterView: FlutterView? = null

    private lateinit var mFlContainer: FrameLayout

    companion object {
        /**入参key 跳转至flutter页面，后续是路由*/
        val KEY_FLUTTER_PAGE = "key_flutter_page"

        /**入参key 跳转至flutter页面，页面所需参数*/
        val KEY_FLUTTER_PAGE_PARAMS = "key_flutter_page_params"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.work_activity_flutter_page)
        ImmersionBar.with(this)
            .statusBarColor("#FFFFFF")//设置沉浸状态栏颜色
            .statusBarDarkFont(true,0.2F)//黑色字体
            .fitsSystemWindows(false)
            .init()
        mFlContainer = findViewById(R.id.container)
        val application = BaseApplication.getInstance()
        createEngine(application, null)
        // 使用FlutterSurfaceView渲染flutter页面
        flutterView =
            FlutterView(this, FlutterSurfaceView(this))
        // -1 is MATCH_PARENT, so the view fills the container both ways.
        val params = FrameLayout.LayoutParams(-1, -1)
        mFlContainer.addView(flutterView, params)
        // Relies on createEngine having just set flutterEngine; the !! throws if it is null.
        flutterView?.attachToFlutterEngine(flutterEngine!!)
    }

    override fun onBackPressed() {
        //返回键操作在flutter执行，当其context路由栈已处理完成，再执行finish
        flutterEngine?.let {
            flutterEngine?.navigationChannel?.popRoute()
        } ?: run {
            super.onBackPressed()
        }
    }

    /**
     * 监听flutter页面执行完成
     */
    private fun onPageFinish() {
        //监听flutter通知存在交互，通知native销毁页面
        flutterEngine?.let {
            val methodChannel = MethodChannel(it.dartExecutor, NATIVE_CHANNEL_BACK_PRESS)
            // Any method other than goBack is answered with notImplemented.
            methodChannel.setMethodCallHandler { call, result ->
                run {
                    if (call.method == flutter_back_press_method) {
                        finish()
                    } else {
                        result.notImplemented()
                    }
                }
            }
        }
    }

    private fun createEngine(context: Application, dartVmArgs: Array<String>?) {
        // 每个页面使用独立的FlutterEngine，不复用其他页面的FlutterEngine
        flutterEngine = FlutterEngine(context, dartVmArgs)
        val flutterPageName = intent.getStringExtra(KEY_FLUTTER_PAGE)
        var flutterPageParam = intent.getStringExtra(KEY_FLUTTER_PAGE_PARAMS)

        val jsonStr: String
        // Falls back to the /home route when either extra is null or empty, so a page name without
        // params also lands on home.
        if (flutterPageName == null || TextUtils.isEmpty(flutterPageName) || flutterPageParam == null || TextUtils.isEmpty(
                flutterPageParam
            )
        ) {
            //默认跳转至工作台页面
            val params = mapOf("routeName" to "/home", "token" to SPUtils.getString("token_casual", ""))
            jsonStr = Gson().toJson(params)
            flutterEngine?.navigationChannel?.setInitialRoute(jsonStr)
        } else {
            if (flutterPageParam.contains("/")) {
                //只取最后一个"/"之后的部分
                val startSubscript = flutterPageParam.lastIndexOf("/") + 1  //最后出现"/"的位置
                flutterPageParam = flutterPageParam.substring(startSubscript)
            }
            //外部跳转至项目内flutter页面
            val params = mapOf(
                "routeName" to flutterPageName,
                "token" to SPUtils.getString("token_casual", ""),
                "projectId" to flutterPageParam
            )
            // mGson is usable here because property initializers run at construction, before
            // onCreate.
            flutterEngine?.navigationChannel?.setInitialRoute(mGson.toJson(params))
        }
        // 告知系统管理者此Activity的生命周期已经执行到了onResume阶段
        flutterEngine?.lifecycleChannel?.appIsResumed()
        // 执行Dart默认入口
        flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        // A later instance overwrites this entry, which is why releaseFlutterEngine compares
        // identity before removing.
        FlutterEngineCache.getInstance().put(UNIQUE_ENGINE_NAME, flutterEngine)
        onPageFinish()
    }

    override fun onResume() {
        flutterEngine?.lifecycleChannel?.appIsResumed() // 通知系统当前Activity已经执行到了onResume阶段
        super.onResume()
    }

    override fun onStop() {
        flutterEngine?.lifecycleChannel?.appIsPaused()
        super.onStop()
    }

    override fun onDestroy() {
        releaseFlutterEngine()
        super.onDestroy()
    }

    private fun releaseFlutterEngine() {
        if (flutterEngine != null) {
            flutterEngine?.lifecycleChannel?.appIsDetached() // 通知系统当前Activity已被分离
            // Removes the entry only if it still holds this engine, so closing an older page keeps
            // a newer page's engine cached.
            if (FlutterEngineCache.getInstance().get(UNIQUE_ENGINE_NAME) === flutterEngine) {
                FlutterEngineCache.getInstance().remove(UNIQUE_ENGINE_NAME) // 临时保存flutterEngine的全局map中移除此项
            }
            flutterEngine?.destroy() // 销毁flutterEngine，及时返还项目的内存
        }
        // Nulling the field makes a repeated call do nothing.
        flutterEngine = null
    }

    private val mGson = Gson()
}
