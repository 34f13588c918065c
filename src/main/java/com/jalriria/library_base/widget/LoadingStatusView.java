package com.jalriria.library_base.widget;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 页面加载状态（加载中、成功、失败、空数据、无网络）：wrap 一个 Activity 或 View 得到 Holder，
 * Holder 把 Adapter 给出的状态视图盖在内容之上。
 * Status codes are those of LoadingStatusLayout: 1 loading, 2 success (overlay hidden), 3 failed,
 * 4 empty, 5 no network.
 */
public class LoadingStatusView {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;
    public static final int STATUS_NO_NETWORK = 5;

    private static final String TAG = "LoadingStatusView";

    private static volatile LoadingStatusView mDefault;
    private static boolean DEBUG = false;

    private final Adapter mAdapter;

    /**
     * Builds the view shown for a status.
     */
    public interface Adapter {
        /**
         * @param convertView the status view shown before, which may be reused
         */
        View getView(Holder holder, View convertView, int status);
    }

    private LoadingStatusView(Adapter adapter) {
        mAdapter = adapter;
    }

    public static void initDefault(Adapter adapter) {
        mDefault = new LoadingStatusView(adapter);
    }

    /**
     * The instance set by initDefault (BaseApplication.onCreate), or null before it.
     */
    public static LoadingStatusView getDefault() {
        return mDefault;
    }

    public static void debug(boolean debug) {
        DEBUG = debug;
    }

    /**
     * Status views go over the activity's content view (android.R.id.content).
     */
    public Holder wrap(Activity activity) {
        ViewGroup wrapper = activity.findViewById(android.R.id.content);
        return new Holder(mAdapter, activity, wrapper);
    }

    /**
     * Puts the view into a new FrameLayout that takes its place (and layout params) in its parent,
     * if it has one; status views go over it in that FrameLayout, which Holder.getWrapper returns.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private Runnable mRetryTask;
        private Object mData;
        private View mCurStatusView;
        private int curStatus;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            mAdapter = adapter;
            mContext = context;
            mWrapper = wrapper;
        }

        /**
         * Run when the user taps a failed, empty or no-network view.
         */
        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public Holder withData(Object data) {
            mData = data;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showNoNetwork() {
            showLoadingStatus(STATUS_NO_NETWORK);
        }

        public void showLoadingStatus(int status) {
            if (mAdapter == null || mWrapper == null) {
                return;
            }
            View view = mAdapter.getView(this, mCurStatusView, status);
            if (view == null) {
                if (DEBUG) Log.e(TAG, "no view for status " + status);
                return;
            }
            if (view != mCurStatusView || view.getParent() != mWrapper) {
                if (mCurStatusView != null) {
                    mWrapper.removeView(mCurStatusView);
                }
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mWrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mCurStatusView = view;
            } else {
                // Keeps the status view above any content added after it.
                view.bringToFront();
            }
            if (DEBUG) Log.d(TAG, "status " + curStatus + " -> " + status);
            curStatus = status;
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public Object getData() {
            return mData;
        }

        public ViewGroup getWrapper() {
            return mWrapper;
        }
    }
}
