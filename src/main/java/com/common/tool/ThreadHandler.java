/*
 * A Handler tied to a HandlerThread of its own, so its messages run on that background thread
 * rather than the caller's. Each factory starts the thread before the constructor asks for its
 * Looper. destroy quits that looper; calls after the first do nothing.
 */
package com.common.tool;

import android.os.Handler;
import android.os.HandlerThread;

public class ThreadHandler extends Handler {	
	private static final String TAG = "ThreadHandler";
	
	/**
	 * Cleared by destroy, so a repeated call returns early.
	 */
	private HandlerThread mThread = null;

	public static final ThreadHandler createHandler() {
		return createHandler(TAG);
	}

	public static final ThreadHandler createHandler(final String name) {
		HandlerThread thread = createThread(name);
		return new ThreadHandler(thread);
	}

	public static final ThreadHandler createHandler(final Callback callback) {
		return createHandler(TAG, callback);
	}

	public static final ThreadHandler createHandler(final String name, final Callback callback) {
		HandlerThread thread = createThread(name);
		return new ThreadHandler(thread, callback);
	}

	/**
	 * Started here so that getLooper in the constructors returns a ready looper instead of null.
	 */
	private static HandlerThread createThread(final String name) {
		HandlerThread thread = new HandlerThread(name);
		thread.start();
		return thread;
	}

	private ThreadHandler(HandlerThread thread) {
		super(thread.getLooper());
		mThread = thread;
	}
	
	private ThreadHandler(HandlerThread thread, Callback callback) {
		super(thread.getLooper(), callback);
		mThread = thread;
	}
	
	/**
	 * 销毁本线程
	 */
	public void destroy() {
		if (null == mThread) {
			return;
		}

		// quit drops pending messages, and messages sent later are not processed.
		mThread.quit();
		mThread = null;
	}
}
