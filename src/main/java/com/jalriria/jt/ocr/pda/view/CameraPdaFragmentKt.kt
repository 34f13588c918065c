/*
 * Runs the NFC ID-card reading screen: it checks the device's NFC authorization, reads a card,
 * asks the view model to check the card, and then either opens the entry page or asks whether to
 * rebind. initData calls initNFC, which requests the authorization status; the nfcStatus observer
 * then shows a request or failure panel, or creates the card reader. The host activity must pass
 * NFC intents into onNewIntent, and read results come back through the ReadCardListener callbacks.
 * The isReadRepeat and isShowBind flags gate repeated reads across these callbacks, the bind
 * dialog and onResume. Page views, daily entries and stay time are reported as analytics events.
 */
package com.jalriria.jt.ocr.pda.view

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.vallerex.common.Constants_info
import com.vallerex.common.listener.ReadCardListener
import com.vallerex.common.util.DeviceIdUtil
import com.vallerex.netty.entry.IdCard
import com.vallerex.netty.entry.Info
import com.vallerex.nfc.ReadCardApiNfc
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.ocr.R
import com.jalriria.jt.ocr.databinding.FragmentCameraPdaBinding
import com.jalriria.jt.ocr.model.ViewModelOcr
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
import com.jalriria.module_base.entity.ParseResultBean
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap

