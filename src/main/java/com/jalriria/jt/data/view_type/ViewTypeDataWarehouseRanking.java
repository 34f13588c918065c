/*
 * Renders a single RecyclerView item holding a two-page ViewPager of ranking views under a
 * MagicIndicator tab bar: page 0 ranks provincial companies (省公司) and page 1 ranks customers (客户).
 * The holder's constructor fills this class's view fields, so bindViewHolder relies on
 * getViewHolder having run first. Binding wires the tabs, the pager, the sticky LiveEventBus
 * height events and the toggle buttons. pageIndex, isAutoClick, isCompany2C and the resId/resColor
 * arrays are state shared by the page callbacks, the tab click handler and the button handlers.
 * Choices are reported through WarehouseRankingListener, and the pager height follows the latest
 * posted content height of the current page, capped to the screen.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.data.R;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.logger.L;
import com.jalriria.widget_base.adapter.CustomerPagerAdapter;
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView;
import com.jalriria.widget_base.magicindicator.MagicIndicator;
import com.jalriria.widget_base.magicindicator.ViewPagerHelper;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 省公司仓库排名
 */
public class ViewTypeDataWarehouseRanking implements ItemViewType {
    /**
     * View references are assigned only by WarehouseRankingViewHolder's constructor and stay null
     * until a holder has been created.
     */
    private ConstraintLayout layoutTitle, clCustomer, clComp;
    private TextView textCompanyWarehouseName, tv2B, tv2C, tvAll, tvCountUnit, tvCom2C, tvCom2B;
    private View line1, line2;
    private MagicIndicator mIndicatorView;
    private ViewPager viewPager;
    /**
     * The two tab titles are built in the constructor, and their count sets how many tabs the
     * navigator shows.
     */
    private String[] mTitles;
    private CommonNavigator commonNavigator;
    private List<View> rankingViewList;
    private LifecycleOwner owner;

    /**
     * Content heights last received from the sticky "orderRanking" and "operative" events, for
     * page 0 and page 1. A value of 0 means nothing has arrived yet, and it collapses the pager to
     * height 0.
     */
    private int rankingPageHeight, operativePageHeight;
    /**
     * Set true by a tab title click, so the onPageSelected triggered by that handler's
     * setCurrentItem does not repeat the height update and the listener callback. It stays set
     * until the next onPageScrolled.
     */
    private boolean isAutoClick;
    /**
     * The page now shown, 0 for companies and 1 for customers. It decides which height, title
     * label and button group apply.
     */
    private int pageIndex;

    /**
     * The context is stored before initNavigatorMenu runs because the navigator is created with
     * it.
     */
    public ViewTypeDataWarehouseRanking(Context context, List<View> rankingViewList, LifecycleOwner owner, WarehouseRankingListener listener) {
        // monthNumber is the zero-based Calendar month, so it equals the previous month's
        // one-based number: in March it is 2 and the title reads 2月, and in January it is 0, which
        // is mapped to 12. Its field initializer runs before this constructor body even though the
        // field is declared below.
        mTitles = new String[]{monthNumber == 0 ? 12 + "月省公司业务量排名" : monthNumber + "月省公司业务量排名", monthNumber != 0 ? monthNumber + "月客户业务量排名" : "12月客户业务量排名"};
        rankingPageHeight = 0;
        operativePageHeight = 0;
        pageIndex = 0;
        isAutoClick = false;
        this.context = context;
        this.rankingViewList = rankingViewList;
        this.owner = owner;
        this.listener = listener;
        initNavigatorMenu();
    }

