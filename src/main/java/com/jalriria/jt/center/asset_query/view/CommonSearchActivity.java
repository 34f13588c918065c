/*
 * Search screen that takes a keyword and lists matching users, product names or departments, with
 * the kind chosen once from the SEARCH_TYPE intent extra. initView builds a BaseAdapter around one
 * view type bound to the matching backing list, and wraps it in a StatusWrapperAdapter that
 * switches between normal, empty and error views. searchData sends the keyword to
 * ViewModelCommonSearch. The LiveData observers set up in initListener then fill the backing list
 * in place and refresh the adapter, while separate observers handle empty results, load completion
 * and errors. mPageIndex decides whether a result replaces or extends the rows shown.
 */
package com.jalriria.jt.center.asset_query.view;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_query.adapter.ViewTypeDepartmentSearch;
import com.jalriria.jt.center.asset_query.adapter.ViewTypeTradeNameSearch;
import com.jalriria.jt.center.asset_query.adapter.ViewTypeUserSearch;
import com.jalriria.jt.center.asset_query.model.ViewModelCommonSearch;
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.jt.center.base.model.entity.UserListResult;
import com.jalriria.jt.center.databinding.AssetActivityCommonSearchBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommonSearchActivity extends BaseActivity<ViewModelCommonSearch> implements View.OnClickListener, StatusWrapperAdapter.OnRetryListener {

    public final static String SEARCH_TYPE = "search_type";//搜索类型
    public static int SEARCH_USER = 1;//用户
    public static int SEARCH_TRADE_NAME = 2;//商品品名
    public static int SEARCH_ADJUSTED_DEPARTMENT = 3;//调入部门
    /**
     * One-based page number: refresh resets it to 1 and load more adds 1. Observers append results
     * when it is above 1 and replace them otherwise, and only page 1 shows the loading dialog.
     */
    private int mPageIndex = 1;//页码

    private AssetActivityCommonSearchBinding binding;
    private ViewModelCommonSearch mModel;


    private BaseAdapter adapter;
    private StatusWrapperAdapter wrapperAdapter;
    private List<ItemViewType> list;

    private int searchType = SEARCH_USER;//搜索类型
    /**
     * Backing lists handed to the view types; observers change them in place, so a new view type
     * over the same list sees the new rows.
     */
    private List<TradeNameListResult> mTradeNameData;
    private List<UseDepartmentResult> mDepartmentData;
    private List<UserListResult> mUserData;

    @Override
    public View getRootView() {
        // initView and initListener both read binding, so it has to be set here before they use
        // it.
        binding = AssetActivityCommonSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;
        // A missing extra falls back to the user search; a value matching none of the three
        // constants adds no view type, leaving the list empty.
        searchType = getIntent().getIntExtra(SEARCH_TYPE, SEARCH_USER);
        binding.ivSearchBar.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        // Both gestures start off so the list can't be pulled before any search; the result
        // observers turn refresh on once results arrive.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        list = new ArrayList<>();
        mUserData = new ArrayList<>();
        mTradeNameData = new ArrayList<>();
        mDepartmentData = new ArrayList<>();
        if (searchType == SEARCH_USER) {
            //用户
            binding.etSearchBar.setHint("请搜索用户名");
            list.add(new ViewTypeUserSearch(this, mUserData));
        } else if (searchType == SEARCH_TRADE_NAME) {
            //商品品名
            binding.etSearchBar.setHint("请搜索品名");
            list.add(new ViewTypeTradeNameSearch(this, mTradeNameData));
        } else if (searchType == SEARCH_ADJUSTED_DEPARTMENT) {
            //调入部门
            binding.etSearchBar.setHint("请搜索部门");
            list.add(new ViewTypeDepartmentSearch(this, mDepartmentData));
        }

        adapter = new BaseAdapter(this, list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        // The wrapper starts on the plain list rather than an empty or error view; retries from
        // its error views come back through onRetry.
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            searchData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex += 1;
            searchData();
        });
        mModel.useListLiveData.observe(this, useListResults -> {
            binding.refreshLayout.setEnableRefresh(true);

            // The list is rebuilt with a fresh view type over the same mUserData. Example: page 1
            // returns 20 users, so mUserData holds those 20; loading page 2 returns 10, which are
            // appended for 30 rows.
            this.list.clear();
            this.list.add(new ViewTypeUserSearch(this, mUserData));
            if (mPageIndex > 1) {
                mUserData.addAll(useListResults);
                adapter.setLoadMoreData(this.list);
            } else {
                mUserData.clear();
                mUserData.addAll(useListResults);
                adapter.setRefreshData(this.list);
            }
            wrapperAdapter.showNormal();
        });
        mModel.tradeNameListLiveData.observe(this, tradeNameListResults -> {
            binding.refreshLayout.setEnableRefresh(true);

            // Same replace-or-append flow as the user observer, applied to mTradeNameData.
            this.list.clear();
            this.list.add(new ViewTypeTradeNameSearch(this, mTradeNameData));
            if (mPageIndex > 1) {
                mTradeNameData.addAll(tradeNameListResults);
                adapter.setLoadMoreData(this.list);
            } else {
                mTradeNameData.clear();
                mTradeNameData.addAll(tradeNameListResults);
                adapter.setRefreshData(this.list);
            }
            wrapperAdapter.showNormal();
        });
        mModel.useDepartmentLiveData.observe(this, useDepartmentResults -> {
            binding.refreshLayout.setEnableRefresh(true);

            // Same replace-or-append flow as the user observer, applied to mDepartmentData.
            this.list.clear();
            this.list.add(new ViewTypeDepartmentSearch(this, mDepartmentData));
            if (mPageIndex > 1) {
                mDepartmentData.addAll(useDepartmentResults);
                adapter.setLoadMoreData(this.list);
            } else {
                mDepartmentData.clear();
                mDepartmentData.addAll(useDepartmentResults);
                adapter.setRefreshData(this.list);
            }
            wrapperAdapter.showNormal();
        });
        binding.etSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            //键盘搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearchBar);
                searchData();
                return true;
            }
            return false;
        });

        mModel.dataEmpty.observe(this, o -> {
            // An empty first page swaps in the empty view and disables refresh; on later pages the
            // rows already shown stay and only the message is toasted.
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
            } else {
                ToastUtils.showToast(o);
            }
        });
        mModel.loadCompleted.observe(this, o -> {
            dismissMyDialog();
            // The view calls are skipped once the activity is finishing or destroyed.
            if (!isFinishing() && !isDestroyed()) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //异常情况
        mModel.netErrorLive.observe(this, errorCode -> {
            dismissMyDialog();

            if (!isFinishing() && !isDestroyed()) {
                // Refresh stays usable only while the view-type list holds an entry. Error code
                // 10097 selects the network-error view; every other code shows the server-error
                // view.
                binding.refreshLayout.setEnableRefresh(list.size() != 0);
                binding.refreshLayout.finishRefresh();
                if (errorCode == 10097) {
                    wrapperAdapter.showNetworkError();
                } else {
                    wrapperAdapter.showServerError();
                }
            }
        });
    }

    private void searchData() {
        // The keyword is trimmed, so input of only spaces counts as empty; in that case the
        // pending refresh is ended and no request is sent.
        String search = binding.etSearchBar.getText().toString().trim();
        if (search.isEmpty()) {
            ToastUtils.showCustomToast("请输入信息");
            binding.refreshLayout.finishRefresh();
            return;
        }
        // The dialog shows only for a first page and is closed by the loadCompleted or
        // netErrorLive observer.
        if (mPageIndex == 1) {
            showMyDialog();
        }
        // The request goes to the model method matching searchType, and its results come back
        // through the observers set up in initListener.
        if (searchType == SEARCH_USER) {
            //用户
            mModel.requestUserList(search);
        } else if (searchType == SEARCH_TRADE_NAME) {
            //商品品名
            mModel.requestTradeNameList(search);
        } else if (searchType == SEARCH_ADJUSTED_DEPARTMENT) {
            //调入部门
            mModel.requestUseDepartment(search);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon closes the screen; the search text button runs the same search as the
        // keyboard action.
        if (id == R.id.iv_search_bar) {//返回
            finish();
        } else if (id == R.id.tv_search) {//搜索
            searchData();
        }
    }

    @Override
    public void onRetry() {
        // Retry from the wrapper's error view repeats the search with the current keyword and
        // page.
        searchData();
    }
}
