/*
 * Drop-down panel for choosing departments from a three-level tree, keeping a checked flag on
 * every tree node and flattening the deepest checked nodes into a selection list with a count
 * label. setData loads the tree, and setVisibleWithAnim shows the panel and opens the first level.
 * Moving between levels, check changes and deletions all arrive as LiveEventBus messages keyed by
 * string. Each handler fixes parent flags from their children and then calls dataChanged, which
 * rebuilds selectData. currentPos records the level on screen, and the hosting context must be an
 * Activity that is also a LifecycleOwner, since both casts are made unchecked.
 */
package com.jalriria.jt.center.blitem.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.base.model.entity.UseDepartmentListResult;
import com.jalriria.jt.center.base.model.entity.UseDepartmentSelectBean;
import com.jalriria.jt.center.blitem.adapter.UseDepartmentFirstAdapter;
import com.jalriria.jt.center.blitem.adapter.UseDepartmentSecondAdapter;
import com.jalriria.jt.center.blitem.adapter.UseDepartmentTabAdapter;
import com.jalriria.jt.center.blitem.adapter.UseDepartmentThirdAdapter;
import com.jalriria.jt.center.blitem.view.UseDepartmentSelectListActivityKt;
import com.jalriria.library_base.utils.NoDoubleClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the footer views and the mask, and reports results through a
 * single OnItemClickListener.
 */
public class UseDepartmentView extends LinearLayout implements View.OnClickListener {

    /**
     * Root of the inflated layout, which is the only child added to this vertical LinearLayout.
     */
    private View view;

    private ConstraintLayout cl_select_all;
    private CheckBox cb_select_all;
    private RecyclerView recycler_view_tab;
    private RecyclerView recycler_view;
    private TextView tv_select1;
    private TextView tv_select_num;
    private TextView tv_select2;
    private TextView tv_clear;
    private TextView tv_sure;
    private View mask_view;

    /**
     * Raw tree as passed to setData; only its level-0 roots are read, by initData.
     */
    private List<UseDepartmentListResult> useDepartmentData;
    /**
     * Level-one departments; this list object is handed to firstAdapter at construction, so it is
     * cleared and refilled in place and never replaced.
     */
    private List<UseDepartmentListResult.ChildrenBeanX> firstData;
    /**
     * Second-level nodes currently shown, copied from the last show_second_level_department
     * payload; the same list object belongs to secondAdapter.
     */
    private List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> secondData;
    /**
     * Third-level nodes currently shown, copied from the last show_third_level_department payload;
     * the same list object belongs to thirdAdapter.
     */
    private List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> thirdData;
    /**
     * Flattened selection rebuilt by dataChanged; this same list object goes to the selection
     * activity and to both listener callbacks.
     */
    private List<UseDepartmentSelectBean> selectData;
    /**
     * Breadcrumb labels for the tab row: index 0 is always the fixed root label, then the parent
     * names of the levels opened below it.
     */
    private List<String> tabData;

    private UseDepartmentTabAdapter tabAdapter;
    private UseDepartmentFirstAdapter firstAdapter;
    private UseDepartmentSecondAdapter secondAdapter;
    private UseDepartmentThirdAdapter thirdAdapter;

    private OnItemClickListener listener;

    /**
     * Level shown in recycler_view: -1 before anything is shown, then 0, 1 or 2; the level
     * handlers use it to ignore a repeated request for the level already on screen.
     */
    private int currentPos = -1;

    public UseDepartmentView(Context context) {
        super(context);
        init();
    }

    public UseDepartmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UseDepartmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: views are found before listeners are set, the lists are created before
     * the adapters that receive them, and initListener runs last because it uses the adapters.
     */
    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        // With a null parent the root's layout_* attributes are not applied, and addView gives it
        // default LinearLayout params instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.asset_layout_use_department_view, null);
        addView(view);

