/*
 * Edits one scanned asset. The asset arrives as a serialized row under SCAN_DATA and is pre-filled
 * into the form. Pickers and search screens change the form fields. Search results come back as
 * LiveEventBus events rather than activity results, and each observer updates both the form text
 * and the matching id field. On submit, each field is compared with the original row, and an
 * unchanged or blank field is sent as an empty string, so only edits reach the view model. A
 * successful adjustment broadcasts a success event and closes the screen. Analytics events count
 * daily visitors, page views and time on the page.
 */
package com.jalriria.jt.center.asset_query.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.center.asset_query.model.ViewModelAssetsAdjustment;
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult;
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.jt.center.base.model.entity.UserListResult;
import com.jalriria.jt.center.blitem.widget.MoneyTextWatcher;
import com.jalriria.jt.center.databinding.AssetActivityAssetsAdjustmentBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class AssetsAdjustmentActivity extends BaseActivity<ViewModelAssetsAdjustment> implements View.OnClickListener {
    /**
     * Intent extra key. initView reads it back as a Serializable ScanQueryResult.RowsBean, and
     * without it every form and submit step is skipped.
     */
    public static final String SCAN_DATA = "scan_data";
    private AssetActivityAssetsAdjustmentBinding binding;
    private ViewModelAssetsAdjustment mModel;
    private TimePickerView purchaseDatePickerTime;
    private OptionsPickerView assetsStatusPickerView;
    private OptionsPickerView adjustManagerPickerView;
    private OptionsPickerView purchaseWayPickerView;
    private OptionsPickerView useDeadlinePickerView;
    private List<AssetsStatusListResult> assetsStatusList;
    private List<AdjustedManagerListResult> adjustedManagerList;
    private ScanQueryResult.RowsBean rowsBean;
    /**
     * Position doubles as the purchase-way code: purchaseWay stores the picker index, and
     * setInitData indexes this array with the parsed buyType.
     */
    private String[] purchaseWayList = {"采购", "资产转移"};
    /**
     * Index i stands for the number i + 1. The deadline picker stores options1 + 1 in
     * deadlineNumber.
     */
    private String[] deadlineNumberList = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    /**
     * Index is the unit code used by the row's getUnit and stored in deadlineUnit.
     */
    private String[] deadlineUnitList = {"年", "月", "周", "日"};

    //资产状态id
    private String assetsStatusId = "";
    /**
     * Empty until the date picker sets a yyyy-MM-dd string, the same format commitData compares
     * against the original buy date.
     */
    private String purchaseDate = "";
    /**
     * For these three ints, -1 means the user has not picked a value, and commitData then treats
     * the field as unchanged.
     */
    private int purchaseWay = -1;
    private int deadlineUnit = -1;
    private int deadlineNumber = -1;
    //使用人id
    private String userNameId = "";
    //品名id
    private String tradeNameId = "";
    //物料分类
    private String category = "";
    private String categoryId = "";
    //规格型号
    private String specificationModel = "";
    //调整后部门id
    private String adjustDepartmentId = "";
    //调整后管理员id
    private String adjustManagerId = "";
    //品牌
    private String productBrand = "";
    /**
     * Set on every resume so onPause can compute how long the page stayed visible, in
     * milliseconds.
     */
    private long startTime = 0l;

    @Override
    public View getRootView() {
        // The binding must exist before initView, because every view lookup goes through it.
        binding = AssetActivityAssetsAdjustmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Assigned before setInitData runs, because setInitData may already request the manager
        // list.
        mModel = viewModel;
        rowsBean = (ScanQueryResult.RowsBean) getIntent().getSerializableExtra(SCAN_DATA);

        binding.clTitle.tvTitleBar.setText("资产调整");
        binding.clTitle.tvBackBar.setOnClickListener((v) -> {
            finish();
        });
        assetsStatusList = new ArrayList<>();
        adjustedManagerList = new ArrayList<>();
        binding.clUseName.setOnClickListener(this);
        binding.clAssetStatus.setOnClickListener(this);
        binding.clTradeName.setOnClickListener(this);
        binding.clDepartment.setOnClickListener(this);
        binding.clLifeExpectancy.setOnClickListener(this);
        binding.clManager.setOnClickListener(this);
        binding.clPurchaseWay.setOnClickListener(this);
        binding.clPurchaseDate.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        setInitData();
        initPurchaseDatePicker();
    }

    @Override
    public void initData() {
        mModel.getAssetsStatusList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String uvTime = "", uid = "user_id";

        // Reads the last visitor-count timestamp, keyed by user id plus page key. The default
        // parses to an instant long past, so isToday is false and a first visit is counted.
        uvTime = SharedPrefUtils.getStringNotClear(SPUtils.getString(uid, "") + "assets_adjustment_page", "10000");
        // Sends the visitor event at most once per calendar day per key, then stores the current
        // time so later resumes on the same day skip it.
        if ((!TextUtils.isEmpty(uvTime) && !DateUtils.isToday(Long.parseLong(uvTime)))) {
            Map<String, Object> map = new HashMap();
            map.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "assets_adjustment_page", map);
            SharedPrefUtils.setStringNotClear(SPUtils.getString(uid, "") + "assets_adjustment_page", System.currentTimeMillis() + "");
        }
        // Page views, unlike visitors, are counted on every resume.
        startTime = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "assets_adjustment_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the matching onResume, reported as the event's numeric value.
        int resideTime = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> map = new HashMap();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "assets_adjustment_time_page", map, resideTime);
    }

    private void setInitData() {
        if (rowsBean == null) {
            return;
        }
        // State 1 is shown as idle and locks the user row. Any other state is shown as in use,
        // with the user's name and employee number in parentheses when both are present.
        if (rowsBean.getAssetState() == 1) {
            binding.tvAssetsStatus.setText("闲置中");
            binding.clUseName.setEnabled(false);
            binding.tvUseName.setVisibility(View.GONE);
        } else {
            binding.tvAssetsStatus.setText("使用中");
            // "-" marks a field the row has no value for, so the form keeps its empty default.
            if (!"-".equals(rowsBean.getUserName())) {
                String empNo = "";
                if (!TextUtils.isEmpty(rowsBean.getEmpNo())) {
                    empNo = "(" + rowsBean.getEmpNo() + ")";
                }
                binding.tvUseName.setText(rowsBean.getUserName() + empNo);
            }
        }
        if (!"-".equals(rowsBean.getProductName())) {
            binding.tvTradName.setText(rowsBean.getProductName());
        }
        if (!TextUtils.isEmpty(rowsBean.getAssetCategoryName())) {
            binding.etClassificationMaterials.setText(rowsBean.getAssetCategoryName());
        }
        if (!"-".equals(rowsBean.getBrand())) {
            binding.etBrand.setText(rowsBean.getBrand());
        }
        if (!"-".equals(rowsBean.getSpecificationType())) {
            binding.etSpecifications.setText(rowsBean.getSpecificationType());
        }
        if (!"-".equals(rowsBean.getUseDepartmentName())) {
            binding.tvDepartment.setText(rowsBean.getUseDepartmentName());
            // Seeds the department id from the original row so the manager list loads at once. If
            // the department is left untouched, commitData sees it as unchanged.
            adjustDepartmentId = rowsBean.getUseDepartment();
            if (!TextUtils.isEmpty(adjustDepartmentId)) {
                mModel.requestAdjustManager(adjustDepartmentId);
            }
        }
        if (!TextUtils.isEmpty(rowsBean.getDepositSite())) {
            binding.etUseLocation.setText(rowsBean.getDepositSite());
        }
        if (!TextUtils.isEmpty(rowsBean.getAssetNetValue())) {
            binding.etAssetsValue.setText(rowsBean.getAssetNetValue());
        }
        if (!TextUtils.isEmpty(rowsBean.getAssetOriginalValue())) {
            binding.etInitAssetsValue.setText(rowsBean.getAssetOriginalValue());
        }
        if (!TextUtils.isEmpty(rowsBean.getExpectedLife())) {
            // Expects a unit of 0 to 3, used as the index into deadlineUnitList.
            binding.tvLifeExpectancy.setText(rowsBean.getExpectedLife() + deadlineUnitList[rowsBean.getUnit()]);
        }
        if (!"-".equals(rowsBean.getAssetManagerName())) {
            binding.tvManager.setText(rowsBean.getAssetManagerName());
        }
        if (!TextUtils.isEmpty(rowsBean.getEquipmentCode())) {
            binding.etDeviceSerial.setText(rowsBean.getEquipmentCode());
        }
        if (!TextUtils.isEmpty(rowsBean.getBuyType())) {
            // Expects buyType to be "0" or "1", the index into purchaseWayList.
            binding.tvPurchaseWay.setText(purchaseWayList[Integer.parseInt(rowsBean.getBuyType())]);
        }
        if (!TextUtils.isEmpty(rowsBean.getBuyDate())) {
            // Same yyyy-MM-dd format the date picker writes, so commitData can compare the two
            // strings.
            binding.tvPurchaseDate.setText(DateUtil.specialTimeToDate(rowsBean.getBuyDate(), "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(rowsBean.getRemark())) {
            binding.etRemark.setText(rowsBean.getRemark());
        }
    }

    @Override
    protected void initListener() {
        // Both value fields get money formatting as the user types.
        binding.etAssetsValue.addTextChangedListener(new MoneyTextWatcher(binding.etAssetsValue));
        binding.etInitAssetsValue.addTextChangedListener(new MoneyTextWatcher(binding.etInitAssetsValue));
        //资产状态
        mModel.assetsStatusLiveData.observe(this, result -> {
            // Replaces the list, so a second request sent while the first was pending adds no
            // duplicates. The picker only asks for a refetch while this list is still empty.
            assetsStatusList.clear();
            // Replaces the list, so a second request sent while the first was pending adds no
            // duplicates. The picker only asks for a refetch while this list is still empty.
            assetsStatusList.addAll(result);
        });
        //调整后资产管理员
        mModel.adjustManagerLiveData.observe(this, result -> {
            // Replaced wholesale, because each department has its own set of managers.
            adjustedManagerList.clear();
            adjustedManagerList.addAll(result);
        });
        //资产调整成功
        mModel.assetsAdjustLiveData.observe(this, result -> {
            // Posted before finish so observers of this key elsewhere can react to the adjustment.
            LiveEventBus.get("event_assets_adjust_success").post(1);
            ToastUtils.showCustomToast("资产调整成功");
            finish();
        });
        mModel.loadCompleted.observe(this, result -> {
            // Closes the progress dialog opened by commitData.
            dismissMyDialog();
        });
        //无数据提示
        mModel.dataEmpty.observe(this, result -> {
            ToastUtils.showCustomToast(result);
        });
        //网络出错
        mModel.netErrorLive.observe(this, result -> {
            dismissMyDialog();
            // Code 10097 gets the network message, and any other code gets the server-error
            // message.
            if (result.intValue() == 10097) {
                ToastUtils.showCustomToast("网络出错了");
            } else {
                ToastUtils.showCustomToast("服务端异常");
            }
        });
        //使用人
        LiveEventBus.get("event_search_user_select").observe(this, (result) -> {
            UserListResult userListResult = (UserListResult) result;
            // Displays the user as real name followed by username in parentheses, and keeps the id
            // for submission.
            binding.tvUseName.setText(userListResult.getRealname() + "(" + userListResult.getUsername() + ")");
            userNameId = userListResult.getId();
        });
        //品名
        LiveEventBus.get("event_search_trade_name_select").observe(this, (result) -> {
            TradeNameListResult tradeNameListInfo = (TradeNameListResult) result;
            // Picking a product also replaces the material category, both the stored id and the
            // displayed text.
            tradeNameId = tradeNameListInfo.getId();
            category = tradeNameListInfo.getCategory();
            categoryId = tradeNameListInfo.getCategoryId();
            binding.tvTradName.setText(tradeNameListInfo.getProductName());
            binding.etClassificationMaterials.setText(category);
        });
        //调整后部门
        LiveEventBus.get("event_search_department_select").observe(this, (result) -> {
            UseDepartmentResult beforeDepartmentListResult = (UseDepartmentResult) result;
            binding.tvDepartment.setText(beforeDepartmentListResult.getDepartname());
            // A new department reloads the manager list and clears the previously chosen manager.
            adjustDepartmentId = beforeDepartmentListResult.getId();
            adjustManagerId = "";
            binding.tvManager.setText("");
            if (!TextUtils.isEmpty(adjustDepartmentId)) {
                mModel.requestAdjustManager(adjustDepartmentId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops a rapid repeat click so a picker, search screen or submit isn't triggered twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (v == binding.clUseName) {
            // The search screen reports its choice through the "event_search_user_select" event
            // observed in initListener. The search type decides which list it shows.
            Intent intent = new Intent(this, CommonSearchActivity.class);
            intent.putExtra("search_type", CommonSearchActivity.SEARCH_USER);
            startActivity(intent);
        } else if (v == binding.clAssetStatus) {
            showAssetsStatusPicker();
        } else if (v == binding.clTradeName) {
            Intent intent = new Intent(this, CommonSearchActivity.class);
            intent.putExtra("search_type", CommonSearchActivity.SEARCH_TRADE_NAME);
            startActivity(intent);
        } else if (v == binding.clDepartment) {
            Intent intent = new Intent(this, CommonSearchActivity.class);
            intent.putExtra("search_type", CommonSearchActivity.SEARCH_ADJUSTED_DEPARTMENT);
            startActivity(intent);
        } else if (v == binding.clLifeExpectancy) {
            showUseDeadlinePicker();
        } else if (v == binding.clManager) {
            showAdjustManagerPicker();
        } else if (v == binding.clPurchaseWay) {
            showPurchaseWayPicker();
        } else if (v == binding.clPurchaseDate) {
            // Hides the keyboard so it doesn't cover the date picker.
            AppUtils.hideSoftInput(this);
            purchaseDatePickerTime.show();
        } else if (v == binding.tvCommit) {
            commitData();
        }
    }

    /**
     * 资产调整提交数据
     */
    private void commitData() {
        // Without the scanned row there is nothing to compare against or adjust, and no dialog is
        // shown.
        if (rowsBean == null) {
            return;
        }
        // The dialog is dismissed by the loadCompleted or netErrorLive observers.
        showMyDialog();
        //使用人
        String userNameIdParam = "";
        // Each block below follows one rule: a blank value, or one equal to the original, becomes
        // "". For example, an unchanged user id sends "" and a different one sends the new id.
        if (TextUtils.isEmpty(userNameId) || (userNameId.equals(rowsBean.getUserId()))) {
            userNameIdParam = "";
        } else {
            userNameIdParam = userNameId;
        }
        //资产状态id
        String assetsStatusIdParam = "";
        // The original state is an int, so it is compared as text: state 2 against a chosen id "2"
        // counts as unchanged.
        if (TextUtils.isEmpty(assetsStatusId) || (assetsStatusId.equals(rowsBean.getAssetState() + ""))) {
            assetsStatusIdParam = "";
        } else {
            assetsStatusIdParam = assetsStatusId;
        }
        //品名
        String tradeNameParam = "";
        if (TextUtils.isEmpty(tradeNameId) || tradeNameId.equals(rowsBean.getProductName())) {
            tradeNameParam = "";
        } else {
            tradeNameParam = tradeNameId;
        }
        //物料分类id
        String categoryParam = "";
        if (categoryId.isEmpty() || categoryId.equals(rowsBean.getAssetCategory())) {
            categoryParam = "";
        } else {
            categoryParam = categoryId;
        }
        //品牌
        String brandParam = "";
        if (binding.etBrand.getText().toString().trim().isEmpty() || binding.etBrand.getText().toString().trim().equals(rowsBean.getBrand())) {
            brandParam = "";
        } else {
            brandParam = binding.etBrand.getText().toString().trim();
        }
        //规格型号
        String specificationModelParam = "";
        if (binding.etSpecifications.getText().toString().trim().isEmpty() || binding.etSpecifications.getText().toString().trim().equals(rowsBean.getSpecificationType())) {
            specificationModelParam = "";
        } else {
            specificationModelParam = binding.etSpecifications.getText().toString().trim();
        }
        //调整后部门id
        String adjustDepartmentParam = "";
        if (adjustDepartmentId.isEmpty() || adjustDepartmentId.equals(rowsBean.getUseDepartment())) {
            adjustDepartmentParam = "";
        } else {
            adjustDepartmentParam = adjustDepartmentId;
        }
        //调整后使用地点
        String adjustUseLocationParam = "";
        if (binding.etUseLocation.getText().toString().trim().isEmpty() || binding.etUseLocation.getText().toString().trim().equals(rowsBean.getDepositSite())) {
            adjustUseLocationParam = "";
        } else {
            adjustUseLocationParam = binding.etUseLocation.getText().toString().trim();
        }
        //原值
        String originalValueParam = "";
        if (binding.etAssetsValue.getText().toString().trim().isEmpty() || binding.etAssetsValue.getText().toString().trim().equals(rowsBean.getAssetNetValue())) {
            originalValueParam = "";
        } else {
            originalValueParam = binding.etAssetsValue.getText().toString().trim();
        }
        //初始原值
        String initialOriginalValueParam = "";
        if (binding.etInitAssetsValue.getText().toString().trim().isEmpty() || binding.etInitAssetsValue.getText().toString().trim().equals(rowsBean.getAssetOriginalValue())) {
            initialOriginalValueParam = "";
        } else {
            initialOriginalValueParam = binding.etInitAssetsValue.getText().toString().trim();
        }
        //使用期限数值
        String deadlineNumberParam = "";
        //使用期限单位
        String deadlineUnitParam = "";
        // Number and unit are sent as a pair. If the original is 3 with unit 0 and the user picks
        // 3 with unit 1, this block yields "" because 3 matches, then the next block sends "3" and
        // "1".
        if (deadlineNumber == -1 || (String.valueOf(deadlineNumber).equals(rowsBean.getExpectedLife()))) {
            deadlineNumberParam = "";
            deadlineUnitParam = "";
        } else {
            deadlineNumberParam = String.valueOf(deadlineNumber);
            // A changed number alone is sent with the original unit.
            deadlineUnitParam = String.valueOf(rowsBean.getUnit());
        }
        if (deadlineUnit != -1 && deadlineUnit != rowsBean.getUnit()) {
            // A changed unit is sent with the picked number, or with the original number if none
            // was picked.
            deadlineNumberParam = deadlineNumber == -1 ? rowsBean.getExpectedLife() : String.valueOf(deadlineNumber);
            deadlineUnitParam = String.valueOf(deadlineUnit);
        }
        //调整后管理员id
        String adjustedManagerIdParam = "";
        if (adjustManagerId.isEmpty() || adjustManagerId.equals(rowsBean.getAssetManagerName())) {
            adjustedManagerIdParam = "";
        } else {
            adjustedManagerIdParam = adjustManagerId;
        }
        //设备序列号
        String deviceSerialParam = "";
        if (binding.etDeviceSerial.getText().toString().trim().isEmpty() || binding.etDeviceSerial.getText().toString().trim().equals(rowsBean.getEquipmentCode())) {
            deviceSerialParam = "";
        } else {
            deviceSerialParam = binding.etDeviceSerial.getText().toString().trim();
        }
        //购置方式
        String purchaseWayParam = "";
        // The picker index is compared with the original buyType code as text.
        if (purchaseWay == -1 || String.valueOf(purchaseWay).equals(rowsBean.getBuyType())) {
            purchaseWayParam = "";
        } else {
            purchaseWayParam = String.valueOf(purchaseWay);
        }
        //购置日期
        String purchaseDateParam = "";
        if (purchaseDate.isEmpty() || purchaseDate.equals(DateUtil.specialTimeToDate(rowsBean.getBuyDate(), "yyyy-MM-dd"))) {
            purchaseDateParam = "";
        } else {
            purchaseDateParam = purchaseDate;
        }
        //备注
        String remarkParam = "";
        if (binding.etRemark.getText().toString().trim().isEmpty() || binding.etRemark.getText().toString().trim().equals(rowsBean.getRemark())) {
            remarkParam = "";
        } else {
            remarkParam = binding.etRemark.getText().toString().trim();
        }
        // Unlike the other fields, the displayed product name and manager name are always sent as
        // shown, whether changed or not.
        mModel.requestAssetsAdjust(rowsBean.getId(), userNameIdParam, assetsStatusIdParam, binding.tvTradName.getText().toString().trim(), tradeNameParam, categoryParam,
                brandParam, specificationModelParam, adjustDepartmentParam, adjustUseLocationParam, originalValueParam, initialOriginalValueParam, deadlineNumberParam,
                deadlineUnitParam, adjustedManagerIdParam, binding.tvManager.getText().toString().trim(), deviceSerialParam, purchaseWayParam, purchaseDateParam, remarkParam);
    }

    /**
     * 调整后管理员
     */
    private void showAdjustManagerPicker() {
        // Managers are listed per department, so a department must be set first.
        if (adjustDepartmentId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择调整后部门");
            return;
        }
        // An empty list starts a new fetch and returns. The user has to tap again once the
        // observer has filled the list.
        if (adjustedManagerList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据");
            mModel.requestAdjustManager(adjustDepartmentId);
            return;
        }
        // Rebuilt on every show, unlike the other pickers, because the manager list changes with
        // the department.
        adjustManagerPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 indexes adjustedManagerList, which setPicker bound just above.
            AdjustedManagerListResult result = adjustedManagerList.get(options1);
            binding.tvManager.setText(result.getUserName());
            adjustManagerId = result.getUserId();
        }).setTitleText("请选择调整后管理员")
                .build();
        adjustManagerPickerView.setPicker(adjustedManagerList, null, null);
        AppUtils.hideSoftInput(this);
        adjustManagerPickerView.show();
    }

    /**
     * 资产状态选择
     */
    private void showAssetsStatusPicker() {
        // With no statuses loaded yet, starts a new fetch and returns instead of showing an empty
        // picker.
        if (assetsStatusList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据");
            mModel.getAssetsStatusList();
            return;
        }
        // When the original state is 1 or 2, the shared list is filtered in place to typecode "1"
        // entries. Repeating the filter changes nothing, but the removed entries stay gone until
        // the observer refills the list.
        if (rowsBean != null && (rowsBean.getAssetState() == 1 || rowsBean.getAssetState() == 2)) {
            //原资产状态为1或2时，只保留typecode为1的资产状态
            List<AssetsStatusListResult> tempAssetsStatusList = new ArrayList<>();
            for (AssetsStatusListResult assetsStatusInfo : assetsStatusList) {
                if ("1".equals(assetsStatusInfo.getTypecode())) {
                    tempAssetsStatusList.add(assetsStatusInfo);
                }
            }
            assetsStatusList.clear();
            assetsStatusList.addAll(tempAssetsStatusList);
        }
        // Built once and bound to assetsStatusList. The callback reads the chosen entry from that
        // list by index.
        if (assetsStatusPickerView == null) {
            assetsStatusPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                AssetsStatusListResult result = assetsStatusList.get(options1);
                binding.tvAssetsStatus.setText(result.getTypename());
                assetsStatusId = result.getId();
                // Choosing a typecode "1" status clears and locks the user, and any other status
                // unlocks it.
                if ("1".equals(result.getTypecode())) {
                    //闲置时，调整使用人id清空，因为资产状态为闲置时，使用人不可操作
                    binding.tvUseName.setText("");
                    userNameId = "";
                    binding.clUseName.setEnabled(false);
                    binding.tvUseName.setVisibility(View.GONE);
                } else {
                    binding.clUseName.setEnabled(true);
                    binding.tvUseName.setVisibility(View.VISIBLE);
                }
            }).setTitleText("请选择资产状态")
                    .build();
            assetsStatusPickerView.setPicker(assetsStatusList, null, null);
        }
        AppUtils.hideSoftInput(this);
        assetsStatusPickerView.show();
    }

    /**
     * 购置方式选择
     */
    private void showPurchaseWayPicker() {
        if (purchaseWayPickerView == null) {
            purchaseWayPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // The index is kept as the purchase-way code that commitData sends.
                purchaseWay = options1;
                binding.tvPurchaseWay.setText(purchaseWayList[options1]);
            }).setTitleText("请选择购置方式")
                    .build();
            purchaseWayPickerView.setPicker(Arrays.asList(purchaseWayList));
        }
        AppUtils.hideSoftInput(this);
        purchaseWayPickerView.show();
    }

    /**
     * 日期选择
     */
    private void initPurchaseDatePicker() {
        //可选范围为三年前至今
        Calendar startDate = Calendar.getInstance();
        // Dates can be picked from three years ago up to now, and the picker opens on today.
        startDate.add(Calendar.YEAR, -3);
        purchaseDatePickerTime = new TimePickerBuilder(AssetsAdjustmentActivity.this, (date, v) -> {//选中事件回调
            // The picked Date's milliseconds are turned into seconds before being formatted as
            // yyyy-MM-dd.
            String timeString = date.getTime() / 1000 + "";
            purchaseDate = DateUtil.timeStamp2Date(timeString, "yyyy-MM-dd");
            binding.tvPurchaseDate.setText(purchaseDate);
        })
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, Calendar.getInstance())
                .build();
    }

    /**
     * 使用期限
     */
    private void showUseDeadlinePicker() {
        if (useDeadlinePickerView == null) {
            // For example, options1 = 2 and option2 = 1 show "3月" and store deadlineNumber 3 and
            // deadlineUnit 1.
            useDeadlinePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                binding.tvLifeExpectancy.setText(deadlineNumberList[options1] + deadlineUnitList[option2]);
                deadlineNumber = options1 + 1;
                deadlineUnit = option2;
            }).setTitleText("请选择使用期限")
                    .build();
            // Two independent columns: number and unit are chosen separately, not linked.
            useDeadlinePickerView.setNPicker(Arrays.asList(deadlineNumberList), Arrays.asList(deadlineUnitList), null);
        }
        AppUtils.hideSoftInput(this);
        useDeadlinePickerView.show();
    }


}
