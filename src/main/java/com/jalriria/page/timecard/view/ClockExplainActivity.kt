/*
 * Loads one attendance rule, chosen by an id passed in the intent, and shows it in one of two
 * layouts while sending page analytics events. initView checks the "id" extra and asks the view
 * model to fetch the rule. initObserve reacts to clockLiveData by filling either the
 * fixed-schedule week view (scheduleType "1") or the free-hours view (scheduleType "3"); any other
 * value leaves the layout as inflated. onResume sends a once-per-day visit event and a page-view
 * event and stamps startTime; onPause reports the time elapsed since that stamp.
 */
package com.jalriria.page.timecard.view

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.umeng.analytics.MobclickAgent
import com.jalriria.helper.dealNextDay
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.page.corner.databinding.CornerActivityClockExplainBinding
import com.jalriria.page.timecard.adapter.ViewTypeFreeExplain
import com.jalriria.page.timecard.model.ViewModelClockExplain

/**
 * 功能描述：考勤说明
 */
class ClockExplainActivity : BaseActivity() {
    /**
     * Scoped to this activity through viewModels(); initView triggers the request and initObserve
     * reads the result from clockLiveData.
     */
    private val mModel: ViewModelClockExplain by viewModels()
    lateinit var binding: CornerActivityClockExplainBinding
    /**
     * Reset on every onResume, so each duration sent from onPause covers only one resume-to-pause
     * span.
     */
    var startTime: Long = 0
    /**
     * binding is lateinit and is assigned only here, so any access to it before this runs throws.
     */
    override fun getRootView(): View {
        binding = CornerActivityClockExplainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The key joins the user id with the page name, so each user keeps a separate last-visit
        // timestamp. When nothing is stored, the default "10000" parses to 10000 ms, which is not
        // today, so a first visit is counted. A stored value that is not numeric would make toLong
        // throw.
        val json =
            SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "clock_explain_page", "10000")
        // The visit event fires only when the stored stamp is from another day. The stamp is then
        // rewritten to now, so later resumes on the same day skip this block.
        if (json.isNotEmpty() && !DateUtils.isToday(json.toLong())) {
            val map = HashMap<String, Any>()
            map.put("uv", "进入页面人数")
            MobclickAgent.onEventObject(this, "clock_explain_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "clock_explain_page",
                System.currentTimeMillis().toString()
            )
        }
        // Unlike the visit event, the page-view event and the timer reset happen on every resume,
        // including a return from another screen.
        startTime = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        map.put("pv", "页面浏览量")
        MobclickAgent.onEventObject(this, "clock_explain_page", map)
    }

    override fun onPause() {
        super.onPause()
        val stopTime = System.currentTimeMillis()
        // The elapsed time is in milliseconds; for example, five seconds on screen gives 5000.
        // toInt keeps the value exact up to about 24.8 days, the Int limit in milliseconds.
        val useTime = stopTime - startTime
        val map = HashMap<String, String>()
        map.put("time", "页面停留时长")
        MobclickAgent.onEventValue(this, "clock_explain_time_page", map, useTime.toInt())
    }

    override fun initView() {
        // A missing or empty id shows a toast and closes the screen. The return stops both the
        // fetch and the back-button listener.
        val id = intent.getStringExtra("id")
        if (id.isNullOrEmpty()) {
            ToastUtils.showToast("参数异常")
            finish()
            return
        }
        // The result arrives asynchronously through clockLiveData and is rendered in initObserve.
        mModel.clockExplain(id)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserve() {
        // The observer follows the activity lifecycle. A null value is ignored and leaves whatever
        // was shown before.
        mModel.clockLiveData.observe(this) {
            if (it != null) {
                binding.tvTitle.text = it.progarmName
                // "1" is the fixed-schedule case: the week layout is shown and the free-hours
                // layout is hidden.
                if (it.scheduleType == "1") {
                    binding.llClockFixed.visibility = View.VISIBLE
                    binding.llClockFree.visibility = View.GONE
                    binding.tvClockTypeHint1.text = "固定排班制（每天考勤时间一样）"
                    binding.tvClockTypeHint2.text = "适用于：行政、办公部门值班"
                    // A day counts as rest when its flag is "2" or its shift is null. Otherwise
                    // the text is built as on-off(begin-end). The two end values pass through
                    // dealNextDay, and the start values are used as given.
                    if (!it.monday.isNullOrEmpty() && it.monday == "2") {
                        binding.tvDay1.text = "休息"
                    } else {
                        val mondayShift = it.mondayShift
                        if (mondayShift == null) {
                            binding.tvDay1.text = "休息"
                        } else {
                            binding.tvDay1.text =
                                mondayShift.oneOnWork + "-" + mondayShift.oneOffWork.dealNextDay() + "(" + mondayShift.oneOnWorkBegin.toString() + "-" + mondayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }

                    // The same rule repeats for Tuesday through Sunday, filling tvDay2 to tvDay7
                    // in order. The model's field names are used as they are spelled.
                    if (!it.tuseday.isNullOrEmpty() && it.tuseday == "2") {
                        binding.tvDay2.text = "休息"
                    } else {
                        val tusedayShift = it.tusedayShift
                        if (tusedayShift == null) {
                            binding.tvDay2.text = "休息"
                        } else {
                            binding.tvDay2.text =
                                tusedayShift.oneOnWork + "-" + tusedayShift.oneOffWork.dealNextDay() + "(" + tusedayShift.oneOnWorkBegin.toString() + "-" + tusedayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }

                    if (!it.wednesday.isNullOrEmpty() && it.wednesday == "2") {
                        binding.tvDay3.text = "休息"
                    } else {
                        val wednesdayShift = it.wednesdayShift
                        if (wednesdayShift == null) {
                            binding.tvDay3.text = "休息"
                        } else {
                            binding.tvDay3.text =
                                wednesdayShift.oneOnWork + "-" + wednesdayShift.oneOffWork.dealNextDay() + "(" + wednesdayShift.oneOnWorkBegin.toString() + "-" + wednesdayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }

                    if (!it.thursday.isNullOrEmpty() && it.thursday == "2") {
                        binding.tvDay4.text = "休息"
                    } else {
                        val thursdayShift = it.thursdayShift
                        if (thursdayShift == null) {
                            binding.tvDay4.text = "休息"
                        } else {
                            binding.tvDay4.text =
                                thursdayShift.oneOnWork + "-" + thursdayShift.oneOffWork.dealNextDay() + "(" + thursdayShift.oneOnWorkBegin.toString() + "-" + thursdayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }

                    if (!it.firday.isNullOrEmpty() && it.firday == "2") {
                        binding.tvDay5.text = "休息"
                    } else {
                        val firdayShift = it.firdayShift
                        if (firdayShift == null) {
                            binding.tvDay5.text = "休息"
                        } else {
                            binding.tvDay5.text =
                                firdayShift.oneOnWork + "-" + firdayShift.oneOffWork.dealNextDay() + "(" + firdayShift.oneOnWorkBegin.toString() + "-" + firdayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }

                    if (!it.saturday.isNullOrEmpty() && it.saturday == "2") {
                        binding.tvDay6.text = "休息"
                    } else {
                        val saturdayShift = it.saturdayShift
                        if (saturdayShift == null) {
                            binding.tvDay6.text = "休息"
                        } else {
                            binding.tvDay6.text =
                                saturdayShift.oneOnWork + "-" + saturdayShift.oneOffWork.dealNextDay() + "(" + saturdayShift.oneOnWorkBegin.toString() + "-" + saturdayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }

                    if (!it.sunday.isNullOrEmpty() && it.sunday == "2") {
                        binding.tvDay7.text = "休息"
                    } else {
                        val sundayShift = it.sundayShift
                        if (sundayShift == null) {
                            binding.tvDay7.text = "休息"
                        } else {
                            binding.tvDay7.text =
                                sundayShift.oneOnWork + "-" + sundayShift.oneOffWork.dealNextDay() + "(" + sundayShift.oneOnWorkBegin.toString() + "-" + sundayShift.oneOffWorkEnd.dealNextDay() + ")"
                        }
                    }
                } else if (it.scheduleType == "3") {
                    // "3" is the free-hours case: the week layout is hidden and the working days,
                    // cut-off time, paid time and rest periods are shown instead.
                    binding.llClockFixed.visibility = View.GONE
                    binding.llClockFree.visibility = View.VISIBLE
                    binding.tvClockTypeHint1.text = "自由工时制（不设置班次，随时打卡）"
                    binding.tvClockTypeHint2.text = "适用于：仓库作业临时工人员考勤"
                    // Each day whose flag equals "1" adds its two-character name followed by the
                    // enumeration comma. Any other value, including null, adds nothing.
                    var days = ""
                    days += if (it.monday == "1") "周一、" else ""
                    days += if (it.tuseday == "1") "周二、" else ""
                    days += if (it.wednesday == "1") "周三、" else ""
                    days += if (it.thursday == "1") "周四、" else ""
                    days += if (it.firday == "1") "周五、" else ""
                    days += if (it.saturday == "1") "周六、" else ""
                    days += if (it.sunday == "1") "周日、" else ""
                    // 去掉末尾的顿号
                    if(days.length >= 3){
                        // This drops the one trailing comma. For example, Monday and Wednesday
                        // give "周一、周三、" (six characters), which becomes "周一、周三". The length test
                        // skips the empty string when no day is set.
                        days = days.substring(0, days.length - 1)
                    }
                    // When no day flag is "1", the string is empty and the field shows blank.
                    binding.tvFreeWorkDate.text = days
                    // A missing cut-off time hides its title, value, hint and divider together, so
                    // no empty row remains.
                    if(it.takeEffectTime.isNullOrEmpty()){
                        binding.tvFreeStartTimeTitle.visibility = View.GONE
                        binding.tvFreeStartTime.visibility = View.GONE
                        binding.tvFreeStartTimeHint.visibility = View.GONE
                        binding.lineFree.visibility = View.GONE
                    } else {
                        binding.tvFreeStartTime.text = it.takeEffectTime.dealNextDay()
                    }
                    // This is set even when takeEffectTime is null; the string template would then
                    // print "null", but that view is hidden above. The hint uses the raw value,
                    // while the value field uses the dealNextDay form.
                    binding.tvFreeStartTimeHint.text = "每天${it.takeEffectTime}之后才算新一天打卡"

                    // The paid-time row follows the same hide-or-fill rule, using the second
                    // divider.
                    if(it.freeSalaryTime.isNullOrEmpty()){
                        binding.tvFreeClockTimeTitle.visibility = View.GONE
                        binding.tvFreeClockTime.visibility = View.GONE
                        binding.tvFreeClockTimeHint.visibility = View.GONE
                        binding.lineFree2.visibility = View.GONE
                    } else {
                        binding.tvFreeClockTime.text = it.freeSalaryTime.dealNextDay()
                    }
                    // An empty or null rest list hides only the title. The RecyclerView then keeps
                    // no adapter.
                    if(it.freeRestList.isNullOrEmpty()){
                        binding.tvFreeRestTimeTitle.visibility = View.GONE
                    }else{
                        // The whole rest list goes into a single ViewTypeFreeExplain item, so the
                        // adapter holds one entry. Each new emission replaces the adapter.
                        val items = ArrayList<ItemViewType>()
                        items.add(ViewTypeFreeExplain(this@ClockExplainActivity, it.freeRestList))
                        val adapter = BaseAdapter(this@ClockExplainActivity, items)
                        binding.rvLayoutFree.adapter = adapter
                    }
                }
            }
        }
    }
}
