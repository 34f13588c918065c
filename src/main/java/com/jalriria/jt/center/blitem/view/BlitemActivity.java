/*
 * Shows a list of records that loads page by page and is narrowed by three drop-down filter panels
 * for creation time, department and status. Filter callbacks, pull gestures, retry and resume
 * either reset or advance mPageIndex and then call getData, which turns the filter fields into one
 * request on the view model. Results come back through LiveData observers: page 1 replaces the
 * header and the shared mData rows, later pages are appended, and empty or failed later pages roll
 * the page index back. Event-bus messages only set reload, which onResume consumes, and onResume
 * and onPause also send view and dwell-time analytics.
 */
package com.jalriria.jt.center.blitem.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitem;
import com.jalriria.jt.center.blitem.adapter.ViewTypeBlitemTotal;
import com.jalriria.jt.center.blitem.model.ViewModelBlitem;
import com.jalriria.jt.center.blitem.model.entity.BlitemListResult;
import com.jalriria.jt.center.blitem.widget.CreateTimeSelectView;
import com.jalriria.jt.center.blitem.widget.InventoryStatusSelectView;
import com.jalriria.jt.center.blitem.widget.UseDepartmentView;
import com.jalriria.jt.center.databinding.AssetActivityBlitemBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 盘点单
 */
@Deprecated
public class BlitemActivity extends BaseActivity<ViewModelBlitem> implements View.OnClickListener, StatusWrapperAdapter.OnRetryListener {

    private AssetActivityBlitemBinding binding;
    private ViewModelBlitem mModel;
    private StatusWrapperAdapter wrapperAdapter;
    private BaseAdapter adapter;
    /**
     * Indexed by inventoryStatus, which is the id the status panel reports; the default 3 picks
     * the last entry, so any id must stay within 0 to 3.
     */
    String[] inventoryStatusTitle = new String[]{"已盘点", "盘点中", "盘点单状态", "全部状态"};
    /**
     * Rows of the first page only: page-1 results clear and refill it, while later pages go into
     * their own item type, so the error handler's size check asks whether a first page is loaded.
     */
    private List<BlitemListResult.RowsBean> mData;
    /**
     * Item types handed to the adapter; cleared and rebuilt on every result before setRefreshData
     * or setLoadMoreData.
     */
    private List<ItemViewType> list;
    //库存状态选择框是否显示
    private boolean inventoryStatusShow = false;
    //创建时间选择框是否展示
    private boolean createTimeShow = false;
    //使用部门选择框是否展示
    private boolean useDepartmentShow = false;
    /**
     * Creation-time window sent with every request; set by initTime and replaced by the time
     * panel's onSure.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Status filter sent with every request, and also the index into inventoryStatusTitle.
     */
    private int inventoryStatus = 3;
    /**
     * One-based page of the last request; load-more raises it before asking, and the empty and
     * error observers lower it again when a later page brings nothing.
     */
    private int mPageIndex = 1;
    private List<UseDepartmentListResult> useDepartmentData;
    private List<UseDepartmentSelectBean> selectDepartmentData;
    /**
     * Set on each resume so onPause can report the time spent on screen in milliseconds.
     */
    private long pageStartTime = 0;
    /**
     * Set by event-bus messages, which may arrive while another screen is on top; onResume then
     * reloads page 1 once and clears it.
     */
    private boolean reload = false;

