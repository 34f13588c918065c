/*
 * A status panel for the loading, hidden, failed, empty and no-network states, built from an
 * inflated image, message and description on a light grey background. Callers drive it through
 * setStatus with a numeric code. In the error states a tap anywhere on the panel runs the retry
 * task given to the constructor.
 */
package com.jalriria.library_base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriria.library_base.R;

public class LoadingStatusLayout extends LinearLayout implements View.OnClickListener {

    private final ImageView mImageView;
    private final TextView mTextView;
    private final TextView tvDescription;

    private final Runnable mRetryTask;

    public LoadingStatusLayout(Context context, Runnable retryTask) {
        super(context);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Inflates into this LinearLayout with attachToRoot true, so the findViewById calls below
        // search this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.layout_loading_status, this, true);
        mImageView = findViewById(R.id.image);
        mTextView = findViewById(R.id.text);
        tvDescription = findViewById(R.id.tv_description);

        mRetryTask = retryTask;

        setBackgroundColor(0xFFF0F0F0);
    }

    public void setMsgViewVisibility(boolean isShow){
        mTextView.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    /**
     * Maps a code to text, image, description visibility and click handling. 1 shows the loading
     * text with the image cleared, and 2 hides the whole panel. 3, 4 and 5 show the failed, empty
     * or no-network image with the description and make the panel a retry target. Any other code
     * shows the loading text over the empty image.
     */
    public void setStatus(int status) {
        int imageResId;
        int stringResId;
        boolean isVisible;
        boolean isStartAnim = true;
        View.OnClickListener onClickListener = null;
        switch (status) {
            case 1: // loading
                stringResId = R.string.loading;
                imageResId = 0;
                isVisible = true;
                isStartAnim = false;
                tvDescription.setVisibility(GONE);
                break;
            case 2: // completed, layout hidden
                imageResId = 0;
                isVisible = false;
                tvDescription.setVisibility(GONE);
                stringResId = R.string.loading;
                break;
            case 3: // failed
                stringResId = R.string.loading_failed;
                imageResId = R.mipmap.ic_failed;
                onClickListener = this;
                isVisible = true;
                isStartAnim = false;
                tvDescription.setVisibility(VISIBLE);
                break;
            case 4: // empty
                stringResId = R.string.loading_empty;
                imageResId = R.mipmap.ic_empty;
                onClickListener = this;
                isVisible = true;
                isStartAnim = false;
                tvDescription.setVisibility(VISIBLE);
                break;
            case 5: // no network
                stringResId=R.string.loading_no_network;
                imageResId=R.mipmap.ic_no_network;
                onClickListener=this;
                isVisible=true;
                isStartAnim = false;
                tvDescription.setVisibility(VISIBLE);
                break;
            default:
                stringResId = R.string.loading;
                imageResId = R.mipmap.ic_empty;
                onClickListener = null;
                isVisible = true;
                tvDescription.setVisibility(GONE);
                break;
        }

        // A resource id of 0 clears the image, which is how the loading and hidden states show no
        // picture.
        mImageView.setImageResource(imageResId);
        // Passing null in the non-error states removes the retry listener left by an earlier error
        // state.
        setOnClickListener(onClickListener);
        mTextView.setText(stringResId);
        if (isVisible) {
            setVisibility(VISIBLE);
            if (isStartAnim) {
                ((AnimationDrawable) mImageView.getDrawable()).start();
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A null retry task turns taps into no-ops.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }
}
