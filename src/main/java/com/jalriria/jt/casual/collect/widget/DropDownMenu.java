/*
 * Builds a tab bar whose tabs each open a dropdown panel over a content view, dimming the content
 * behind a clickable mask. The constructor reads styled attributes, then adds the tab bar and a
 * frame container. setDropDownMenu must then be called once: it creates the tabs, stacks the
 * content, mask and panels in the frame in that order, and wires the clicks. Tab clicks go to
 * switchMenu, which records the open tab in current_tab_position and recolors the tabs; closeMenu
 * and a tap on the mask reset that state to -1. Tab bar children alternate tab and divider, so tab
 * n sits at child 2n and its panel at panel index n.
 */
package com.jalriria.jt.casual.collect.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalriria.jt.casual.R;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout popupMenuViews;
    private View maskView;
    private FrameLayout containerView;

    /**
     * Child index in tabMenuView of the open tab, or -1 when no panel is shown. It is always even,
     * because dividers take the odd indices.
     */
    private int current_tab_position = -1;
    /**
     * Default alpha is zero, so dividers are invisible unless the dividerColor attribute supplies
     * a visible color.
     */
    private int dividerColor = 0x00f2f2f2;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0x8a000000;
    /**
     * Semi-transparent tint that maskView draws over the content while a panel is open.
     */
    private int maskColor = 0x88888888;
    private int menuTextSize = 14;
    /**
     * Drawable resource ids for the tab icon; they stay 0 unless the matching attributes are set.
     */
    private int menuSelectedIcon;
    private int menuUnselectedIcon;
    /**
     * Applied to each tab's root layout when the tab is built, so a later change only affects tabs
     * built afterwards.
     */
    private int tabGravity = Gravity.CENTER;
    private int tabLeftPadding=0;
    /**
     * When true, the first tab gets layout weight 0.7 instead of 1.1; it is read only while tabs
     * are built.
     */
    private boolean isLeft =false;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        //解析自定义属性，如茶单底部划线颜色等
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        dividerColor = typedArray.getColor(R.styleable.DropDownMenu_dividerColor, dividerColor);
        typedArray.getColor(R.styleable.DropDownMenu_underlineColor, Color.LTGRAY);
        textSelectedColor = typedArray.getColor(R.styleable.DropDownMenu_textSelectedColor, textSelectedColor);
        textUnselectedColor = typedArray.getColor(R.styleable.DropDownMenu_textUnselectedColor, textUnselectedColor);
        int menuBackgroundColor = typedArray.getColor(R.styleable.DropDownMenu_menuBackgroundColor, 0xffffff00);
        maskColor = typedArray.getColor(R.styleable.DropDownMenu_maskColor, maskColor);
        // Reads a dimension already converted to pixels; the fallback 14 is taken as pixels, not
        // sp.
        menuTextSize = typedArray.getDimensionPixelSize(R.styleable.DropDownMenu_menuTextSize, menuTextSize);
        menuSelectedIcon = typedArray.getResourceId(R.styleable.DropDownMenu_menuSelectedIcon, menuSelectedIcon);
        menuUnselectedIcon = typedArray.getResourceId(R.styleable.DropDownMenu_menuUnselectedIcon, menuUnselectedIcon);
        tabGravity = typedArray.getInt(R.styleable.DropDownMenu_menutabGravity, tabGravity);
        // Recycling returns the shared attribute array, so no attribute may be read after this
        // line.
        typedArray.recycle();

        //初始化tabMenuView并添加到当前布局
        tabMenuView = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(params);
        // Index 0 keeps the tab bar above the container in this vertical layout.
        addView(tabMenuView, 0);


        //初始化containerView并将其添加到当前布局
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(containerView, 1);
    }

    /**
     * 初始化DropDownMenu
     */
    public void setDropDownMenu(Context context, List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tabs are built first, so setTabGravity and setTabLeftPadding only take effect if called
        // before this method. popupViews needs one view per tab, in tab order, because switchMenu
        // looks up panel n for tab n.
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i,context);
        }
        // FrameLayout draws later children on top: content at 0, mask at 1, panels at 2. An open
        // panel therefore covers the mask, which covers the content.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes whatever panel is open.
        maskView.setOnClickListener(v -> closeMenu());
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        popupMenuViews = new FrameLayout(getContext());
        // Only the frame is hidden here; switchMenu decides which single panel inside it is
        // visible.
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);
        for (int i = 0; i < popupViews.size(); i++) {
            // The third panel gets a fixed height of screen height minus 610 pixels, e.g. 1920 -
            // 610 = 1310; every other panel wraps its content.
            if (i == 2) {
                int screenHeight = getScreenHeight(getContext());
                popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - 610));
            } else {
                popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    /**
     * Returns the default display's height in raw pixels, taken from its DisplayMetrics.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    /**
     * 添加菜单项
     */
    private void addTab(List<String> tabTexts, final int i, Context context) {
        // Inflating with a null parent drops the layout root's own layout params, so the weighted
        // params set below decide the tab's size.
        final View tabView = LayoutInflater.from(context).inflate(R.layout.casual_item_tab_menu, null);
        TextView tv_content = tabView.findViewById(R.id.tv_content);
        ImageView iv_content = tabView.findViewById(R.id.iv_content);

        tv_content.setSingleLine();
        tv_content.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout rl_root = tabView.findViewById(R.id.ll_root);

        rl_root.setGravity(tabGravity);
        // Width 0 with a weight shares out the bar's leftover width. With isLeft and three tabs,
        // the first tab gets 0.7 / (0.7 + 1.1 + 1.1), about 24%, and each of the others about 38%.
        // Every tab is 40dp high.
        if (i == 0&&isLeft){
            LayoutParams  params = new LayoutParams(0,dpToPx((float) 40),0.7f);
            tabView.setLayoutParams(params);
        }else {
            LayoutParams  params = new LayoutParams(0,dpToPx((float) 40),1.1f);
            tabView.setLayoutParams(params);
        }

        tv_content.setTextColor(textUnselectedColor);
        iv_content.setImageResource(menuUnselectedIcon);
        tv_content.setText(tabTexts.get(i));
        tv_content.setPadding(0,0,dpToPx((float) 12),0);
        // The listener passes the tab view itself, and switchMenu finds its position by identity
        // among the bar's children.
        tabView.setOnClickListener(v -> switchMenu(tabView));
        tabMenuView.addView(tabView);

        // A divider follows every tab but the last, so n tabs yield 2n - 1 children. Each divider
        // is half the 40dp tab height.
        if (i < tabTexts.size() - 1) {
            View viewDivider = new View(getContext());
            viewDivider.setLayoutParams(new LinearLayout.LayoutParams(
                    dpToPx(0.5f),dpToPx((float) 40)/2));
            viewDivider.setBackgroundColor(dividerColor);
            tabMenuView.addView(viewDivider);
            tabMenuView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Renames the currently open tab and does nothing when no panel is open.
     */
    public void setTabText(String text) {
        if (current_tab_position != -1) {
            View tabView = tabMenuView.getChildAt(current_tab_position);
            TextView tv_content = tabView.findViewById(R.id.tv_content);
            tv_content.setText(text);
        }
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
    }

    public void setTabPadding(int padding) {
        tabLeftPadding = padding;
    }

    /**
     * Only sets the first-tab width flag, so it must be called before setDropDownMenu.
     */
    public void setTabLeftPadding(boolean isLeft) {
        this.isLeft = isLeft;
    }


    public void setTabClickable(boolean clickable) {
        // Steps by two so that only tabs, not dividers, change clickability.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            View tabView = tabMenuView.getChildAt(i);
            tabView.setClickable(clickable);
        }
    }

    public void closeMenu() {
        // With no open tab there is nothing to reset, which also leaves the mask and panel frame
        // untouched before setDropDownMenu has created them.
        if (current_tab_position != -1) {
            View tabView = tabMenuView.getChildAt(current_tab_position);
            TextView tv_content = tabView.findViewById(R.id.tv_content);
            ImageView iv_content = tabView.findViewById(R.id.iv_content);
            tv_content.setTextColor(textUnselectedColor);
            iv_content.setImageResource(menuUnselectedIcon);
            // Dividing the child position by two gives the panel index, e.g. the tab at child 4
            // maps to panel 2.
            popupMenuViews.getChildAt(current_tab_position / 2).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_mask_out));
            current_tab_position = -1;
        }
    }

