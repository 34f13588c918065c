// Stand-in for the Flutter engine (io.flutter), not served (engine from its own storage; no Dart runs here):
// the surface a FlutterView would render to.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

public class FlutterSurfaceView extends SurfaceView {

    public FlutterSurfaceView(Context context) {
        super(context);
    }
}
