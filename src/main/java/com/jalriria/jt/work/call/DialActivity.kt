/*
 * Dial screen: a keypad builds a formatted number in tvPhone, and a list below shows local call
 * logs, narrowed to entries whose peer number contains the typed digits. Logs are requested from
 * DortaNex on every resume and delivered to mDortaNexEventHandler, which stores them in data.
 * setPhoneCallData then copies all of data, or only its matching entries, into dataCache, which is
 * the list the adapter holds. The handler is registered in initView and unregistered in onDestroy.
 * The keypad sits in a bottom sheet that hides when the list starts scrolling and reopens from
 * ivShowCall.
 */
package com.jalriria.jt.work.call

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dortanex.core.LocalCallLog
import com.dortanex.core.DortaNex
import com.dortanex.core.DortaNexEventHandler
import com.jalriria.jt.work.casual.DialListAdapter
import com.jalriria.jt.work.databinding.WorkActivityDialBinding
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NetworkUtils
import com.jalriria.library_base.utils.ToastUtils

class DialActivity : BaseActivity(), View.OnClickListener, View.OnLongClickListener {

    private lateinit var binding: WorkActivityDialBinding

    /**
     * Set to false by the first non-empty log delivery; that delivery shows the title header
     * without filtering against the typed number.
     */
    private var isFirstInit = true

    /**
     * data holds the whole last delivered log list; dataCache is the filtered view handed to the
     * adapter by reference, so it is only mutated in place and never reassigned.
     */
    private val data: MutableList<LocalCallLog> = mutableListOf()
    private val dataCache: MutableList<LocalCallLog> = mutableListOf()