    private final int monthNumber = Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH);
    /**
     * In showOrderStyle, slot 0 styles tvAll, slot 1 styles tv2C and slot 2 styles tv2B. The
     * handlers give the chosen slot the rounded drawable and white text, and give the others no
     * background (0) and blue text.
     */
    private final int[] resId = {R.drawable.shape_4070ff_corners_3dp, 0, 0};
    private final int[] resColor = {R.color.color_4070FF, R.color.white, R.color.white};
    private WarehouseRankingListener listener;
    /**
     * Whether the company page is in 2C mode (order count) rather than 2B mode (tonnage); it
     * starts true.
     */
    private boolean isCompany2C = true;
    private boolean isOwner2C = true;
    /**
     * Unit labels per button: index 2, the tonnage label, is used by tv2B, and index 1 is used by
     * tv2C and tvAll.
     */
    private final String[] unitStr = new String[]{"已发单量", "已发单量", "发货量（吨）"};
    private Context context;

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_warehouse_ranking;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new WarehouseRankingViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mIndicatorView.setNavigator(commonNavigator);
        // Marks the first tab as selected to match the pager, which starts on page 0.
        mIndicatorView.onPageSelected(0);
        ViewPagerHelper.bind(mIndicatorView, viewPager);
        LiveEventBus
                .get("orderRanking", Integer.class)
                .observeSticky(owner, integer -> {
                    rankingPageHeight = integer;
                    L.d("---", "----orderRanking=rankingPageHeight=" + rankingPageHeight);
                    // Called on either page because setViewPagerHeight chooses by pageIndex; while
                    // page 1 is showing, this re-applies the operative height.
                    setViewPagerHeight();
                });

        LiveEventBus
                .get("operative", Integer.class)
                .observeSticky(owner, integer -> {
                    operativePageHeight = integer;
                    L.d("---", "----operative-operativePageHeight=" + operativePageHeight);
                    // Only the customer page uses this height, so page 0 keeps its size.
                    if (pageIndex == 1) {
                        setViewPagerHeight();
                    }
                });

        viewPager.setAdapter(new CustomerPagerAdapter(rankingViewList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                isAutoClick = false;
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                mIndicatorView.onPageSelected(position);
                // Tab clicks set the height themselves before switching, so only swipes set it
                // here.
                if (!isAutoClick) {
                    setViewPagerHeight();
                }
                textCompanyWarehouseName.setText(pageIndex == 0 ? "省公司" : "客户");
                // Switches the visible button group and restyles it for the new page.
                set2B2CStatus();
                // Reports swipes only, because a tab click has already called onRankingClick.
                if (listener != null && !isAutoClick) {
                    listener.onRankingClick(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The company-page 2C toggle restyles both toggles and the unit text on every tap. It
        // notifies the listener with type 1 only on page 0 and only when the mode actually changes
        // away from 2B.
        tvCom2C.setOnClickListener(view -> {
            tvCom2C.setTextColor(context.getResources().getColor(R.color.color_3276FF));
            tvCom2C.setBackgroundResource(R.drawable.data_shape_radius_17_color_1a4070ff);
            tvCom2B.setTextColor(context.getResources().getColor(R.color.color_9A9DA3));
            tvCom2B.setBackgroundResource(R.drawable.data_shape_radius_17_color_f7f7f7);
            tvCountUnit.setText("已发单量");
            if (pageIndex != 0) {
                return;
            }
            if (isCompany2C) {
                return;
            }
            isCompany2C = true;
            if (listener != null) {
                listener.on2B2CClick(pageIndex, true, 1);
            }

        });

        // Mirrors tvCom2C: it reports type 2 with isCompany2C false, and only on a real switch
        // while page 0 is showing.
        tvCom2B.setOnClickListener(view -> {
            tvCom2B.setTextColor(context.getResources().getColor(R.color.color_3276FF));
            tvCom2B.setBackgroundResource(R.drawable.data_shape_radius_17_color_1a4070ff);
            tvCom2C.setTextColor(context.getResources().getColor(R.color.color_9A9DA3));
            tvCom2C.setBackgroundResource(R.drawable.data_shape_radius_17_color_f7f7f7);
            tvCountUnit.setText("发货量（吨）");
            if (pageIndex != 0) {
                return;
            }
            if (!isCompany2C) {
                return;
            }
            isCompany2C = false;
            if (listener != null) {
                listener.on2B2CClick(pageIndex, false, 2);
            }
        });

        // The customer-page 2B button moves the highlight to slot 2, shows the tonnage unit and
        // line1, and reports type 2 only while page 1 is showing. It passes the current company
        // mode unchanged.
        tv2B.setOnClickListener(view -> {
            resId[2] = R.drawable.shape_4070ff_corners_3dp;
            resId[0] = 0;
            resId[1] = 0;
            resColor[2] = R.color.white;
            resColor[0] = R.color.color_4070FF;
            resColor[1] = R.color.color_4070FF;
            showOrderStyle(tv2B, tv2C, tvAll, tvCountUnit, unitStr[2]);
            line2.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            if (pageIndex == 1 && listener != null) {
                listener.on2B2CClick(pageIndex, isCompany2C, 2);
            }

        });

        // tv2C highlights slot 1, hides both separator lines and reports type 1.
        tv2C.setOnClickListener(view -> {
            resId[1] = R.drawable.shape_4070ff_corners_3dp;
            resId[0] = 0;
            resId[2] = 0;
            resColor[1] = R.color.white;
            resColor[0] = R.color.color_4070FF;
            resColor[2] = R.color.color_4070FF;
            showOrderStyle(tv2B, tv2C, tvAll, tvCountUnit, unitStr[1]);
            line2.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            if (pageIndex == 1 && listener != null) {
                listener.on2B2CClick(pageIndex, isCompany2C, 1);
            }
        });

        // tvAll highlights slot 0, shows line2 and reports type 0. set2B2CStatus restores this
        // same state whenever page 1 is entered.
        tvAll.setOnClickListener(view -> {
            resId[0] = R.drawable.shape_4070ff_corners_3dp;
            resId[1] = 0;
            resId[2] = 0;
            resColor[0] = R.color.white;
            resColor[1] = R.color.color_4070FF;
            resColor[2] = R.color.color_4070FF;
            showOrderStyle(tv2B, tv2C, tvAll, tvCountUnit, unitStr[1]);
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            if (pageIndex == 1 && listener != null) {
                listener.on2B2CClick(pageIndex, isCompany2C, 0);
            }
        });
    }


    /**
     * On page 0 this shows the company group and styles tv2B/tv2C from isCompany2C. On any other
     * page it shows the customer group and resets it to the "all" choice, so a customer-page
     * choice is not kept across page switches.
     */
    private void set2B2CStatus() {
        if (pageIndex == 0) {
            clComp.setVisibility(View.VISIBLE);
            clCustomer.setVisibility(View.GONE);
            if (isCompany2C) {
                tvCountUnit.setText("已发单量");
                tv2B.setBackgroundResource(0);
                tv2B.setTextColor(context.getResources().getColor(R.color.color_4070FF));
                tv2C.setBackgroundResource(R.drawable.shape_4070ff_corners_3dp);
                tv2C.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvCountUnit.setText("发货量（吨）");
                tv2B.setBackgroundResource(R.drawable.shape_4070ff_corners_3dp);
                tv2B.setTextColor(context.getResources().getColor(R.color.white));
                tv2C.setBackgroundResource(0);
                tv2C.setTextColor(context.getResources().getColor(R.color.color_4070FF));
            }
        } else {
            clComp.setVisibility(View.GONE);
            clCustomer.setVisibility(View.VISIBLE);
            resId[0] = R.drawable.shape_4070ff_corners_3dp;
            resId[1] = 0;
            resId[2] = 0;
            resColor[0] = R.color.white;
            resColor[1] = R.color.color_4070FF;
            resColor[2] = R.color.color_4070FF;
            showOrderStyle(tv2B, tv2C, tvAll, tvCountUnit, unitStr[1]);
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);

        }
    }


    /**
     * The parameters shadow the fields of the same names. Each view takes its background and color
     * from the resId/resColor slot that matches it.
     */
    private void showOrderStyle(TextView tv2B, TextView tv2C, TextView tvAll, TextView tvCountUnit, String unitStr) {
        tv2B.setBackgroundResource(resId[2]);
        tv2B.setTextColor(context.getResources().getColor(resColor[2]));
        tv2C.setBackgroundResource(resId[1]);
        tv2C.setTextColor(context.getResources().getColor(resColor[1]));
        tvAll.setBackgroundResource(resId[0]);
        tvAll.setTextColor(context.getResources().getColor(resColor[0]));
        tvCountUnit.setText(unitStr);
    }

    private void initNavigatorMenu() {
        // Builds the tab bar once from mTitles. Adjust mode with a weight of 1 per title spreads
        // the two tabs evenly across the width.
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitles[index]);
                colorFlipPagerTitleView.setNormalColor(context.getResources().getColor(R.color.data_color_9A9DA3));
                colorFlipPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.color_35373B));
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setOnClickListener(view -> {
                    // Set even when the tapped tab is already current, and it stays set until the
                    // next onPageScrolled.
                    isAutoClick = true;
                    if (pageIndex == index) {
                        return;
                    }
                    // pageIndex must change before setViewPagerHeight and set2B2CStatus, because
                    // both branch on it.
                    pageIndex = index;
                    setViewPagerHeight();
                    textCompanyWarehouseName.setText(index == 0 ? "省公司" : "客户");
                    set2B2CStatus();
                    // Jumps without animation. The resulting onPageSelected sees isAutoClick and
                    // skips the height update and the listener call.
                    viewPager.setCurrentItem(index, false);
                    if (listener != null) {
                        listener.onRankingClick(index);
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 21dp-wide, 4dp-high rounded line under the selected
                // title instead of one sized to the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(context.getResources().getColor(R.color.data_color_4070FF));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                float weight = 1;
                return weight;
            }
        });
    }

    /**
     * As a non-static inner class, its constructor writes the outer instance's view fields, so
     * every handler uses the views of the most recently created holder.
     */
    public class WarehouseRankingViewHolder extends RecyclerView.ViewHolder {

        WarehouseRankingViewHolder(View itemView) {
            super(itemView);

            mIndicatorView = itemView.findViewById(R.id.indicator_view);
            layoutTitle = itemView.findViewById(R.id.layout_title);
            textCompanyWarehouseName = itemView.findViewById(R.id.text_company_warehouse_name);
            viewPager = itemView.findViewById(R.id.view_pager);
            tv2B = itemView.findViewById(R.id.tv_2b);
            tv2C = itemView.findViewById(R.id.tv_2c);
            tvAll = itemView.findViewById(R.id.tv_all);
            line1 = itemView.findViewById(R.id.line_1);
            line2 = itemView.findViewById(R.id.line_2);
            tvCountUnit = itemView.findViewById(R.id.text_order_count_score);
            clCustomer = itemView.findViewById(R.id.cl_customer);
            clComp = itemView.findViewById(R.id.cl_comp);
            tvCom2C = itemView.findViewById(R.id.tv_com_2c);
            tvCom2B = itemView.findViewById(R.id.tv_com_2b);
        }
    }

    private void setViewPagerHeight() {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The cap is the screen height minus the status bar, minus 177dp and 45dp of surrounding
        // content. For example, a 2000px screen with a 60px status bar at density 3 gives
        // 2000-60-531-135 = 1274px.
        int maxHeight = AppUtils.getDeviceHeight(context) - AppUtils.getStatusBarHeight(context)
                - DensityUtils.dp2px(context, 177) - DensityUtils.dp2px(context, 45);
        if (pageIndex == 0) {
            layoutParams.height = getViewPagerHeight(rankingPageHeight, maxHeight);
        } else {
            layoutParams.height = getViewPagerHeight(operativePageHeight, maxHeight);
        }

        viewPager.setLayoutParams(layoutParams);
    }


    private int getViewPagerHeight(int height, int maxHeight) {
        // A height of 0 passes through as 0, and a positive height below the cap is used as is.
        // Anything else, at or above the cap or negative, becomes the cap: with a cap of 1274, 800
        // stays 800, while 2000 and -5 both become 1274.
        if (height == 0) {
            return height;
        }

        if (height > 0 && height < maxHeight) {
            return height;
        }

        return maxHeight;
    }

    public interface WarehouseRankingListener {
        /**
         * type is 0 for all, 1 for 2C and 2 for 2B, as the buttons send it; isCompany2C is the
         * company-page mode at the time of the call.
         */
        void on2B2CClick(int pageIndex, boolean isCompany2C, int type);

        void onRankingClick(int position);
    }
}
