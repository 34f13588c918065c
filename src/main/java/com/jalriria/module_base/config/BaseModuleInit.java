/*
 * Runs the app's startup in three phases behind IModuleInit: onInitAhead sets up multidex,
 * routing, shared preferences, the event bus, screen adaptation, and switches JPush data
 * collection off; onInitManual starts the X5 web engine, Umeng analytics, JPush with collection
 * switched back on, and AMap privacy consent, then on some devices stops the finalizer watchdog;
 * onInitLow does nothing. The phases must run in that order, since the push callback writes
 * through SPUtils, which is set up only in the ahead phase. All state lives in the singletons of
 * the libraries called here.
 */
package com.jalriria.module_base.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.jalriria.components.push.PushConfig;
import com.jalriria.components.push.ZTWPushClient;
import com.jalriria.library_base.base.BaseApplication;
import com.jalriria.library_base.utils.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

/**
 * module初始化配置类
 */

public class BaseModuleInit implements IModuleInit {

    /**
     * 提前初始化第三方库、控件
     *
     * @param application
     */
    @Override
    public void onInitAhead(Application application) {
        // MultiDex 初始化
        MultiDex.install(application);
        //路由分发初始化
        initWMRouter();
        //init sp
        SPUtils.init(application);
        //日志初始化
        initLogger();
        // 无侵入式事件传递总线LiveDataBus初始化
        initLiveDataBus();
        //配置极光自启动
        configJPushAuto(application);
        //适配配置
        initAutoSize(application);
    }

    /**
     * 手动初始化第三方库、控件
     *
     * @param application
     */
    @Override
    public void onInitManual(Application application) {



        //x5内核初始化
        setWebViewSuffix(application);
        // The data-directory suffix is set before the X5 environment starts, so a secondary
        // process uses its own WebView directory rather than the main process's.
        initWebView(application);
        //友盟初始化
        preInitUMeng(application);
        // The pre-init and the full init pass the same key and channel string.
        initUMeng(application);

        //极光推送初始化
        initJPush(application);

        // AMap location, map and search services are told that the privacy notice was both shown
        // and agreed to only from this point on.
        updatePrivacy(application);

        // This does nothing unless the brand check inside matches; on any other device the call
        // returns at once.
        fixTimeoutException();

    }

    /**
     * 延迟初始化第三方库、控件
     *
     * @param application
     */
    @Override
    public void onInitLow(Application application) {

    }

    /**
     * 配置极光推送
     * @param application
     */
    private void configJPushAuto(Application application) {
        // 隐私合规不默认初始化
        JCollectionAuth.setAuth(application, false);
        // Collection stays off from here until initJPush turns it back on; auto-wakeup is never
        // turned back on in this class.
        JCollectionAuth.enableAutoWakeup(application, false);
    }

    /**
     * 初始化极光推送
     *
     * @param application
     */
    private void initJPush(Application application) {
        // 隐私协议授权后同意初始化
        JCollectionAuth.setAuth(application, true);
        // The config holds only the app key and a debug flag of false.
        PushConfig pushConfig = new PushConfig();
        pushConfig.setAppKey("YOUR_JPUSH_APP_KEY");
        pushConfig.setDebug(false);

        // A return code of 0 stores the client's registration ID; any other code stores an empty
        // string, so readers of this key get "" after a failed registration, not an older ID.
        ZTWPushClient.INSTANCE.init(application, pushConfig, tokenResult -> {
            if (tokenResult.getReturnCode() == 0) {
                SPUtils.putString("user_jpush_registrationid", ZTWPushClient.INSTANCE.getRegistrationID(application));
            } else {
                SPUtils.putString("user_jpush_registrationid", "");
            }
        });
    }

    /**
     * 路由分发初始化
     */
    private void initWMRouter() {
        // The root handler takes BaseApplication.getInstance(), not the application passed in, so
        // that instance must already exist when onInitAhead runs.
        Router.init(new DefaultRootUriHandler(BaseApplication.getInstance()));
    }

    /**
     * 页面适配配置
     *
     * @param application
     */
    private void initAutoSize(Application application) {
        // Sets up AutoSize through its multi-process entry point, so adaptation also works in
        // processes other than the main one.
        AutoSize.initCompatMultiProcess(application);

        // setCustomFragment(true) extends adaptation to fragments as well as activities.
        AutoSizeConfig.getInstance().setCustomFragment(true).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
            }

            // After each adaptation this logs the target's class name, e.g. "MainActivity
            // onAdaptAfter!" for an activity of that name.
            @Override
            public void onAdaptAfter(Object target, Activity activity) {
                // Locale.ENGLISH keeps the log text the same whatever the device locale.
                AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
            }
        });
    }


    /**
     * Logger相关初始化
     */
    private void initLogger() {

    }

    /**
     * 无侵入式事件传递总线LiveDataBus初始化
     */
    private void initLiveDataBus() {
        // 配置
        LiveEventBus
                .config()
                .lifecycleObserverAlwaysActive(true)
                .autoClear(true)
                .enableLogger(false);
    }

    /**
     * 预加载友盟
     *
     * @param application
     */
    private void preInitUMeng(Application application) {
        // Umeng's pre-init sets the key and channel without fully starting the SDK; initUMeng
        // finishes the job later in the same phase.
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "HuaWei_Market");
    }

    /**
     * 初始化友盟
     *
     * @param application
     */
    private void initUMeng(Application application) {
        // The device type is phone and the push secret is an empty string; page views are then
        // collected automatically, and DingTalk sharing gets an app ID and the authority of a file
        // provider.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "HuaWei_Market", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PlatformConfig.setDing("YOUR_DINGTALK_APP_ID");
        PlatformConfig.setDingFileProvider("com.jalriria.assets.provider");
    }

    /**
     * 初始化X5内核
     *
     * @param application
     */
    private void initWebView(Application application) {
        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            // Both callbacks are empty, so whether the X5 core loaded is never checked or
            // recorded.
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // X5 内核预加载相关配置
        HashMap<String, Object> map = new HashMap();
        // These options go to initTbsSettings before initX5Environment, so they apply to this load
        // of the core.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //设置X5初始化完成的回调接口
        QbSdk.initX5Environment(application, cb);
    }


    /**
     * 在 oppo 及低版本 vivo 设备上停止 FinalizerWatchdogDaemon
     */
    private void fixTimeoutException() {
        // Matches every OPPO device, but vivo devices only below Android N (API 24); the brand
        // comparison ignores case.
        if (Build.BRAND.equalsIgnoreCase("oppo") || (Build.BRAND.equalsIgnoreCase("vivo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N)) {
            try {
                // The watchdog's stop method is declared on its superclass and called on its
                // static INSTANCE field. Any exception along the way, such as a missing class,
                // method or field, is swallowed and startup goes on.
                Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);

                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                Object fieldObject = field.get(null);

                method.invoke(fieldObject);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 非主进程中为 WebView 设置数据目录后缀
     *
     * @param context {@link Context}
     */
    public void setWebViewSuffix(Context context) {
        // Application.getProcessName exists only from API 28, so older versions skip this; the
        // main process, whose name equals the package name, gets no suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 高德地图隐私合规
     *
     * @param context
     */
    public void updatePrivacy(Context context) {
        // Location, map and search each get the same pair of calls: the notice was shown and
        // contained privacy text, and the user agreed.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);

        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);

        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }
}
