/*
 * ViewModel base for list screens: three empty load hooks, one of them for pull-down refresh, each
 * taking its parameters as a map for subclasses to override.
 */
package com.jalriria.library_base.base;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 列表页使用的ViewModel
 */
public class BaseListViewModel extends BaseViewModel{
    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(Map<String, Object> map){

    }

    /**
     * 下拉刷新
     */
    public void refreshData(Map<String, Object> map){

    }

    public void initData(Map<String, Object> map){

    }

}
