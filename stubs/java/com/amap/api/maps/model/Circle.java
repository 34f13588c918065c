// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served in a version with the privacy calls
// (native renderer): a circle on the map.
package com.amap.api.maps.model;

public final class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
