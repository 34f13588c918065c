/*
 * Registers MineNewFragment as the IMineService implementation under "/Mine_fragment_key"; the
 * capital M must match exactly at lookup.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_7758133d26b2b9e7c6df9f63a23bed01 {

    public static void init() {
        ServiceLoader.put(com.jalriria.export_mine.IMineService.class, "/Mine_fragment_key", com.jalriria.jt.mine.view.MineNewFragment.class, false);
    }
}
