// Stand-in for WMRouter 1.x (com.sankuai.waimai.router), not served: marks the factory method the
// router calls to make a service instance (see service.ServiceLoader).
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouterProvider {
}
