/*
 * Records the casual and job_grade route class under IUriAnnotationInit, keyed by its own fully
 * qualified name. Keep this key in step with the class name when renaming, because the literal
 * will not follow.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.generated.UriAnnotationInit_44d271b0b164b01938b5d5f746cd89b4;
import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_5fc14194d6b662ac1ec423a041c9482e {

    public static void init() {
        ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_44d271b0b164b01938b5d5f746cd89b4", UriAnnotationInit_44d271b0b164b01938b5d5f746cd89b4.class, false);
    }
}
