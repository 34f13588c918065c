/*
 * Initialisation hooks that BaseActivity and BaseFragment call during creation.
 */
package com.jalriria.library_base.base;

public interface IBaseView {
    void initParams();

    void initViewObservable();

    void initData();
}
