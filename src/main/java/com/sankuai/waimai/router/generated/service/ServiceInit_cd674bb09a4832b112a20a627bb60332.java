/*
 * Registers UriAnnotationInit_92503d97fff7412f59ceb5d25c76852c under IUriAnnotationInit; the key
 * repeats the full class name, so the two strings must change together.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_cd674bb09a4832b112a20a627bb60332 {

    public static void init() {
        ServiceLoader.put(com.sankuai.waimai.router.common.IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_92503d97fff7412f59ceb5d25c76852c", com.sankuai.waimai.router.generated.UriAnnotationInit_92503d97fff7412f59ceb5d25c76852c.class, false);
    }
}
