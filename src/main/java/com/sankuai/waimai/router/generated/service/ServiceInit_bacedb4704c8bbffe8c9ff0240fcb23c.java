package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;
import com.jalriria.export_mine.IMineService;
import com.jalriria.jt.mine.view.MineFragment;

public class ServiceInit_bacedb4704c8bbffe8c9ff0240fcb23c {

    public static void init() {
        // Binds MineFragment to IMineService under "/mine_fragment". Lookups must match the key
        // exactly.
        ServiceLoader.put(IMineService.class, "/mine_fragment", MineFragment.class, true);
    }
}
