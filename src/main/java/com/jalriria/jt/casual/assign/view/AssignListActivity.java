/*
 * Shows a daily, paged list of assigned workers for one warehouse, with pull-to-refresh,
 * load-more, a date picker and a toolbar keyword search. The base activity calls getRootView to
 * inflate the layout, initView to bind the toolbar, pick the warehouse and start the first
 * refresh, initListener to wire clicks, and initData to observe the view model. Every request
 * passes mDate and warehouseId to ViewModelAssign. Results come back only through its LiveData
 * fields, which switch the status wrapper between normal, empty and error views. Typed keywords go
 * through CustomerOptionSearch, which calls back getKeyword.
 */
package com.jalriria.jt.casual.assign.view;

import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalriria.jt.casual.assign.model.ViewModelAssign;
import com.jalriria.jt.casual.databinding.CasualActivityAssignListBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.module_base.databinding.LayoutToolbarBackSearchBinding;
import com.jalriria.widget_base.CustomerOptionSearch;
import com.jalriria.widget_base.OnTextWatcher;

import java.util.Date;

/**
 * 分派列表
 */
@Deprecated
public class AssignListActivity extends BaseActivity<ViewModelAssign>
        implements StatusWrapperAdapter.OnRetryListener, CustomerOptionSearch.SearchListener {

    /**
     * Picks the warehouse key in initView: 0 reads company_warehouse_id, any other value reads
     * team_warehouse_id.
     */
    int pageIndex;
    /**
     * Currently selected day as text, sent with every refresh, load-more and search request.
     */
    private String mDate;
    private CustomerOptionSearch optionSearch;
    private String warehouseId;
    private TimePickerView mPvTime;
    private StatusWrapperAdapter mWrapperAdapter;
    private ViewModelAssign mModelAssign;
    private BaseAdapter mAdapter;
    private CasualActivityAssignListBinding mBinding;
    private LayoutToolbarBackSearchBinding mTitleBinding;

    @Override
    protected void initListener() {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        mTitleBinding.tvBackBar.setOnClickListener(view -> {
            hideKeyboard(mTitleBinding.etSearchBar);
            super.onBackPressed();
        });
        // Opening search swaps the title and search icon for the input box and its cancel button.
        mTitleBinding.ivSearchBar.setOnClickListener(view -> {
            mTitleBinding.etSearchBar.setVisibility(View.VISIBLE);
            mTitleBinding.tvCancelSearchBar.setVisibility(View.VISIBLE);
            mTitleBinding.ivSearchBar.setVisibility(View.GONE);
            mTitleBinding.tvTitleBar.setVisibility(View.GONE);
        });
        // Cancelling only restores the toolbar; it does not clear the typed text or reload the
        // list.
        mTitleBinding.tvCancelSearchBar.setOnClickListener(view -> {
            mTitleBinding.etSearchBar.setVisibility(View.GONE);
            mTitleBinding.tvCancelSearchBar.setVisibility(View.GONE);
            mTitleBinding.ivSearchBar.setVisibility(View.VISIBLE);
            mTitleBinding.tvTitleBar.setVisibility(View.VISIBLE);
            hideKeyboard(mTitleBinding.etSearchBar);
        });
        //刷新监听
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mModelAssign.refresh(mDate, warehouseId));
        //加载更多监听
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mModelAssign.loadMore(mDate, warehouseId));

        //时间选择
        mBinding.tvDate.setOnClickListener(view -> {
            // Ignores a quick second tap so the picker is not shown twice.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime.show();
            }
        });
        mBinding.ivArrowDate.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                mPvTime.show();
            }
        });

        // 编辑框的监听
        optionSearch = new CustomerOptionSearch(Looper.myLooper());
        // This activity receives the processed keyword through getKeyword.
        optionSearch.setListener(this);
        // Each text change hands the trimmed text to optionSearch rather than querying directly,
        // so the request is issued from its callback.
        mTitleBinding.etSearchBar.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString().trim();
                optionSearch.optionSearch(keyword);
            }
        });
    }

    @Override
    public View getRootView() {
        // Must run before initView, which binds the toolbar onto this same root.
        mBinding = CasualActivityAssignListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The toolbar views live inside the activity layout, so they are bound from mBinding's
        // root, not inflated separately.
        mTitleBinding = LayoutToolbarBackSearchBinding.bind(mBinding.getRoot());
        mModelAssign = viewModel;
        // 1 外部 0是内部员工
        if(pageIndex==0){
            //内部
            warehouseId = SPUtils.getString("company_warehouse_id", "");
        }else{
            //外部
            warehouseId = SPUtils.getString("team_warehouse_id", "");
        }

        //标题
        mTitleBinding.tvTitleBar.setText("分派列表");
        mTitleBinding.ivSearchBar.setVisibility(View.VISIBLE);
        //RecyclerView
        mAdapter = new BaseAdapter(this, mModelAssign.refreshDatasLive.getValue());
        mWrapperAdapter = new StatusWrapperAdapter(mAdapter);
        mWrapperAdapter.setOnRetryListener(this);
        // Starts in the normal state; the empty and error views appear only through the observers
        // in initData.
        mWrapperAdapter.showNormal();
        //RecyclerVie布局设置
        mBinding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLayout.setItemAnimator(new DefaultItemAnimator());
        //让RecyclerView 缓存在Pool中
        mBinding.rvLayout.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows attached so scrolling back does not rebind them.
        mBinding.rvLayout.setItemViewCacheSize(20);
        mBinding.rvLayout.setAdapter(mWrapperAdapter);

        //关闭自动加载更多
        mBinding.refreshLayout.setEnableAutoLoadMore(false);

        //时间选择
        initTimeSelect();
    }

    /**
     * Sets the date to today and requests the first page at once, using the three-argument refresh
     * overload that the retry path also uses. It then builds the picker once.
     */
    private void initTimeSelect() {
        mDate = DateUtil.dateForString(new Date());
        mBinding.tvDate.setText(mDate);
        // 进页面即有刷新数据
        mModelAssign.refresh(mDate, true, warehouseId);

        // Built only on the first call, so repeated calls keep the same picker.
        if (mPvTime == null) {
            mPvTime = new TimePickerBuilder(this, (date, v) -> {
                // The picker gives a Date in milliseconds; dividing by 1000 gives seconds, for
                // example 1700000000000 ms becomes "1700000000". That text is formatted as
                // yyyy-MM-dd before the list is reloaded for the new day.
                mDate = DateUtil.timeStamp2Date(date.getTime() / 1000 + "", "yyyy-MM-dd");
                mBinding.tvDate.setText(mDate);
                mModelAssign.refresh(mDate, warehouseId);
            }).build();
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so no updates arrive after it is
     * destroyed.
     */
    @Override
    public void initData() {
        // show dialog
        mModelAssign.loadingLive.observe(this, isShow -> {
            if (isShow) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });
        // 是否可上拉
        mModelAssign.canLoadMoreLive.observe(this, canLoadMore -> mBinding.refreshLayout.setEnableLoadMore(canLoadMore));
        // 刷新加载完毕事件
        mModelAssign.finishLoadLive.observe(this, isSuccess -> {
            // A load may finish after the user has left the screen, so the refresh layout is not
            // touched then.
            if (isFinishing() || isDestroyed()) return;
            // Both spinners are ended whichever kind of load finished, so neither is left running.
            mBinding.refreshLayout.finishRefresh(); // 结束刷新
            mBinding.refreshLayout.finishLoadMore(); // 结束加载
        });
        // 普通刷新的数据变化监听
        mModelAssign.refreshDatasLive.observe(this, datas -> {
            // A refresh replaces the list and turns pull-to-refresh back on, because
            // showEmptyState may have turned it off.
            mAdapter.setRefreshData(datas);
            mWrapperAdapter.showNormal();
            mBinding.refreshLayout.setEnableRefresh(true);
        });
        // 加载更多的数据变化监听
        mModelAssign.loadMoreDatasLive.observe(this, datas -> {
            // Load-more appends to the rows already shown.
            mAdapter.setLoadMoreData(datas);
            mWrapperAdapter.showNormal();
        });
        //总数
        mModelAssign.totalCountLive.observe(this, totalCount -> {
            // For example, a total of 12 is shown as "总计 :12".
            mBinding.tvNum.setText(String.format("总计 :%s", totalCount));
        });
        // 网络异常监听
        mModelAssign.netErrorLive.observe(this, isNetError -> {
            // True means the device could not reach the network; false means the server reported a
            // failure.
            if (isNetError) {
                mWrapperAdapter.showNetworkError();
            } else {
                mWrapperAdapter.showServerError();
            }
        });
        // 没数据 则显示空界面
        mModelAssign.dataEmpty.observe(this, msg -> showEmptyState(msg));
    }

    private void showEmptyState(String msg) {
        // A null isLoadMore is treated like load-more, so an unknown state only shows a toast and
        // keeps the current rows on screen.
        if (mModelAssign.isLoadMore.getValue() == null || mModelAssign.isLoadMore.getValue()) { // 加载更多时只提示，不显示空界面
            ToastUtils.showToast(msg);
        } else {
            mAdapter.setEmptyData();
            mWrapperAdapter.showEmpty();
            // With the empty view shown, both gestures are disabled; the next refreshDatasLive
            // update turns refresh back on.
            mBinding.refreshLayout.setEnableRefresh(false);
            mBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onLoadRetry() {
        // Reload from the base activity uses the two-argument refresh.
        mModelAssign.refresh(mDate, warehouseId);
    }

    @Override
    public void onRetry() {
        // Retry from the status wrapper's error view.
        mModelAssign.refresh(mDate, true, warehouseId);
    }

    @Override
    public void getKeyword(String keyword) {
        //进行数据请求
        if (!TextUtils.isEmpty(keyword)) { // 搜索内容不为空，即启用搜索
            // Searches within the same day and warehouse as the list.
            mModelAssign.querySearch(mDate, keyword, warehouseId);
        } else { // 搜索内容为空，即取消搜索功能，重新请求所有数据
            mModelAssign.refresh(mDate, warehouseId);
        }
    }
}
