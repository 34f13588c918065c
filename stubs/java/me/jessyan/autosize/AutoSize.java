// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: init records the application in
// AutoSizeConfig; pages are adapted where the code asks for it (AutoSizeCompat.autoConvertDensity).
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }
}
