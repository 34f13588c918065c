/*
 * Screen for entering a new inventory-surplus asset record: the user fills text fields and picks
 * values from option pickers, date pickers and a shared search screen, then submits everything
 * through the view model. Choices come back by three routes: picker callbacks write into fields,
 * event-bus observers receive search results, and view-model LiveData observers receive loaded
 * lists, upload results and request outcomes. A photo is chosen after a permission request,
 * compressed, uploaded, and its returned id is later combined with the compressed file name in the
 * submit request. The haveCommitData flag blocks duplicate submits until a completion or error
 * observer clears it, and page views, daily visits and stay time are reported to the analytics
 * agent.
 */
package com.jalriria.jt.center.baldetail.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_query.view.CommonSearchActivity;
import com.jalriria.jt.center.baldetail.model.ViewModelNewInventoryProfit;
import com.jalriria.jt.center.baldetail.model.entity.CompanyBodyResultList;
import com.jalriria.jt.center.baldetail.model.entity.UseDepartmentResult;
import com.jalriria.jt.center.base.model.entity.AdjustedManagerListResult;
import com.jalriria.jt.center.base.model.entity.TradeNameListResult;
import com.jalriria.jt.center.base.model.entity.UserListResult;
import com.jalriria.jt.center.blitem.widget.MoneyTextWatcher;
import com.jalriria.jt.center.databinding.AssetActivityNewInventoryProfitBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 新增盘盈
 *
 * @deprecated 已废弃
 */
@Deprecated
public class NewInventoryProfitActivity extends BaseActivity<ViewModelNewInventoryProfit> implements View.OnClickListener {

    /**
     * Request code passed to the photo picker and checked in onActivityResult to route its result
     * to the upload.
     */
    private static final int REQUEST_CODE_SELECT_PHOTO = 111;
    /**
     * The selected index, not the label, is sent as the purchase-way value, so index 0 is sent as
     * "0".
     */
    private String[] purchaseWayList = new String[]{"采购", "资产转移"};
    /**
     * Entry at index i holds i + 1, so the picker callback stores options1 + 1 as the deadline
     * number.
     */
    private String[] deadlineNumberList = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
    /**
     * The unit is sent as its index, for example "月" as "1".
     */
    private String[] deadlineUnitList = new String[]{"年", "月", "周", "日"};
    /**
     * Both hold yyyy-MM-dd text from the date pickers and stay empty if never chosen; commitData
     * requires the purchase date label but not the use date.
     */
    private String purchaseDate = "", useDate = "";
    /**
     * -1 means not chosen and is sent as an empty string.
     */
    private int purchaseWay = -1;
    /**
     * Filled by the user and trade-name search events; categoryId is sent, while category only
     * fills the classification field.
     */
    private String userNameId = "", tradeNameId = "", category = "", categoryId = "";
    //规格型号
    private String specificationModel = "";
    /**
     * Both stay -1 until the deadline picker fires, and then each is sent as "".
     */
    private int deadlineUnit = -1, deadlineNumber = -1;
    /**
     * mangerId is cleared whenever a new department arrives, because the manager list depends on
     * the department.
     */
    private String companyBodyId = "", useDepartmentId = "", mangerId = "";
    /**
     * Paths returned by the photo picker; only the first entry is uploaded and displayed.
     */
    private List<String> picPathData;
    /**
     * picId is the id returned by the upload; manageId comes from the MANAGE_ID intent extra and
     * is sent as the first submit argument.
     */
    private String picId = "", manageId = "";
    /**
     * Set just before the request is sent and reset only by the loadCompleted and netErrorLive
     * observers.
     */
    private boolean haveCommitData = false;//是否已提交,防止重复提交
    /**
     * Only set from pendingPicFileName after an upload succeeds, so it always matches the file
     * behind picId.
     */
    private String picFileName = "";
    /**
     * Name of the compressed file while its upload is in flight.
     */
    private String pendingPicFileName = "";
    /**
     * Both lists are refilled in place by the observers, so picker callbacks that index into them
     * see the latest data.
     */
    private List<CompanyBodyResultList> companyBodyList;
    private List<AdjustedManagerListResult> managerList;
    private AssetActivityNewInventoryProfitBinding binding;
    /**
     * Pickers with fixed data are built once and reused; the manager picker is not cached because
     * its data changes with the department.
     */
    private OptionsPickerView companyBodyPickerView;
    private OptionsPickerView purchaseWayPickerView;
    private OptionsPickerView useDeadlinePickerView;
    private TimePickerView useDatePickerTime;
    private TimePickerView purchaseDatePickerTime;
    /**
     * Intent extra key callers use to pass the value that ends up in manageId.
     */
    public final static String MANAGE_ID = "manage_id";
    private ViewModelNewInventoryProfit mModel;
    /**
     * Set on every resume and read on pause to measure time on the page.
     */
    private long pageStartTime;


