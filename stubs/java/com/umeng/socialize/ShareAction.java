// Stand-in for UMeng share (com.umeng.socialize), not served: share() hands the text, the image
// (UMImage: file, bitmap, or URL) or the link (UMWeb: title, description, URL) to the system share sheet
// (Intent.ACTION_SEND through Intent.createChooser), whatever the platform, and reports onStart, then
// onResult once the sheet is open (onError when it cannot be opened) to the listener.
// A file or bitmap goes as EXTRA_STREAM through androidx FileProvider with the authority
// PlatformConfig.setDingFileProvider named (else packageName + ".provider"); an http(s) image URL goes
// in the text.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage image;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            StringBuilder body = new StringBuilder();
            append(body, text);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            if (web != null) {
                append(body, web.getTitle());
                append(body, web.getDescription());
                append(body, web.toUrl());
                if (web.getTitle() != null) {
                    send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
                }
            }
            if (image != null) {
                Uri stream = streamOf(image);
                if (stream != null) {
                    send.setType("image/*");
                    send.putExtra(Intent.EXTRA_STREAM, stream);
                    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    append(body, image.getUrl());
                }
            }
            if (body.length() > 0) {
                send.putExtra(Intent.EXTRA_TEXT, body.toString());
            }
            activity.startActivity(Intent.createChooser(send, null));
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }

    private static void append(StringBuilder body, String part) {
        if (part == null || part.isEmpty()) {
            return;
        }
        if (body.length() > 0) {
            body.append('\n');
        }
        body.append(part);
    }

    /** A content Uri for a file / bitmap / local-path image; null for a web URL. */
    private Uri streamOf(UMImage image) throws IOException {
        File file = image.getFile();
        if (file == null && image.getBitmap() != null) {
            File dir = new File(activity.getCacheDir(), "share");
            dir.mkdirs();
            file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        String url = image.getUrl();
        if (file == null && url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            File local = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
            if (local.isFile()) {
                file = local;
            }
        }
        if (file == null) {
            return null;
        }
        Context context = activity;
        String authority = PlatformConfig.getDingFileProvider();
        if (authority == null || authority.isEmpty()) {
            authority = context.getPackageName() + ".provider";
        }
        try {
            return FileProvider.getUriForFile(context, authority, file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }
}
