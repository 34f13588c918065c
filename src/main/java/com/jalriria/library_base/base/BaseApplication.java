/*
 * Application entry point that registers itself as the process-wide instance and configures the
 * shared loading-status view. setApplication stores the instance, initialises AppUtils and hooks
 * activity lifecycle callbacks that log each transition and keep AppManager's activity records in
 * step with creation and destruction. The default LoadingStatusView adapter is installed here so
 * that it is in place before BaseActivity and BaseFragment call LoadingStatusView.getDefault() to
 * wrap their content.
 */
package com.jalriria.library_base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDexApplication;

import com.tencent.smtt.sdk.QbSdk;
import com.jalriria.library_base.adapter.LoadingStatusAdapter;
import com.jalriria.library_base.dialog.ShowShareDialog;
import com.jalriria.library_base.service.ScreenShotContentObserver;
import com.jalriria.library_base.service.ScreenShotListener;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.ScreenshotUtil;
import com.jalriria.library_base.widget.LoadingStatusView;

import java.util.Objects;

public class BaseApplication extends MultiDexApplication {

    /**
     * Read through getInstance; stays null until setApplication runs.
     */
    private static Application sInstance;
    private static ScreenShotContentObserver mContentObserver;
    private static AppCompatActivity seaweedActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the LoadingStatusView setup, so getInstance and AppUtils can be used from
        // this point on.
        setApplication(this);
        LoadingStatusView.debug(false);
        LoadingStatusView.initDefault(new LoadingStatusAdapter());
    }

    private void initWebView() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，true表x5内核加载成功，否则表加载失败，会自动切换到系统内核。
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Static so that a host application that does not extend this class can still call it. Each
     * call registers one more set of callbacks, so it is meant to run once per process; a second
     * call would deliver every lifecycle event to AppManager twice.
     */
    public static synchronized void setApplication(Application app) {
        sInstance = app;
        AppUtils.init(app);

        // 设置Activity生命周期监听
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.d("lifecycle", activity.getClass().getSimpleName() +" onActivityCreated");
                // Activities are added here and removed in onActivityDestroyed, so AppManager
                // knows about each activity from its onCreate until its onDestroy.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.d("lifecycle", activity.getClass().getSimpleName() +" onActivityStarted");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.d("lifecycle", activity.getClass().getSimpleName() +" onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.d("lifecycle", activity.getClass().getSimpleName() +" onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.d("lifecycle", activity.getClass().getSimpleName() +" onActivityStopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.d("lifecycle", activity.getClass().getSimpleName() +" onActivityDestroyed");
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static Application getInstance() {
        // Throws NullPointerException with this hint when called before setApplication has run,
        // e.g. from code that executes before Application.onCreate.
        Objects.requireNonNull(sInstance, "please inherit BaseApplication or call setApplication.");
        return sInstance;
    }

    private void initScreenshot(){
        HandlerThread thread = new HandlerThread("content_observer");
        thread.start();
        Handler handler = new Handler(thread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        //注册监听
        mContentObserver = new ScreenShotContentObserver(getApplicationContext(), handler, getContentResolver(), new ScreenShotListener() {
            @Override
            public void onScreenshotResult(String path) {
                //截屏后弹出分享dialog
                showShareDialog(path);
            }
        });
    }

    private void showShareDialog(String path){
        if(seaweedActivity == null){
            return;
        }
        if(seaweedActivity.isFinishing()){
            return;
        }

        ShowShareDialog showShareDialog = new ShowShareDialog(seaweedActivity);
        showShareDialog.setShareListener(() -> {
            if(seaweedActivity == null){
                return;
            }
            if(seaweedActivity.isFinishing()){
                return;
            }
            ScreenshotUtil.sharePic(seaweedActivity,path);
        });
        showShareDialog.show();
    }
}
