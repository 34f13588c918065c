/*
 * Searches the detail rows of one item passed in by intent and shows them in a paged,
 * pull-to-refresh list. It also reports page-view, daily-visit and stay-time events to Umeng
 * analytics. A search goes from the keyboard action or the search button through searchData to the
 * view model, and comes back through LiveData observers that fill the shared row list and set the
 * list's status view. Every path shares the page index: refresh and new searches reset it to 1,
 * load-more raises it, and a failure lowers it so that onRetry asks for the same page.
 */
package com.jalriria.jt.center.baldetail.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.baldetail.adapter.ViewTypeBlitemDetail;
import com.jalriria.jt.center.baldetail.model.ViewModelBlitemDetailSearch;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.databinding.AssetActivityBlitemDetailSearchBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.TUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlitemDetailSearchActivity extends BaseActivity<ViewModelBlitemDetailSearch> implements View.OnClickListener, StatusWrapperAdapter.OnRetryListener {
    private AssetActivityBlitemDetailSearchBinding binding;

    private BaseAdapter adapter;
    private List<ItemViewType> list;
    /**
     * Page to request next; the observers use it to tell a first-page result from a load-more
     * result.
     */
    private int mPageIndex = 1;
    private StatusWrapperAdapter wrapperAdapter;
    private ViewModelBlitemDetailSearch mModel;
    /**
     * Rows of the first page; the list item that holds this same list shows whatever is cleared or
     * added here.
     */
    private List<BlItemDetailRowBean> mData;
    /**
     * Statuses handed by reference to every list item; filled from the view model's cache in
     * initData or by the status observer.
     */
    private List<AssetsStatusListResult> assetsStatusList;

    public static final String JUMP_DATA = "jump_data";
    /**
     * May be null, in which case searches send an empty id.
     */
    private BlitemListResult.RowsBean bean;

    @Override
    public View getRootView() {
        return (binding = AssetActivityBlitemDetailSearchBinding.inflate(getLayoutInflater())).getRoot();
    }

    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private long pageStartTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value is the time of the last counted visit, kept per user id; the default
        // "10000" parses as 10 seconds after the epoch, which is never today, so a first visit is
        // counted.
        String uv_time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "blitem_detail_search_page", "10000");
        // Counts a visit at most once per day per user: the event is sent and the time stored only
        // when the last counted time is not today.
        if (!TextUtils.isEmpty(uv_time) && !DateUtils.isToday(Long.parseLong(uv_time))) {
            Map<String, Object> mapUv = new HashMap<>();
            mapUv.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "blitem_detail_search_page", mapUv);
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "blitem_detail_search_page", System.currentTimeMillis() + "");
        }

        pageStartTime = System.currentTimeMillis();
        Map<String, Object> mapPv = new HashMap<>();
        mapPv.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "blitem_detail_search_page", mapPv);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since onResume, narrowed to int and sent as the event value.
        int time2 = (int) (System.currentTimeMillis() - pageStartTime);
        Map<String, String> mapValue = new HashMap<>();
        mapValue.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "blitem_detail_search_time_page", mapValue, time2);
    }

    @Override
    public void initView() {
        mModel = viewModel;
        bean = (BlitemListResult.RowsBean) getIntent().getSerializableExtra(JUMP_DATA);
        binding.ivSearchBar.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        // Refresh stays off until a result arrives, so the list can't be pulled before any search
        // has run.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableRefresh(false);

        list = new ArrayList<>();
        mData = new ArrayList<>();
        assetsStatusList = new ArrayList<>();
        // This single item wraps mData and assetsStatusList, so later changes to those lists show
        // without rebuilding the adapter.
        list.add(new ViewTypeBlitemDetail(this, true, mData, assetsStatusList));
        adapter = new BaseAdapter(BlitemDetailSearchActivity.this, list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);

        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {
        //获取资产状态列表
        if (mModel.assetsStatusList.isEmpty()) {
            mModel.getAssetsStatusList();
        } else {
            assetsStatusList.clear();
            assetsStatusList.addAll(mModel.assetsStatusList);
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener((refreshlayout) -> {
            mPageIndex = 1;
            searchData();
        });
        binding.refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            mPageIndex++;
            searchData();
        });

        binding.etSearchBar.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Clearing the text drops the results and shows the search tip again.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.clSearchTip.setVisibility(View.VISIBLE);
                    mData.clear();
                    list.clear();
                    adapter.setRefreshData(list);
                    wrapperAdapter.showNormal();
                }
            }
        });
        binding.etSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchBar);
                mPageIndex = 1;
                searchData();
                return true;
            }
            return false;
        });

        mModel.assetsStatusLiveData.observe(this, assetsStatusListResults -> {
            // Appends into the list the items already hold, so they show the statuses without
            // being rebuilt.
            assetsStatusList.addAll(assetsStatusListResults);
        });
        mModel.blitemDetailLiveData.observe(this, bean -> {
            binding.refreshLayout.setEnableRefresh(true);
            // With 3 total pages, a result for page 2 leaves load-more on and a result for page 3
            // turns it off.
            binding.refreshLayout.setEnableLoadMore(mPageIndex < bean.getTotalPage());
            list.clear();
            if (mPageIndex > 1) {
                // A later page gets its own item over just the new rows, given to the adapter's
                // load-more path.
                list.add(new ViewTypeBlitemDetail(this, true, bean.getRows(), assetsStatusList));
                adapter.setLoadMoreData(list);
            } else {
                // A first page clears and refills mData under a fresh item, replacing an earlier
                // search's rows.
                mData.clear();
                list.add(new ViewTypeBlitemDetail(this, true, mData, assetsStatusList));
                mData.addAll(bean.getRows());
                adapter.setRefreshData(list);
            }
            wrapperAdapter.showNormal();
        });
        mModel.dataEmpty.observe(this, msg -> {
            // An empty first page shows the empty view and locks both pull gestures; an empty
            // later page only shows the message.
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(msg);
            }
        });
        //页面加载完成
        mModel.loadCompleted.observe(this, loadCompleted -> {
            binding.clSearchTip.setVisibility(View.GONE);
            dismissMyDialog();
            // The layout is touched only while the activity is alive, since the result may arrive
            // after it starts closing.
            if (!isFinishing() && !isDestroyed()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        //页面加载失败
        mModel.netErrorLive.observe(this, code -> {
            binding.clSearchTip.setVisibility(View.GONE);
            dismissMyDialog();
            // If loading page 3 fails the index returns to 2, so the next load-more or retry asks
            // for page 3 again.
            if (mPageIndex > 1) {
                mPageIndex--;
            }
            if (!isFinishing() && !isDestroyed()) {
                // Pull gestures stay available only while earlier rows are still shown.
                binding.refreshLayout.setEnableRefresh(mData.size() != 0);
                binding.refreshLayout.setEnableLoadMore(mData.size() != 0);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Code 10097 shows the network-error view; any other code shows the server-error
                // view.
                if (code == 10097) {
                    wrapperAdapter.showNetworkError();
                } else {
                    wrapperAdapter.showServerError();
                }
            }
        });
    }

    private void searchData() {
        String searchInfo = binding.etSearchBar.getText().toString().trim();
        if (searchInfo.isEmpty()) {
            ToastUtils.showCustomToast("请输入信息");
            // Stops any running refresh or load-more animation, since no result will come to
            // finish it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        if (mPageIndex == 1) {
            // Only a first page shows the blocking dialog; later pages rely on the load-more
            // footer.
            showMyDialog();
        }
        mModel.getSearchData(mPageIndex,
                searchInfo,
                bean == null ? "" : bean.getId());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search-bar icon closes the page; the search button starts over from page 1.
        if (id == R.id.iv_search_bar) {
            finish();
        } else if (id == R.id.tv_search) {
            mPageIndex = 1;
            searchData();
        }
    }

    @Override
    public void onRetry() {
        // Retry repeats the search for the page that failed; its index was rolled back.
        if (mPageIndex > 1) {
            mPageIndex++;
        }
        searchData();
    }
}
