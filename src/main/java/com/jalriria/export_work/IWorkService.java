/*
 * Declares a provider of a Fragment instance, with taskName as an implicit static constant.
 */
package com.jalriria.export_work;

import androidx.fragment.app.Fragment;

public interface IWorkService {

    String taskName = "IWorkService:作用于跨组件加载fragment";

    Fragment provideInstance();
}
