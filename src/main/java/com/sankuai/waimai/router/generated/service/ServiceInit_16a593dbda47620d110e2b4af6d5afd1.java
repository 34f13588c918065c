/*
 * Registers IDCardNumberImpl as the implementation of IDCardNumber under the key "IDCardNumber";
 * false asks for a fresh instance on each lookup rather than a cached singleton.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_16a593dbda47620d110e2b4af6d5afd1 {

    public static void init() {
        ServiceLoader.put(com.jalriria.export_ocr.service.IDCardNumber.class, "IDCardNumber", com.jalriria.jt.ocr.service.IDCardNumberImpl.class, false);
    }
}
