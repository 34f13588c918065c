// Stand-in for frtools (com.mifengkong.frtools), not served: a file's Uri to hand to another app. From
// API 24 it is a content Uri from androidx FileProvider with the app's authority, packageName +
// ".provider" (com.jalriria.assets.provider, the authority the app's own code names); below, Uri.fromFile.
package com.mifengkong.frtools.util.compatible;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }
}
