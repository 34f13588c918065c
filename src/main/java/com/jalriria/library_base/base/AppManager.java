/*
 * Eagerly created process-wide singleton that tracks live activities in creation order.
 * currentActivity reads the top of the stack. finishAllActivity finishes each activity not already
 * finishing and empties the stack, and appExit does that and then kills the process.
 */
package com.jalriria.library_base.base;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈：BaseApplication 的生命周期回调在创建时压入、销毁时移除，栈顶是最近创建的仍存活的 Activity。
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前 Activity（栈顶），栈为空时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // A copy, because each finished activity removes itself from the stack when destroyed.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Skips activities already finishing, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once instead of waiting for each onDestroy to remove its own entry.
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void appExit() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
