/*
 * Screen for searching contacts by name or phone number and dialing a chosen result, with page
 * analytics around it. Pressing the keyboard's search action stores the trimmed text in searchKey
 * and asks ContactViewModel to search. The searchListLiveData observer refills the shared list
 * that the adapter already holds, then switches the page state between results and an empty
 * message. Tapping a row requests the call permission before opening the dialer. onResume and
 * onPause report a once-per-day visit, a view on every resume, and the time spent on the page.
 */
package com.jalriria.jt.main.view.contact.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.main.adapter.SearchContactListAdapter
import com.jalriria.jt.main.databinding.MainActivitySearchPersonBinding
import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.jt.main.viewmodel.ContactViewModel
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.ToastUtils
import java.util.HashMap

class SearchPersonActivity : BaseActivity() {

    private lateinit var binding: MainActivitySearchPersonBinding
    private val viewModel: ContactViewModel by viewModels()
    private var adapter: SearchContactListAdapter? = null
    private var pageState: ZTWPageStateLayout? = null
    private var searchKey = ""
    /**
     * This is the same instance handed to the adapter in initData, so results are cleared and
     * added in place rather than replaced; assigning a new list would leave the adapter showing
     * the old one.
     */
    private val list = arrayListOf<ContactInfo>()
    /**
     * Set on every onResume and read in onPause to measure how long the page stayed visible.
     */
    private var startTime = 0L

    override fun getRootView(): View {
        binding = MainActivitySearchPersonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "搜索联系人"

        binding.clTitle.tvBackBar.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }

        // Setting empty text fires afterTextChanged, which hides this button again; the current
        // results stay on screen.
        binding.ivClear.setOnClickListener {
            searchKey = ""
            binding.etSearch.setText("")
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Length is checked after trim, so text made only of spaces still hides the clear
                // button.
                if (s.toString().trim().length > 0) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                }
            }
        })

        // Returning true consumes the search action; any other IME action returns false so the
        // system handles it as usual.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(binding.etSearch)
                // Trimming means input of only spaces counts as empty and shows a hint instead of
                // sending a request.
                searchKey = binding.etSearch.text?.toString()?.trim() ?: ""
                if (searchKey.isEmpty()){
                    ToastUtils.showCustomToast("请输入姓名或手机号")
                }else{
                    getList()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.rcvList.layoutManager = LinearLayoutManager(this)

        // The page state wraps the RecyclerView with reload disabled for both empty and error
        // states. It starts on success so that the empty list, not the empty message, shows before
        // the first search.
        pageState = ZTWPageState.option(
            PageStateOption.Builder()
                .enableEmptyReload(false)
                .enableErrorReload(false)
                .build()
        ).createPageState(binding.rcvList)
        pageState?.showSuccess()
    }

    override fun initData() {
        // The click callback receives a position that indexes straight into list, so the adapter
        // must be built over this same list.
        adapter = SearchContactListAdapter(this, list) {
            checkCallPhone(list[it].telphone)
        }
        binding.rcvList.adapter = adapter
        showKeyboard(binding.etSearch)
    }

    private fun getList() {
        viewModel.searchPerson(searchKey)
    }

    override fun initObserve() {
        viewModel.run {
            // Each loading emission opens the dialog, and completeLiveData is the only path here
            // that closes it.
            loadingLiveData.observe(this@SearchPersonActivity) {
                showMyDialog()
            }

            // On a non-empty error message, a toast is shown and the page switches to the error
            // state; the previous results are kept in list.
            errorLiveData.observe(this@SearchPersonActivity) {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showCustomToast(it)
                    pageState?.showError()
                }
            }

            completeLiveData.observe(this@SearchPersonActivity) {
                dismissMyDialog()
            }

            // A null result and an empty result both end in the empty state with its message.
            searchListLiveData.observe(this@SearchPersonActivity) {
                list.clear()
                if (!it.isNullOrEmpty()) {
                    list.addAll(it)
                }

                if (list.isNotEmpty()) {
                    pageState?.showSuccess()
                } else {
                    pageState?.showEmpty("暂未搜索到联系人")
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null or empty number only shows a toast, and no permission is requested.
     */
    private fun checkCallPhone(phone: String? = "") {
        if (!phone.isNullOrEmpty()) {
            XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // When all is false, the dialer is not opened and the user is told to
                        // enable the permission by hand.
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限")
                            return
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still places the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:$phone")
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // When never is true, the system will no longer prompt, so the app's
                        // permission settings page is opened instead.
                        if (never) {
                            ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                            XXPermissions.startPermissionActivity(
                                this@SearchPersonActivity,
                                permissions
                            )
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法进行拨号")
                        }
                    }
                })
        } else {
            ToastUtils.showCustomToast("未获取到联系人手机号")
        }
    }

    override fun onResume() {
        super.onResume()
        //首次进入查看时间记录、累计进入
        val recordTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString(
                "user_id",
                ""
            ) + "search_person_page", "10000"
        )
        // The key combines the user id with the page name. The default "10000" parses as a time
        // near the 1970 epoch, which is never today, so the first visit always counts. A timestamp
        // stored yesterday also passes, which sends the uv event and stores the current time, so
        // later resumes on the same day skip it.
        if (recordTime.isNotEmpty() && !DateUtils.isToday(recordTime.toLong())) {
            val map = HashMap<String, Any>()
            map["uv"] = "进入页面人数"
            MobclickAgent.onEventObject(this, "search_person_page", map)
            SharedPrefUtils.setStringNotClear(
                SPUtils.getString("user_id", "") + "search_person_page",
                System.currentTimeMillis().toString()
            )
        }
        // The pv event, unlike uv, is sent on every resume, including a return from the dialer.
        startTime = System.currentTimeMillis()
        val param = HashMap<String, Any>()
        param.put("pv", "页面浏览量")
        MobclickAgent.onEventObject(this, "search_person_page", param)
    }

    override fun onPause() {
        super.onPause()
        // This is the time in milliseconds since the last onResume; for example, resuming at 1000
        // and pausing at 91000 reports 90000.
        var duration = System.currentTimeMillis() - startTime
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(this, "search_person_time_page", map, duration.toInt())
    }
}