    @Override
    public View getRootView() {
        // Kept in a field because every other method reaches views through this binding.
        binding = AssetActivityNewInventoryProfitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //计算每日符合条件用户数
        String uniqueId = SPUtils.getString("user_id", "") + "new_inventory_profit_page";
        // The default "10000" parses to a time early in 1970, so isToday is false and the first
        // visit is always counted.
        String uvTime = SharedPrefUtils.getStringNotClear(uniqueId, "10000");
        if (!TextUtils.isEmpty(uvTime)) {
            boolean today = DateUtils.isToday(Long.parseLong(uvTime));
            if (!today) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "new_inventory_profit_page", map);
                // Storing the current time makes later resumes on the same day skip the
                // daily-visitor event.
                SharedPrefUtils.setStringNotClear(uniqueId, System.currentTimeMillis() + "");
            }
        }
        pageStartTime = System.currentTimeMillis();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "new_inventory_profit_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the last onResume, narrowed to int for the event value.
        int time = (int) (System.currentTimeMillis() - pageStartTime);
        HashMap<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "new_inventory_profit_time_page", map, time);
    }

    @Override
    public void initView() {
        mModel = viewModel;
        // A missing or empty extra becomes "", so manageId is never null when it is submitted.
        manageId = TextUtils.isEmpty(getIntent().getStringExtra(MANAGE_ID)) ? "" : getIntent().getStringExtra(MANAGE_ID);
        binding.clTitle.tvTitleBar.setText("新增盘盈");
        binding.clTitle.tvAction.setVisibility(View.VISIBLE);
        binding.clTitle.tvAction.setCompoundDrawables(null, null, null, null);
        binding.clTitle.tvAction.setText("确定");
        binding.clTitle.tvAction.setTextColor(getResources().getColor(R.color.color_4070FF));
        binding.clTitle.tvBackBar.setOnClickListener(this);
        binding.clTitle.tvAction.setOnClickListener(this);

        // Every selectable row is routed to onClick, which dispatches by comparing view identity.
        binding.clTradeName.setOnClickListener(this);
        binding.clLifeExpectancy.setOnClickListener(this);
        binding.clManager.setOnClickListener(this);
        binding.clCompanyBody.setOnClickListener(this);
        binding.clUseDepartment.setOnClickListener(this);
        binding.clUseName.setOnClickListener(this);
        binding.clUseDate.setOnClickListener(this);
        binding.clPurchaseWay.setOnClickListener(this);
        binding.clPurchaseDate.setOnClickListener(this);
        binding.ivUpload.setOnClickListener(this);
        binding.ivDel.setOnClickListener(this);

        // The observers and pickers index into these lists, so they must exist before any data or
        // tap arrives.
        companyBodyList = new ArrayList<>();
        managerList = new ArrayList<>();

        // Both date pickers are built up front, so onClick can call show() on them without a null
        // check.
        initPurchaseDatePicker();
        initUseDatePicker();
    }

    @Override
    public void initData() {
        //请求主体分类
        mModel.requestCompanyBody();
    }

    @Override
    protected void initListener() {
        // Both value fields share the money-format watcher; only the net value is required on
        // submit.
        binding.etAssetsValue.addTextChangedListener(new MoneyTextWatcher(binding.etAssetsValue));
        binding.etInitAssetsValue.addTextChangedListener(new MoneyTextWatcher(binding.etInitAssetsValue));
        //公司主体数据监听
        mModel.companyBodyLiveData.observe(this, (it) -> {
            companyBodyList.clear();
            companyBodyList.addAll(it);
        });
        //资产管理员数据监听
        mModel.managerLiveData.observe(this, (it) -> {
            managerList.clear();
            managerList.addAll(it);
        });
        //图片上传成功监听
        mModel.uploadLiveData.observe(this, (it) -> {
            // The file name is confirmed only here, so a failed upload leaves the previous picId
            // and name pair unchanged.
            picId = it;
            picFileName = pendingPicFileName;
            binding.ivDel.setVisibility(View.VISIBLE);
            // Shows the local file that was chosen, not a copy fetched from the server.
            Glide.with(this).load(picPathData.get(0)).into((binding.ivUpload));
        });
        // 新增盘盈成功监听
        mModel.newProfitLiveData.observe(this, (it) -> {
            //通知刷新列表
            LiveEventBus.get("new_inventory_profit_success").post(1);
            ToastUtils.showCustomToast("新增盘盈成功");
            finish();
        });
        //结束加载的
        mModel.loadCompleted.observe(this, (it) -> {
            // Clearing the flag here lets the user submit again after a request ends without the
            // success path.
            haveCommitData = false;
            dismissMyDialog();
        });
        //空数据返回监听
        mModel.dataEmpty.observe(this, (msg) -> {
            ToastUtils.showCustomToast(msg);
        });
        //网络、服务端异常监听
        mModel.netErrorLive.observe(this, (it) -> {
            haveCommitData = false;
            dismissMyDialog();
            // This one code produces the network message; every other code produces the
            // server-error message.
            if (it == 10097) {
                ToastUtils.showCustomToast("网络出错了");
            } else {
                ToastUtils.showCustomToast("服务端异常");
            }
        });
        //直接在当前页面监听
        LiveEventBus.get("event_search_user_select").observe(this, (it) -> {
            UserListResult userListResult = (UserListResult) it;
            binding.tvUseName.setText(userListResult.getRealname() + "(" + userListResult.getUsername() + ")");
            userNameId = userListResult.getId();
        });
        // A trade-name result also fills the classification field, which commitData requires to be
        // non-empty.
        LiveEventBus.get("event_search_trade_name_select").observe(this, (it) -> {
            TradeNameListResult tradeNameList = (TradeNameListResult) it;
            tradeNameId = tradeNameList.getId();
            category = tradeNameList.getCategory();
            categoryId = tradeNameList.getCategoryId();
            binding.tvTradName.setText(tradeNameList.getProductName());
            binding.etClassificationMaterials.setText(category);
        });
        LiveEventBus.get("event_search_department_select").observe(this, (it) -> {
            UseDepartmentResult departmentResult = (UseDepartmentResult) it;
            binding.tvUseDepartment.setText(departmentResult.getDepartname());
            useDepartmentId = departmentResult.getId();
            // The old manager belongs to the previous department, so it is cleared and the
            // matching manager list is requested.
            mangerId = "";
            binding.tvManager.setText("");
            mModel.requestAdjustManager(useDepartmentId);
        });

    }


    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (view == binding.clTitle.tvAction) {
            commitData();
        } else if (view == binding.clTitle.tvBackBar) {
            finish();
        } else if (view == binding.clTradeName) {
            Intent normalIntent = new Intent(this, CommonSearchActivity.class);
            normalIntent.putExtra("search_type", CommonSearchActivity.SEARCH_TRADE_NAME);
            startActivity(normalIntent);
        } else if (view == binding.clLifeExpectancy) {
            showUseDeadlinePicker();
        } else if (view == binding.clManager) {
            showAdjustManagerPicker();
        } else if (view == binding.clCompanyBody) {
            showCompanyBodyPicker();
        } else if (view == binding.clUseDepartment) {
            Intent normalIntent = new Intent(this, CommonSearchActivity.class);
            normalIntent.putExtra("search_type", CommonSearchActivity.SEARCH_ADJUSTED_DEPARTMENT);
            startActivity(normalIntent);
        } else if (view == binding.clUseName) {
            Intent normalIntent = new Intent(this, CommonSearchActivity.class);
            normalIntent.putExtra("search_type", CommonSearchActivity.SEARCH_USER);
            startActivity(normalIntent);
        } else if (view == binding.clUseDate) {
            AppUtils.hideSoftInput(this);
            useDatePickerTime.show();
        } else if (view == binding.clPurchaseWay) {
            showPurchaseWayPicker();
        } else if (view == binding.clPurchaseDate) {
            AppUtils.hideSoftInput(this);
            purchaseDatePickerTime.show();
        } else if (view == binding.ivUpload) {
            selectPhoto();
        } else if (view == binding.ivDel) {
            // Restores the placeholder and empties picId; with picId empty, commitData sends an
            // empty picture id and ignores picFileName.
            binding.ivUpload.setImageResource(R.drawable.ic_add_picture);
            picId = "";
            binding.ivDel.setVisibility(View.GONE);
        }
    }

    private void selectPhoto() {
        // Storage and camera are requested together, and the picker opens only when allGranted is
        // true.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            ToastUtils.showCustomToast("请手动开启应用权限");
                            return;
                        }
                        //需要动态申请权限 存储、相机
                        Matisse.from(NewInventoryProfitActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP))
                                .countable(true) // 显示选择的张数
                                .maxSelectable(1)
                                .thumbnailScale(0.85f)
                                .showPreview(true)
                                .captureStrategy(new CaptureStrategy(true,"com.jalriria.assets.provider")) // 启用拍照功能
                                .capture(true)
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_SELECT_PHOTO);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean neverAskAgain) {
                        // Once the user has chosen never to be asked again, only the system
                        // permission settings can grant access, so that screen is opened.
                        if (neverAskAgain) {
                            ToastUtils.showCustomToast("存储或相机权限被拒绝，请手动开启");
                            XXPermissions.startPermissionActivity(NewInventoryProfitActivity.this, permissions);
                        } else {
                            ToastUtils.showCustomToast(NewInventoryProfitActivity.this.getResources().getString(R.string.do_not_open_album));
                        }
                    }
                });

    }

    private void commitData() {
        // A second tap while a request is in flight is ignored here.
        if (haveCommitData) {
            return;
        }
        // Required fields are checked in on-screen order, and only the first empty one is
        // reported; the initial value, deadline, user, use date, device code, remark and picture
        // are optional.
        if (binding.tvTradName.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择品名");
            return;
        }
        if (binding.etClassificationMaterials.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入物料三级分类");
            return;
        }
        if (binding.etBrand.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入品牌");
            return;
        }
        if (binding.etSpecifications.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入规格型号");
            return;
        }
        if (binding.etAssetsValue.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入资产净值");
            return;
        }
        if (binding.tvCompanyBody.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择公司主体");
            return;
        }
        if (binding.tvUseDepartment.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择使用部门");
            return;
        }
        if (binding.etUseLocation.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请输入使用位置");
            return;
        }
        if (binding.tvManager.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择资产管理员");
            return;
        }
        if (binding.tvPurchaseWay.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择购置方式");
            return;
        }
        if (binding.tvPurchaseDate.getText().toString().trim().isEmpty()) {
            ToastUtils.showCustomToast("请选择购置日期");
            return;
        }
        // 基本校验通过

        showMyDialog();
        // The flag is set only after every check passes, so a failed check never blocks a later
        // submit.
        haveCommitData = true;

        // 仅在提交参数中拼接前缀,失败重试时不会重复拼接
        String uploadPicId = picId;
        // For example, picId "abc" with picFileName "x.jpg" gives "OSS_FILE_abc/x.jpg", while an
        // empty picId is sent as "".
        if(!TextUtils.isEmpty(picId)) {
            uploadPicId = "OSS_FILE_" + picId + "/" + picFileName;
        }
        // Arguments are positional strings and must follow the order of the view model's
        // parameters; the initial value is the only text field not trimmed.
        mModel.requestNewProfit(manageId
                , tradeNameId
                , categoryId
                , uploadPicId
                , binding.etBrand.getText().toString().trim()
                , binding.etSpecifications.getText().toString().trim()
                , binding.etAssetsValue.getText().toString().trim()
                , binding.etInitAssetsValue.getText().toString()
                , deadlineNumber == -1 ? "" : deadlineNumber + ""
                , deadlineUnit == -1 ? "" : deadlineUnit + ""
                , companyBodyId
                , useDepartmentId
                , userNameId
                , binding.etUseLocation.getText().toString().trim()
                , useDate
                , mangerId
                , binding.etDeviceCode.getText().toString().trim()
                , purchaseWay == -1 ? "" : purchaseWay + ""
                , purchaseDate
                , binding.etRemark.getText().toString().trim());
    }

    private void showAdjustManagerPicker() {
        // The manager list is loaded per department, so nothing can be offered until a department
        // is picked.
        if (useDepartmentId.isEmpty()) {
            ToastUtils.showCustomToast("请先选择使用部门");
            return;
        }
        // With no data yet, the list is requested again and the user must tap once more after it
        // arrives.
        if (managerList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据");
            mModel.requestAdjustManager(useDepartmentId);
            return;
        }
        // A new picker is built on every open so it always lists the managers of the current
        // department.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            AdjustedManagerListResult managerListResult = managerList.get(options1);
            binding.tvManager.setText(managerListResult.getUserName());
            mangerId = managerListResult.getUserId();
        }).setTitleText("请选择资产管理员")
                .build();
        pickerView.setPicker(managerList, null, null);
        AppUtils.hideSoftInput(this);
        pickerView.show();
    }

    private void showCompanyBodyPicker() {
        if (companyBodyList.isEmpty()) {
            ToastUtils.showCustomToast("暂无数据");
            mModel.requestCompanyBody();
            return;
        }
        // Built once with the list reference; later refills of companyBodyList change that same
        // list in place.
        if (companyBodyPickerView == null) {
            companyBodyPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                CompanyBodyResultList companyBodyResultList = companyBodyList.get(options1);
                binding.tvCompanyBody.setText(companyBodyResultList.getDepartname());
                companyBodyId = companyBodyResultList.getId();
            }).setTitleText("请选择公司主体")
                    .build();
            companyBodyPickerView.setPicker(companyBodyList, null, null);
        }
        AppUtils.hideSoftInput(this);
        companyBodyPickerView.show();
    }

    private void showUseDeadlinePicker() {
        if (useDeadlinePickerView == null) {
            useDeadlinePickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // For example, options1 = 2 and options2 = 1 show "3月" and store deadlineNumber 3
                // and deadlineUnit 1.
                binding.tvLifeExpectancy.setText(deadlineNumberList[options1] + deadlineUnitList[options2]);
                deadlineNumber = options1 + 1;
                deadlineUnit = options2;
            }).setTitleText("请选择使用期限").build();
            // Two independent columns: any number can pair with any unit.
            useDeadlinePickerView.setNPicker(Arrays.asList(deadlineNumberList), Arrays.asList(deadlineUnitList), null);
        }
        AppUtils.hideSoftInput(this);
        useDeadlinePickerView.show();
    }

    private void initUseDatePicker() {
        Calendar startCalendar = Calendar.getInstance();
        // The picker only allows dates from three years ago up to now and opens on today.
        startCalendar.add(Calendar.YEAR, -3);
        useDatePickerTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            long timeStamp = date.getTime() / 1000L;
            useDate = DateUtil.timeStamp2Date(timeStamp + "", "yyyy-MM-dd");
            binding.tvUseDate.setText(useDate);
        }).setDate(Calendar.getInstance())
                .setRangDate(startCalendar, Calendar.getInstance())
                .build();
    }

    private void showPurchaseWayPicker() {
        if (purchaseWayPickerView == null) {
            purchaseWayPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                purchaseWay = options1;
                binding.tvPurchaseWay.setText(purchaseWayList[options1]);
            }).setTitleText("请选择购置方式").build();
            // Purchase way has a single column, so only options1 is used in the callback.
            purchaseWayPickerView.setPicker(Arrays.asList(purchaseWayList));
        }
        AppUtils.hideSoftInput(this);
        purchaseWayPickerView.show();
    }

    private void initPurchaseDatePicker() {
        Calendar startCalendar = Calendar.getInstance();
        // Same range as the use date: three years ago up to now.
        startCalendar.add(Calendar.YEAR, -3);
        purchaseDatePickerTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            long timeStamp = date.getTime() / 1000L;
            purchaseDate = DateUtil.timeStamp2Date(timeStamp + "", "yyyy-MM-dd");
            binding.tvPurchaseDate.setText(purchaseDate);
        }).setDate(Calendar.getInstance())
                .setRangDate(startCalendar, Calendar.getInstance())
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理图片
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_SELECT_PHOTO) {
            picPathData = Matisse.obtainPathResult(data);
            //上传,开启加载框
            showMyDialog();
            // The loading dialog stays open until an observer that calls dismissMyDialog fires, or
            // until the catch in upLoadPic closes it.
            upLoadPic(picPathData.get(0));
        }
    }

    /**
     * 图片处理
     *
     * @param picPath 图片路径
     */
    private void upLoadPic(String picPath) {
        File mOutputFile;
        File mInputFile = new File(picPath);
        try {
            Compressor compressor = new Compressor(this);
            // The compressed copy is uploaded instead of the original file.
            mOutputFile = compressor.compressToFile(mInputFile);
            // The name is held as pending until the upload observer confirms it.
            pendingPicFileName = mOutputFile.getName();
            mModel.uploadPic(mOutputFile);
        } catch (Exception e) {
            //结束加载的
            dismissMyDialog();
            ToastUtils.showCustomToast("图片压缩异常,请重新选择");
        }

    }
}
