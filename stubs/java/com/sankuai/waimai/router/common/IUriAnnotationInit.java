// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: a route table (the generated
// UriAnnotationInit_* classes) that fills the UriAnnotationHandler.
package com.sankuai.waimai.router.common;

public interface IUriAnnotationInit {

    void init(UriAnnotationHandler handler);
}
