/*
 * Records WorkNewFragment under IWorkService with the key /work_fragment and a true final flag,
 * unlike the route initializer registrations.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.work.WorkNewFragment;

public class ServiceInit_2fd16d1d930b827710e5d84cb7eeb23e {

    public static void init() {
        ServiceLoader.put(IWorkService.class, "/work_fragment", WorkNewFragment.class, true);
    }
}
