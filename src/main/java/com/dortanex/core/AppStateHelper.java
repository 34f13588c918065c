/*
 * Polls every three seconds on a worker handler whether this app's own process is in the
 * foreground, then hands the result to the handler created with the instance, which records it and
 * tells the listener. startCheck stores the application context and starts the loop. Each check
 * reschedules itself, so polling runs until stopCheck removes the pending message. mAppBackground
 * and the listener call are touched only on the second handler's thread.
 */
package com.dortanex.core;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.common.log.CRLog;
import com.common.tool.ThreadHandler;

import java.util.List;

class AppStateHelper implements Handler.Callback {
	
	interface AppStateListener {
		
		/**
		 * bGround is true when the app is in the background; bChanged is true only on the poll
		 * where that state flipped, and the listener hears every poll.
		 */
		void notifyAppState(boolean bGround,boolean bChanged);
		
	}
	
	private static final String TAG = "AppStateHelper";
	
	/**
	 * Created lazily under the class lock in getInstance and kept for the process lifetime.
	 */
	private static AppStateHelper mInstanse = null;
	private AppStateListener mListener = null;
	private Context mContext = null;
	private ThreadHandler mCheckHandler = null;
	/**
	 * A no-argument Handler binds to the Looper of the thread that creates the singleton, so
	 * listener callbacks run on that thread.
	 */
	private Handler mMainHandler = new Handler();
	/**
	 * Milliseconds between polls.
	 */
	private static final int CHECK_BACKGROUND_INTERVAL = 3000;
	private static final int MSG_CHECK_BACKGROUND = 1003;
	
	/**
	 * Starting at false means the first background reading reports a change, while a first
	 * foreground reading reports none.
	 */
	private boolean mAppBackground = false;
	
	/**
	 * 无参数构造函数
	 */
	private AppStateHelper() {
		// Check messages sent to this handler arrive in handleMessage on its own thread.
		mCheckHandler = ThreadHandler.createHandler(TAG, this);
	}

	/**
	 * 获取单例
	 * 
	 * @return AppStateHelper 单例
	 */
	static synchronized AppStateHelper getInstance() {
		if (null == mInstanse) {
			mInstanse = new AppStateHelper();
		}
		return mInstanse;
	}
	
	public void startCheck(final Context context){
		mCheckHandler.post(new Runnable() {

			@Override
			public void run() {
				// The context is set on the check thread, queued ahead of the first check message,
				// so checkAppBackground sees it.
				mContext = context.getApplicationContext();
			}
		});
		// Clearing first keeps repeated startCheck calls from running two polling chains at once.
		mCheckHandler.removeMessages(MSG_CHECK_BACKGROUND);
		mCheckHandler.sendEmptyMessage(MSG_CHECK_BACKGROUND);
	}
	
	public void stopCheck(){
		mCheckHandler.removeMessages(MSG_CHECK_BACKGROUND);
	}

	@Override
	public boolean handleMessage(Message msg){
		switch(msg.what){
		case MSG_CHECK_BACKGROUND:
			checkBackground();
			return true;
		default:
			break;
		}
		return false;
	}
	
	public void setStateListener(AppStateListener listener){
		mListener = listener;
	}
	
	private void checkBackground(){
		mCheckHandler.removeMessages(MSG_CHECK_BACKGROUND);
		// Rescheduling before the check keeps exactly one pending message and a steady
		// three-second cadence.
		mCheckHandler.sendEmptyMessageDelayed(MSG_CHECK_BACKGROUND, CHECK_BACKGROUND_INTERVAL);
		final boolean bBackground = checkAppBackground();
		mMainHandler.post(new Runnable() {

			@Override
			public void run() {
				boolean bStateChanged = false;
				if(mAppBackground != bBackground){
					bStateChanged = true;
					mAppBackground = bBackground;
					CRLog.i(TAG, "app enter " + (bBackground?"background":"forground"));
				}
				if(null != mListener){
					mListener.notifyAppState(mAppBackground, bStateChanged);
				}
			}});
	}
	
	/**
	 * Reflects the last poll delivered to the main handler; false until one arrives.
	 */
	public boolean isAppBackground(){
		return mAppBackground;
	}
	
	private boolean checkAppBackground()
	{
		boolean bBackground = false;
	    try
	    {
	        // If startCheck was never called, mContext is null and the exception is caught, giving
	        // false.
	        ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
	        List<RunningAppProcessInfo> lstProc = am.getRunningAppProcesses();
	        if(lstProc == null)
	            return false;

	        String packageName = mContext.getPackageName();
	        // the last process matching the package name decides the result
	        for(RunningAppProcessInfo info : lstProc)
	        {
	            if(info.processName.equals(packageName))
	            {
	                // Any importance other than foreground, such as visible or service, counts as
	                // background.
	                bBackground = info.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	            }
	        }
	    }
	    catch(Exception e)
	    {

	    }
	    // Also false on any failure or when no process matches the package name.
	    return bBackground;
	}

}
