/*
 * Registers WorkFirstNoCacheFragment with the router's ServiceLoader as an IWorkService
 * implementation under the key work_fragment_key.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.jalriria.export_work.IWorkService;

public class ServiceInit_8508770973887cdeb0d46c46db6088ab {
    public static void init() {
        // The last flag here is true, while the URI initializer registrations pass false.
        ServiceLoader.put(IWorkService.class, "work_fragment_key",
                com.jalriria.jt.work.view.WorkFirstNoCacheFragment.class, true);
    }
}
