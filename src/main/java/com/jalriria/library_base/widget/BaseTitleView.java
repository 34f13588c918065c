/*
 * A title bar view that inflates a toolbar layout into itself and exposes its child views
 * publicly. Each constructor chains to the three-argument one. That constructor reads XML
 * attributes into fields, looks up the child views, and then replays those fields through the
 * public setters, so XML and code share one path. The title mode switches between a single title
 * text and a main/sub title group. The view also offers a back bar with an optional icon and click
 * listener, plus a refresh button with a spin animation.
 */
package com.jalriria.library_base.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalriria.library_base.R;

public class BaseTitleView extends RelativeLayout {

    private static final int MODE_NORMAL = 0;// title

    private static final int MODE_GROUP = 1;// group

    /**
     * Overwritten in initAttr, where a missing attribute falls back to opaque white rather than
     * this transparent value.
     */
    private int contentBackgroundColor = 0x00000000;

    /**
     * Only MODE_GROUP selects the title group; every other value, including unknown ones, shows
     * the single title text.
     */
    private int titleMode = 0;

    private String title;

    private String mainTitle;

    private String subTitle;

    private Drawable leftIcon;

    /**
     * Result of inflating with this view as the attached root, so it refers to this view itself.
     */
    public View view;

    public RelativeLayout rlTitleRoot;

    public TextView tvBackBar;

    public LinearLayout llTitleGroup;

    public TextView tvMainTitle;

    public TextView tvSubTitle;

    public TextView tvTitleBar;

    public TextView tvAction;

    public LinearLayout llRefresh;

    public ImageView ivRefresh;

    public BaseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read first because init ends by pushing those fields into the child
        // views.
        initAttr(attrs);
        init();
    }

    public BaseTitleView(Context context) {
        this(context, null);
    }

    public BaseTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttr(AttributeSet attrs) {
        // With no AttributeSet, as from the one-argument constructor, every lookup below returns
        // its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseTitleView);
        contentBackgroundColor = typedArray.getColor(R.styleable.BaseTitleView_title_contentBackgroundColor, 0xFFFFFFFF);
        titleMode = typedArray.getInt(R.styleable.BaseTitleView_title_mode, MODE_NORMAL);

        title = typedArray.getString(R.styleable.BaseTitleView_title_text);
        mainTitle = typedArray.getString(R.styleable.BaseTitleView_title_main_text);
        subTitle = typedArray.getString(R.styleable.BaseTitleView_title_sub_text);
        leftIcon = typedArray.getDrawable(R.styleable.BaseTitleView_title_left_icon);
        typedArray.recycle();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_toolbar_base, this);

        rlTitleRoot = view.findViewById(R.id.layout_title);
        tvBackBar = view.findViewById(R.id.tv_back_bar);
        llTitleGroup = view.findViewById(R.id.ll_title_group);
        tvMainTitle = view.findViewById(R.id.tv_main_title);
        tvSubTitle = view.findViewById(R.id.tv_sub_title);
        tvTitleBar = view.findViewById(R.id.tv_title_bar);
        tvAction = view.findViewById(R.id.tv_action);

        llRefresh = view.findViewById(R.id.ll_refresh);
        ivRefresh = view.findViewById(R.id.iv_refresh);

        // Runs only after every findViewById, since each setter dereferences one of the child
        // views.
        initData();
    }

    private void initData() {
        setContentBackgroundColor(contentBackgroundColor);
        setTitleMode(titleMode);
        setTitle(title);
        setMainTitle(mainTitle);
        setSubTitle(subTitle);
        setLeftIcon(leftIcon);
    }

    /**
     * 显示刷新按钮
     * @param isShow
     */
    public void showRefresh(boolean isShow){
        llRefresh.setVisibility(isShow?VISIBLE:GONE);
    }

    /**
     * 刷新动画
     */
    public void startRefreshAnimation() {
        // Builds a fresh animator set on each call: a full turn plus a fade from 0.7 to 1 alpha,
        // both over 500 ms. The icon switches to the in-progress image when the rotation starts
        // and to the end image when it finishes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivRefresh, "rotation", 0f, 360f);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                ivRefresh.setImageResource(R.drawable.ic_refresh_ing);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivRefresh.setImageResource(R.drawable.ic_refresh_end);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ivRefresh, "alpha", 0.7f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(animator, alphaAnimator);
        animatorSet.start();
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitleBar.setText(title);
    }

    public void setContentBackgroundColor(int color) {
        contentBackgroundColor = color;
        rlTitleRoot.setBackgroundColor(color);
    }

    /**
     * Only toggles visibility; the mode is not stored, so titleMode keeps the value read from XML.
     */
    public void setTitleMode(int mode) {
        if (mode == MODE_GROUP) {
            llTitleGroup.setVisibility(View.VISIBLE);
            tvTitleBar.setVisibility(View.GONE);
        } else {
            llTitleGroup.setVisibility(View.GONE);
            tvTitleBar.setVisibility(View.VISIBLE);
        }
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
        tvMainTitle.setText(mainTitle);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        tvSubTitle.setText(subTitle);
    }

    public void setLeftOnClickListener(View.OnClickListener onClickListener) {
        tvBackBar.setOnClickListener(onClickListener);
    }

    public void setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            // Compound drawables are drawn at their bounds, so the intrinsic size is applied
            // first; a null drawable leaves the current icon as it is.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvBackBar.setCompoundDrawables(drawable, null, null, null);
        }
    }


}
