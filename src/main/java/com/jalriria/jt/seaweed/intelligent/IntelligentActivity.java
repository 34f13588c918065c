/*
 * Collects a warehouse-planning form, checks it, sends it to a remote service and opens a detail
 * route with the answer. Three option pickers (priority, source province and city, goods category)
 * are built on first use and write their choice into fields that saveParams reads later. The
 * province and city lists come from a bundled JSON asset loaded in initData. Six regional
 * percentage inputs share a sum: watchers keep it at or below 100 while typing, and saveParams
 * requires it to be exactly 100. Analytics events are sent on resume and pause, and a notice
 * dialog whose confirm button closes the page opens once the views are set up.
 */
package com.jalriria.jt.seaweed.intelligent;

import android.text.Editable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.databinding.SeaweedActivityIntelligentBinding;
import com.jalriria.jt.seaweed.intelligent.entity.IntelligentResult;
import com.jalriria.jt.seaweed.intelligent.entity.ProvinceCityResult;
import com.jalriria.jt.seaweed.intelligent.repository.IntelligentApiService;
import com.jalriria.library_base.base.BaseCallback;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.http.RetrofitManage;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.TUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@kotlin.Deprecated(message = "过期于dev1.16.0,此页面于2021年9月27日下线。")
public class IntelligentActivity extends BaseActivity {

    private SeaweedActivityIntelligentBinding binding;
    private OptionsPickerView provincePickerView;
    private OptionsPickerView categoryPickerView;
    private OptionsPickerView priorityPickerView;

    /**
     * The option index from the category picker is used directly as an index into this array,
     * since the picker is fed Arrays.asList of it.
     */
    private String[] category = new String[]{"家用电器", "医疗器械", "服装鞋包", "手机数码",
            "家居建材", "美妆饰品", "汽配", "母婴用品", "文化图书", "运动户外", "百货食品"};
    /**
     * In showPriority, index 0 maps to the request value "time" and every other index to
     * "distance"; the array text is what the priority field shows.
     */
    private String[] priority = new String[]{"履单时效优先", "工厂距仓库近优先"};
    /**
     * Parallel lists filled by readProvince: city.get(i) holds the city names of province.get(i),
     * which is how the province picker's two indexes resolve.
     */
    private List<ProvinceCityResult.ProvinceBean> province;
    private List<List<String>> city;
    /**
     * Selection state read by saveParams. provinceStr and categoryStr stay empty until their
     * pickers are used, which saveParams rejects, while levelStr and tipStr start out matching
     * priority option 0.
     */
    private String provinceStr = "", cityStr = "", levelStr = "time", categoryStr = "", tipStr = "履单时效优先推荐方案，仅供参考";

