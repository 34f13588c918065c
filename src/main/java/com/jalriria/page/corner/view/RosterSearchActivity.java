/*
 * Searches rosters by keyword and lists matches with paging, retry, empty and error states. The
 * IME search action, pull-to-refresh, load-more and onRetry all call getRosterList with the
 * trimmed text, the page counter pageSize and 2. label records whether the reply replaces the list
 * (0) or is appended (1). Results come through dataLive and status through the other LiveData
 * fields. A row tap reaches onBindListener, which shows a bind prompt or opens the detail page,
 * and a roster_bind event closes the screen.
 */
package com.jalriria.page.corner.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.page.corner.R;
import com.jalriria.page.corner.databinding.CornerActivitySearchRosterBinding;
import com.jalriria.page.corner.model.ViewModelRosterNew;
import com.jalriria.page.corner.view_type.ViewTypeRosterList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 花名搜索页面
 */
@Deprecated
public class RosterSearchActivity extends BaseActivity implements ViewTypeRosterList.OnBindRosterListener, StatusWrapperAdapter.OnRetryListener {

    private CornerActivitySearchRosterBinding binding;
    private ViewModelRosterNew viewModelRoster;

    //绑定花名页面数据
    private List<ItemViewType> viewTypeList;
    /**
     * Renders viewTypeList, one ViewTypeRosterList item per reply.
     */
    private BaseAdapter adapter;
    /**
     * Wraps adapter so empty, network-error and server-error states can replace the rows; this
     * wrapper, not adapter, is the one set on the RecyclerView, and its retry calls onRetry.
     */
    private StatusWrapperAdapter wrapperAdapter;
    /**
     * The roster stored under roster_display, read once in initView; when empty, tapping an
     * unbound row offers the bind prompt.
     */
    private String rosterName = "";
    /**
     * True while the bind dialog is open, so repeated row taps don't stack dialogs; each of the
     * dialog's three buttons resets it.
     */
    private boolean isBindShow = false;

    //加载更多数据
    private int pageSize = 1;
    /**
     * Set to 0 for a new search or refresh and 1 for load-more; it picks setRefreshData or
     * setLoadMoreData and decides how an empty reply is shown.
     */
    private int label = 0;

    /**
     * Set in onResume and read in onPause to measure the stay.
     */
    private long startTime = 0;