        cl_select_all = view.findViewById(R.id.cl_select_all);
        cb_select_all = view.findViewById(R.id.cb_select_all);
        recycler_view_tab = view.findViewById(R.id.recycler_view_tab);
        recycler_view = view.findViewById(R.id.recycler_view);
        tv_select1 = view.findViewById(R.id.tv_select1);
        tv_select_num = view.findViewById(R.id.tv_select_num);
        tv_select2 = view.findViewById(R.id.tv_select2);
        tv_clear = view.findViewById(R.id.tv_clear);
        tv_sure = view.findViewById(R.id.tv_sure);
        mask_view = view.findViewById(R.id.mask_view);

        tv_select1.setOnClickListener(this);
        tv_select_num.setOnClickListener(this);
        tv_select2.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        mask_view.setOnClickListener(this);

        useDepartmentData = new ArrayList<>();
        firstData = new ArrayList<>();
        secondData = new ArrayList<>();
        thirdData = new ArrayList<>();
        selectData = new ArrayList<>();
        tabData = new ArrayList<>();

        // Only the tab adapter is attached here; the three level adapters are swapped into
        // recycler_view as the levels are opened.
        tabAdapter = new UseDepartmentTabAdapter(getContext(), tabData);
        recycler_view_tab.setAdapter(tabAdapter);

        firstAdapter = new UseDepartmentFirstAdapter(getContext(), firstData);
        secondAdapter = new UseDepartmentSecondAdapter(getContext(), secondData);
        thirdAdapter = new UseDepartmentThirdAdapter(getContext(), thirdData);

