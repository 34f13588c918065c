/*
 * Has the same shape as IWorkService, with one Fragment-returning method and a taskName constant.
 */
package com.jalriria.export_work;

import androidx.fragment.app.Fragment;

public interface IWorkWidgetService {

    String taskName = "IWorkWidgetService:作用于跨组件加载工作台小组件";

    Fragment provideInstance();
}
