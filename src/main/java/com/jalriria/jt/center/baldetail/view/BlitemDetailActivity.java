/*
 * Shows the entries of one inventory sheet, received as a serializable intent extra, and lets the
 * user filter them, scan, add surplus items or mark the sheet complete. A sheet with status 2 gets
 * a single completed-detail fragment added into a frame; any other sheet gets two fragments in a
 * ViewPager driven by a tab indicator. The one ViewModel is handed to every fragment, and its
 * LiveData results are routed in initListener to whichever set of fragments is active, chosen by
 * completedInventoryShow. The observers call into fragments that initView creates, so initView
 * must have run first. onResume and onPause send page-visit and stay-time analytics events.
 */
package com.jalriria.jt.center.baldetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_inventory.view.AssetsInventoryNewScanActivityKt;
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetail;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.baldetail.widget.AssetsStatusSelectView;
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.blitem.widget.UseDepartmentView;
import com.jalriria.jt.center.databinding.AssetActivityBlitemDetailBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.library_base.viewpager.ViewPagerAdapter;
import com.jalriria.widget_base.indicator_ext.titles.ColorFlipPagerTitleView;
import com.jalriria.widget_base.magicindicator.ViewPagerHelper;
import com.jalriria.widget_base.magicindicator.buildins.UIUtil;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalriria.widget_base.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 盘点单明细
 */
@Deprecated
public class BlitemDetailActivity extends BaseActivity<ViewModelBlitemDetail> implements View.OnClickListener {

    /**
     * Intent extra key, used both to read the sheet here and to forward the same sheet to the
     * search screen.
     */
    public static final String JUMP_DATA = "jump_data";

    //切换页面
    private final String[] mTitles = {"未盘", "已盘"};
    /**
     * Pager fragments in tab order, matching mTitles; its size also sets the ViewPager offscreen
     * limit.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The same instance is passed to each fragment through setModel, so the activity and its
     * fragments share one set of LiveData and requests.
     */
    private ViewModelBlitemDetail mModel;
    //viewbinding
    private AssetActivityBlitemDetailBinding binding;
    //fragments
    private NoInventoryDetailFragment noInventoryDetailFragment;
    /**
     * Set only by initViewPager; stays null when the sheet opened already completed, so calls on
     * it are guarded by !completedInventoryShow.
     */
    private HaveInventoryDetailFragment haveInventoryDetailFragment;
    /**
     * Set only by showCompletedInventory, either at start for a completed sheet or after a
     * successful completion request.
     */
    private CompletedInventoryDetailFragment completedInventoryDetailFragment;
    //使用部门
    private List<UseDepartmentSelectBean> selectDepartmentData;
    /**
     * Filled by the useDepartmentLiveData observer; onClick refetches when it is still empty.
     */
    private List<UseDepartmentListResult> useDepartmentData;
    /**
     * True while the department dropdown is open; set when opening, cleared only in the dropdown's
     * onDismiss callback.
     */
    private boolean useDepartmentShow = false;
    //盘点状态
    private List<AssetsStatusListResult> assetsStatusData;
    /**
     * True while the status dropdown is open; cleared only in its onDismiss callback.
     */
    private boolean assetsStatusShow = false;
    /**
     * -1 until a status is picked, then the parsed typecode of that status, passed with the
     * department selection to the fragments.
     */
    private int assetsStatusSelect = -1;
    //是否已经盘点完成
    private boolean completedInventoryShow = false;
    //盘点单数据
    private BlitemListResult.RowsBean bean;
    /**
     * Starts at -1 so the first tab tap differs from it; afterwards holds the current page and
     * makes a repeat tap or selection return early.
     */
    private int pageIndex = -1;

    /**
     * Set on each onResume; onPause subtracts it to get the milliseconds spent on the page.
     */
    private long pageStartTime = 0;

