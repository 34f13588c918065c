// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served in a version with the privacy calls
// (native renderer; nothing is drawn): the map's state. It keeps the camera, the markers and circles it
// is given and the settings; a camera move is reported to the OnCameraChangeListener. With the
// own-location layer enabled and a LocationSource set, it activates the source; each location the
// source reports becomes the own location, and moves the camera there as the MyLocationStyle says
// (LOCATE: the first fix, FOLLOW: every fix).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908692, 116.397477), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener locationListener = location -> {
        if (location == null) {
            return;
        }
        boolean first = myLocation == null;
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type == MyLocationStyle.LOCATION_TYPE_FOLLOW || (type == MyLocationStyle.LOCATION_TYPE_LOCATE && first)) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom));
        }
    };

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes the markers and circles. */
    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive && locationSource != null) {
            locationSource.deactivate();
            sourceActive = false;
        }
        locationSource = source;
        updateSource();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    private void updateSource() {
        if (locationSource == null) {
            return;
        }
        if (myLocationEnabled && !sourceActive) {
            sourceActive = true;
            locationSource.activate(locationListener);
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    /** The map view is destroyed: the location source is let go. */
    void destroy() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }
}
