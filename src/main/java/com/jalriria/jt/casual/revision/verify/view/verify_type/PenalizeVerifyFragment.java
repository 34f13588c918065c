/*
 * Shows a paged list of penalty approvals and sends page-visit analytics, using
 * getVerifyPenalizeList and a lookup of penalty types. initData asks the view model for the
 * penalty_type list, and the typeList observer stores the result so that each
 * ViewTypePenalizeVerifyList row is built with it. Refresh, load-more, retry, the
 * verify_penalize_status_change event and matching bus events set pageSize and label and request
 * the list; the dataPenalizeLive observer then replaces or appends rows according to label.
 * Tapping a row opens the detail route with a penalize refresh tag that refresh matches later.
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
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.jt.casual.revision.view_type.ViewTypePenalizeVerifyList;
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

/**
 * Serves as its own retry listener for the status wrapper and as the row click listener for
 * ViewTypePenalizeVerifyList.
 */
@Deprecated
public class PenalizeVerifyFragment extends BaseFragment<ViewModelApplyVerify> implements
        StatusWrapperAdapter.OnRetryListener, ViewTypePenalizeVerifyList.PenalizeVerifyListener {
    private CasualFragmentVerifyTypeBinding binding;
    private List<ItemViewType> viewTypeList;
    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    private ViewModelApplyVerify viewModelApplyVerify;

    /**
     * 0 means the next data or empty result applies to a fresh list; 1 means it follows a
     * load-more and is appended, or only shown as a toast when empty.
     */
    private int label = 0;
    /**
     * The 1-based page number sent as the first argument of getVerifyPenalizeList; restarts set it
     * to 1 and load-more adds one.
     */
    private int pageSize = 1;
    private final int verifyType = 0;
    private final int verifyStatus = 0;
    /**
     * The status filter sent with each list request; it starts at 2 and is overwritten by
     * verify_penalize_status_change.
     */
    private int defaultVerifyStatus = 2;
    /**
     * pageIndex and type come from the setters and go to the detail screen; a pageIndex of 91
     * chooses the apply analytics key over the check key.
     */
    public int pageIndex = 0;
    public int type;
    /**
     * Null until the typeList live value arrives; each row built after that receives this same
     * list.
     */
    private List<RewardPenalizeTypeResult> typeList;

    /**
     * Visibility changes can arrive before getRootView, so setStatistic checks this flag and skips
     * analytics until the binding exists.
     */
    private boolean isViewShown = false;  //视图是否已创建
    /**
     * Pairs each enter with at most one leave event, so the stay value is never sent without a
     * startTime from this visit.
     */
    private boolean hasStarted = false; //是否开始
    private Long startTime = 0L;  //记录时间

    @Override
    public View getRootView() {
        binding = CasualFragmentVerifyTypeBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    /**
     * fragment可见设置统计
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pageIndex == 91) {
            setStatistic("apply_for_penalize_card", isVisibleToUser);
        } else {
            setStatistic("check_for_penalize_card", isVisibleToUser);
        }
    }

    /**
     * 有需要统计的则传入关键key值
     */
    private void setStatistic(String keys, boolean isVisibleToUser) {
        if (!isViewShown) {
            return;
        }
        if (isVisibleToUser) {
            hasStarted = true;

            //应用到访人数uv
            String lastDate = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + keys + "_page", "10000");
            // isToday is false for the fallback value, so a user with no stored time is counted as
            // a uv on the first visit.
            if (!TextUtils.isEmpty(lastDate)) {
                long lastPV = Long.parseLong(lastDate);
                if (!DateUtils.isToday(lastPV)) { //上次uv统计时间与今日时间不一致即uv+1
                    HashMap<String, Object> uvMap = new HashMap<>();
                    uvMap.put("uv", "进入页面人数");
                    MobclickAgent.onEventObject(getHostActivity(), keys + "_page", uvMap);
                    // The current time is stored under a user_id-prefixed key, so the uv event is
                    // sent at most once per user per day.
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + keys + "_page", System.currentTimeMillis() + "");
                }
            }

            // The hidden branch uses startTime to compute the value sent with the _time_page
            // event.
            startTime = System.currentTimeMillis();

            //应用到访量pv
            HashMap<String, Object> visitMap = new HashMap<>();
            visitMap.put("pv", "页面浏览量");  //设置pv事件的参数节点
            // Sent on every change to visible, whether or not the uv event was sent.
            MobclickAgent.onEventObject(getHostActivity(), keys + "_page", visitMap);

        } else {
            if (hasStarted) {
                hasStarted = false;
                //页面停留时间
                int seconds = (int) (System.currentTimeMillis() - startTime);
                HashMap<String, String> timeMap = new HashMap<>();
                timeMap.put("time", "页面停留时长");
                MobclickAgent.onEventValue(getHostActivity(), keys + "_time_page", timeMap, seconds);
            }
        }
    }

    @Override
    public void initView() {
        viewModelApplyVerify = viewModel;
        viewTypeList = new ArrayList<>();
        // The adapter holds this list; the data observer clears and refills it before each
        // setRefreshData or setLoadMoreData call.
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        // The RecyclerView draws through the wrapper, which switches between rows and the empty or
        // error views.
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {
        // Asks only for the penalty types; this method requests no list page itself.
        viewModelApplyVerify.getRewardOrPenalizeType("penalty_type");
        initStatusListener();
        // Stores the new status for later requests and restarts at page 1 with label 0 and the
        // loading dialog, so the result replaces the list.
        LiveEventBus.get("verify_penalize_status_change", Integer.class)
                .observe(this, it -> {
                    // 惩罚审核状态修改
                    defaultVerifyStatus = it;
                    pageSize = 1;
                    viewTypeList.clear();
                    label = 0;
                    showMyDialog();
                    viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus);
                });
    }

    @Override
    public void onRetry() {
        // Reuses the current pageSize and status, so after a failed load-more the same advanced
        // page is requested again.
        showMyDialog();
        viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus);
    }

    /*注册观察数据状态监听*/
    private void initStatusListener() {
        // Keeps the latest penalty types so that the data observer can pass them into the next row
        // it builds.
        viewModelApplyVerify.typeList.observe(this, it -> {
            typeList = it;
        });

        viewModelApplyVerify.loadingLive.observe(this, it -> {
            if (it) {
                showMyDialog();
            } else
                dismissMyDialog();
        });

        //是否加载更多
        viewModelApplyVerify.canLoadMoreLive.observe(this, it -> {
            // Lets the view model switch load-more directly, separately from the page check in the
            // data observer.
            binding.refreshLayout.setEnableLoadMore(it);
        });

        // Ends both the refresh and the load-more animation, whichever one is running.
        viewModelApplyVerify.finishLoadLive.observe(this, it -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        // The whole response becomes a single ViewTypePenalizeVerifyList row built with the stored
        // typeList, which is still null if the types have not arrived.
        viewModelApplyVerify.dataPenalizeLive.observe(this, it -> {
            viewTypeList.clear();
            if (binding.rvLayout.getVisibility() == View.GONE)
                binding.rvLayout.setVisibility(View.VISIBLE);

            binding.refreshLayout.setEnableRefresh(true);
            // With totalPage 4, page 3 keeps load-more on (3 < 4) and page 4 turns it off.
            binding.refreshLayout.setEnableLoadMore(pageSize < it.getTotalPage());

            //***惩罚审批列表***************************************************************************
            viewTypeList.add(new ViewTypePenalizeVerifyList(it, PenalizeVerifyFragment.this, typeList));

            if (label == 0) adapter.setRefreshData(viewTypeList);
            else adapter.setLoadMoreData(viewTypeList);

            wrapperAdapter.showNormal();
        });

        viewModelApplyVerify.netErrorLive.observe(this, it -> {
            if (it) wrapperAdapter.showNetworkError();
            else wrapperAdapter.showServerError();
        });

        viewModelApplyVerify.dataEmpty.observe(this, it -> {
            // On a fresh list an empty result shows the empty view and turns off both gestures;
            // after load-more it only shows a toast with the dataEmpty value.
            if (label == 0) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(it);
            }
        });

        //***列表刷新加载更多***************************************************************************
        binding.refreshLayout.setOnRefreshListener(rl -> {
            // Restarts at page 1 with label 0 but, unlike the bus and status restarts, without
            // showMyDialog.
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus);
        });

        binding.refreshLayout.setOnLoadMoreListener(rl -> {
            // Moves to the next page and sets label 1 so the result is appended instead of
            // replacing the list.
            viewTypeList.clear();
            label = 1;
            pageSize ++;
            viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus);
        });

        /*驳回审批回调*/
        LiveEventBus.get("casual_verify_reject_success", String.class).observe(this, this::refresh);

        /*取消审批回调*/
        LiveEventBus.get("casual_verify_cancel_success", String.class).observe(this, this::refresh);

        /*通过审批参数*/
        LiveEventBus.get("casual_verify_pass_params", String.class).observe(this, this::refresh);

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

    /**
     * item 惩罚审批详情
     */
    @Override
    public void penalizeVerifyClick(VerifyPenalizeListResult.VerifyPenalizeBean penalizeBean, String penalizeTypeStr) {
        // The row's type text goes out under the rewardTypeStr key, and the casual_verify_refresh
        // extra carries the tag that refresh checks.
        startUri(new DefaultUriRequest(getHostActivity(), "/verify_clock_reward_penalize_detail")
                .putExtra("pageIndex", getPageIndex())
                .putExtra("type", getType())
                .putExtra("penalize", penalizeBean)
                .putExtra("rewardTypeStr", penalizeTypeStr)
                .putExtra("casual_verify_refresh", "casual_verify_penalize_refresh")
        );
    }

    /*刷新*/
    private void refresh(String str) {
        // All three bus keys are shared with the clock list; only the penalize tag passes here,
        // and a match reloads page 1 with the current status.
        if (!TextUtils.isEmpty(str) && str.equals("casual_verify_penalize_refresh")) {
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            showMyDialog();
            viewModelApplyVerify.getVerifyPenalizeList(pageSize, 10, defaultVerifyStatus);
        }
    }

}
