// Stand-in for HMS Scan Kit (com.huawei.hms), not served (vendor repository): how a code image is drawn.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Holds margin, colours and logo set through the chained Creator; unlike HMS Scan Kit, this stub
 * offers no error-correction setter.
 */
public class HmsBuildBitmapOption {

    public final int margin;
    public final int color;
    public final int backgroundColor;
    public final Bitmap logo;

    private HmsBuildBitmapOption(Creator creator) {
        margin = creator.margin;
        color = creator.color;
        backgroundColor = creator.backgroundColor;
        logo = creator.logo;
    }

    public static class Creator {

        private int margin = 1;
        private int color = Color.BLACK;
        private int backgroundColor = Color.WHITE;
        private Bitmap logo;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
