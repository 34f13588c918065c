/*
 * Shows the signed-in employee's roster profile. initData asks ViewModelRosterNew for user info,
 * and the userInfo observer fills the name, department, roster, dates, job and rank fields and
 * switches between the bound layout and the choose-roster layout. A roster_bind event on
 * LiveEventBus repeats the fetch, so the page refreshes after a binding is made. onResume and
 * onPause report analytics to MobclickAgent and share startTime to measure how long the page stays
 * open.
 */
package com.jalriria.page.corner.view

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.analytics.MobclickAgent
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.page.corner.databinding.CornerActivityEmployeeCornerBinding
import com.jalriria.page.corner.model.ViewModelRosterNew
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class EmployeeRosterActivityKt : BaseActivity() {
   private var startTime: Long = 0
   private val binding by lazy { CornerActivityEmployeeCornerBinding.inflate(layoutInflater) }
   private val toolbarBackBinding by lazy { LayoutToolbarBackWhiteBinding.bind(binding.root) }

   private val viewModelRoster: ViewModelRosterNew by viewModels()
   override fun getRootView(): View = binding.root

   override fun initView() {
      toolbarBackBinding.tvTitle.text = "员工花名册"
      toolbarBackBinding.tvBack.setOnClickListener {
         finish()
      }

      // Sends the roster text shown on screen, which is always the real display value while this
      // link is visible, because the observer hides the link when display is empty.
      binding.tvRosterDetail.setOnClickListener { jumpPage(binding.tvRoster.text.toString()) }
      binding.tvCheckMore.setOnClickListener { startUri(this, "/roster_choose", null, null) }
      binding.tvSubmit.setOnClickListener {
         // Drops the tap when NoDoubleClickUtils flags it as a double click; tvCheckMore opens the
         // same page without this check.
         if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
         startUri(this, "/roster_choose", null, null)
      }
   }

   override fun initData() {
      viewModelRoster.getUserInfo()
   }

   override fun initObserve() {
      // A non-empty roster_bind message runs getUserInfo again so a new binding appears; empty
      // messages are ignored.
      LiveEventBus.get("roster_bind", String::class.java).observe(this) {
         if (!TextUtils.isEmpty(it)) {
            viewModelRoster.getUserInfo()
         }
      }
      viewModelRoster.userInfo.observe(this) { userInfo ->
         binding.tvName.text = SPUtils.getString("user_real_name", "")
         binding.tvDepartment.text = if (TextUtils.isEmpty(userInfo.departName)) "-" else userInfo.departName
         binding.tvRoster.text = if (TextUtils.isEmpty(userInfo.display)) "-" else userInfo.display
         // Saves display even when it is empty, which overwrites any roster_display saved earlier.
         saveRosterName(userInfo.display)
         binding.tvRosterDetail.visibility = if (TextUtils.isEmpty(userInfo.display)) View.GONE else View.VISIBLE
         // Branches on the visibility set just above: a bound roster shows the status icon and the
         // more link, and an unbound one shows the choose card.
         if (binding.tvRosterDetail.visibility == View.VISIBLE) {
            binding.ivStatus.visibility = View.VISIBLE
            binding.cardRosterChoose.visibility = View.GONE
            binding.tvCheckMore.visibility = View.VISIBLE
         } else {
            binding.ivStatus.visibility = View.GONE
            binding.cardRosterChoose.visibility = View.VISIBLE
            binding.tvCheckMore.visibility = View.GONE
         }
         val employeeEntryTime = userInfo.employeeEntryTime
         val currentTime = Date().time
         val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
         // An entry time of zero is treated as unknown, and both fields show placeholders.
         if (employeeEntryTime == 0L) {
            binding.tvWorkTime.text = "-"
            binding.tvWorkDays.text = "-"
         } else {
            val enterDate = Date(employeeEntryTime)
            val currentTimeDate = Date(currentTime)
            binding.tvWorkTime.text = formatter.format(enterDate)
            val fetDate = formatter.format(enterDate)
            val now = formatter.format(currentTimeDate)
            // Both dates are formatted and then parsed back, which cuts them to midnight so the
            // time of day drops out. For example, midnights 172,800,000 ms apart give 2 days. A
            // parse failure returns 0.
            val entryDayMillis = getStringToDate(fetDate, "yyyy-MM-dd")
            val todayMillis = getStringToDate(now, "yyyy-MM-dd")
            val day = ((todayMillis - entryDayMillis) / (60 * 60 * 24 * 1000)).toInt()
            binding.tvWorkDays.text = "${day}天"
         }
         binding.tvJob.text = if (TextUtils.isEmpty(userInfo.employeePositionName)) "-" else userInfo.employeePositionName
         binding.tvRank.text = if (TextUtils.isEmpty(userInfo.employeePositionLevel)) "-" else userInfo.employeePositionLevel
      }
   }

   override fun onResume() {
      super.onResume()
      /*进入页面人数*/
      val datePage = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "roster_employee_page", "10000")
      if (!TextUtils.isEmpty(datePage)) {
         if (!DateUtils.isToday(datePage.toLong())) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "roster_employee_page", map)
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "roster_employee_page", "" + System.currentTimeMillis())
         }
      }
      /*页面停留时长*/
      startTime = System.currentTimeMillis();
      /*页面浏览量*/
      val map = HashMap<String, Any>()
      // The pv event is sent on every resume. The startTime set above it is what onPause reads to
      // work out the time on the page.
      map["pv"] = "页面浏览量"
      MobclickAgent.onEventObject(this, "roster_employee_page", map)
   }

   override fun onPause() {
      super.onPause()
      // Elapsed milliseconds since the last onResume, narrowed to Int for onEventValue. Int holds
      // up to 2,147,483,647 ms.
      val times = (System.currentTimeMillis() - startTime).toInt()
      /*页面停留时长*/
      val map = HashMap<String, String>()
      map["time"] = "页面停留时长"
      MobclickAgent.onEventValue(this, "roster_employee_time_page", map, times)
   }

   private fun jumpPage(rosterName: String?) {
      val request = DefaultUriRequest(
         this, "/roster_detail"
      )
      request.putExtra("roster_name", rosterName)
      startUri(request)
   }

   /**
    * Returns epoch milliseconds for dateString parsed with the given pattern, or 0 if parsing
    * throws or returns null.
    */
   private fun getStringToDate(dateString: String, pattern: String): Long {
      val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
      var date: Date? = null
      try {
         date = dateFormat.parse(dateString)
      } catch (e: ParseException) {
         e.printStackTrace()
      }
      return if (date == null) 0 else date.time
   }

   private fun saveRosterName(rosterName: String) {
      SPUtils.putString("roster_display", rosterName)
   }
}