public boolean isShowing(){
       return current_tab_position != -1;
}

    /**
     * Walks every tab. The tapped tab toggles: it opens with in-animations when nothing was open,
     * or just swaps panels when another tab was open. Every other tab is reset to unselected and
     * its panel hidden. Tapping the open tab calls closeMenu, which clears current_tab_position
     * before the loop visits the remaining tabs.
     */
    private void switchMenu(View target) {
        System.out.println(current_tab_position);
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            if (target == tabMenuView.getChildAt(i)) {
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    // The mask and panel frame animate in only when going from closed to open.
                    // When switching between tabs they stay visible, and the previous panel is
                    // hidden by the loop's else branch.
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_menu_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drop_down_mask_in));
                        popupMenuViews.getChildAt(i / 2).setVisibility(VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    current_tab_position = i;
                    TextView tv_content = tabMenuView.getChildAt(i).findViewById(R.id.tv_content);
                    tv_content.setTextColor(textSelectedColor);
                    ImageView iv_content = tabMenuView.getChildAt(i).findViewById(R.id.iv_content);
                    iv_content.setImageResource(menuSelectedIcon);
                }
            } else {
                TextView tv_content = tabMenuView.getChildAt(i).findViewById(R.id.tv_content);
                tv_content.setTextColor(textUnselectedColor);
                ImageView iv_content = tabMenuView.getChildAt(i).findViewById(R.id.iv_content);
                iv_content.setImageResource(menuUnselectedIcon);
                popupMenuViews.getChildAt(i / 2).setVisibility(GONE);
            }
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 0.5dp at density
     * 1.5 is 0.75 + 0.5 = 1.25, giving 1 rather than 0.
     */
    public int dpToPx(final float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }
}