    @Override
    public View getRootView() {
        binding = AssetActivityBlitemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;
        binding.clTitle.tvTitleBar.setText("盘点单");
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Sets the default window before the first getData in initData reads it.
        initTime();
        list = new ArrayList<>();
        mData = new ArrayList<>();
        useDepartmentData = new ArrayList<>();
        selectDepartmentData = new ArrayList<>();
        // The header starts at a total of 0 until the first page-1 result replaces it with the
        // server's total.
        list.add(new ViewTypeBlitemTotal(0));
        list.add(new ViewTypeBlitem(this, mData));
        adapter = new BaseAdapter(this, list);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.showNormal();
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void initData() {
        // Departments already cached on the view model are reused; otherwise they are fetched and
        // arrive through useDepartmentLiveData. The list itself loads either way.
        if (mModel.useDepartmentList.isEmpty()) {
            mModel.getUseDepartmentList();
        }else{
            useDepartmentData.clear();
            useDepartmentData.addAll(mModel.useDepartmentList);
            binding.llUseDepartment.setData(useDepartmentData);
        }
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reload) {
            mPageIndex = 1;
            getData();
            reload = false;
        }
        // Per-user key holding when the once-a-day visitor event last fired; the fallback parses
        // to a time that is not today, so a user with nothing stored is counted on the first
        // visit.
        String lastTime = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "blitem_page", "10000");
        if (!TextUtils.isEmpty(lastTime) && !DateUtils.isToday(Long.parseLong(lastTime))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "blitem_page", map);
            // Storing now makes later resumes on the same day skip the visitor event.
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "blitem_page", System.currentTimeMillis() + "");
        }
        pageStartTime = System.currentTimeMillis();
        // A page-view event is sent on every resume, unlike the once-a-day event above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "blitem_page", map);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume, narrowed to int for the event value.
        int time = (int) (System.currentTimeMillis() - pageStartTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "blitem_time_page", map, time);
    }

    @Override
    protected void initListener() {
        // setOnClickListener keeps only one listener, so the lambda set next is what runs and back
        // simply finishes the activity.
        binding.clTitle.tvBackBar.setOnClickListener(this::onClick);
        binding.clTitle.tvBackBar.setOnClickListener(view -> {
            finish();
        });
        binding.clSearch.setOnClickListener(this);
        binding.tvCreateTime.setOnClickListener(this);
        binding.tvUseDepartment.setOnClickListener(this);
        binding.tvInventoryStatus.setOnClickListener(this);
        //put数据改变后,通知列表刷新
        LiveEventBus
                .get("notify_blitem_item_data")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        reload = true;
                    }
                });
        //盘点成功后,通知列表刷新
        LiveEventBus
                .get("assets_inventory_success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        reload = true;
                    }
                });
        //盘盈成功后,通知列表刷新
        LiveEventBus
                .get("new_inventory_profit_success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        reload = true;
                    }
                });
        // Pull-to-refresh starts over from page 1 with the current filters.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageIndex = 1;
            getData();
        });
        // The page is raised before the request; the empty and error observers undo this when that
        // page is empty or fails.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            getData();
        });
        binding.llCreateTime.setOnItemClickListener(new CreateTimeSelectView.OnItemClickListener() {
            @Override
            public void onSure(String startTime1, String endTime1) {
                startTime = startTime1;
                endTime = endTime1;
                mPageIndex = 1;
                getData();
            }

            @Override
            public void onReset() {
                // Reset restores the default window and reloads from page 1.
                initTime();
                mPageIndex = 1;
                getData();
            }

            @Override
            public void onDismiss() {
                // The flag and the tab's colour and arrow are reset here, not in onClick, which
                // only hides the open panel.
                createTimeShow = false;
                binding.tvCreateTime.setTextColor(getResources().getColor(R.color.color_35373B));
                binding.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_down), null);
            }
        });
        binding.llUseDepartment.setOnItemClickListener(new UseDepartmentView.OnItemClickListener() {
            @Override
            public void onSure(List<UseDepartmentSelectBean> selectData) {
                // The selection is replaced as a whole; getData reads it to build the department
                // code.
                selectDepartmentData.clear();
                selectDepartmentData.addAll(selectData);
                mPageIndex = 1;
                getData();
            }

            @Override
            public void onDismiss(List<UseDepartmentSelectBean> selectData) {
                // Closing an open panel in any way turns pull-to-refresh back on.
                if (useDepartmentShow) {
                    binding.refreshLayout.setEnableRefresh(true);
                }
                useDepartmentShow = false;
                binding.tvUseDepartment.setTextColor(getResources().getColor(R.color.color_35373B));
                binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_down), null);
            }
        });
        binding.llInventoryStatus.setOnItemClickListener(new InventoryStatusSelectView.OnItemClickListener() {
            @Override
            public void onClick(int id) {
                // The id is both the status filter and the index into inventoryStatusTitle.
                inventoryStatus = id;
                binding.tvInventoryStatus.setText(inventoryStatusTitle[inventoryStatus]);
                mPageIndex = 1;
                getData();
            }

            @Override
            public void onDismiss() {
                inventoryStatusShow = false;
                binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_35373B));
                binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_down), null);
            }
        });
        mModel.blitemLisLiveData.observe(this, new Observer<BlitemListResult>() {
            @Override
            public void onChanged(BlitemListResult result) {
                binding.refreshLayout.setEnableRefresh(true);
                // Load-more stays on only while pages remain: with 3 total pages, page 2 enables
                // it and page 3 turns it off.
                binding.refreshLayout.setEnableLoadMore(mPageIndex < result.getTotalPage());
                list.clear();
                // Later pages are appended as a separate item type built from just that page's
                // rows; mData keeps only the first page.
                if (mPageIndex > 1) {
                    list.add(new ViewTypeBlitem(BlitemActivity.this, result.getRows()));
                    adapter.setLoadMoreData(list);
                } else {
                    // Page 1 rebuilds the header with the new total and refills mData, the list
                    // the row item type was built from.
                    mData.clear();
                    list.add(new ViewTypeBlitemTotal(result.getTotal()));
                    list.add(new ViewTypeBlitem(BlitemActivity.this, mData));
                    mData.addAll(result.getRows());
                    adapter.setRefreshData(list);
                }
                wrapperAdapter.showNormal();
            }
        });
        mModel.useDepartmentLiveData.observe(this, new Observer<List<UseDepartmentListResult>>() {
            @Override
            public void onChanged(List<UseDepartmentListResult> list) {
                useDepartmentData.clear();
                useDepartmentData.addAll(list);
                binding.llUseDepartment.setData(useDepartmentData);
            }
        });
        // An empty page 1 shows the empty view and turns off both gestures until a successful
        // result turns refresh back on; an empty later page rolls the index back, so the next
        // pull-up asks for the same page, and shows the hint.
        mModel.dataEmpty.observe(this, hint -> {
            if (mPageIndex == 1) {
                adapter.setEmptyData();
                wrapperAdapter.showEmpty();
                binding.refreshLayout.setEnableRefresh(false);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                mPageIndex--;
                ToastUtils.showToast(hint);
            }
        });
        // Runs after a response; the isFinishing/isDestroyed check keeps the refresh layout from
        // being touched once the activity is going away.
        mModel.loadCompleted.observe(this, completed -> {
            dismissMyDialog();
            if (!isFinishing() && !isDestroyed()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        //网络错误UI
        mModel.netErrorLive.observe(this, type -> {
            dismissMyDialog();
            if (!isFinishing() && !isDestroyed()) {
                // A failed later page is asked for again on the next pull-up.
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

    /**
     * Builds the department code from the current selection and requests mPageIndex with all
     * filters. The loading dialog shows only for page 1, since later pages are driven by the
     * pull-up gesture.
     */
    private void getData() {
        if (mPageIndex == 1) {
            showMyDialog();
        }
        StringBuilder departUnifyCode = new StringBuilder();
        List<String> parentIds = new ArrayList<>();
        // Each selected id is written with a trailing comma, and each non-empty parent id is kept
        // once; e.g. A and B under parent P plus C with no parent give "A,B,C,P," and the trailing
        // comma is removed below, leaving "A,B,C,P".
        for (UseDepartmentSelectBean s : selectDepartmentData) {
            departUnifyCode.append(s.getId()).append(",");
            if (!s.getParentdepartid().isEmpty() && !parentIds.contains(s.getParentdepartid())) {
                parentIds.add(s.getParentdepartid());
            }
        }
        for (String s : parentIds) {
            departUnifyCode.append(s).append(",");
        }
        // An empty selection leaves an empty code, and deleting a character from it would throw.
        if (departUnifyCode.length() > 0) {
            departUnifyCode.deleteCharAt(departUnifyCode.length() - 1);
        }
        mModel.getBlitemList(mPageIndex, startTime, endTime, departUnifyCode.toString(), inventoryStatus);
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        // Start is two days before now and end is now, both formatted by DateUtil.
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        startTime = DateUtil.dateForString(calendar.getTime());
        endTime = DateUtil.dateForString(new Date());
    }

    @Override
    public void onClick(View source) {
        // Repeat taps that come too quickly are dropped before any panel or screen is opened.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;/*防止重复点击*/
        }
        if (source.getId() == R.id.cl_search) {
            Intent intent = new Intent(this, BlitemSearchActivity.class);
            startActivity(intent);
        } else if (source.getId() == R.id.tv_create_time) {
            // Each tab toggles its panel; opening one also hides the other two, so at most one
            // panel is open at a time.
            if (createTimeShow) {
                binding.llCreateTime.setInvisibleWithAnim(true);
            } else {
                binding.llCreateTime.setVisibleWithAnim(true);
                binding.llUseDepartment.setInvisibleWithAnim(false);
                binding.llInventoryStatus.setInvisibleWithAnim(false);
                createTimeShow = true;
                binding.tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_up), null);
                binding.tvCreateTime.setTextColor(getResources().getColor(R.color.color_4070FF));
            }
        } else if (source.getId() == R.id.tv_use_department) {
            if (useDepartmentShow) {
                binding.llUseDepartment.setInvisibleWithAnim(true);
                // Refresh is turned back on here as well as in the panel's onDismiss.
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                // Departments are fetched on first open if nothing has filled them yet.
                if (useDepartmentData.isEmpty()) {
                    mModel.getUseDepartmentList();
                }
                // Pull-to-refresh is off while the department panel is open; closing the panel
                // in any way turns it back on.
                binding.refreshLayout.setEnableRefresh(false);
                binding.llUseDepartment.setVisibleWithAnim(true);
                binding.llInventoryStatus.setInvisibleWithAnim(false);
                binding.llCreateTime.setInvisibleWithAnim(false);
                useDepartmentShow = true;
                binding.tvUseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_up), null);
                binding.tvUseDepartment.setTextColor(getResources().getColor(R.color.color_4070FF));
            }
        } else if (source.getId() == R.id.tv_inventory_status) {
            if (inventoryStatusShow) {
                binding.llInventoryStatus.setInvisibleWithAnim(true);
            } else {
                binding.llInventoryStatus.setVisibleWithAnim(true);
                binding.llUseDepartment.setInvisibleWithAnim(false);
                binding.llCreateTime.setInvisibleWithAnim(false);
                inventoryStatusShow = true;
                binding.tvInventoryStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_triangle_up), null);
                binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_4070FF));
            }
        }
    }

    @Override
    public void onRetry() {
        // Reloads from the first page.
        mPageIndex = 1;
        getData();
    }
}
