/*
 * Activity base that turns off view binding and returns a null root view, so subclasses must
 * supply a layout resource id.
 */
package com.jalriria.library_base.base;

import android.view.View;

public abstract class BaseKotlinActivity<VM extends BaseViewModel> extends BaseActivity<VM> {
    @Override
    protected boolean isViewBindingEnable() {
        return false;
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    protected abstract int getLayoutId();
}
