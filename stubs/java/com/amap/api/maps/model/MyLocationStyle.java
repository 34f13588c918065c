// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served in a version with the privacy calls
// (native renderer): how the own location is shown; LOCATE moves the camera to the first fix, FOLLOW
// to every fix, SHOW does not move it.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;

    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private int strokeColor;
    private float strokeWidth;
    private int radiusFillColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int myLocationType) {
        this.myLocationType = myLocationType;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public MyLocationStyle strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public MyLocationStyle radiusFillColor(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
        return this;
    }
}
