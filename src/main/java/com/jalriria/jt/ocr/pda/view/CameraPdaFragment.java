/*
 * Reads second-generation ID cards over NFC through ReadCardApiNfc and hands the parsed card to an
 * assignment route. initData sets up NFC, requests the device's NFC authorization status and
 * observes the view model. The status value either creates the reader or shows one of three
 * panels, checkCardResult opens a rebind confirmation, and jumpPage either re-arms reading or
 * navigates. Cards reach onNewIntent through foreground dispatch to the host activity. The
 * isReadRepeat and isShowBind flags suppress further reads between a successful read and the
 * user's decision. Visibility changes also drive page-view and dwell-time analytics.
 */
package com.jalriria.jt.ocr.pda.view;

import android.animation.ValueAnimator;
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

import com.vallerex.common.Constants_info;
import com.vallerex.common.listener.ReadCardListener;
import com.vallerex.common.util.DeviceIdUtil;
import com.vallerex.netty.entry.IdCard;
import com.vallerex.netty.entry.Info;
import com.vallerex.nfc.ReadCardApiNfc;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.FragmentCameraPdaBinding;
import com.jalriria.jt.ocr.model.ViewModelOcr;
import com.jalriria.jt.ocr.model.entity.CheckCardResult;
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
import com.jalriria.module_base.entity.ParseResultBean;

import java.util.Calendar;
import java.util.HashMap;

/**
 * PDA二代身份证识别
 */
@Deprecated
public class CameraPdaFragment extends BaseFragment<ViewModelOcr> implements ReadCardListener, View.OnClickListener {

    ReadCardApiNfc readCardApiNfc;//nfc读卡接口
    private IdCard idCard;
    private NfcAdapter nfcAdapter;
    private PendingIntent pentIntent;
    private SoundPlayUtils soundPlay;

    /**
     * The birth fields and age are filled from the ID number in onReadIDCardSuccess and read later
     * by jumpPage; they stay empty or zero until a card is read.
     */
    private String mYear = "";
    private String mMonth = "";
    private String mDay = "";
    private int mAge = 0;

    private final String title = "身份证绑定";
    private final String content = "该身份证已绑定,是否重新绑定?";

    /**
     * Set by a successful read and kept while reads should be ignored. It is cleared by a type "2"
     * jump, by a resume or read failure with no dialog showing, and it is left set by the dialog's
     * cancel button.
     */
    private boolean isReadRepeat = false;
    /**
     * True while the rebind dialog is open; it stops onResume and read failures from clearing
     * isReadRepeat underneath the dialog.
     */
    private boolean isShowBind = false;

    private ViewModelOcr viewModelOcr;
    FragmentCameraPdaBinding binding;

    /**
     * Set in getRootView so setUserVisibleHint ignores calls that come before the binding exists.
     */
    private boolean isViewShown = false;

    private long startTime = 0L;
    /**
     * startTime and hasStarted pair a visible call with the next hidden one, so a duration is
     * reported only once per visit.
     */
    private boolean hasStarted = false;

    /**
     * Sent unchanged to checkIDCard and to the assignment route.
     */
    String ycId = "";

    String ycName = "";

    /**
     * 获取绑定view
     *
     * @return 根view
     */
    @Override
    public View getRootView() {
        binding = FragmentCameraPdaBinding.inflate(getLayoutInflater());
        isViewShown = true;
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true;
                String userId = SPUtils.getString("user_id", "");

                // 每天只统计一次进入页面人数
                String prStr = SharedPrefUtils.getStringNotClear(userId + "nfc_input_page", "1" + "0" + "0" + "0" + "0");
                if (!TextUtils.isEmpty(prStr) && !DateUtils.isToday(Long.parseLong(prStr))) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("uv", "进入页面人数");
                    MobclickAgent.onEventObject(getHostActivity(), "nfc_input_page", map);

                    SharedPrefUtils.setStringNotClear(userId + "nfc_input_page", "" + System.currentTimeMillis());
                }
                startTime = System.currentTimeMillis();

