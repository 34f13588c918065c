/*
 * Runs a PDA clock-in or clock-out screen that reads an ID card over NFC and sends the card id to
 * ViewModelCasualPda. initView picks the clock type from the host intent, and initData checks the
 * NFC hardware and asks the view model for this device's NFC authorization status. The nfcStatus
 * observer either creates the card reader or shows one of the authorization panels. The host
 * activity must forward NFC intents to onNewIntent, and reader callbacks then trigger clock
 * requests gated by isContinue. The observers turn view model output into toasts, sounds, a result
 * list and a confirmation dialog.
 */
package com.jalriria.jt.casual.scan.pda

import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.text.Html
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallerex.common.Constants_info
import com.vallerex.common.listener.ReadCardListener
import com.vallerex.common.util.DeviceIdUtil
import com.vallerex.netty.entry.IdCard
import com.vallerex.netty.entry.Info
import com.vallerex.nfc.ReadCardApiNfc
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.casual.R
import com.jalriria.jt.casual.databinding.CasualFragmentCasualPdaBinding
import com.jalriria.jt.casual.scan.model.entity.ClockResult
import com.jalriria.jt.casual.scan.pda.model.ViewModelCasualPda
import com.jalriria.jt.casual.scan.pda.model.ViewTypeClockPda
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.NiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.SoundPlayUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.ArrayList
import java.util.HashMap

class CasualPdaFragmentKt: BaseFragment(), View.OnClickListener, ReadCardListener {
    /**
     * Inflated lazily on first access; getRootView returns this same instance, so the view
     * hierarchy lives as long as the fragment.
     */
    private val binding: CasualFragmentCasualPdaBinding by lazy { CasualFragmentCasualPdaBinding.inflate(layoutInflater) }
    /**
     * Set once the root view is handed out; setStatistics ignores visibility changes before then,
     * because setUserVisibleHint can run before the view exists.
     */
    private var isViewShown = false

    /**
     * 1 上班，2下班
     */
    private var clockType: Int = 0
    /**
     * Read from the host intent with default 0; only 2 maps to clock-in (clockType 1), and every
     * other value, the default included, maps to clock-off (clockType 2).
     */
    private var pageIndex = 0

    //=====================  打卡  =======================
    private val viewModelCasualPda: ViewModelCasualPda by viewModels()

    private var nfcAdapter: NfcAdapter? = null
    /**
     * Stays null unless NFC was present and enabled when initNFC ran.
     */
    private var pentIntent: PendingIntent? = null