class CameraPdaFragmentKt : BaseFragment(), ReadCardListener,
  View.OnClickListener {
  /**
   * Inflated lazily on first access; getRootView returns its root, so views are bound before
   * initView and the observers touch them.
   */
  private val binding by lazy {
    FragmentCameraPdaBinding.inflate(
      layoutInflater
    )
  }
  private val viewModelOcr: ViewModelOcr by viewModels()

  private var soundPlay: SoundPlayUtils? = null //读卡音效

  /**
   * Set only in getRootView; setUserVisibleHint ignores visibility changes until it is true.
   */
  private var isViewShown = false //Fragment 是否加载完成
  private var hasStarted = false // 是否开始打点
  private var startTime: Long = 0 //开始计算时间


  //NFC
  private var nfcAdapter: NfcAdapter? = null
  private var pentIntent: PendingIntent? = null

  private var idCard: IdCard? = null
  private var mYear = ""
  private var mMonth = ""
  private var mDay = ""
  private var mAge = 0
  /**
   * While true, further successful reads only clear the message. It is set by a successful read
   * and by cancelling the bind dialog. It is cleared by a failed read, by jumpPage with "2", and
   * by onResume when no bind dialog is open.
   */
  private var isReadRepeat = false //是否重复读卡
  /**
   * True while the bind dialog is open; it stops onResume and read failures from resetting
   * isReadRepeat.
   */
  private var isShowBind = false //是否提示绑定弹窗
  private var readCardApiNfc: ReadCardApiNfc? = null //读卡 API 对象

  private val title = "身份证绑定"
  private val content = "该身份证已绑定,是否重新绑定?"

  //业城
  var ycId = ""
  var ycName = ""

  override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
    isViewShown = true
    return binding.root
  }

  // Fragment 是否可见（埋点页面停留时间使用）
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // A hint can arrive before the view exists; such calls are dropped. A later hide only reports
    // a stay time if a show set hasStarted.
    if (!isViewShown) {
      return
    }
    if (isVisibleToUser) {
      hasStarted = true
      //页面进入时获取sp中记录的上次统计时间
      val string = SharedPrefUtils.getStringNotClear(
        SPUtils.getString(
          "user_id",
          ""
        ) + "nfc_input_page",
        "10000"
      )
      //不为空判断是否是今天
      if (!TextUtils.isEmpty(string)) {
        //判断是不是今天
        if (!DateUtils.isToday(string.toLong())) {
          //不是今天
          val map: MutableMap<String, Any> = HashMap()
          map["uv"] = "进入页面人数"
          MobclickAgent.onEventObject(
            this.hostActivity,
            "nfc_input_page",
            map
          )
          SharedPrefUtils.setStringNotClear(
            SPUtils.getString(
              "user_id",
              ""
            ) + "nfc_input_page",
            "" + System.currentTimeMillis()
          )
        }
      }
      startTime = System.currentTimeMillis() //记录开始浏览的时间戳
      val map: MutableMap<String, Any> = HashMap()
      map["pv"] = "页面浏览量"
      MobclickAgent.onEventObject(
        this.hostActivity,
        "nfc_input_page",
        map
      )
    } else if (hasStarted) {
      hasStarted = false
      val endTime: Long = System.currentTimeMillis()
      // Stay time in milliseconds between the show that set startTime and this hide.
      val br: Int = (endTime - startTime).toInt()
      val map: MutableMap<String, String> = HashMap()
      map["time"] = "页面停留时长"
      MobclickAgent.onEventValue(
        this.hostActivity,
        "nfc_input_time_page",
        map,
        br
      )
    }
  }

  override fun initView() {
    binding.animationView.setAnimation("data.json")
    //-1（循环播放） 0(不循环)
    binding.animationView.setRepeatCount(-1)
    binding.animationView.setImageAssetsFolder("images/")
    binding.animationView.playAnimation()

    soundPlay = SoundPlayUtils()

    binding.tvCancel.setOnClickListener(this)
    binding.tvSure.setOnClickListener(this)
    binding.tvNfcRequestStatusCancel.setOnClickListener(this)
    binding.tvNfcRequestStatusOk.setOnClickListener(this)
    binding.tvRequestNext.setOnClickListener(this)
  }

  override fun initData() {
    //NFC
    initNFC()
  }

  override fun initObserve() {
    // View-model outputs: jumpPage and checkCardResult carry the upload type after a card check,
    // requestMsg toggles the loading dialog, and nfcStatus drives the authorization panels.
    viewModelOcr.jumpPage.observe(this) { s: String -> jumpPage(s) }
    viewModelOcr.checkCardResult.observe(this) { s: String -> showConfirm(s) }
    viewModelOcr.requestMsg.observe(this) { requestDone: Boolean ->
      if (requestDone) dismissMyDialog() else showMyDialog()
    }
    viewModelOcr.takeMsg.observe(this) { s: String? -> ToastUtils.showToast(s) }
    viewModelOcr.nfcStatus.observe(this) { status: Int ->
      when (status) {
        1 -> {
          binding.clNfcRequestFailed.visibility = View.VISIBLE
        }
        0, 2 -> {
          binding.clNfcRequestStatus.visibility = View.VISIBLE
        }
        3 -> {
          // 已授权，创建读卡对象
          if (readCardApiNfc == null) {
            // Created only once even if status 3 is emitted again. Until it exists, onNewIntent
            // does nothing.
            readCardApiNfc = ReadCardApiNfc(
              hostActivity,
              "203.0.113.10",
              8222,
              "YOUR_APP_KEY",
              this
            )
          }
        }
        else -> {
          // 显示授权申请说明
          val nfcRequestHtmlString: Spanned? = Html.fromHtml(
            "使用NFC身份证识别功能，会涉及第三方授权费用，详细费用请联系相关审核人员，审核通过后" +
              "<font color='#FF9F40'>" + " 无法取消授权，授权费概不退还" + "</font>" + "，请谨慎操作！"
          )
          binding.tvNfcRequestContent.text = nfcRequestHtmlString
          binding.clNfcRequest.visibility = View.VISIBLE
        }
      }
    }
  }

  override fun onClick(v: View) {
    // Drops a click that NoDoubleClickUtils counts as a double click, so one tap cannot open the
    // authorization page twice.
    if (NoDoubleClickUtils.isDoubleClick()) return
    if (v === binding.tvCancel) {
      requireActivity().finish()
    } else if (v === binding.tvSure) {
      val request = DefaultUriRequest(
        requireActivity(),
        "/pda_authorization_page"
      )
      request.putExtra("pageType", 0)
      startUri(request)
    } else if (v === binding.tvNfcRequestStatusCancel) {
      requireActivity().finish()
    } else if (v === binding.tvNfcRequestStatusOk) {
      (activity as CameraPdaActivityKt).setShowScanFragment()
    } else if (v === binding.tvRequestNext) {
      val request = DefaultUriRequest(
        requireActivity(),
        "/pda_authorization_page"
      )
      request.putExtra("pageType", 0)
      startUri(request)
    }
  }

  override fun onPause() {
    super.onPause()
    binding.animationView.pauseAnimation()
    // Pairs with enableForegroundDispatch in onResume. Foreground dispatch may only be active
    // while the activity is resumed.
    nfcAdapter?.disableForegroundDispatch(hostActivity as Activity)
  }

  override fun onResume() {
    super.onResume()
    //未显示绑定弹窗时允许重新读卡
    if (!isShowBind) isReadRepeat = false
    try {
      if (pentIntent == null)
        // The intent reopens the host activity with SINGLE_TOP, so a tapped card arrives as a new
        // intent to the existing instance rather than starting a new one. It is built here if
        // initNFC returned early before creating it.
        pentIntent = PendingIntent.getActivity(
          hostActivity,
          0,
          Intent(
            hostActivity,
            hostActivity::class.java
          ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
          0
        )
      //启动intent 接收功能
      nfcAdapter?.enableForegroundDispatch(hostActivity as Activity, pentIntent, null, null)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    binding.animationView.resumeAnimation()
  }

  override fun onDestroy() {
    super.onDestroy()
    //关闭并释放资源
    readCardApiNfc?.stopRead()

  }

  override fun onReadCardStateChanged(type: Int, pace: Int, info: String) {
    var msg = info
    // Known states replace the text, and READING adds the library's info. READING_ERROR keeps info
    // unchanged, and any other state clears the message.
    when (pace) {
      Constants_info.READCARD_STATE_INIT_SUCCESS -> {
        msg = "连接服务器成功"
      }
      Constants_info.READCARD_STATE_INIT_FAIL -> {
        msg = "连接服务器失败"
      }
      Constants_info.READCARD_STATE_READING -> {
        msg = "正在读卡  $info"
      }
      Constants_info.READCARD_STATE_READING_ERROR -> {

      }
      else -> {
        msg = ""
      }
    }
    // Messages are shown only while NFC is switched on, so the "not supported" or "enable NFC"
    // hint set in initNFC is not overwritten.
    if (nfcAdapter?.isEnabled == true) {
      binding.tvMsg.text = msg
    }
  }

  override fun onReadIDCardSuccess(type: Int, idCard: IdCard?, photo: Info?) {
    if (isReadRepeat) {
      binding.tvMsg.text = ""
      return
    }
    binding.tvMsg.text = "读卡成功"
    isReadRepeat = true
    soundPlay?.playFromRawFile(hostActivity, R.raw.card_nfc_success, false)
    this.idCard = idCard
    // Takes the birth date from the ID number: characters 6–9 give the year, 10–11 the month and
    // 12–13 the day. If the card or its id is null, each becomes "".
    mYear = this.idCard?.id?.substring(6, 10) ?: ""
    mMonth = this.idCard?.id?.substring(10, 12) ?: ""
    mDay = this.idCard?.id?.substring(12, 14) ?: ""
    // The age is the current year minus the birth year only, ignoring month and day, so before the
    // birthday it is one more than the exact age.
    mAge = Calendar.getInstance()[Calendar.YEAR] - mYear.toInt()
    viewModelOcr.checkIDCard(
      this.idCard?.id,
      mAge,
      "",
      ycId
    )
  }

  override fun onReadIDCardFail(type: Int, pace: Int, msg: String?) {
    if (!isShowBind) {
      isReadRepeat = false
      binding.tvMsg.text = "读卡失败"
      soundPlay?.playFromRawFile(hostActivity, R.raw.card_nfc_error, true)
    } else {
      binding.tvMsg.text = ""
    }
  }

  //待实现
  override fun onReadOtherCardSuccess(type: Int, uid: String?) {}

  //待实现
  override fun onReadICCardFail(type: Int, state: Int, msg: String?) {}

  //待实现
  override fun onReadICCardSuccess(type: Int, result: String?) {}

  //待实现
  override fun onReadIDCardSimpleInfo(type: Int, name: String?, id: String?) {}


  /**
   * Not a framework override: the host activity has to forward its new NFC intents here for the
   * reader to process them.
   */
  fun onNewIntent(intent: Intent?) {
    readCardApiNfc?.readCard(intent, hostActivity)
  }

  private fun initNFC() {
    //判设备否支持NFC
    nfcAdapter = NfcAdapter.getDefaultAdapter(hostActivity)
    if (nfcAdapter == null) {
      binding.tvMsg.text = "该设备不支持NFC功能"
      return
    }
    //判断授权
    viewModelOcr.getNfcAuthorizationStatus(DeviceIdUtil.getDeviceId(activity))
    if (nfcAdapter?.isEnabled != true) {
      binding.tvMsg.text = "请在系统设置中先启用NFC功能"
      return
    }
    pentIntent = PendingIntent.getActivity(
      hostActivity,
      0,
      Intent(hostActivity, hostActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
      0
    )
  }

  private fun jumpPage(uploadType: String) {
    //为2时不跳转，允许重新读卡
    if (uploadType == "2") {
      isReadRepeat = false
    } else {
      val sex =
        if (idCard!!.id!![16].toString().toInt() % 2 == 1) 0 else 1
      val parseResultBean = ParseResultBean(
        "",
        idCard?.address,
        idCard?.id,
        mYear,
        mMonth,
        mAge,
        mDay,
        idCard?.name,
        sex,
        idCard?.nation,
        idCard?.issue,
        5
      )
      // Falls back to worker type 0 when the view model has no bind result yet.
      var workPerson =
        viewModelOcr.bindResult.value?.workerType ?: 0
      val request =
        DefaultUriRequest(hostActivity, "/casual_assign_after_ocr")
      request.putExtra("result", parseResultBean as Serializable)
      request.putExtra(
        "auto",
        "1"
      ) //是否自动录入
      request.putExtra(
        "ycId",
        ycId
      ) //业城Id
      request.putExtra(
        "ycName",
        ycName
      ) //业城名称
      request.putExtra("lsWorkType", workPerson)
      startUri(request)
    }
  }

  private fun showConfirm(resourceId: String) {
    // Set before showing the dialog so that read failures and onResume leave isReadRepeat alone
    // while it is open.
    isShowBind = true
    NiceDialog.init().setLayoutId(R.layout.dialog_bind_confirm).setConvertListener(
      object : ViewConvertListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
          // 设置文本
          val tv_title = holder.getView<TextView>(R.id.tv_title)
          val tv_content = holder.getView<TextView>(R.id.tv_content)
          tv_title.text = title
          tv_content.text = content
          // 点击取消
          val tv_cancel: View = holder.getView<View>(R.id.tv_cancel)
          tv_cancel.setOnClickListener {
            dialog.dismiss()
            // Cancelling keeps reads blocked, so the same card is not checked again until onResume
            // or a failure resets the flag.
            isReadRepeat = true
            isShowBind = false
          }
          // 点击确定
          val tv_sure: View = holder.getView<View>(R.id.tv_sure)
          tv_sure.setOnClickListener { //设置弹窗外不可取消，按钮需要自己写,点到按钮隐藏弹窗
            dialog.dismiss()
            //继续流程
            isShowBind = false
            // Confirming proceeds with the upload type that came from the card check, exactly as a
            // direct jumpPage would.
            jumpPage(resourceId)
          }
        }
      })
      .setDimAmount(0.6f)
      .setWidth(-3)
      .setPosition(Gravity.CENTER)
      .setOutCancel(false)
      .show(childFragmentManager)
  }

}