    @Override
    public View getRootView() {
        binding = CornerActivitySearchRosterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String searchPage = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "")+"roster_search_page","10000");
        // The uv event fires at most once per calendar day for each user-plus-page key, while pv
        // fires on every resume.
        if (!TextUtils.isEmpty(searchPage) && !DateUtils.isToday(Long.parseLong(searchPage))) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "roster_search_page", map2);
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "")+"roster_search_page",  System.currentTimeMillis()+"");
        }

        startTime = System.currentTimeMillis();
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "roster_search_page", map2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume, cast to int for onEventValue.
        int timeUps = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "roster_search_time_page", map, timeUps);
    }

    @Override
    public void initView() {
        viewModelRoster = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelRosterNew.class);

        binding.tvCancel.setOnClickListener(v -> finish());

        // Both start disabled; the first dataLive reply enables refresh, and canLoadMoreLive
        // switches load-more on or off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        viewTypeList = new ArrayList<>();
        adapter = new BaseAdapter(this, viewTypeList);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);

        rosterName = SPUtils.getString("roster_display", "");
    }

    @Override
    public void initData() {
        binding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Handles only the search action and returns false for the others, so the default
            // editor handling runs for them.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String s = binding.etSearch.getText().toString().trim();
                // Blank or whitespace-only input is consumed without sending a request.
                if (TextUtils.isEmpty(s)){
                    return true;
                }
                showMyDialog();
                // Resets paging for a new query, with label 0 and page 1, so the reply replaces
                // the old results.
                label = 0;
                pageSize = 1;
                viewTypeList.clear();
                viewModelRoster.getRosterList(s, pageSize,2);

                hideKeyboard(binding.etSearch);
                return true;
            }
            return false;
        });

        binding.etSearch.requestFocus();

        viewModelRoster.loadingLive.observe(this, isLoading -> {
            if (isLoading){
                showMyDialog();
            }else {
                dismissMyDialog();
            }
        });

        viewModelRoster.canLoadMoreLive.observe(this, canLoad -> {
            binding.refreshLayout.setEnableLoadMore(canLoad);
        });

        // Stops both the refresh and the load-more animations on any completion signal; the value
        // itself is not read.
        viewModelRoster.finishLoadLive.observe(this, isFinish -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });

        // Each reply becomes a single ViewTypeRosterList item holding the whole page; viewTypeList
        // is cleared first, so only that item goes to setRefreshData or setLoadMoreData.
        viewModelRoster.dataLive.observe(this, dataList -> {
            binding.refreshLayout.setEnableOverScrollDrag(true);
            binding.refreshLayout.setEnableRefresh(true);

            viewTypeList.clear();
            if (binding.rvLayout.getVisibility() == View.GONE){
                binding.rvLayout.setVisibility(View.VISIBLE);
            }

            viewTypeList.add(new ViewTypeRosterList(dataList, 2, this));
            if (label == 0){
                adapter.setRefreshData(viewTypeList);
            }else {
                adapter.setLoadMoreData(viewTypeList);
            }

            // Clears any empty or error state shown earlier so the rows appear.
            wrapperAdapter.showNormal();
        });
        viewModelRoster.loadingLive.observe(this, isLoading -> {
            if (isLoading){
                showMyDialog();
            }else {
                dismissMyDialog();
            }
        });

        // Pull-to-refresh starts again from page 1 with the current text, and the reply replaces
        // the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageSize = 1;
            viewTypeList.clear();
            label = 0;
            viewModelRoster.getRosterList(binding.etSearch.getText().toString().trim(), pageSize,2);
        });

        // Load-more moves to the next page, e.g. 1 to 2, and flags the reply to be appended.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewTypeList.clear();
            label = 1;
            ++pageSize;
            viewModelRoster.getRosterList(binding.etSearch.getText().toString().trim(), pageSize,2);
        });
        // true shows the network-error state and false the server-error state; a retry from either
        // goes to onRetry.
        viewModelRoster.netErrorLive.observe(this, isNetError -> {
            if (isNetError){
                wrapperAdapter.showNetworkError();
            }else {
                wrapperAdapter.showServerError();
            }
        });

        viewModelRoster.dataEmpty.observe(this, erroMessage ->{
            showEmptyState(erroMessage);
        });

        //绑定成功后,finish页面
        LiveEventBus.get("roster_bind", String.class).observe(this, data -> {
            if (!TextUtils.isEmpty(data)){
                finish();
            }
        });
    }

    @Override
    public void onBindListener(int binding, String companyName, String rosterId) {
        if (isBindShow){
            return;
        }

        if (binding == 0 && TextUtils.isEmpty(rosterName)){
            isBindShow = true;
            showBindConfirm(companyName, rosterId, binding);
        }else {
            jumpPage(companyName, rosterId, binding);
        }
    }

    private void showEmptyState(String erroMessage) {
        // When a first page comes back empty there are no results, so the empty state shows and
        // refresh, load-more and overscroll are locked; on later pages only the message is toasted
        // and loaded rows stay.
        if (label == 0){
            adapter.setEmptyData();
            wrapperAdapter.showEmpty();
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableOverScrollDrag(false);
        }else {
            ToastUtils.showToast(erroMessage);
        }
    }

    /**
     * 绑定确认弹窗
     */
    private void showBindConfirm(String companyName, String rosterId, int binding){
        // setOutCancel(false) stops outside taps from closing the dialog; each of its buttons
        // dismisses it and clears isBindShow.
        NiceDialog.init().setLayoutId(R.layout.corner_dialog_bind_confirm).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.getView(R.id.iv_close).setOnClickListener(v -> {
                    dialog.dismiss();
                    isBindShow = false;
                });

                // Cancel still opens the detail page, while the close icon only dismisses.
                holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                    dialog.dismiss();
                    isBindShow = false;
                    jumpPage(companyName, rosterId, binding);
                });

                // Confirm saves the binding; the screen closes only if a non-empty roster_bind
                // event follows.
                holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                    dialog.dismiss();
                    isBindShow = false;
                    viewModelRoster.saveRosterData(rosterId, companyName);
                });
            }
        }).setDimAmount(0.6f).setWidth(-3).setPosition(Gravity.CENTER).setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * 跳转详情页面
     */
    private void jumpPage(String companyName, String rosterId, int binding){
        // The extra keys match what RosterDetailActivity reads: roster_name, roster_id and
        // roster_binding.
        startUri(new DefaultUriRequest(this, "/roster_detail").putExtra("roster_name", companyName).putExtra("roster_id", rosterId).putExtra("roster_binding", binding));
    }

    @Override
    public void initObserve() {

    }

    @Override
    public void finish() {
        super.finish();
        // Uses binding after super.finish, so getRootView must already have inflated it.
        hideKeyboard(binding.etSearch);
    }

    @Override
    public void onRetry() {
        String s = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)){
            return;
        }

        showMyDialog();
        viewModelRoster.getRosterList(s, pageSize,2);
    }
}
