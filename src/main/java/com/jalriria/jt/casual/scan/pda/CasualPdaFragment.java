/*
 * Reads an ID card over NFC and submits a clock-in or clock-out for its holder through
 * ViewModelCasualPda. The host intent's pageIndex picks clockType, and initNFC asks the view model
 * for this device's NFC authorization status; the nfcStatus reply either creates the card reader
 * or shows one of the request or status panels. Tag intents reach the reader through the host
 * activity's onNewIntent, while foreground dispatch is on between onResume and onPause. The
 * isContinue flag lets each successful read submit once; the view model's requestMsg reply opens
 * it again. Page visibility also drives analytics events for daily visits, page views and time on
 * the page.
 */
package com.jalriria.jt.casual.scan.pda;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.vallerex.common.Constants_info;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.DeviceIdUtil;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.nfc.ReadCardApiNfc;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualFragmentCasualPdaBinding;
import com.jalriria.jt.casual.scan.model.entity.ClockResult;
import com.jalriria.jt.casual.scan.pda.model.ViewModelCasualPda;
import com.jalriria.jt.casual.scan.pda.model.ViewTypeClockPda;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.BaseFragment;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.SoundPlayUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class CasualPdaFragment extends BaseFragment<ViewModelCasualPda> implements ReadCardListener, View.OnClickListener {

    private CasualFragmentCasualPdaBinding binding;

    /**
     * Read from the host activity's intent; 2 means clock-in and anything else means clock-out,
     * both for clockType and for the analytics event names.
     */
    private int pageIndex;
    private int clockType;

    // NFC
    private NfcAdapter nfcAdapter;
    /**
     * Stays null when the device has no NFC or NFC is switched off, because initNFC returns before
     * creating it.
     */
    private PendingIntent pentIntent;

    // 身份证
    private IdCard idCard;
    /**
     * Gate for submissions: closed after a read is submitted or while the short-interval dialog is
     * open, and reopened when requestMsg fires or the dialog is cancelled.
     */
    private boolean isContinue = true;

    private ViewModelCasualPda viewModelCasualPda;
    ReadCardApiNfc readCardApiNfc;
    private SoundPlayUtils soundPlay;

    /**
     * Set once the view is inflated; setStatistics ignores visibility changes that arrive before
     * that.
     */
    private boolean isViewShown = false;

    @Override
    public View getRootView() {
        binding = CasualFragmentCasualPdaBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    /**
     * Makes sure a stay-duration event is only sent after a matching start, so repeated hide calls
     * do not log twice.
     */
    private boolean hasStarted = false;
    private long startTime = 0L;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pageIndex == 2) {
            setStatistics("clock_in_nfc", isVisibleToUser);
        } else {
            setStatistics("clock_off_nfc", isVisibleToUser);
        }
    }

    private void setStatistics(String clock_in, boolean isVisibleToUser) {
        if (isViewShown) {
            if ((isVisibleToUser)) {
                hasStarted = true;
                // The last daily-visit time is stored per user and page; when none is stored, the
                // default string parses to a time that is not today, so the first visit is
                // counted.
                String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + clock_in + "_page", "10000");
                if (!TextUtils.isEmpty(time) && !DateUtils.isToday(Long.parseLong(time))) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("uv", "进入页面人数");
                    MobclickAgent.onEventObject(getHostActivity(), clock_in + "_page", hashMap);
                    SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + clock_in + "_page", System.currentTimeMillis() + "");
                }
                startTime = System.currentTimeMillis();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), clock_in + "_page", hashMap);
            } else if (hasStarted) {
                hasStarted = false;
                // Stay time in milliseconds, narrowed to int for the value event.
                int time = (int) (System.currentTimeMillis() - startTime);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("time", "页面停留时长");
                MobclickAgent.onEventValue(getHostActivity(), clock_in + "_time_page", hashMap, time);
            }
        }
    }

    @Override
    public void initView() {
        viewModelCasualPda = viewModel;
        // A missing extra gives 0, which selects clock-out (clockType 2).
        pageIndex = getHostActivity().getIntent().getIntExtra("pageIndex", 0);
        if (pageIndex == 2) {
            clockType = 1; // 上班
        } else {
            clockType = 2; // 下班
        }

        binding.animationView.setAnimation("data.json");
        binding.animationView.setRepeatCount(LottieDrawable.INFINITE);
        binding.animationView.setImageAssetsFolder("images/");
        binding.animationView.playAnimation();

        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvNfcRequestStatusCancel.setOnClickListener(this);
        binding.tvNfcRequestStatusOk.setOnClickListener(this);
        binding.tvRequestNext.setOnClickListener(this);

        // true dismisses the progress dialog and false shows it; either way the gate reopens so
        // the next read can submit.
        viewModelCasualPda.requestMsg.observe(this, m -> {
            isContinue = true;
            if (m) {
                dismissMyDialog();
            } else {
                showMyDialog();
            }
        });

        viewModelCasualPda.tipMsg.observe(this, m -> {
            ToastUtils.showCustomToast(m, "");
        });

        viewModelCasualPda.soundPlay.observe(this, m -> {
            // The last argument is true only for the badge-error sound.
            soundPlay.playFromRawFile(getHostActivity(), m, m == R.raw.scan_badge_error);
        });

        viewModelCasualPda.showClockResult.observe(this, this::showClockResult);

        viewModelCasualPda.timeInterval.observe(this, m -> {
            if (m) {
                showTimeInterval();
            }
        });

        viewModelCasualPda.nfcStatus.observe(this, m -> {
            // 3 creates the card reader once, with this fragment as its listener; 0 or 2 show the
            // status panel, 1 the failure panel, and any other value the request panel with its
            // fee warning.
            if (m == 3) {
                // 初始化
                if (readCardApiNfc == null) {
                    readCardApiNfc = new ReadCardApiNfc(getHostActivity(), "116.255.141.106", 8222, "YOUR_APP_KEY", this);
                }
            } else if (m == 0 || m == 2) {
                binding.clNfcRequestStatus.setVisibility(View.VISIBLE);
            } else if (m == 1) {
                binding.clNfcRequestFailed.setVisibility(View.VISIBLE);
            } else {
                Spanned spn = Html.fromHtml("使用NFC身份证识别功能，会涉及第三方授权费用，详细费用请联系相关审核人员，审核通过后<font color='#FF9F40'> 无法取消授权，授权费概不退还</font>，请谨慎操作！");
                binding.tvNfcRequestContent.setText(spn);
                binding.clNfcRequest.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void initData() {
        initNFC();

        soundPlay = new SoundPlayUtils();
        viewTypeList = new ArrayList<>();
        adapter = new BaseAdapter(getHostActivity(), viewTypeList);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.rvLayout.setAdapter(adapter);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Turning off foreground dispatch while paused lets tags go back to the system's normal
        // handling.
        binding.animationView.pauseAnimation();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(getHostActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.animationView.resumeAnimation();

        try {
            if (nfcAdapter != null) {
                // Null filters send every discovered tag to the host activity; any exception here,
                // for example from a missing pending intent, is printed and swallowed.
                nfcAdapter.enableForegroundDispatch(getHostActivity(), pentIntent, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPlay.stopPlayFromRawFile();
        // The reader exists only if nfcStatus reported 3.
        if (readCardApiNfc != null) {
            readCardApiNfc.stopRead();
        }
    }

    private void initNFC() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(getHostActivity());
        // 该设备不支持NFC功能
        if (nfcAdapter == null) {
            binding.tvMsg.setText("该设备不支持NFC功能");
            return;
        }
        // Authorization is requested even when NFC is switched off, so the panels can still show;
        // only the pending intent is skipped in that case.
        viewModelCasualPda.getNfcAuthorizationStatus(DeviceIdUtil.getDeviceId(activity));
        if (!nfcAdapter.isEnabled()) {
            binding.tvMsg.setText("请在系统设置中先启用NFC功能");
            return;
        }

        Intent nfcIntent = new Intent(getHostActivity(), getHostActivity().getClass());
        // SINGLE_TOP targets the running host activity, so a scanned tag arrives there as
        // onNewIntent rather than starting a new activity.
        pentIntent = PendingIntent.getActivity(getHostActivity(), 0, nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    public void onNewIntent(Intent intent) {
        // Tags scanned before the reader exists are dropped.
        if (readCardApiNfc != null) {
            readCardApiNfc.readCard(intent, getHostActivity());
        }
    }

    private List<ItemViewType> viewTypeList;
    private BaseAdapter adapter;

    private void showClockResult(ClockResult result) {
        List<ClockResult> dataList = new ArrayList<>();
        dataList.add(result);
        // The list always holds one entry: the latest result replaces the previous one.
        viewTypeList.clear();
        viewTypeList.add(new ViewTypeClockPda(getHostActivity(), dataList));
        adapter.setRefreshData(viewTypeList);
    }

    private void showTimeInterval() {
        // Closes the gate so reads during the dialog do not submit; confirming submits again with
        // the last argument false and the card from the most recent successful read, and leaves
        // the gate closed until requestMsg fires.
        isContinue = false;
        NiceDialog.init()
                .setLayoutId(R.layout.casual_dialog_bind_confirm)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        TextView tvContent = holder.getView(R.id.tv_content);
                        tvTitle.setText("打卡时间");
                        tvContent.setText("上下班间隔时间太短,确认立即下班?");
                        holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                            dialog.dismiss();
                            isContinue = true;
                        });
                        holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                            dialog.dismiss();
                            viewModelCasualPda.clock("", idCard.getId(), false, clockType, false);
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    @Override
    public void onReadCardStateChanged(int deviceType, int state, String message) {
        // Unknown states clear the message.
        String msg = "";
        switch (state) {
            case Constants_info.READCARD_STATE_INIT_SUCCESS:
                msg = "连接服务器成功";
                break;
            case Constants_info.READCARD_STATE_INIT_FAIL:
                msg = "连接服务器失败";
                break;
            case Constants_info.READCARD_STATE_READING:
                msg = "正在读卡  " + message;
                break;
            case Constants_info.READCARD_STATE_READING_ERROR:
                msg = message;
                break;
            default:
                break;
        }

        // Only written while NFC is present and enabled, so the setup messages from initNFC are
        // not overwritten.
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            binding.tvMsg.setText(msg);
        }
    }

    @Override
    public void onReadIDCardSuccess(int deviceType, IdCard idCard, Info info) {
        // The card is stored even when the read is not submitted, so the interval dialog's confirm
        // uses the latest card.
        this.idCard = idCard;
        if (isContinue) {
            binding.tvMsg.setText("读卡成功");
            // Example: two cards read before the server replies; the first submits and closes the
            // gate, and the second only clears the message.
            viewModelCasualPda.clock("", idCard.getId(), false, clockType, true);
            isContinue = false;
        } else {
            binding.tvMsg.setText("");
        }
    }

    @Override
    public void onReadIDCardFail(int deviceType, int failType, String message) {
        if (isContinue) {
            binding.tvMsg.setText("读卡失败");
            soundPlay.playFromRawFile(getHostActivity(), R.raw.card_nfc_error, true);
        } else {
            binding.tvMsg.setText("");
        }
    }

    @Override
    public void onReadIDCardSimpleInfo(int deviceType, String realName, String certCode) {

    }

    @Override
    public void onReadICCardSuccess(int deviceType, String cardNumber) {

    }

    @Override
    public void onReadICCardFail(int deviceType, int failType, String message) {

    }

    @Override
    public void onReadOtherCardSuccess(int deviceType, String cardNumber) {

    }

    @Override
    public void onClick(View v) {
        // Taps that count as double clicks are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (v == binding.tvCancel) {
            activity.finish();
        } else if (v == binding.tvSure) {
            DefaultUriRequest request = new DefaultUriRequest(activity, "/pda_authorization_page");
            request.putExtra("pageType", clockType);
            // tvSure and tvRequestNext both open the authorization page, passing clockType as
            // pageType.
            startUri(request);
        } else if (v == binding.tvNfcRequestStatusCancel) {
            activity.finish();
        } else if (v == binding.tvNfcRequestStatusOk) {
            ((CasualPdaActivity) activity).setShowScanFragment();
        } else if (v == binding.tvRequestNext) {
            DefaultUriRequest request = new DefaultUriRequest(activity, "/pda_authorization_page");
            request.putExtra("pageType", clockType);
            startUri(request);
        }
    }

}
