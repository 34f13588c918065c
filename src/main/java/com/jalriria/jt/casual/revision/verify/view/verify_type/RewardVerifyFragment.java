/*
 * Shows a paged list of reward verification records and reports page visits and dwell time to
 * analytics. initView builds a BaseAdapter over viewTypeList, wraps it in a StatusWrapperAdapter
 * for empty and error states, and must run before initData, whose observers use both adapters and
 * the view model. initData asks for reward types, then observes the view model's LiveData and
 * several event bus keys. Pull to refresh, a status change and a matching refresh key each reset
 * pageSize to 1 and label to 0, then request page size 10 with the current status filter. Each
 * result replaces viewTypeList with one ViewTypeRewardVerifyList item, which the adapter either
 * replaces or appends according to label.
 */
package com.jalriria.jt.casual.revision.verify.view.verify_type;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.databinding.CasualFragmentVerifyTypeBinding;
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify;
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult;
import com.jalriria.jt.casual.revision.view_type.ViewTypeRewardVerifyList;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class RewardVerifyFragment extends BaseFragment<ViewModelApplyVerify> implements StatusWrapperAdapter.OnRetryListener, ViewTypeRewardVerifyList.RewardVerifyListener {


    /**
     * Shared between the adapter and the observers, and cleared before every request and every
     * result, so after a result it holds only the single list item.
     */
    private List<ItemViewType> viewTypeList;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    private final int verifyType = 0;

    private final int verifyStatus = 0;

    //界面刷新类型 0 刷新 1 加载更多
    private int label = 0;

    //页码
    private int pageSize = 1;

    private ViewModelApplyVerify viewModelApplyVerify;
    private CasualFragmentVerifyTypeBinding binding;

    /**
     * Status filter sent with every list request; it starts at 2 and is replaced by the value
     * posted on the status change event.
     */
    private int defaultVerifyStatus = 2;

    private List<RewardPenalizeTypeResult> typeList;

    /**
     * Selects the analytics event name in setUserVisibleHint (91 gives the apply name, anything
     * else the check name) and is forwarded to the detail screen.
     */
    public int pageIndex = 0;
    public int type;

    /**
     * Set once the root view is inflated; visibility changes that arrive before that send no
     * statistics.
     */
    private boolean isViewShown = false;

    /**
     * Ensures a dwell time event is only sent after a matching visible event, so repeated hidden
     * calls send nothing.
     */
    private boolean hasStarted = false;

    private Long startTime = 0L;


    @Override
    public View getRootView() {
        binding = CasualFragmentVerifyTypeBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    /**
     * 统计页面浏览人数、浏览量和停留时长
     *
     * @param isVisibleToUser true 可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The same fragment class reports under one of two event prefixes, so the counts for the
        // two screens stay apart.
        if (pageIndex == 91) {
            setStatistic("apply_for_reward_card", isVisibleToUser);
        } else {
            setStatistic("check_for_reward_card", isVisibleToUser);
        }
    }

    private void setStatistic(String home_button_saying, boolean isVisibleToUser) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                // The key joins the user id, the event prefix and "_page". Its default "10000"
                // read as milliseconds falls in 1970, so it is never today and the first visit is
                // counted.
                String lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + home_button_saying + "_page", "10000");
                if (!TextUtils.isEmpty(lastTime)) {
                    // The uv event is sent at most once per calendar day for each user and page: a
                    // stored time from today skips it, and any other time sends it and stores now.
                    if (DateUtils.isToday(Long.parseLong(lastTime))) {
                    } else {
                        Map<String, Object> uvMap = new HashMap<>();
                        uvMap.put("uv", "进入页面人数");
                        MobclickAgent.onEventObject(getHostActivity(), home_button_saying + "_page", uvMap);
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + home_button_saying + "_page", System.currentTimeMillis() + "");
                    }
                }
                // Start of the dwell period, read back when the page becomes hidden.
                startTime = System.currentTimeMillis();
                Map<String, Object> map = new HashMap<>();
                map.put("pv", "页面浏览量");
                // The pv event is sent on every transition to visible, unlike uv.
                MobclickAgent.onEventObject(getHostActivity(), home_button_saying + "_page", map);
            } else {
                if (hasStarted) {
                    hasStarted = false;
                    // Elapsed milliseconds since the page became visible, narrowed to int for
                    // onEventValue.
                    int time = (int) (System.currentTimeMillis() - startTime);
                    Map<String, String> map = new HashMap<>();
                    map.put("time", "页面停留时长");
                    MobclickAgent.onEventValue(getHostActivity(), home_button_saying + "_time_page", map, time);
                }

            }
        }
    }


    @Override
    public void initView() {
        viewModelApplyVerify = viewModel;
        viewTypeList = new ArrayList<>();
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        // The wrapper draws loading, empty and error states around the real adapter and routes its
        // retry button to onRetry.
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {
        // typeList stays null until this result arrives, and is passed as is to any list item
        // built before then.
        viewModelApplyVerify.getRewardOrPenalizeType("award_type");
        initStatusListener();

        // A posted status, such as 1, becomes the new filter and reloads from page 1 with the list
        // replaced.
        LiveEventBus.get("verify_reward_status_change", Integer.class).observe(this, integer -> {
            defaultVerifyStatus = integer;
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            showMyDialog();
            viewModelApplyVerify.getVerifyRewardList(pageSize, 10, integer);
        });
    }


    @Override
    public void onRetry() {
        showMyDialog();
        viewModelApplyVerify.getVerifyRewardList(pageSize, 10, defaultVerifyStatus);
    }

    private void initStatusListener() {
        viewModelApplyVerify.typeList.observe(this, typeList -> {
            this.typeList = typeList;
        });
        viewModelApplyVerify.loadingLive.observe(this, aBoolean -> {
            if (aBoolean)
                showMyDialog();
            else
                dismissMyDialog();
        });
        viewModelApplyVerify.canLoadMoreLive.observe(this, aBoolean -> {
            binding.refreshLayout.setEnableLoadMore(aBoolean);
        });
        viewModelApplyVerify.finishLoadLive.observe(this, aBoolean -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        // Runs for every page; the previous list item is dropped and a fresh one is built from
        // this result.
        viewModelApplyVerify.dataRewardLive.observe(this, rewardListResult -> {
            viewTypeList.clear();
            if (binding.rvLayout.getVisibility() == View.GONE)
                binding.rvLayout.setVisibility(View.VISIBLE);

            binding.refreshLayout.setEnableRefresh(true);
            // Load-more stays on only while pages remain: page 2 of 3 enables it, page 3 of 3
            // disables it.
            binding.refreshLayout.setEnableLoadMore(pageSize < rewardListResult.getTotalPage());

            ViewTypeRewardVerifyList reward = new ViewTypeRewardVerifyList(rewardListResult, this, typeList);
            viewTypeList.add(reward);
            // label 0 replaces the adapter content; label 1 appends to it.
            if (label == 0)
                adapter.setRefreshData(viewTypeList);
            else
                adapter.setLoadMoreData(viewTypeList);
            // Clears any empty or error state left by an earlier request.
            wrapperAdapter.showNormal();

        });

        viewModelApplyVerify.netErrorLive.observe(this, aBoolean -> {
            if (aBoolean)
                wrapperAdapter.showNetworkError();
            else
                wrapperAdapter.showServerError();
        });
        viewModelApplyVerify.dataEmpty.observe(this, this::showEmptyState);
        binding.refreshLayout.setOnRefreshListener(RefreshLayout -> {
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            viewModelApplyVerify.getVerifyRewardList(pageSize, 10, defaultVerifyStatus);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageSize is incremented before the request and is not rolled back, so a failed
            // load-more leaves it on the next page.
            viewTypeList.clear();
            label = 1;
            pageSize++;
            viewModelApplyVerify.getVerifyRewardList(pageSize, 10, defaultVerifyStatus);
        });

        // All three events share refresh, which only reloads for the reward refresh key.
        LiveEventBus.get("casual_verify_reject_success", String.class).observe(this, this::refresh);
        LiveEventBus.get("casual_verify_cancel_success", String.class).observe(this, this::refresh);
        LiveEventBus.get("casual_verify_pass_params", String.class).observe(this, this::refresh);
    }


    private void showEmptyState(String tip) {
        // An empty first page shows the empty state and turns off both pull gestures; an empty
        // later page only shows a toast and keeps the rows already loaded.
        if (label == 0) {
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            ToastUtils.showToast(tip);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void rewardVerifyClick(VerifyRewardListResult.VerifyRewardBean bean, String rewardTypeStr) {

        // The "casual_verify_refresh" extra carries the key that refresh later matches.
        startUri(new DefaultUriRequest(getHostActivity(), "/verify_clock_reward_penalize_detail")
                .putExtra("pageIndex", pageIndex)
                .putExtra("type", type)
                .putExtra("reward", bean)
                .putExtra("rewardTypeStr", rewardTypeStr)
                .putExtra("casual_verify_refresh", "casual_verify_reward_refresh"));
    }

    private void refresh(String key) {
        // Empty or null keys are ignored, as are keys meant for other lists.
        if (TextUtils.isEmpty(key))
            return;
        if (key.equals("casual_verify_reward_refresh")) {
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            showMyDialog();
            viewModelApplyVerify.getVerifyRewardList(pageSize, 10, defaultVerifyStatus);
        }
    }
}
