// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served in a version with the privacy calls
// (native renderer): marker icons from a bitmap or a drawable resource.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
