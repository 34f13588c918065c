/*
 * Searches the same records by a typed keyword and shows matches page by page, without the total
 * header the main list has. A search starts from the keyboard's search action, the search button,
 * pull-to-refresh or retry, all of which go through searchData; pull-up asks for the next page.
 * Results, empty pages and errors arrive through view-model LiveData and update one shared row
 * list, while clearing the box empties the list and shows the tip again. Resume and pause send the
 * same kind of view and dwell-time analytics as the main list, under their own event names.
 */
package com.jalriria.jt.center.blitem.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitem;
import com.jalriria.jt.center.blitem.model.ViewModelBlitemSearch;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.databinding.AssetActivityBlitemSearchBinding;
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

public class BlitemSearchActivity extends BaseActivity<ViewModelBlitemSearch> implements View.OnClickListener, StatusWrapperAdapter.OnRetryListener {

    private AssetActivityBlitemSearchBinding binding;
    private ViewModelBlitemSearch mModel;
    private StatusWrapperAdapter wrapperAdapter;
    private BaseAdapter adapter;
    /**
     * Rows of the first page of the current search; later pages are appended as their own item
     * type, so the error handler's size check asks whether a first page is loaded.
     */
    private List<BlitemListResult.RowsBean> mData;
    private List<ItemViewType> list;
    /**
     * One-based page of the last request; pull-up raises it before searchData runs.
     */
    private int mPageIndex = 1;
    /**
     * Time of the last onResume for the dwell-time event, not a search filter.
     */
    private long startTime = 0;

    @Override
    public View getRootView() {
        binding = AssetActivityBlitemSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;
        binding.ivSearchBar.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        list = new ArrayList<>();
        mData = new ArrayList<>();
        // A single item type with no total header, unlike the main list.
        list.add(new ViewTypeBlitem(BlitemSearchActivity.this, mData));
        adapter = new BaseAdapter(BlitemSearchActivity.this, list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    /**
     * Nothing loads on open; the first request waits for a keyword.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same once-a-day visitor check as the main list, under its own per-user key.
        String lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "blitem_search_page", "10000");
        if (!TextUtils.isEmpty(lastTime) && !DateUtils.isToday(Long.parseLong(lastTime))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "blitem_search_page", map);
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "blitem_search_page", System.currentTimeMillis() + "");
        }
        startTime = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "blitem_search_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        int time = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "blitem_search_time_page", map, time);
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reruns the current keyword from page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            searchData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            searchData();
        });
        // Emptying the box clears both the rows and the item types and brings the tip back, so old
        // matches are not left under a blank query.
        binding.etSearchBar.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s.toString())) {
                    binding.clSearchTip.setVisibility(View.VISIBLE);
                    mData.clear();
                    list.clear();
                    adapter.setRefreshData(list);
                    wrapperAdapter.showNormal();
                }
            }
        });
        // Only the keyboard's search action is consumed; any other action returns false and is
        // left to default handling.
        binding.etSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchBar);
                mPageIndex = 1;
                searchData();
                return true;
            }
            return false;
        });

        mModel.blitemLisLiveData.observe(this, new Observer<BlitemListResult>() {
            @Override
            public void onChanged(BlitemListResult result) {
                binding.refreshLayout.setEnableRefresh(true);
                // Load-more stays on while pages remain, e.g. page 1 of 2 enables it.
                binding.refreshLayout.setEnableLoadMore((mPageIndex) < result.getTotalPage());
                list.clear();
                // Page 1 clears and refills mData; later pages become a new item type holding only
                // that page's rows, appended with setLoadMoreData.
                if (mPageIndex > 1) {
                    list.add(new ViewTypeBlitem(BlitemSearchActivity.this, result.getRows()));
                    adapter.setLoadMoreData(list);
                } else {
                    mData.clear();
                    list.add(new ViewTypeBlitem(BlitemSearchActivity.this, mData));
                    mData.addAll(result.getRows());
                    adapter.setRefreshData(list);
                }
                wrapperAdapter.showNormal();
            }
        });
        // An empty first page shows the empty view and turns off both gestures; an empty later
        // page only shows the hint.
        mModel.dataEmpty.observe(this, hint -> {
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                ToastUtils.showToast(hint);
            }
        });
        mModel.loadCompleted.observe(this, completed -> {
            // The tip is hidden once any response arrives, including an empty one.
            binding.clSearchTip.setVisibility(View.GONE);
            dismissMyDialog();
            if (!isFinishing() && !isDestroyed()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        //网络错误UI
        mModel.netErrorLive.observe(this, type -> {
            binding.clSearchTip.setVisibility(View.GONE);
            dismissMyDialog();
            if (!isFinishing() && !isDestroyed()) {
                // A failed later page is requested again on the next pull-up.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
                // Both gestures stay on only if rows are loaded, so a failure with nothing loaded
                // leaves just the retry view.
                binding.refreshLayout.setEnableRefresh(mData.size() != 0);
                binding.refreshLayout.setEnableLoadMore(mData.size() != 0);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (type == 10097) {
                    //网络错误
                    wrapperAdapter.showNetworkError();
                } else {
                    //服务器错误
                    wrapperAdapter.showServerError();
                }
            }
        });
    }

    @Override
    public void onClick(View source) {
        int id = source.getId();
        // The search-bar icon closes the screen.
        if (id == R.id.iv_search_bar) {
            finish();
        } else if (id == R.id.tv_search) {
            mPageIndex = 1;
            searchData();
        }
    }

    private void searchData() {
        // Blank or spaces-only text is empty after trim and sends nothing; both gestures are still
        // finished so a pull does not stay in its loading state.
        String key = binding.etSearchBar.getText().toString().trim();
        if (key.isEmpty()) {
            ToastUtils.showCustomToast("请输入信息");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // Only page 1 shows the loading dialog.
        if (mPageIndex == 1) {
            showMyDialog();
        }
        mModel.getBlitemList(mPageIndex, key);
    }

    @Override
    public void onRetry() {
        // Retry reruns the failed page, whose index was rolled back, with whatever text is in the
        // box now.
        if (mPageIndex > 1) {
            // E.g. after page 3 fails, the error handler leaves 2 and this brings it back to 3
            // before the request.
            mPageIndex++;
        }
        searchData();
    }
}