                // Page views, unlike the unique-visitor count above, are logged on every show.
                HashMap<String, Object> pageCount = new HashMap<>();
                pageCount.put("pv", "页面浏览量");
                MobclickAgent.onEventObject(getHostActivity(), "nfc_input_page", pageCount);

            } else {
                if (hasStarted) {
                    hasStarted = false;
                    long end = System.currentTimeMillis();
                    // Milliseconds spent on the page, narrowed to int for onEventValue.
                    int dur = (int) (end - startTime);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("time", "页面停留时长");
                    MobclickAgent.onEventValue(getHostActivity(), "nfc_input_time_page", map, dur);

                }
            }
        }
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        viewModelOcr = viewModel;

        // Loops the scan animation from assets indefinitely; onPause and onResume pause and resume
        // it.
        binding.animationView.setAnimation("data.json");
        binding.animationView.setRepeatCount(ValueAnimator.INFINITE);
        binding.animationView.setImageAssetsFolder("images/");
        binding.animationView.playAnimation();

        soundPlay = new SoundPlayUtils();

        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvNfcRequestStatusCancel.setOnClickListener(this);
        binding.tvNfcRequestStatusOk.setOnClickListener(this);
        binding.tvRequestNext.setOnClickListener(this);

    }

    /**
     * 初始化数据请求
     */
    @Override
    public void initData() {
        initNFC();

        viewModelOcr.jumpPage.observe(this, this::jumpPage);

        viewModelOcr.checkCardResult.observe(this, this::showConfirm);

        // false means a request is in flight and shows the progress dialog; true hides it.
        viewModelOcr.requestMsg.observe(this, requestDone -> {
            if (requestDone) {
                dismissMyDialog();
            } else {
                showMyDialog();
            }
        });

        viewModelOcr.takeMsg.observe(this, s -> {
            ToastUtils.showCustomToast(s, "");
        });

        viewModelOcr.nfcStatus.observe(this, integer -> {
            // The reader is created lazily and only once, only for status 3, with this fragment
            // receiving its callbacks.
            if (integer == 3) {
                if (readCardApiNfc == null) {
                    readCardApiNfc = new ReadCardApiNfc(getHostActivity(), "116.255.141.106", 8222, "YOUR_APP_KEY", this);
                }
            } else if (integer == 0 || integer == 2) {
                // Statuses 0 and 2 show the request-status panel, and status 1 shows the failure
                // panel.
                binding.clNfcRequestStatus.setVisibility(View.VISIBLE);
            } else if (integer == 1) {
                binding.clNfcRequestFailed.setVisibility(View.VISIBLE);
            } else {
                // Any other status shows the authorization notice. Html.fromHtml turns the font
                // tag into colored text for the warning part.
                String content = "使用NFC身份证识别功能，会涉及第三方授权费用，详细费用请联系相关审核人员，审核通过后<font color='#FF9F40'> 无法取消授权，授权费概不退还</font>，请谨慎操作！";
                Spanned spanned = Html.fromHtml(content);
                binding.tvNfcRequestContent.setText(spanned);
                binding.clNfcRequest.setVisibility(View.VISIBLE);

            }

        });


    }

    @Override
    public void onPause() {
        super.onPause();
        binding.animationView.pauseAnimation();
        // Foreground dispatch has to be released while paused and is enabled again in onResume.
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(getHostActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume with no rebind dialog showing re-arms reading.
        if (!isShowBind) {
            isReadRepeat = false;
        }
        try {
            if (nfcAdapter != null) {

                // This is created here when initNFC returned early because NFC was off, so the
                // page works after the user enables NFC and comes back. Null filters route every
                // tag to the host activity.
                if (pentIntent == null) {
                    pentIntent = PendingIntent.getActivity(getHostActivity(), 0,
                            new Intent(getHostActivity(), getHostActivity().getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
                }
                nfcAdapter.enableForegroundDispatch(getHostActivity(), pentIntent, null, null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        binding.animationView.resumeAnimation();


    }

    /**
     * CameraPdaActivity calls this only while this page is selected. Until the authorization
     * status creates the reader, intents are ignored.
     */
    public void onNewIntent(Intent intent) {
        if (readCardApiNfc != null) {
            readCardApiNfc.readCard(intent, getHostActivity());
        }
    }

    private void initNFC() {

        nfcAdapter = NfcAdapter.getDefaultAdapter(getHostActivity());

        if (nfcAdapter == null) {
            binding.tvMsg.setText("该设备不支持NFC功能");
            return;
        }
        // The authorization status is requested whenever an adapter exists, even when NFC is
        // switched off.
        viewModelOcr.getNfcAuthorizationStatus(DeviceIdUtil.getDeviceId(activity));
        if (!nfcAdapter.isEnabled()) {
            binding.tvMsg.setText("请在系统设置中先启用NFC功能");
            return;
        }

        pentIntent = PendingIntent.getActivity(getHostActivity(), 0,
                new Intent(getHostActivity(), getHostActivity().getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

    }


    /**
     * Type "2" only re-arms reading. Any other type builds a result from the last read card and
     * the birth fields and opens the assignment route.
     */
    private void jumpPage(String type) {
        if (type.equals("2")) {
            isReadRepeat = false;
        } else {
            // The 17th character decides sex: an odd digit such as 3 gives 0, and an even digit
            // gives 1.
            int sex = Integer.parseInt(String.valueOf(idCard.getId().charAt(16))) % 2 == 1 ? 0 : 1;

            ParseResultBean parseResultBean = new ParseResultBean("", idCard.getAddress(),
                    idCard.getId(), mYear, mMonth, mAge, mDay, idCard.getName(),
                    sex, idCard.getNation(), idCard.getIssue(), 5);

            CheckCardResult checkCardResult = viewModelOcr.bindResult.getValue();

            // Falls back to 0 when the view model holds no bind result.
            int workerType = checkCardResult != null ? checkCardResult.getWorkerType() : 0;

            DefaultUriRequest uriRequest = new DefaultUriRequest(getHostActivity(), "/casual_assign_after_ocr");
            uriRequest.putExtra("result", parseResultBean);
            uriRequest.putExtra("auto", "1");
            uriRequest.putExtra("ycId", ycId);
            uriRequest.putExtra("ycName", ycName);
            uriRequest.putExtra("lsWorkType", workerType);
            startUri(uriRequest);

        }
    }

    /**
     * Cancel leaves isReadRepeat true, so later reads stay ignored until a resume or failure
     * re-arms them. Confirm passes the observed type on to jumpPage.
     */
    private void showConfirm(String type) {
        isShowBind = true;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_bind_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tv_title = holder.getView(R.id.tv_title);
                        TextView tv_content = holder.getView(R.id.tv_content);

                        tv_title.setText(title);
                        tv_content.setText(content);

                        holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                            dialog.dismiss();
                            isReadRepeat = true;
                            isShowBind = false;
                        });

                        holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                            dialog.dismiss();
                            isShowBind = false;
                            jumpPage(type);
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
    public void onReadCardStateChanged(int deviceType, int resultCode, String message) {
        // READING prefixes the library's message, READING_ERROR keeps it unchanged, and unknown
        // codes clear the text.
        switch (resultCode) {
            case Constants_info.READCARD_STATE_INIT_SUCCESS://连接服务器成功
                message = "连接服务器成功";
                break;
            case Constants_info.READCARD_STATE_INIT_FAIL://连接服务器失败
                message = "连接服务器失败";
                break;
            case Constants_info.READCARD_STATE_READING://正在读卡
                message = "正在读卡  ".concat(message);
                break;
            case Constants_info.READCARD_STATE_READING_ERROR:

                break;
            default:
                message = "";
                break;
        }
        // The message is written only while NFC is enabled, so the "enable NFC" prompt from
        // initNFC is not overwritten.
        if (nfcAdapter != null) {
            if (nfcAdapter.isEnabled()) {
                binding.tvMsg.setText(message);
            }
        }
    }

    @Override
    public void onReadOtherCardSuccess(int deviceType, String cardNumber) {

    }

    @Override
    public void onReadICCardSuccess(int deviceType, String cardNumber) {

    }

    @Override
    public void onReadIDCardSuccess(int deviceType, IdCard idCard, Info info) {
        // Reads after a success are dropped until isReadRepeat is cleared.
        if (isReadRepeat) {
            binding.tvMsg.setText("");
            return;
        }
        binding.tvMsg.setText("读卡成功");
        isReadRepeat = true;
        soundPlay.playFromRawFile(getHostActivity(), R.raw.card_nfc_success, false);
        this.idCard = idCard;

        // Characters 6 to 13 of the ID number are the birth date in YYYYMMDD form, split here into
        // year, month and day.
        mYear = idCard.getId().substring(6, 10);
        mMonth = idCard.getId().substring(10, 12);
        mDay = idCard.getId().substring(12, 14);

        // Age uses calendar years only. A birth year 40 years before the current one gives 40,
        // whether or not the birthday has passed.
        mAge = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(mYear);

        // The result comes back through the checkCardResult and jumpPage observers registered in
        // initData.
        viewModelOcr.checkIDCard(idCard.getId(), mAge, "", ycId);

    }

    @Override
    public void onReadIDCardFail(int deviceType, int failType, String message) {
        // While the rebind dialog is open, failures neither re-arm reading nor play the error
        // sound.
        if (!isShowBind) {
            isReadRepeat = false;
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
    public void onReadICCardFail(int deviceType, int failType, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reader when the fragment is destroyed, if it was ever created.
        if (readCardApiNfc != null) {
            readCardApiNfc.stopRead();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (v == binding.tvCancel) {
            activity.finish();
        } else if (v == binding.tvSure) {
            // This button and tvRequestNext both open the authorization page with pageType 0.
            DefaultUriRequest request = new DefaultUriRequest(activity, "/pda_authorization_page");
            request.putExtra("pageType", 0);
            startUri(request);
        } else if (v == binding.tvNfcRequestStatusCancel) {
            activity.finish();
        } else if (v == binding.tvNfcRequestStatusOk) {
            // Switches the host CameraPdaActivity back to its scan page.
            CameraPdaActivity pdaActivity = (CameraPdaActivity) activity;
            pdaActivity.setShowScanFragment();
        } else if (v == binding.tvRequestNext) {
            DefaultUriRequest request = new DefaultUriRequest(activity, "/pda_authorization_page");
            request.putExtra("pageType", 0);
            startUri(request);
        }
    }

}
