/*
 * Shows one asset taken from the intent together with its change history, and in manual mode lets
 * the user record the asset as balanced or short. initView fills the screen from the intent's row
 * bean, initData asks the view model for the history, and initListener reacts to the view model's
 * LiveData. A manual check runs in this order: tapping the title action fetches the current
 * record, a record with status 0 opens the choice dialog, and the choice is submitted. On success
 * the activity broadcasts the change and closes. onResume and onPause report visitor, view and
 * dwell-time analytics.
 */
package com.jalriria.jt.center.baldetail.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_query.adapter.ViewTypeAlterationHistory;
import com.jalriria.jt.center.asset_query.model.entity.AlterationResult;
import com.jalriria.jt.center.baldetail.model.ViewModelAssetsDetails;
import com.jalriria.jt.center.base.widget.divider.TimeLineDecoration;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.databinding.AssetActivityAssetDetailsBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.TimeUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产明细以及手动盘点页面
 */
@Deprecated
public class AssetDetailsActivity extends BaseActivity<ViewModelAssetsDetails> {

    //1手动盘点，0自动查询
    private int type = 0;

    /**
     * Sent with both the record fetch and the check submission; getStringExtra gives null when the
     * MANAGER_ID extra is absent.
     */
    private String managerId = "";

    /**
     * Set on every resume and subtracted in onPause, so each pause reports only the time since the
     * latest resume.
     */
    private long pageStartTime = 0;


    /**
     * Intent key for the serializable BlItemDetailRowBean that fills the screen.
     */
    public static final String DETAIL_DATA = "detail_data";

    /**
     * Intent key for status text that is shown exactly as passed, with no mapping.
     */
    public static final String ASSETS_STATUS = "assets_status";

    /**
     * Intent key for the mode: 1 enables manual checking, and a missing extra falls back to 0.
     */
    public static final String ASSETS_TYPE = "assets_type";

    /**
     * Intent key for the manager id used in requests.
     */
    public static final String MANAGER_ID = "manager_id";


    /**
     * Starts as the intent's row, but assetsDataLiveData replaces it with the freshly fetched row,
     * so the dialog submits the server's current id and actualNum.
     */
    private BlItemDetailRowBean bean;
    private ViewModelAssetsDetails mModel;
    private AssetActivityAssetDetailsBinding binding;


    //变更记录
    private List<AlterationResult> alterationData;

    /**
     * The adapter keeps this same list; the history observer rebuilds it in place before a forced
     * refresh.
     */
    private List<ItemViewType> itemTypes;
    private BaseAdapter baseAdapter;