    /**
     * Holds the last card read, even while reading is gated, so the interval dialog can resend a
     * clock with it.
     */
    private var idCard: IdCard? = null
    private var soundPlay: SoundPlayUtils? = null
    /**
     * Shared with the adapter; showClockResult replaces its contents rather than appending.
     */
    private var viewTypeList: MutableList<ItemViewType> = arrayListOf()
    private var adapter: BaseAdapter? = null
    /**NFC读卡器*/
    private var readCardApiNfc: ReadCardApiNfc? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        isViewShown = true
        return binding.root
    }

    override fun initView() {
        pageIndex = hostActivity.intent.getIntExtra("pageIndex", 0)
        clockType = if (pageIndex ==2){//上班
            1
        }else{
            2
        }

        //灯光
        binding.animationView.setAnimation("data.json")
        // Loops forever; onPause and onResume pause and resume it with the lifecycle.
        binding.animationView.repeatCount = ObjectAnimator.INFINITE
        binding.animationView.imageAssetsFolder = "images/"
        binding.animationView.playAnimation()

        binding.tvCancel.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
        binding.tvNfcRequestStatusCancel.setOnClickListener(this)
        binding.tvNfcRequestStatusOk.setOnClickListener(this)
        binding.tvRequestNext.setOnClickListener(this)

        adapter = BaseAdapter(hostActivity, viewTypeList)
        binding.rvLayout.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvLayout.adapter = adapter
    }

    override fun initData() {
        initNFC()
        soundPlay = SoundPlayUtils()
    }

    override fun initObserve() {
        binding.apply {
            viewModelCasualPda.requestMsg.observe(this@CasualPdaFragmentKt){
                // Any request outcome reopens the gate for the next card; true hides the loading
                // dialog and false shows it.
                isContinue = true
                if (it){
                    dismissMyDialog()
                }else{
                    showMyDialog()
                }
            }

            viewModelCasualPda.tipMsg.observe(this@CasualPdaFragmentKt){ msg ->
                ToastUtils.showCustomToast(msg,"")
            }

            viewModelCasualPda.soundPlay.observe(this@CasualPdaFragmentKt){
                // The third argument is true only for the scan_badge_error sound.
                soundPlay?.playFromRawFile(hostActivity,it,it == R.raw.scan_badge_error)
            }

            viewModelCasualPda.showClockResult.observe(this@CasualPdaFragmentKt){
                showClockResult(it)
            }

            viewModelCasualPda.timeInterval.observe(this@CasualPdaFragmentKt){
                if (it){
                    showTimeInterval()
                }
            }
            viewModelCasualPda.nfcStatus.observe(this@CasualPdaFragmentKt){
                when(it){
                    // Status 3 builds the reader once and registers this fragment for its
                    // callbacks.
                    3 -> {
                        if (readCardApiNfc == null) {
                            readCardApiNfc = ReadCardApiNfc(hostActivity, "203.0.113.10", 8222, "YOUR_APP_KEY", this@CasualPdaFragmentKt)
                        }
                    }
                    else -> {
                        // Statuses 0 and 2 show the status panel, 1 shows the failure panel, and
                        // any other value shows the request panel with an HTML notice whose
                        // warning part is colored orange.
                        if (it==0 || it==2){
                            binding.clNfcRequestStatus.visibility = View.VISIBLE
                        }else if (it == 1){
                            binding.clNfcRequestFailed.visibility = View.VISIBLE
                        }else{
                            val span = Html.fromHtml("使用NFC身份证识别功能，会涉及第三方授权费用，详细费用请联系相关审核人员，审核通过后<font color='#FF9F40'> 无法取消授权，授权费概不退还</font>，请谨慎操作！")
                            binding.tvNfcRequestContent.text = span
                            binding.clNfcRequest.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (pageIndex ==2){//上班
            setStatistics("clock_in_nfc",isVisibleToUser)
        }else{
            setStatistics("clock_off_nfc",isVisibleToUser)
        }
    }

    private var hasStarted = false
    private var startTime: Long = 0
    /**
     * On show, logs a unique-visitor event at most once per day per user and event id, then a
     * page-view event, and records the start time; on hide, logs the elapsed milliseconds as a
     * duration event.
     */
    private fun setStatistics(eventId: String,isVisibleToUser: Boolean) {
        if (isViewShown) {
            if (isVisibleToUser) {
                hasStarted = true
                // 当天首次进入页面时记一次人数
                val time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + eventId + "_page", "10000")
                // The stored value is parsed as epoch milliseconds, and toLong throws if it isn't
                // numeric; after logging, the current time is stored so later visits that day skip
                // the visitor event.
                if (!TextUtils.isEmpty(time)) {
                    if (!DateUtils.isToday(time.toLong())) {
                        val uvMap: MutableMap<String, Any> = HashMap()
                        uvMap["uv"] = "进入页面人数"
                        MobclickAgent.onEventObject(hostActivity, "${eventId}_page", uvMap)
                        SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + eventId + "_page", "" + System.currentTimeMillis())
                    }
                }
                startTime = System.currentTimeMillis()
                val map: MutableMap<String, Any> = HashMap()
                map["pv"] = "页面浏览量"
                MobclickAgent.onEventObject(hostActivity, "${eventId}_page", map)
            } else {
                // hasStarted stops a duration event from being sent for a hide that had no
                // matching show.
                if (hasStarted) {
                    hasStarted = false
                    // For example, shown at 1,000 ms and hidden at 13,500 ms gives a duration of
                    // 12500.
                    val duration = (System.currentTimeMillis() - startTime).toInt()
                    val map: MutableMap<String, String> = HashMap()
                    map["time"] = "页面停留时长"
                    MobclickAgent.onEventValue(hostActivity, "${eventId}_time_page", map, duration)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.animationView.pauseAnimation()
        // runCatching keeps a failing dispatch call from crashing the lifecycle callback.
        runCatching { nfcAdapter?.disableForegroundDispatch(hostActivity) }
    }

    override fun onResume() {
        super.onResume()
        binding.animationView.resumeAnimation()
        // Foreground dispatch routes scanned tags to pentIntent, which reopens the host activity,
        // so the host must pass that intent to onNewIntent.
        runCatching { nfcAdapter?.enableForegroundDispatch(hostActivity, pentIntent, null, null) }
    }

    override fun onDestroy() {
        super.onDestroy()
       soundPlay?.stopPlayFromRawFile()
       readCardApiNfc?.stopRead()
    }

    //========================================= 打卡NFC相关方法 ====================================
    private fun initNFC() {
        // Without NFC hardware the method returns before the authorization request, so no status
        // request is made from here.
        nfcAdapter = NfcAdapter.getDefaultAdapter(hostActivity)
        if (nfcAdapter == null) {
            binding.tvMsg.text = "该设备不支持NFC功能"
            return
        }
        // Sent before the enabled check, so authorization status is fetched even when NFC is
        // switched off.
        viewModelCasualPda.getNfcAuthorizationStatus(DeviceIdUtil.getDeviceId(activity))

        if (nfcAdapter?.isEnabled == false) {
            binding.tvMsg.text = "请在系统设置中先启用NFC功能"
            return
        }
        val intent = Intent(hostActivity,hostActivity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // SINGLE_TOP reuses the running host activity, which then receives the tag through
        // onNewIntent instead of starting a new instance.
        pentIntent = PendingIntent.getActivity(hostActivity,0,intent,0)
    }

    fun onNewIntent(intent: Intent){
       // Does nothing until the reader exists.
       readCardApiNfc?.readCard(intent,hostActivity)
    }

    //========================================= 打卡处理====================================
    private fun showClockResult(clockResult: ClockResult){
        // Shows only the newest result as a single-item list.
        val list = ArrayList<ClockResult>()
        list.add(clockResult)
        viewTypeList.clear()
        viewTypeList.add(ViewTypeClockPda(hostActivity,list))

        adapter?.setRefreshData(viewTypeList)
    }

    private fun showTimeInterval(){
        // Closes the card gate while the dialog is open; cancel reopens it, and confirm leaves it
        // closed until requestMsg reopens it.
        isContinue = false
        NiceDialog.init()
            .setLayoutId(R.layout.casual_dialog_bind_confirm)
            .setConvertListener(object: ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvTitle.text = "打卡时间"
                    tvContent.text = "上下班间隔时间太短,确认立即下班?"
                    val cancle = holder.getView<View>(R.id.tv_cancel)
                    cancle.setOnClickListener{
                        dialog.dismiss()
                        isContinue = true
                    }
                    val sure = holder.getView<View>(R.id.tv_sure)
                    sure.setOnClickListener {
                        dialog.dismiss()
                        // Unlike the card-success path, the last argument here is false; if no
                        // card was read, an empty id is sent.
                        viewModelCasualPda.clock("",
                            idCard?.id ?: "", false, clockType, false)
                    }
                }
            })
            .setDimAmount(0.6f)
            .setWidth(-3)
            .setPosition(Gravity.CENTER)
            .setOutCancel(false)
            .show(childFragmentManager)
    }

    //===================== NFC只做读卡 ======================
    override fun onReadCardStateChanged(type: Int, state: Int, errorMsg: String) {
        var msg = errorMsg
        // Init success and failure get fixed text, reading prefixes the incoming message, a
        // reading error keeps errorMsg unchanged, and every other state clears the text.
        when(state){
            Constants_info.READCARD_STATE_INIT_SUCCESS -> {
                msg = "连接服务器成功"
            }
            Constants_info.READCARD_STATE_INIT_FAIL -> {
                msg = "连接服务器失败"
            }
            Constants_info.READCARD_STATE_READING -> {
                msg = "正在读卡  $errorMsg"
            }
            Constants_info.READCARD_STATE_READING_ERROR -> {
            }
            else -> {
                msg = ""
            }
        }
        // The message is shown only while the adapter exists and NFC is enabled.
        if (nfcAdapter != null){
            if (nfcAdapter?.isEnabled!!){
                binding.tvMsg.text = msg
            }
        }
    }

    /**
     * Gate for the next card: success closes it after sending a clock, and requestMsg or the
     * dialog's cancel reopens it.
     */
    private var isContinue = true//是否可以读下一张卡
    override fun onReadIDCardSuccess(type: Int, idCard: IdCard?, info: Info?) {
        // Stored before the gate check so the interval dialog uses the latest card.
        this.idCard = idCard
        if (isContinue){
            binding.tvMsg.text = "读卡成功"
            viewModelCasualPda.clock("",
                this.idCard!!.id, false, clockType, true)
            isContinue = false
        }else{
            binding.tvMsg.text = ""
        }
    }

    override fun onReadICCardSuccess(type: Int, icNum: String?) {

    }

    override fun onReadOtherCardSuccess(type: Int, barCode: String?) {
    }

    override fun onReadIDCardSimpleInfo(type: Int, name: String?, idCard: String?) {

    }

    override fun onReadIDCardFail(type: Int, state: Int, errorMsg: String?) {
        // The error text and sound play only while the gate is open; otherwise the message is
        // cleared.
        if (isContinue){
            binding.tvMsg.text = "读卡失败"
            soundPlay!!.playFromRawFile(hostActivity, R.raw.card_nfc_error,true)
        }else{
            binding.tvMsg.text = ""
        }
    }

    override fun onReadICCardFail(type: Int, state: Int, errorMsg: String?) {

    }

    //=================== 点击事件处理 ===============
    override fun onClick(v: View) {
        // Ignores taps that the debounce helper treats as repeats.
        if (NoDoubleClickUtils.isDoubleClick()) return
        if (v == binding.tvCancel){
            requireActivity().finish()
        }else if (v == binding.tvSure){
            // Both this button and tvRequestNext open the authorization route with pageType set to
            // clockType, so 1 or 2.
            val request = DefaultUriRequest(requireActivity(), "/pda_authorization_page")
            request.putExtra("pageType",clockType)
            startUri(request)
        }else if (v == binding.tvNfcRequestStatusCancel){
            requireActivity().finish()
        }else if (v == binding.tvNfcRequestStatusOk){
            (activity as CasualPdaActivityKt).setShowScanFragment()
        }else if (v == binding.tvRequestNext){

            val request = DefaultUriRequest(requireActivity(), "/pda_authorization_page")
            request.putExtra("pageType",clockType)
            startUri(request)
        }
    }

}
