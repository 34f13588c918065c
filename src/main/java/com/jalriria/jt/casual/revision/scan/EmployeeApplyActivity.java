/*
 * Builds a fixed menu of six apply entries and sends a tap on an entry to its page through the
 * router. initMenu combines four parallel tables (text, icon, page index, route path) into
 * ApplyMenuResult objects, wraps all of them in one ViewTypeApplyMenu and hands that single item
 * to the adapter. menuClick receives the tapped entry back through the listener interface and
 * starts the route with the entry's page index as an extra. initMenu calls the adapter, so
 * initView must have run before initData.
 */
package com.jalriria.jt.casual.revision.scan;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityEmployeeApplyBinding;
import com.jalriria.jt.casual.revision.model.entity.ApplyMenuResult;
import com.jalriria.jt.casual.revision.view_type.ViewTypeApplyMenu;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EmployeeApplyActivity extends BaseActivity implements ViewTypeApplyMenu.CasualMenuClickListener {
    private CasualActivityEmployeeApplyBinding binding;
    private LayoutToolbarBackWhiteBinding titleBinding;

    private List<ApplyMenuResult> menuResults; //菜单数据
    private List<ItemViewType> menuList; //viewType 数据
    private BaseAdapter adapter;

    /**
     * applyText, applyResId, applyPageIndex and applyUriPath are read by the same index in
     * initMenu, so all four must keep six entries in the same order or the loop throws an index
     * exception.
     */
    private final String[] applyText = { //菜单文本
            "异常下班", "申请补卡", "申请奖赏工时",
            "申请罚扣工时", "申请调动", "申请记录"
    };
    private final Integer[] applyResId = { //菜单图标
            R.drawable.ic_apply_offline_exception,
            R.drawable.ic_apply_clock_replace,
            R.drawable.ic_apply_work_reward,
            R.drawable.ic_apply_work_penalize,
            R.drawable.ic_apply_transfer,
            R.drawable.ic_apply_record_list
    };
    private final Integer[] applyPageIndex = { //页面index 0：补卡申请 1 奖赏操作 2 罚扣操作 5 调动操作
            4, 0, 1,     2,    5,    91
    };

    /**
     * Filled by initMenu; each call appends six more paths, but the loop only reads the first six.
     */
    private final List<String> applyUriPath = new ArrayList<>();

    @Override
    public View getRootView() {
        binding = CasualActivityEmployeeApplyBinding.inflate(getLayoutInflater());
        titleBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        titleBinding.tvTitle.setText("申请");
        //设置点击监听
        titleBinding.tvBack.setOnClickListener(v -> finish());
        adapter = new BaseAdapter(this, menuList);
        // Three columns, and every position spans exactly one column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.rvLayout.setLayoutManager(linearLayoutManager);
        binding.rvLayout.setAdapter(adapter);
    }

    @Override
    public void initData() {
        menuResults = new ArrayList<>();
        menuList = new ArrayList<>();
        //生成适配器的ViewType
        initMenu();
    }

    private void initMenu() {
        applyUriPath.add("/employee_register");
        applyUriPath.add("/apply_clock_reward_penalize");
        applyUriPath.add("/apply_clock_reward_penalize");
        applyUriPath.add("/apply_clock_reward_penalize");
        applyUriPath.add("/casual_scan_card");
        applyUriPath.add("/employee_check");
        for (int i = 0; i < applyText.length; i++) {
            ApplyMenuResult applyInitResult = new ApplyMenuResult();
            // The router url is the 1-based position as text, e.g. the fourth entry gets "4".
            applyInitResult.setRouterUrl((i + 1) + ""); //跳转路由地址
            applyInitResult.setJumpRouterPath(applyUriPath.get(i));
            applyInitResult.setMenuText(applyText[i]); //申请功能名称
            applyInitResult.setMenuResId(applyResId[i]); //ICON
            applyInitResult.setPageIndex(applyPageIndex[i]); //菜单类型
            applyInitResult.setClassName(Class.class);
            menuResults.add(applyInitResult);
        }
        // All six entries go into this one view type, so the adapter list holds a single item; the
        // activity serves as both context and click listener.
        ViewTypeApplyMenu viewTypeApplyMenu = new ViewTypeApplyMenu(menuResults, this, this);
        menuList.add(viewTypeApplyMenu);
        adapter.setRefreshData(menuList);
    }

    @Override
    public void menuClick(ApplyMenuResult result) {
        // Taps that NoDoubleClickUtils reports as a repeat are dropped before any routing.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        String uriPath = result.getJumpRouterPath();
        int pageIndex = result.getPageIndex();
        // Page indexes 4 and 5 always go to these fixed paths, whatever path the entry carries,
        // and every other index uses the stored path. Example: "申请奖赏工时" has index 1 and opens
        // "/apply_clock_reward_penalize" with pageIndex 1 as extra, which lets the three reward
        // and penalize entries share one route.
        if (pageIndex == 4) {
            uriPath = "/employee_register";
        } else if (pageIndex == 5){
            uriPath = "/casual_scan_card";
        }
        startUri(new DefaultUriRequest(this, uriPath).putExtra("pageIndex", pageIndex));
    }
}
