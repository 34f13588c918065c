// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served in a version with the privacy calls
// (native renderer): a marker on the map.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private int pixelX = -1;
    private int pixelY = -1;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /** Pins the marker to those screen pixels of the map view. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