    @Override
    public View getRootView() {
        // Inflated here so the binding exists before initView and initListener use it.
        binding = AssetActivityBlitemDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;
        // May be null if the extra is missing; later requests then send "" as the sheet id.
        bean = (BlitemListResult.RowsBean) getIntent().getSerializableExtra(JUMP_DATA);

        binding.clTitle.tvTitleBar.setText("盘点单明细");
        binding.clTitle.tvBackBar.setOnClickListener(view -> finish());
        binding.clTitle.tvAction.setVisibility(View.VISIBLE);
        binding.clTitle.tvAction.setOnClickListener(view -> {
            Intent intent = new Intent(BlitemDetailActivity.this, BlitemDetailSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(JUMP_DATA, bean);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binding.tvUseDepartment.setOnClickListener(this);
        binding.tvInventoryStatus.setOnClickListener(this);
        binding.btnCompletedInventory.setOnClickListener(this);
        binding.btnInventory.setOnClickListener(this);
        binding.btnNewInventory.setOnClickListener(this);

        selectDepartmentData = new ArrayList<>();
        useDepartmentData = new ArrayList<>();
        assetsStatusData = new ArrayList<>();
        // Status 2 picks the completed layout; any other status, or a null sheet, builds the
        // two-tab pager instead.
        if (bean != null && bean.getStatus() == 2) {
            showCompletedInventory();
        } else {
            //切换页面
            initNavigatorMenu();
            initViewPager();
        }
    }

    /**
     * Both requests return through the LiveData observed in initListener; the status result is
     * what triggers the fragments' first data load.
     */
    @Override
    public void initData() {
        //状态
        mModel.getAssetsStatusList();
        //使用部门
        mModel.getUseDepartmentList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Daily unique-visit check per user: the stored value is the time of the last reported
        // visit. The default "10000" parses as 10000 ms after the epoch, which is not today, so a
        // first visit reports the event and stores the current time; later visits that day see
        // today's date and skip.
        String startTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "blitem_detail_page", "10000");
        if (!TextUtils.isEmpty(startTime))
            if (!DateUtils.isToday(Long.parseLong(startTime))) {
                HashMap<String, Object> comm = new HashMap<>();
                comm.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "blitem_detail_page", comm);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "blitem_detail_page", System.currentTimeMillis() + "");
            }
        // The page-view event below fires on every resume, unlike the once-a-day visit above.
        pageStartTime = System.currentTimeMillis();

        HashMap<String, Object> comm = new HashMap<>();
        comm.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "blitem_detail_page", comm);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the last onResume, cast to int, sent as the value of a
        // duration event.
        int time = (int) (System.currentTimeMillis() - pageStartTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "blitem_detail_time_page", map, time);
    }

    /**
     * Switches to completed mode: the flag reroutes all later observer results, the tab strip and
     * bottom buttons are hidden, and the fragment is added into fl_completed_inventory.
     */
    private void showCompletedInventory() {
        completedInventoryShow = true;
        binding.tvCompletedInventory.setVisibility(View.VISIBLE);
        binding.clNoAndHaveInventoryBottomBtn.setVisibility(View.GONE);
        binding.clNoAndHaveInventory.setVisibility(View.GONE);
        completedInventoryDetailFragment = CompletedInventoryDetailFragment.newInstance();
        completedInventoryDetailFragment.setModel(mModel);
        completedInventoryDetailFragment.setAssetsStatusList(assetsStatusData);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_completed_inventory, completedInventoryDetailFragment);
        // commitAllowingStateLoss does not throw if the activity state is already saved, as can
        // happen when a network result arrives late.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initListener() {
        // Network errors go to both pager fragments, or to the completed fragment once completed
        // mode is on.
        mModel.netErrorLive.observe(this, result -> {
            if (!completedInventoryShow) {
                noInventoryDetailFragment.showNetworkError();
                haveInventoryDetailFragment.showNetworkError();
            } else {
                completedInventoryDetailFragment.showNetworkError();
            }
        });
        // 监听网络返回的 使用部门
        mModel.useDepartmentLiveData.observe(this, result -> {
            // Replaces the contents in place instead of reassigning the field, so the list object
            // handed to views and fragments earlier stays the one being updated.
            useDepartmentData.clear();
            useDepartmentData.addAll(result);
            binding.llUseDepartment.setData(useDepartmentData);
        });
        // 监听网络返回的 盘点状态
        mModel.assetsStatusLiveData.observe(this, result -> {
            assetsStatusData.clear();
            assetsStatusData.addAll(result);
            binding.llAssetsStatus.setData(assetsStatusData);
            // Fragments receive the status list before getData, so their first load happens only
            // after statuses have arrived.
            if (!completedInventoryShow) {
                noInventoryDetailFragment.setAssetsStatusList(assetsStatusData);
                haveInventoryDetailFragment.setAssetsStatusList(assetsStatusData);
                noInventoryDetailFragment.getData();
                haveInventoryDetailFragment.getData();
            } else {
                completedInventoryDetailFragment.setAssetsStatusList(assetsStatusData);
                completedInventoryDetailFragment.getData();
            }
        });
        //监听 盘点完成成功
        mModel.completedLiveData.observe(this, aBoolean -> {
            // Dismisses the progress dialog shown by showCompletedConfirm, whatever the outcome.
            dismissMyDialog();
            if (aBoolean) {
                showCompletedInventory();
                //2、通知盘点单页面刷新数据
                LiveEventBus.get("notify_blitem_item_data").post(1);
                // The fragment was just added with an asynchronous commit, so its load is posted
                // 200 ms later on the frame view instead of being called immediately.
                binding.flCompletedInventory.postDelayed(() -> completedInventoryDetailFragment.getData(), 200);
            }
        });
        //监听 盘点完成失败
        mModel.completedCompletedLiveData.observe(this, msg -> {
            // Failure path: the server message is shown as a toast.
            dismissMyDialog();
            ToastUtils.showCustomToast(msg);
        });
        //盘点异常回调
        mModel.completedNetErrorLiveData.observe(this, aBoolean -> dismissMyDialog());
        // 使用部门点击
        binding.llUseDepartment.setOnItemClickListener(new UseDepartmentView.OnItemClickListener() {
            @Override
            public void onSure(List<UseDepartmentSelectBean> data) {
                // Department choice is copied into the activity's own list and always sent
                // together with the current status code, so both filters combine when the
                // fragments restart from their first page.
                selectDepartmentData.clear();
                selectDepartmentData.addAll(data);
                if (!completedInventoryShow) {
                    noInventoryDetailFragment.setFirstPageData(selectDepartmentData, assetsStatusSelect);
                    haveInventoryDetailFragment.setFirstPageData(selectDepartmentData, assetsStatusSelect);
                } else {
                    completedInventoryDetailFragment.setFirstPageData(selectDepartmentData, assetsStatusSelect);
                }
            }

            @Override
            public void onDismiss(List<UseDepartmentSelectBean> data) {
                // Resets the open flag, color and arrow whenever the dropdown closes, which is
                // what lets the next tap open it again.
                useDepartmentShow = false;
                binding.tvUseDepartment.setTextColor(getResources().getColor(R.color.color_35373B));
                binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_down), null);
            }
        });
        // 状态点击
        binding.llAssetsStatus.setOnItemClickListener(new AssetsStatusSelectView.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes assetsStatusData; typecode must hold a decimal integer or
                // parseInt throws NumberFormatException.
                AssetsStatusListResult bean = assetsStatusData.get(position);
                assetsStatusSelect = Integer.parseInt(bean.getTypecode());
                if (!completedInventoryShow) {
                    noInventoryDetailFragment.setFirstPageData(selectDepartmentData, assetsStatusSelect);
                    haveInventoryDetailFragment.setFirstPageData(selectDepartmentData, assetsStatusSelect);
                } else {
                    completedInventoryDetailFragment.setFirstPageData(selectDepartmentData, assetsStatusSelect);
                }
            }

            @Override
            public void onDismiss() {
                assetsStatusShow = false;
                binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_35373B));
                binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_down), null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeat taps within the utility's interval are ignored for every button handled here.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.btn_completed_inventory) {
            showCompletedConfirm();
        } else if (v.getId() == R.id.btn_inventory) {
            //跳转扫码页面
            Intent intent = new Intent(this, AssetsInventoryNewScanActivityKt.class);
            // The sheet id goes to the scan screen as manage_id, or "" when no sheet was received.
            intent.putExtra("manage_id", bean != null ? bean.getId() : "");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_new_inventory) {
            //跳转盘盈新增页面
            Intent intent = new Intent(this, NewInventoryProfitActivity.class);
            intent.putExtra("manage_id", bean != null ? bean.getId() : "");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_use_department) {
            // When open, only the hide animation is started; useDepartmentShow is cleared later by
            // the onDismiss callback.
            if (useDepartmentShow) {
                //隐藏 使用部门
                binding.llUseDepartment.setInvisibleWithAnim(true);
            } else {
                //显示 使用部门
                if (useDepartmentData.isEmpty()) {
                    // Retries the department request when the earlier result was empty or has not
                    // arrived.
                    mModel.getUseDepartmentList();
                }
                binding.llUseDepartment.setVisibleWithAnim(true);
                // Opening one dropdown closes the other, so at most one panel is shown at a time.
                binding.llAssetsStatus.setInvisibleWithAnim(false);
                useDepartmentShow = true;
                binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_up), null);
                binding.tvUseDepartment.setTextColor(getResources().getColor(R.color.color_4070FF));
            }
        } else if (v.getId() == R.id.tv_inventory_status) {
            if (assetsStatusShow) {
                //隐藏 盘点状态
                binding.llAssetsStatus.setInvisibleWithAnim(true);
            } else {
                //显示 盘点状态
                if (assetsStatusData.isEmpty()) {
                    // Retries the status request when no statuses are loaded yet.
                    mModel.getAssetsStatusList();
                }
                binding.llAssetsStatus.setVisibleWithAnim(true);
                binding.llUseDepartment.setInvisibleWithAnim(false);
                assetsStatusShow = true;
                binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_up), null);
                binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_4070FF));
            }
        }
    }

    /**
     * Tapping sure closes the dialog, shows a progress dialog and sends the completion request;
     * the result comes back through completedLiveData, completedCompletedLiveData or
     * completedNetErrorLiveData, and each of them dismisses the progress dialog.
     */
    private void showCompletedConfirm() {
        NiceDialog.init().setLayoutId(R.layout.asset_dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder linkAge, BaseNiceDialog mDialog) {
                        linkAge.getView(R.id.tv_cancel).setOnClickListener(v -> mDialog.dismiss());
                        linkAge.getView(R.id.tv_sure).setOnClickListener(v -> {
                            mDialog.dismiss();
                            //1、请求 盘点完成成功 接口
                            showMyDialog();
                            // A null sheet sends "" as the id.
                            mModel.requestCompletedInventory(bean == null ? "" : bean.getId());
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Index 0 is the not-counted fragment and index 1 the counted one, matching mTitles.
     */
    private void initViewPager() {
        noInventoryDetailFragment = NoInventoryDetailFragment.newInstance();
        noInventoryDetailFragment.setModel(mModel);
        haveInventoryDetailFragment = HaveInventoryDetailFragment.newInstance();
        haveInventoryDetailFragment.setModel(mModel);
        fragments.add(noInventoryDetailFragment);
        fragments.add(haveInventoryDetailFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the fragment count keeps both pages alive, so both can receive getData
        // and filter calls while only one is visible.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initNavigatorMenu() {
        // Adjust mode with equal title weights of 1.0 spreads the two titles evenly across the
        // strip.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitles[index]);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_6C737C));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_35373B));
                colorTransitionPagerTitleView.setTextSize(15f);
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    // Tapping the current tab does nothing; otherwise the page switches without a
                    // scroll animation.
                    if (pageIndex == index) {
                        return;
                    }
                    pageIndex = index;
                    binding.viewPager.setCurrentItem(index, false);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Line indicator of fixed width: 21 dp wide, 4 dp high with 4 dp rounded corners,
                // accelerating at the start and decelerating at the end.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 21));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.color_3276FF));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        binding.indicatorView.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicatorView, binding.viewPager);
        // Highlights the first tab at start; pageIndex stays -1 until the first tap or page
        // change.
        binding.indicatorView.onPageSelected(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll offsets are forwarded so the indicator line follows a finger swipe.
                binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping records the new page in pageIndex, so a later tap on that same tab
                // returns early.
                if (pageIndex == position) {
                    return;
                }
                pageIndex = position;
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
