/*
 * A TextureView subclass with no behaviour of its own. Its three constructors chain down to the
 * platform one, so it can be created in code or inflated from XML with attributes.
 */
package com.jalriria.jt.center.operate.video_monitor.widget.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 视频画面：播放器把画面画在这块 TextureView 上
 */
public class PlayTextureView extends TextureView {

    public PlayTextureView(Context context) {
        this(context, null);
    }

    public PlayTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
