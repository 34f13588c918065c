/*
 * A DialogFragment base whose subclasses give a layout id and fill in the inflated view, while
 * this class sizes, positions, dims and animates the dialog window. The chained setters store
 * their values in fields, and onStart reads them through initParams and writes them to the window,
 * so a change takes effect at the next onStart. onSaveInstanceState writes the same fields and
 * onCreate reads them back, so a recreated dialog keeps its settings. show adds the fragment under
 * a fresh tag, first removing it if it is already added.
 */
package com.jalriria.library_base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.jalriria.library_base.R;
import com.jalriria.library_base.utils.AppUtils;

/**
 * 对话框基础类
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private int margin;
    private int bottomMargin;
    private int width;
    private int height;
    private float dimAmount = 0.3f;
    private int position;
    private boolean outCancel = true;
    private int animStyle;
    protected int layoutId;
    protected Window window;
    /**
     * Called in onCreate; onCreateView inflates the id it returns.
     */
    public abstract int intLayoutId();
    /**
     * Gets a holder over the newly inflated view and this dialog, before the immersion bar is set
     * up; subclasses bind their views and listeners here.
     */
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
    /**
     * Refreshed from the current window on every onStart.
     */
    public Integer[] mWidthAndHeight;

    private final static String MARGIN = "margin";
    private final static String BOTTOM_MARGIN = "bottomMargin";
    private final static String WIDTH = "width";
    private final static String HEIGHT = "height";
    private final static String DIM = "dim_amount";
    private final static String POSITION = "position";
    private final static String CANCEL = "out_cancel";
    private final static String ANIM = "anim_style";
    private final static String LAYOUT = "layout_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        // Restored state below overwrites this, so after recreation the saved layout id wins over
        // intLayoutId.
        layoutId = intLayoutId();
        if (null != savedInstanceState) {
            margin = savedInstanceState.getInt(MARGIN);
            bottomMargin = savedInstanceState.getInt(BOTTOM_MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            // The 0.3 default holds only for a fresh instance; on restore the saved value replaces
            // it.
            dimAmount = savedInstanceState.getFloat(DIM);
            position = savedInstanceState.getInt(POSITION);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // layoutId must already be set by onCreate; attach is false because the dialog, not the
        // container, hosts this view.
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initParams works on this field, so it has to be assigned first.
        window = getDialog().getWindow();
        mWidthAndHeight = Utils.getWidthAndHeight(window);
        initParams();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(BOTTOM_MARGIN, bottomMargin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(POSITION, position);
        outState.putBoolean(CANCEL, outCancel);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
    }

    private void initParams() {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = position;
            // A bottom-positioned dialog with no animation style gets DefaultAnimation; the field
            // itself changes, so this choice is also saved with instance state.
            if (position == Gravity.BOTTOM && animStyle == 0) {
                animStyle = R.style.DefaultAnimation;
            }
            // Width codes: 0 is screen width minus the margin on both sides, -1 wraps content, -2
            // matches parent, -3 is device width divided by 1.4 (a 1080-pixel width gives 771),
            // and any other value is multiplied by 1.75 (200 gives 350 pixels).
            if (width == 0) {
                params.width = Utils.getScreenWidth(getContext()) - 2 * Utils.dp2px(getContext(), margin);
            } else if (width == -1) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (width == -2) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (width == -3) {
                params.width = (int) (AppUtils.getDeviceWidth(AppUtils.getContext()) / 1.4);
            } else {
                params.width = (int) (1.75 * width);
            }
            // Height codes: 0 wraps content, -2 is screen height minus the status bar, -3 matches
            // parent, and any other value is passed through dp2px.
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (height == -2) {
                // The host context must be an Activity for this cast; the local height shadows the
                // field, and a result of 0 falls back to MATCH_PARENT.
                int height = getScreenHeight((Activity) getContext()) - getStatusBarHeight(getContext());
                params.height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
            } else if (height == -3) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.height = Utils.dp2px(getContext(), height);
            }
            // Only a positive bottom margin moves the window; params.y offsets it from the edge
            // chosen by gravity.
            if (bottomMargin > 0) {
                params.y = Utils.dp2px(getContext(), bottomMargin);
            }

            window.setWindowAnimations(animStyle);
            window.setAttributes(params);
        }
        // Runs even when window is null, so cancelability is still applied.
        setCancelable(outCancel);
    }


    /**
     * Setters return this for chaining; margin is used only when width is 0, once for each side.
     */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    /**
     * Ignored unless greater than zero.
     */
    public BaseNiceDialog setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dim) {
        this.dimAmount = dim;
        return this;
    }

    public BaseNiceDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean cancel) {
        this.outCancel = cancel;
        return this;
    }

    public BaseNiceDialog setAnimStyle(int style) {
        this.animStyle = style;
        return this;
    }

    /**
     * Each call tags the fragment with the current time in milliseconds; commitAllowingStateLoss
     * commits even after the host has saved its state, at the cost of this add not being in that
     * saved state.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (this.isAdded()) {
            // removal needs its own transaction; a transaction can only be committed once
            manager.beginTransaction().remove(this).commit();
        }
        transaction.add(this, String.valueOf(System.currentTimeMillis()));
        transaction.commitAllowingStateLoss();
        return this;
    }

    private static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform status_bar_height dimension by name and returns 0 when it is not
        // found, so height code -2 then uses the full screen height.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Subclasses return false here to skip initImmersionBar in onCreateView.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        // Set up against this fragment with fitsSystemWindows enabled.
        ImmersionBar.with(this).fitsSystemWindows(true).init();
    }

}
