/*
 * Lets one component obtain a Fragment from another through provideInstance.
 */
package com.jalriria.export_data;

import androidx.fragment.app.Fragment;

public interface IDataService {
    String taskName = "IDataService:作用于跨组件加载fragment";


    Fragment provideInstance();

}
