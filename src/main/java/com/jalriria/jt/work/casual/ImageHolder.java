/*
 * Holds a banner page view, which must itself be an ImageView because the constructor casts it
 * directly.
 */
package com.jalriria.jt.work.casual;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
