/*
 * Records DataFragment under IDataService with the key /data_fragment2, passing true as the last
 * argument to ServiceLoader.put.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.jalriria.export_data.IDataService;
import com.jalriria.jt.data.view.DataFragment;

public class ServiceInit_31f7d14ceda0aba325f8029dd5fa98fd {

    public static void init() {
        ServiceLoader.put(IDataService.class, "/data_fragment2", DataFragment.class, true);
    }
}
