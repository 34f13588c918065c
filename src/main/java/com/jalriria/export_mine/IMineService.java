/*
 * Declares a provider of a Fragment instance; taskName is an interface field and so is implicitly
 * public, static and final.
 */
package com.jalriria.export_mine;

import androidx.fragment.app.Fragment;

public interface IMineService {

    String taskName = "IMineService:作用于跨组件加载fragment";

    Fragment provideInstance();
}