    /**
     * Lazy because binding is assigned only in getRootView; reading it earlier would throw for an
     * uninitialized lateinit.
     */
    private val dialPanelSheet: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(binding.flDialPanel)
    }

    override fun getRootView(): View {
        binding = WorkActivityDialBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = ""

        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.tvNum0.setOnClickListener(this)
        binding.tvNum1.setOnClickListener(this)
        binding.tvNum2.setOnClickListener(this)
        binding.tvNum3.setOnClickListener(this)
        binding.tvNum4.setOnClickListener(this)
        binding.tvNum5.setOnClickListener(this)
        binding.tvNum6.setOnClickListener(this)
        binding.tvNum7.setOnClickListener(this)
        binding.tvNum8.setOnClickListener(this)
        binding.tvNum9.setOnClickListener(this)
        binding.tvNumStar.setOnClickListener(this)
        binding.tvNumPound.setOnClickListener(this)
        binding.ivCall.setOnClickListener(this)
        binding.ivDeleteNum.setOnClickListener(this)
        binding.ivDeleteNum.setOnLongClickListener(this)
        binding.ivShowCall.setOnClickListener(this)

        // Creates the adapter over the still-empty dataCache, so later deliveries only need a
        // notify.
        refreshList()

        // 注册事件回调
        DortaNex.getInstance().registerEventHandler(mDortaNexEventHandler)

        // The sheet is held open: it is not draggable and skips the collapsed state, but it is
        // hideable so the scroll listener and ivShowCall can switch it between hidden and
        // expanded.
        dialPanelSheet.skipCollapsed = true
        dialPanelSheet.isFitToContents = false
        dialPanelSheet.isDraggable = false
        dialPanelSheet.isHideable = true
        dialPanelSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onResume() {
        super.onResume()

        // 拿取最近24天的通话记录
        val currentTimeMillis = System.currentTimeMillis()
        // 2073600000 ms is 24 × 86,400,000 ms, so the window spans the last 24 days up to now; the
        // results arrive in onGetLocalCallLog.
        DortaNex.getInstance().getLocalCallLog(currentTimeMillis - 2073600000L, currentTimeMillis)
    }

    override fun initObserve() {
        binding.rvLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag or fling hides the keypad to give the list room; returning to idle does
                // not bring it back.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    dialPanelSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    binding.ivShowCall.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * The first call builds the layout manager and adapter; later calls redraw everything, since
     * dataCache is refilled wholesale.
     */
    private fun refreshList() {
        if (binding.rvLayout.adapter == null) {
            binding.rvLayout.layoutManager = LinearLayoutManager(this)
            val dialListAdapter = DialListAdapter(this, dataCache)
            binding.rvLayout.adapter = dialListAdapter
        } else {
            binding.rvLayout.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * SilkVoice事件回调
     */
    private val mDortaNexEventHandler = object : DortaNexEventHandler() {

        // Replaces data with the delivery. On an empty list, or on the first non-empty one, the
        // title header is shown; after that, the currently typed number is re-applied as a filter.
        override fun onGetLocalCallLog(callLogs: ArrayList<LocalCallLog>) {
            data.clear()
            data.addAll(callLogs)
            if (callLogs.isNotEmpty()) {
                if (isFirstInit) {
                    binding.clPhoneTitle.visibility = View.VISIBLE
                    binding.clPhoneNum.visibility = View.GONE
                    isFirstInit = false
                } else {
                    setPhoneCallData()
                }
            } else {
                binding.clPhoneTitle.visibility = View.VISIBLE
                binding.clPhoneNum.visibility = View.GONE
            }

            // Seeds the visible list only while it is empty; when it already has entries, only the
            // later-delivery branch above refreshes them through setPhoneCallData.
            if (dataCache.isEmpty()) {
                dataCache.addAll(data)
            }
            refreshList()
        }
    }

    /**
     * Every branch that doesn't return falls through to setPhoneCallData, so the list filter
     * follows each keypad edit.
     */
    override fun onClick(v: View) {
        if (v === binding.clTitle.tvBackBar) {
            finish()
        } else if (v === binding.tvNum0) {
            // Appends the digit to the displayed text and reformats the whole string, so the
            // spacing is recomputed on each press.
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "0")
        } else if (v === binding.tvNum1) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "1")
        } else if (v === binding.tvNum2) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "2")
        } else if (v === binding.tvNum3) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "3")
        } else if (v === binding.tvNum4) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "4")
        } else if (v === binding.tvNum5) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "5")
        } else if (v === binding.tvNum6) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "6")
        } else if (v === binding.tvNum7) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "7")
        } else if (v === binding.tvNum8) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "8")
        } else if (v === binding.tvNum9) {
            binding.tvPhone.text =
                FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "9")
        } else if (v === binding.tvNumStar) {
            binding.tvPhone.text = FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "*")
        } else if (v === binding.tvNumPound) {
            binding.tvPhone.text = FormatUtils.phoneNumFormat(binding.tvPhone.text.toString() + "#")
        } else if (v === binding.ivCall) {
            //判断是否有网络，没有网络给个弹框提示没网
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showCustomToast("网络异常，请稍后重试")
                return
            }
            //判断是否有要拨打的电话号码，没有号码时填入最近一条通话记录，也没有记录则提示请输入号码
            val phoneNum = binding.tvPhone.text.toString()
            // With nothing typed, the first press fills in the number of data[0], the first entry
            // of the delivered list, and stops; a second press dials it.
            if (phoneNum.isEmpty()) {
                if (data.isEmpty()) {
                    ToastUtils.showCustomToast("请先输入要拨打的电话号码")
                    return
                }
                binding.tvPhone.text = FormatUtils.phoneNumFormat(data[0].peerNum)
                setPhoneCallData()
                return
            }
            //把#换成-，再去掉号码里的空格
            val filterNumber = phoneNum.replace("#", "-").replace(" ", "")
            Intent(this, CallPhoneActivity::class.java).run {
                putExtra("phoneNum", filterNumber)
                startActivity(this)
            }
            // Clears the number after launching; setPhoneCallData below then resets the list to
            // all of data.
            binding.tvPhone.text = ""
        } else if (v === binding.ivDeleteNum) {
            binding.tvPhone.text = FormatUtils.deleteNumFormat(binding.tvPhone.text.toString())
        } else if (v === binding.ivShowCall) {
            dialPanelSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        setPhoneCallData()
    }

    /**
     * A long press on delete clears the whole number; returning true consumes the event.
     */
    override fun onLongClick(v: View): Boolean {
        if (v === binding.ivDeleteNum) {
            binding.tvPhone.text = ""
            setPhoneCallData()
        }
        return true
    }

    /**
     * With an empty number, shows the header and all of data. Otherwise it shows the number row
     * and keeps the entries whose peerNum contains the typed text with spaces removed; typing
     * "0013", for example, keeps "13800138000".
     */
    private fun setPhoneCallData() {
        val phoneNum = binding.tvPhone.text.toString().trim()
        if (phoneNum.isEmpty()) {
            binding.clPhoneNum.visibility = View.GONE
            binding.clPhoneTitle.visibility = View.VISIBLE
            dataCache.clear()
            dataCache.addAll(data)
            refreshList()
        } else {
            binding.clPhoneNum.visibility = View.VISIBLE
            binding.clPhoneTitle.visibility = View.GONE
            dataCache.clear()
            val num = binding.tvPhone.text.toString().trim().replace(" ", "")
            data.forEach { logs ->
                if (logs.peerNum.contains(num)) {
                    this.dataCache.add(logs)
                }
            }
            refreshList()
        }
    }

    /**
     * Unregisters before super so the handler no longer receives deliveries once this activity is
     * being destroyed.
     */
    override fun onDestroy() {
        // 解除事件回调
        DortaNex.getInstance().unregisterEventHandler(mDortaNexEventHandler)
        super.onDestroy()
    }

}