    @Override
    public View getRootView() {
        // The binding must exist before initView, which writes every field through it.
        binding = AssetActivityAssetDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 记录页面进入人数，每天只统计一次同一用户
         */
        String stringNotClear = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "assets_detail_page", "10000");
        // The key joins the user id with the page name, so each user gets one stamp per device.
        // The default "10000" parses to 10 seconds after the epoch, which is never today, so a
        // user with no stamp is counted on the first visit.
        if (!TextUtils.isEmpty(stringNotClear)) {
            if (!DateUtils.isToday(Long.parseLong(stringNotClear))) {
                Map<String, Object> map = new HashMap<>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "assets_detail_page", map);
                // Saving the current time makes later resumes on the same day skip the visitor
                // count.
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "assets_detail_page", System.currentTimeMillis() + "");
            }
        }

        /**
         * 记录页面浏览数
         */
        pageStartTime = System.currentTimeMillis();
        // The page-view event fires on every resume, unlike the once-a-day visitor event above.
        Map<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "assets_detail_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 记录页面停留时长
         */
        long spend = System.currentTimeMillis() - pageStartTime;
        // The dwell time in milliseconds is cast to int for the analytics value.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "assets_detail_time_page", map, (int) spend);
    }

    @Override
    public void initView() {
        // A local alias for the view model supplied by BaseActivity.
        mModel = viewModel;
        alterationData = new ArrayList<>();
        // bean is null when the extra is missing, and the null checks below then return early.
        bean = (BlItemDetailRowBean) getIntent().getSerializableExtra(DETAIL_DATA);
        String assets_status = getIntent().getStringExtra(ASSETS_STATUS);
        type = getIntent().getIntExtra(ASSETS_TYPE, 0);
        managerId = getIntent().getStringExtra(MANAGER_ID);

        binding.clTitle.tvBackBar.setOnClickListener(view -> {
            finish();
        });

        if (type == 0) {
            binding.clTitle.tvTitleBar.setText("资产明细");
        } else if (type == 1) {
            binding.clTitle.tvTitleBar.setText("手动盘点");
            binding.clTitle.tvAction.setVisibility(View.VISIBLE);
            binding.clTitle.tvAction.setText("盘点");
            binding.clTitle.tvAction.setCompoundDrawables(null, null, null, null);

            // The check re-fetches the record instead of trusting the intent copy, so an asset
            // checked elsewhere since the list loaded is caught by the status test in the
            // observer.
            binding.clTitle.tvAction.setOnClickListener(v -> {
                if (bean == null) {
                    return;
                }
                mModel.getAssetDetail(managerId, bean.getId());
            });
        }

        // Without a bean the fields stay empty and initRecyclerView is never reached.
        if (bean == null) {
            return;
        }

        // Java string concatenation prints any null part as "null", for example "Laptop-null-X1".
        binding.tvBrandName.setText(bean.getProductName() + "-" + bean.getBrand() + "-" + bean.getSpecificationType());

        //状态字段 ：0、未盘点，1、盘平，2、盘盈，3、盘亏
        int status = bean.getStatus();
        // Only statuses 1 to 3 get a label and colour; 0 (not checked) and any other value hide
        // the badge.
        binding.tvInventoryStatus.setVisibility(View.VISIBLE);
        if (status == 1) {
            binding.tvInventoryStatus.setText("盘平");
            binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_4070FF));
            binding.tvInventoryStatus.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_10_4070ff));
        } else if (status == 2) {
            binding.tvInventoryStatus.setText("盘盈");
            binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_42CC8B));
            binding.tvInventoryStatus.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_10_42cc8b));
        } else if (status == 3) {
            binding.tvInventoryStatus.setText("盘亏");
            binding.tvInventoryStatus.setTextColor(getResources().getColor(R.color.color_FF6D6D));
            binding.tvInventoryStatus.setBackground(getResources().getDrawable(R.drawable.shape_corner_2_10_ff6d6df));
        } else {
            binding.tvInventoryStatus.setVisibility(View.GONE);
        }
        binding.tvAssetsNumber.setText(bean.getAssetNumber());
        binding.tvAssetsStatus.setText(assets_status);
        binding.tvMainBodyCompany.setText(bean.getAssetSubjectName());
        binding.tvUseDepartment.setText(bean.getUseDepartmentName());
        binding.tvUsePerson.setText(bean.getUserName());
        binding.tvUseLocation.setText(bean.getDepositSite());
        // "-" is the placeholder for no date and is shown as it is; any other value is formatted
        // by TimeUtils.getDayByMill.
        if (!"-".equals(bean.getUseDate())) {
            binding.tvUseDate.setText(TimeUtils.getDayByMill(bean.getUseDate()));
        } else {
            //"-"
            binding.tvUseDate.setText(bean.getUseDate());
        }
        binding.tvTradeName.setText(bean.getProductName());
        binding.tvProductModel.setText(bean.getSpecificationType());
        binding.tvClassificationMaterials.setText(bean.getAssetCategoryName());
        binding.tvAssetValue.setText(bean.getAssetNetValue());
        binding.tvAssetsManager.setText(bean.getAssetManagerName());
        binding.tvDeviceNumber.setText(bean.getEquipmentCode());


        // Only "0" maps to purchase, so any other value, null included, shows as asset transfer;
        // "-" is shown unchanged.
        if (!"-".equals(bean.getBuyType())) {
            if ("0".equals(bean.getBuyType())) {
                binding.tvPurchaseWay.setText("采购");
            } else {
                binding.tvPurchaseWay.setText("资产转移");
            }
        } else {
            binding.tvPurchaseWay.setText(bean.getBuyType());
        }

        // The purchase date follows the same placeholder rule as the use date above.
        if (!"-".equals(bean.getBuyDate())) {
            binding.tvPurchaseDate.setText(TimeUtils.getDayByMill(bean.getBuyDate()));
        } else {
            //"-"
            binding.tvPurchaseDate.setText(bean.getBuyDate());
        }
        binding.tvRemark.setText(bean.getRemark());

        // The recycler view is wired last, and only for a non-null bean.
        initRecyclerView();
    }

    @Override
    protected void initListener() {

        // Each delivery replaces the history rather than appending to it. Reversing the list puts
        // the server's last entry at the top, and a new view type wrapping alterationData replaces
        // the old one before the forced refresh.
        mModel.alterationResultLiveData.observe(this, alterationResults -> {
            itemTypes.clear();

            alterationData.clear();
            alterationData.addAll(alterationResults);
            Collections.reverse(alterationData);

            itemTypes.add(new ViewTypeAlterationHistory(this, alterationData));

            baseAdapter.setForceRefreshData(itemTypes);
        });

        // Posting 1 on "assets_inventory_success" lets any screen observing that key refresh. The
        // loading dialog is then closed and this page finishes.
        mModel.scanLiveData.observe(this, s -> {
            LiveEventBus.get("assets_inventory_success").post(1);

            dismissMyDialog();
            ToastUtils.showCustomToast("资产盘点成功");
            finish();
        });

        // Only the first returned row is used. Status 0 (not checked) opens the choice dialog, and
        // any other status stops with the "already checked" toast.
        mModel.assetsDataLiveData.observe(this, blItemDetailListResult -> {
            bean = blItemDetailListResult.getRows().get(0);
            if (bean.getStatus() == 0) {
                showInventoryStatusSelect();
            } else {
                dismissMyDialog();
                ToastUtils.showCustomToast("该资产已盘点");
            }
        });
        mModel.assetsDataEmpty.observe(this, s -> {
            dismissMyDialog();
            ToastUtils.showCustomToast(s);
        });
        mModel.emptyScanLiveData.observe(this, s -> {
            dismissMyDialog();
            //该资产不存在
            ToastUtils.showCustomToast("该资产不存在");
        });
        // Code 10097 shows the network-error text, and every other code shows the server-error
        // text.
        mModel.netErrorScanLiveData.observe(this, c -> {
            dismissMyDialog();
            if (c == 10097) {
                ToastUtils.showCustomToast("网络错误");
            } else {
                ToastUtils.showCustomToast("服务端异常");
            }
        });
    }

    @Override
    public void initData() {
        // Without a bean there is no id to fetch history for.
        if (bean == null) {
            return;
        }
        mModel.requestAlterationList(bean.getId());
    }

    /**
     * The adapter starts with a single view type over the still-empty alterationData, and the
     * history observer fills it later. TimeLineDecoration draws the timeline beside the items.
     */
    private void initRecyclerView() {
        itemTypes = new ArrayList<>();
        itemTypes.add(new ViewTypeAlterationHistory(this, alterationData));
        baseAdapter = new BaseAdapter(this, itemTypes);
        binding.recyclerView.addItemDecoration(new TimeLineDecoration(this));
        binding.recyclerView.setAdapter(baseAdapter);
    }

    private void showInventoryStatusSelect() {

        if (bean == null) {
            return;
        }

        // The generic confirm layout is reused with both buttons relabelled. Cancel sends status 3
        // (short) and confirm sends status 1 (balanced), so this dialog offers no surplus choice.
        // Tapping outside closes it without submitting.
        NiceDialog.init()
                .setLayoutId(R.layout.asset_dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        TextView tvCancel = (TextView) holder.getView(R.id.tv_cancel);
                        tvCancel.setText("盘亏");
                        tvCancel.setTextColor(getResources().getColor(R.color.color_35373B));
                        tvCancel.setOnClickListener(v -> {
                            showMyDialog();
                            dialog.dismiss();
                            //盘点状态标记：0、未盘点，1、盘平，2、盘盈，3、盘亏
                            String actualNum = TextUtils.isEmpty(bean.getActualNum()) ? "1" : bean.getActualNum();
                            // An empty actualNum is sent as "1", so a row with no recorded
                            // quantity counts as one unit.
                            mModel.requestScanAssetsInventory(managerId, bean.getId(), "3", actualNum);
                        });

                        TextView tvSure = (TextView) holder.getView(R.id.tv_sure);
                        tvSure.setText("盘平");
                        tvSure.setTextColor(getResources().getColor(R.color.color_35373B));
                        tvSure.setOnClickListener(v -> {
                            dialog.dismiss();
                            showMyDialog();
                            String actualNum = TextUtils.isEmpty(bean.getActualNum()) ? "1" : bean.getActualNum();
                            // This submits the same request as the short button with status "1";
                            // scanLiveData or an error observer then closes the loading dialog.
                            mModel.requestScanAssetsInventory(managerId, bean.getId(), "1", actualNum);
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

}