    @Override
    public View getRootView() {
        // The binding is created here, and initView and the other methods dereference it, so it
        // must exist before they run.
        binding = SeaweedActivityIntelligentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.clTitle.tvTitleBar.setText("智能选仓");
        binding.clTitle.tvBackBar.setOnClickListener(v -> finish());
        binding.tvPrioritySelect.setOnClickListener(v -> {
            showPriority();
        });
        binding.tvGoodsPositionSelect.setOnClickListener(v -> {
            showProvince();
        });
        binding.tvGoodsCategorySelect.setOnClickListener(v -> {
            showCategory();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            saveParams();
        });

        // Each of the six regional watchers recomputes the total after every edit and, when it
        // passes 100, clears only the field just edited. Example: the other fields sum to 90 and
        // 15 is typed here, giving 105, so this field is emptied and the total falls back to 90.
        binding.etCenterChina.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (getAreaTotalCount() > 100) {
                    ToastUtils.showCustomToast("各大区占比要等于100%");
                    binding.etCenterChina.setText("");
                }

            }
        });
        binding.etEastChina.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (getAreaTotalCount() > 100) {
                    ToastUtils.showCustomToast("各大区占比要等于100%");
                    binding.etEastChina.setText("");
                }

            }
        });
        binding.etNorthChina.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (getAreaTotalCount() > 100) {
                    ToastUtils.showCustomToast("各大区占比要等于100%");
                    binding.etNorthChina.setText("");
                }

            }
        });
        binding.etNortheastChina.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (getAreaTotalCount() > 100) {
                    ToastUtils.showCustomToast("各大区占比要等于100%");
                    binding.etNortheastChina.setText("");
                }

            }
        });
        binding.etSouthChina.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (getAreaTotalCount() > 100) {
                    ToastUtils.showCustomToast("各大区占比要等于100%");
                    binding.etSouthChina.setText("");
                }

            }
        });
        binding.etSouthwestChina.addTextChangedListener(new TUtils.OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (getAreaTotalCount() > 100) {
                    ToastUtils.showCustomToast("各大区占比要等于100%");
                    binding.etSouthwestChina.setText("");
                }

            }
        });
        // Shown last, after all listeners are wired, so the form behind it is already set up.
        showDownDialog();
    }

    private void showDownDialog() {
        // Only the confirm button finishes the activity; any other way of closing the dialog
        // leaves the form open.
        NiceDialog.init().setLayoutId(R.layout.seaweed_dialog_down_kpi).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                ((TextView)holder.getView(R.id.tv_content)).setText("此页面将于9月27日下线");
                ((TextView)holder.getView(R.id.tv_sure)).setOnClickListener(v -> {
                    dialog.dismiss();
                    finish();
                });
            }
        }).setDimAmount(0.6f).setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(true)//点击空白区域dialog是否消失
                .show(getSupportFragmentManager());
    }

    /**
     * Empty fields count as 0 and the others are parsed as integers. Example: 40, 30, empty, 20,
     * empty and 10 give 100.
     */
    private int getAreaTotalCount() {
        String centerChina = binding.etCenterChina.getText().toString().trim();
        String southwestChina = binding.etSouthwestChina.getText().toString().trim();
        String southChina = binding.etSouthChina.getText().toString().trim();
        String northeastChina = binding.etNortheastChina.getText().toString().trim();
        String northChina = binding.etNorthChina.getText().toString().trim();
        String eastChina = binding.etEastChina.getText().toString().trim();
        int total = 0;
        if (!TextUtils.isEmpty(southwestChina))
            total += Integer.parseInt(southwestChina);
        if (!TextUtils.isEmpty(southChina))
            total += Integer.parseInt(southChina);
        if (!TextUtils.isEmpty(northeastChina))
            total += Integer.parseInt(northeastChina);
        if (!TextUtils.isEmpty(northChina))
            total += Integer.parseInt(northChina);
        if (!TextUtils.isEmpty(eastChina))
            total += Integer.parseInt(eastChina);
        if (!TextUtils.isEmpty(centerChina))
            total += Integer.parseInt(centerChina);
        return total;
    }

    private void showProvince() {
        // Built on the first call and then reused, so the province and city lists passed here are
        // fixed from that point; initData must have filled them before the first tap.
        if (provincePickerView==null) {
            provincePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 picks the province and options2 the city within it. Example:
                    // options1 = 2 and options2 = 0 give the third province's first city, which
                    // are stored separately and displayed joined by a hyphen.
                    provinceStr = province.get(options1).getPickerViewText();
                    cityStr = city.get(options1).get(options2);
                    String tx = provinceStr.concat("-").concat(cityStr);
                    binding.tvGoodsPositionSelect.setText(tx);
                }
            }).setTitleText("请选择货源所在省市").build();
            provincePickerView.setPicker(province, city, null);//二级选择器
        }
        // Hides the soft keyboard that a regional or count input may have opened, so the picker is
        // not covered.
        AppUtils.hideSoftInput(this);
        provincePickerView.show();
    }

    private void showCategory() {
        if (categoryPickerView==null) {
            categoryPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    categoryStr = category[options1];
                    binding.tvGoodsCategorySelect.setText(categoryStr);
                }
            }).setTitleText("请选择所在类目").build();
            categoryPickerView.setPicker(Arrays.asList(category), null, null);
        }
        AppUtils.hideSoftInput(this);
        categoryPickerView.show();
    }

    private void showPriority() {
        if (priorityPickerView==null) {
            // Only option 0 selects "time"; any other index selects "distance". tipStr changes
            // with it because it is forwarded to the detail page.
            priorityPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                if (options1 == 0) {
                    levelStr = "time";
                    tipStr = "履单时效优先推荐方案，仅供参考";
                } else {
                    levelStr = "distance";
                    tipStr = "工厂距仓库近优先推荐方案，仅供参考";
                }
                binding.tvPrioritySelect.setText(priority[options1]);
            }).setTitleText("请选择优先级").build();
            priorityPickerView.setPicker(Arrays.asList(priority), null, null);
        }
        AppUtils.hideSoftInput(this);
        priorityPickerView.show();
    }

    @Override
    public void initData() {
        readProvince();
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value is the time in milliseconds of this user's last counted visit. The
        // default "10000" parses to a moment long before today, so the first visit counts.
        String collection_time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "intelligent_page", "10000");
        if (!TextUtils.isEmpty(collection_time)) {
            // The "uv" event is sent at most once per calendar day for this user key, after which
            // the current time is stored; the "pv" event below is sent on every resume.
            if (!DateUtils.isToday(Long.parseLong(collection_time))) {
                Map map = new HashMap<String, Object>();
                map.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "intelligent_page", map);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "intelligent_page", System.currentTimeMillis() + "");
            }
        }
        // Marks the start of this visible period for the duration that onPause reports.
        startTime = System.currentTimeMillis();
        Map map = new HashMap<String, Object>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "intelligent_page", map);
    }

    private long startTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the latest onResume, narrowed to int and sent as the event's
        // value.
        int countTime = (int) (System.currentTimeMillis() - startTime);
        Map map = new HashMap<String, String>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "intelligent_time_page", map, countTime);
    }

    /**
     * Starts from empty lists so that, when the asset is missing or parses to null, the pickers
     * get empty but non-null data. Example: province A with cities x and y and province B with
     * city z give city = [[x, y], [z]].
     */
    private void readProvince() {
        province = new ArrayList<>();
        city = new ArrayList<>();
        String json = getAssetsData();
        if (TextUtils.isEmpty(json))
            return;
        ProvinceCityResult result = new Gson().fromJson(json, ProvinceCityResult.class);
        if (result == null)
            return;
        province = result.getProvinces();
        for (ProvinceCityResult.ProvinceBean provinceBean : province) {
            List<String> name = new ArrayList<>();
            for (ProvinceCityResult.ProvinceBean.CityBean cb : provinceBean.getCities()) {
                name.add(cb.getName());
            }
            city.add(name);
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it with the platform
     * default charset, which is UTF-8 on Android. An IOException is swallowed and an empty string
     * returned, which readProvince treats as no data.
     */
    private String getAssetsData() {
        String Result = "";
        try {
            InputStream is = getAssets().open("city.json");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            Result = new String(buffer);
        } catch (IOException e) {
        }
        return Result;
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without sending. The
     * maximum must be present, non-zero and not below the minimum: a minimum of 3 with a maximum
     * of 2 is rejected, while 2 and 2 pass.
     */
    private void saveParams() {
        String warehouseMin = binding.etWarehouseCountMin.getText().toString();
        String warehouseMax = binding.etWarehouseCountMax.getText().toString();
        String priority = binding.tvPrioritySelect.getText().toString();
        if (TextUtils.isEmpty(priority)) {
            ToastUtils.showCustomToast("请选择优先级");
            return;
        }
        if (TextUtils.isEmpty(warehouseMin)) {
            ToastUtils.showCustomToast("请输入最小期望开仓数");
            return;
        }
        if (TextUtils.isEmpty(warehouseMax) || Integer.parseInt(warehouseMax) == 0) {
            ToastUtils.showCustomToast("请输入最大期望开仓数");
            return;
        }
        if (Integer.parseInt(warehouseMin) > Integer.parseInt(warehouseMax)) {
            ToastUtils.showCustomToast("最小期望开仓数应该小于最大期望开仓数");
            return;
        }

        if (TextUtils.isEmpty(provinceStr)) {
            ToastUtils.showCustomToast("请选择货源所在省市");
            return;
        }
        if (TextUtils.isEmpty(categoryStr)) {
            ToastUtils.showCustomToast("请选择所在类目");
            return;
        }
        String orderCount = binding.etOrderCount.getText().toString();
        if (TextUtils.isEmpty(orderCount)||Integer.parseInt(orderCount) == 0) {
            ToastUtils.showCustomToast("请输入日均单量");
            return;
        }
        // The watchers only prevent totals above 100, so a total below it is caught here: 40 + 30
        // + 20 = 90 is rejected.
        if (getAreaTotalCount() != 100) {
            ToastUtils.showCustomToast("各大区占比要等于100%");
            return;
        }
        // All values are strings. An empty area field is sent as "0", and each regional value is
        // trimmed before the same empty-to-"0" rule is applied.
        Map result = new HashMap<String, String>();
        result.put("推荐优先级", levelStr);
        result.put("最小期望开仓数", warehouseMin);
        result.put("最大期望开仓数", warehouseMax);
        result.put("province", provinceStr);
        result.put("city", cityStr);
        result.put("行业类型", categoryStr);
        result.put("日均单量", orderCount);
        result.put("占用面积", TextUtils.isEmpty(binding.etWarehouseSquare.getText().toString())?"0":binding.etWarehouseSquare.getText().toString());
        result.put("华中", TextUtils.isEmpty(binding.etCenterChina.getText().toString().trim())?"0":binding.etCenterChina.getText().toString().trim());
        result.put("华南", TextUtils.isEmpty(binding.etSouthChina.getText().toString().trim())?"0":binding.etSouthChina.getText().toString().trim());
        result.put("华东", TextUtils.isEmpty(binding.etEastChina.getText().toString().trim())?"0":binding.etEastChina.getText().toString().trim());
        result.put("华北", TextUtils.isEmpty(binding.etNorthChina.getText().toString().trim())?"0":binding.etNorthChina.getText().toString().trim());
        result.put("西南", TextUtils.isEmpty(binding.etSouthwestChina.getText().toString().trim())?"0":binding.etSouthwestChina.getText().toString().trim());
        result.put("东北", TextUtils.isEmpty(binding.etNortheastChina.getText().toString().trim())?"0":binding.etNortheastChina.getText().toString().trim());
        result.put("提交", "提交");

        (new Gson()).toJson(result);
        // The loading dialog opened here is dismissed in both callbacks, so either outcome of the
        // request closes it.
        showMyDialog();
        RetrofitManage.getInstance().getApiService(IntelligentApiService.class, HostUrlConfig.getBaseUrl())
                .getIntelligentResult(result).enqueue(new BaseCallback<List<IntelligentResult>>() {
                    @Override
                    public void onSuccess(int code, String desc, List<IntelligentResult> data) {
                        dismissMyDialog();
                        jumpToNextPage(data);
                    }

                    @Override
                    public void onError(int code) {
                        dismissMyDialog();
                    }
                });
    }

    /**
     * Passes the result list and the tip text that matches the chosen priority to the detail route
     * as extras.
     */
    private void jumpToNextPage(List<IntelligentResult> result) {
        startUri(new DefaultUriRequest(this, "/intelligent_detail")
                .putExtra("result", (Serializable) result)
                .putExtra("tipStr", tipStr));
    }
}
