package com.jalriria.library_base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

/**
 * The Java screens' ViewModel: it holds the Application that its requests and routes start from, and the
 * screen's lifecycle observes it.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