        initListener();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch below runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        // Any of the three summary views opens the selection list screen; selectData is an
        // ArrayList and so passes as Serializable, and the Activity cast fails unless the context
        // is an Activity.
        if (v.getId() == R.id.tv_select1 || v.getId() == R.id.tv_select2 || v.getId() == R.id.tv_select_num) {
            Intent intent = new Intent(getContext(), UseDepartmentSelectListActivityKt.class);
            intent.putExtra("select_data", (Serializable) selectData);
            Activity activity = (Activity) getContext();
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_in_anim, R.anim.bottom_out_anim);
            return;
        }

        // An unchecked box would not fire its listener on setChecked(false), so the tree is
        // cleared directly; when it is checked, unchecking it fires the listener, which clears the
        // tree itself.
        if (v.getId() == R.id.tv_clear) {
            if (!cb_select_all.isChecked()) {
                selectAll(false);
            } else {
                cb_select_all.setChecked(false);
            }
            // Re-setting the current adapter redraws the rows with the cleared flags, and
            // dataChanged resets the count, normally to 0.
            notifyCurrentAdapter();
            dataChanged();
            return;
        }

        // The listener gets onSure and then, from setInvisibleWithAnim, onDismiss, both with the
        // same selectData list.
        if (v.getId() == R.id.tv_sure) {
            if (listener != null) {
                listener.onSure(selectData);
            }
            setInvisibleWithAnim(true);
            return;
        }

        // Tapping the mask closes the panel without onSure, but the checks made so far stay on the
        // tree.
        if (v.getId() == R.id.mask_view) {
            setInvisibleWithAnim(true);
            return;
        }
    }

    /**
     * 设置菜单可见
     *
     * @param anim 是否需要动画
     */
    public void setVisibleWithAnim(boolean anim) {
        // The panel and mask are made visible before their enter animations are set, and the panel
        // then always goes back to the first level.
        setVisibility(View.VISIBLE);
        mask_view.setVisibility(View.VISIBLE);
        if (anim) {
            Animation dropDownMenuIn = AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_in);
            setAnimation(dropDownMenuIn);

            Animation maskIn = AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_in);
            mask_view.setAnimation(maskIn);
        }
        initView();
    }

    /**
     * 设置菜单不可见
     *
     * @param anim 是否需要动画
     */
    public void setInvisibleWithAnim(boolean anim) {
        // onDismiss fires on every call, whether or not the panel was visible.
        setVisibility(View.GONE);
        mask_view.setVisibility(View.GONE);
        if (anim) {
            Animation dropDownMenuOut = AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_out);
            setAnimation(dropDownMenuOut);

            Animation maskOut = AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_out);
            mask_view.setAnimation(maskOut);
        }

        if (listener != null) {
            listener.onDismiss(selectData);
        }
    }

    /**
     * 展示第一级部门的视图
     */
    private void initView() {
        // The adapter is set here as well because the first-level handler returns early when
        // currentPos is already 0. The posted copy is only a trigger, since that handler ignores
        // its payload.
        recycler_view.setAdapter(firstAdapter);
        List<UseDepartmentListResult.ChildrenBeanX> list = new ArrayList<>(firstData);
        LiveEventBus.get("show_first_level_department").post(list);
    }

    /**
     * 设置使用部门数据
     *
     * @param data 使用部门数据
     */
    public void setData(List<UseDepartmentListResult> data) {
        // The previous tree is dropped entirely; a null list throws at addAll. initData does not
        // notify firstAdapter, so the rows refresh when the adapter is next set.
        useDepartmentData.clear();
        firstData.clear();
        useDepartmentData.addAll(data);

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Only level-0 roots are read, and their children are concatenated into firstData. For
        // example, two roots with 3 and 2 children give 5 first-level items, and a root with null
        // children adds nothing.
        for (UseDepartmentListResult datum : useDepartmentData) {
            if (datum.getLevel() == 0) {
                List<UseDepartmentListResult.ChildrenBeanX> children = datum.getChildren();
                if (children != null) {
                    firstData.addAll(children);
                }
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The select-all box acts on the whole tree whatever level is shown; re-setting
        // firstAdapter redraws the rows only while level 0 is on screen.
        cb_select_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectAll(isChecked);
            if (currentPos == 0) {
                recycler_view.setAdapter(firstAdapter);
            }
            dataChanged();
        });

        // Lets other components force a redraw of whichever level is shown.
        LiveEventBus
                .get("use_department_notify_current_adapter")
                .observe((LifecycleOwner) getContext(), o -> notifyCurrentAdapter());

        // The payload is ignored. Going back to level 0 resets the breadcrumb to the single root
        // label, hides the tab row and shows the select-all row.
        LiveEventBus
                .get("show_first_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    if (currentPos == 0) {
                        return;
                    }
                    currentPos = 0;
                    tabData.clear();
                    tabData.add("使用部门");
                    recycler_view_tab.setVisibility(View.GONE);
                    cl_select_all.setVisibility(View.VISIBLE);

                    recycler_view.setAdapter(firstAdapter);
                    dataChanged();
                });

        // A second request while level 1 is already shown is dropped, even if it carries a
        // different list.
        LiveEventBus
                .get("show_second_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    if (currentPos == 1) {
                        return;
                    }
                    currentPos = 1;

                    recycler_view_tab.setVisibility(View.VISIBLE);
                    cl_select_all.setVisibility(View.GONE);

                    // Unchecked cast of the payload; the sender must post a list of second-level
                    // nodes.
                    List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> list
                            = (List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX>) o;
                    // The payload is copied into secondData, so senders must post a separate list.
                    // Posting secondData itself would clear it before the copy and leave it empty.
                    secondData.clear();
                    secondData.addAll(list);

                    // An empty payload throws here. The first node's parentdepartid picks the
                    // parent name, which is appended to the breadcrumb, giving for example [root
                    // label, parent name].
                    UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX childrenBeanXX
                            = secondData.get(0);
                    for (UseDepartmentListResult.ChildrenBeanX datum : firstData) {
                        if (childrenBeanXX.getParentdepartid().equals(datum.getId())) {
                            tabData.add(datum.getDepartname());
                        }
                    }
                    tabAdapter.notifyDataSetChanged();

                    recycler_view.setAdapter(secondAdapter);

                    dataChanged();
                });

        // Same pattern as level 1, but the parent name is looked up in secondData, so the
        // breadcrumb grows to three entries.
        LiveEventBus
                .get("show_third_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    if (currentPos == 2) {
                        return;
                    }
                    currentPos = 2;

                    recycler_view_tab.setVisibility(View.VISIBLE);
                    cl_select_all.setVisibility(View.GONE);

                    List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> list
                            = (List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX>) o;
                    thirdData.clear();
                    thirdData.addAll(list);

                    // Read from the payload rather than thirdData, though both hold the same
                    // elements after the copy above; an empty list throws.
                    UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX childrenBeanXXX
                            = list.get(0);
                    for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX datum : secondData) {
                        if (childrenBeanXXX.getParentdepartid().equals(datum.getId())) {
                            tabData.add(datum.getDepartname());
                        }
                    }
                    tabAdapter.notifyDataSetChanged();

                    recycler_view.setAdapter(thirdAdapter);

                    dataChanged();
                });

        // Only the selection is rebuilt here; no parent flags are adjusted for level-one changes.
        LiveEventBus
                .get("change_first_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    dataChanged();
                });

        // Pushes level-two flags up to level one. A checked node checks its parent; an unchecked
        // node clears its parent only when none of that parent's children are checked. For
        // example, if parent A has children B (checked) and C (unchecked), C's pass finds B
        // checked, so A stays checked.
        LiveEventBus
                .get("change_second_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX datum
                            : secondData) {
                        if (datum.isChecked()) {
                            for (UseDepartmentListResult.ChildrenBeanX firstDatum
                                    : firstData) {
                                if (datum.getParentdepartid().equals(firstDatum.getId())) {
                                    firstDatum.setChecked(true);
                                }
                            }
                        } else {
                            for (UseDepartmentListResult.ChildrenBeanX firstDatum
                                    : firstData) {
                                if (datum.getParentdepartid().equals(firstDatum.getId())) {
                                    boolean isSelect = false;
                                    for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX secondDatum
                                            : firstDatum.getChildren()) {
                                        if (secondDatum.isChecked()) {
                                            isSelect = true;
                                            break;
                                        }
                                    }
                                    if (!isSelect) {
                                        firstDatum.setChecked(false);
                                    }
                                }
                            }
                        }
                    }
                    dataChanged();
                });

        // Pushes level-three flags up through both higher levels, using secondData and firstData
        // for lookup.
        LiveEventBus
                .get("change_third_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX
                            datum : thirdData) {
                        if (datum.isChecked()) {
                            for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX secondDatum
                                    : secondData) {
                                if (secondDatum.getId().equals(datum.getParentdepartid())) {
                                    secondDatum.setChecked(true);
                                }
                                // This loop sits outside the id match above, so for each checked
                                // third-level node it checks the first-level parent of every node
                                // in secondData.
                                for (UseDepartmentListResult.ChildrenBeanX firstDatum
                                        : firstData) {
                                    if (firstDatum.getId().equals(secondDatum.getParentdepartid())) {
                                        firstDatum.setChecked(true);
                                    }
                                }
                            }
                        } else {
                            // For an unchecked node, each second-level node's own children are
                            // scanned: the matching id is cleared again, and the node is cleared
                            // if no child is still checked and it is the parent.
                            for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX secondDatum
                                    : secondData) {
                                if (secondDatum.getChildren() == null) {
                                    continue;
                                }
                                boolean isSelect = false;
                                for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX thirdDatum
                                        : secondDatum.getChildren()) {
                                    if (datum.getId().equals(thirdDatum.getId())) {
                                        thirdDatum.setChecked(false);
                                    }
                                    if (thirdDatum.isChecked()) {
                                        isSelect = true;
                                    }
                                }
                                if (!isSelect && secondDatum.getId().equals(datum.getParentdepartid())) {
                                    secondDatum.setChecked(false);
                                }
                                // After each second-level node is handled, its first-level parent
                                // is cleared if none of that parent's children remain checked.
                                for (UseDepartmentListResult.ChildrenBeanX firstDatum
                                        : firstData) {
                                    if (firstDatum.getId().equals(secondDatum.getParentdepartid())) {
                                        boolean isSelectAll = false;
                                        for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX childrenBeanXX
                                                : firstDatum.getChildren()) {
                                            if (childrenBeanXX.isChecked()) {
                                                isSelectAll = true;
                                                break;
                                            }
                                        }
                                        if (!isSelectAll) {
                                            firstDatum.setChecked(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    dataChanged();
                });

        // Tab 0 returns to level one. Tab 1 reopens level two only when it is not already shown,
        // so tab 2 (the current level) does nothing.
        tabAdapter.setOnItemClickListener(pos -> {
            if (pos == 0) {
                List<UseDepartmentListResult.ChildrenBeanX> list
                        = new ArrayList<>(firstData);
                LiveEventBus.get("show_first_level_department").post(list);
            } else if (pos == 1 && currentPos != 1) {
                // The breadcrumb is cut back to the root label before the post, because the
                // second-level handler appends the parent name. A copy of secondData is posted
                // because that handler clears secondData before copying from the payload.
                tabData.clear();
                tabData.add("使用部门");

                List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> list
                        = new ArrayList<>(secondData);
                LiveEventBus.get("show_second_level_department").post(list);
            }
        });

        // Handles a removal made on the selection screen. The bean's level, copied from the node
        // by dataChanged, chooses which depth is searched by id.
        LiveEventBus
                .get("deleted_level_department")
                .observe((LifecycleOwner) getContext(), o -> {
                    UseDepartmentSelectBean selectBean = (UseDepartmentSelectBean) o;
                    for (UseDepartmentListResult.ChildrenBeanX datum : firstData) {
                        // Level 1: only the matching first-level node is cleared.
                        if (selectBean.getLevel() == 1) {
                            if (datum.getId().equals(selectBean.getId())) {
                                datum.setChecked(false);
                            }
                        } else if (selectBean.getLevel() == 2) {
                            List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> children
                                    = datum.getChildren();
                            if (children == null || children.isEmpty()) {
                                continue;
                            }
                            boolean isSelectAll = false;
                            for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX
                                    childrenBeanXX : children) {
                                if (childrenBeanXX.getId().equals(selectBean.getId())) {
                                    childrenBeanXX.setChecked(false);
                                }
                                if (childrenBeanXX.isChecked()) {
                                    isSelectAll = true;
                                }
                            }
                            if (!isSelectAll) {
                                datum.setChecked(false);
                            }
                        } else {
                            List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> children
                                    = datum.getChildren();
                            if (children == null || children.isEmpty()) {
                                continue;
                            }
                            boolean isSelectAll = false;
                            for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX
                                    childrenBeanXX : children) {
                                List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> children1
                                        = childrenBeanXX.getChildren();
                                if (children1 == null || children1.isEmpty()) {
                                    continue;
                                }
                                boolean isSelect = false;
                                for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX thirdDatum : children1) {
                                    if (thirdDatum.getId().equals(selectBean.getId())) {
                                        thirdDatum.setChecked(false);
                                    }
                                    if (thirdDatum.isChecked()) {
                                        isSelect = true;
                                    }
                                }
                                // A second-level node with no checked children left is cleared,
                                // and a first-level node stays checked only if one of its non-leaf
                                // children is still checked.
                                if (!isSelect) {
                                    childrenBeanXX.setChecked(false);
                                }
                                if (childrenBeanXX.isChecked()) {
                                    isSelectAll = true;
                                }
                            }
                            if (!isSelectAll) {
                                datum.setChecked(false);
                            }
                        }
                    }
                    dataChanged();
                });
    }

    /**
     * 数据发生变化处理函数
     */
    private void dataChanged() {
        // Lists only the deepest checked nodes on each branch. A node that has children never
        // appears itself, only its checked descendants do. For example, parent A with a checked
        // leaf B and a child C whose child D is checked gives [B, D] and a count of 2. Each bean
        // is a new object, so the tree is not changed through it.
        selectData.clear();
        for (UseDepartmentListResult.ChildrenBeanX datum : firstData) {
            List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> children = datum.getChildren();
            if (children == null || children.isEmpty()) {
                if (datum.isChecked()) {
                    UseDepartmentSelectBean selectBean = new UseDepartmentSelectBean();
                    selectBean.setChecked(datum.isChecked());
                    selectBean.setDepartname(datum.getDepartname());
                    selectBean.setId(datum.getId());
                    selectBean.setLevel(datum.getLevel());
                    selectBean.setParentdepartid(datum.getParentdepartid());
                    selectBean.setOrgCode(datum.getOrgCode());
                    selectBean.setOrgType(datum.getOrgType());
                    selectData.add(selectBean);
                }
            } else {
                for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX childrenBeanXX
                        : children) {
                    List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> children1
                            = childrenBeanXX.getChildren();
                    if (children1 == null || children1.isEmpty()) {
                        if (childrenBeanXX.isChecked()) {
                            UseDepartmentSelectBean selectBean = new UseDepartmentSelectBean();
                            selectBean.setChecked(childrenBeanXX.isChecked());
                            selectBean.setDepartname(childrenBeanXX.getDepartname());
                            selectBean.setId(childrenBeanXX.getId());
                            selectBean.setLevel(childrenBeanXX.getLevel());
                            selectBean.setParentdepartid(childrenBeanXX.getParentdepartid());
                            selectBean.setOrgCode(childrenBeanXX.getOrgCode());
                            selectBean.setOrgType(childrenBeanXX.getOrgType());
                            selectData.add(selectBean);
                        }
                    } else {
                        for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX childrenBeanXXX
                                : children1) {
                            if (childrenBeanXXX.isChecked()) {
                                UseDepartmentSelectBean selectBean = new UseDepartmentSelectBean();
                                selectBean.setChecked(childrenBeanXXX.isChecked());
                                selectBean.setDepartname(childrenBeanXXX.getDepartname());
                                selectBean.setId(childrenBeanXXX.getId());
                                selectBean.setLevel(childrenBeanXXX.getLevel());
                                selectBean.setParentdepartid(childrenBeanXXX.getParentdepartid());
                                selectBean.setOrgCode(childrenBeanXXX.getOrgCode());
                                selectBean.setOrgType(childrenBeanXXX.getOrgType());
                                selectData.add(selectBean);
                            }
                        }
                    }
                }
            }
        }
        // The count shows the number of selected leaves, not of checked nodes.
        tv_select_num.setText(String.valueOf(selectData.size()));
    }

    /**
     * 使用部门全选or全不选
     *
     * @param isSelectAll 全选or全不选
     */
    private void selectAll(boolean isSelectAll) {
        // Sets the same flag on all three levels; a null or empty child list just stops the
        // descent on that branch.
        for (UseDepartmentListResult.ChildrenBeanX datum : firstData) {
            datum.setChecked(isSelectAll);

            List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX> children = datum.getChildren();
            if (children == null || children.isEmpty()) {
                continue;
            }
            for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX childrenBeanXX : children) {
                childrenBeanXX.setChecked(isSelectAll);

                List<UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX> grandchildren = childrenBeanXX.getChildren();
                if (grandchildren == null || grandchildren.isEmpty()) {
                    continue;
                }
                for (UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.ChildrenBeanXXX childrenBeanXXX : grandchildren) {
                    childrenBeanXXX.setChecked(isSelectAll);
                }
            }
        }
    }

    /**
     * Re-setting the same adapter makes RecyclerView rebind its rows, which redraws the check
     * marks; with currentPos -1 nothing happens.
     */
    private void notifyCurrentAdapter() {
        if (currentPos == 0) {
            recycler_view.setAdapter(firstAdapter);
        } else if (currentPos == 1) {
            recycler_view.setAdapter(secondAdapter);
        } else if (currentPos == 2) {
            recycler_view.setAdapter(thirdAdapter);
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it; null is allowed because every call
     * site checks for it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the live selectData list, not a copy, so a later dataChanged clears
     * and refills what the listener holds.
     */
    public interface OnItemClickListener {
        void onSure(List<UseDepartmentSelectBean> data);

        void onDismiss(List<UseDepartmentSelectBean> data);
    }
}
