/*
 * Work-tab fragment that also acts as the router provider for IWorkService. The header shows a
 * short code built from the stored user name and the current epoch second, and the code is rebuilt
 * every time the countdown animation ends. The call button checks the network, asks for three
 * permissions and then has WorkViewModel look up the city name. The list hosts router-supplied
 * fragments through WorkFirstNoCacheAdapter: initData registers the mine fragment, and
 * pull-to-refresh passes that same key to the adapter's rearrangement.
 */
package com.jalriria.jt.work.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sankuai.waimai.router.annotation.RouterProvider
import com.jalriria.export_mine.IMineService
import com.jalriria.export_work.IWorkService
import com.jalriria.jt.work.adapter.WorkFirstNoCacheAdapter
import com.jalriria.jt.work.databinding.WorkFragmentWorkFirstNoCacheBinding
import com.jalriria.jt.work.databinding.WorkViewWorkFirstNoCacheHeadBinding
import com.jalriria.jt.work.utils.ShortUrlUtil
import com.jalriria.jt.work.view.scan.ScanCodeActivity
import com.jalriria.jt.work.viewmodel.WorkViewModel
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.NetworkUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils

class WorkFirstNoCacheFragmentNew : BaseLazyFragment(), IWorkService {
    private val binding by lazy { WorkFragmentWorkFirstNoCacheBinding.inflate(layoutInflater) }
    private val headBinding by lazy { binding.layoutHead }
    private val viewModel: WorkViewModel by viewModels()

    /**
     * Keeps the code shown before the latest change; both this and currentNumber hold this initial
     * text only until initCountdownView overwrites them.
     */
    private var oldNumber = "000000"
    private var currentNumber = "000000"
    private var name = ""

    private var mBInitDortaNex = false

    /**
     * Lazy, so the adapter is built on first use, with this fragment as its host.
     */
    private val adapter by lazy {
        WorkFirstNoCacheAdapter(this)
    }

    override fun getRootView(): View = binding.root


    override fun initView() {
        initHeadView()
        binding.rvLayout.adapter = adapter
        binding.rvLayout.layoutManager = LinearLayoutManager(context)

        binding.refreshLayout.setOnRefreshListener {
            // The key has to match the one given to addRouterFragment in test. The refresh
            // finishes at once and no data is reloaded.
            adapter.rearrangement(mutableListOf("MINE_FRAGMENT_KEY"))
            binding.refreshLayout.finishRefresh()
        }
        // Nothing is paged here, so load-more only stops its indicator.
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
        }


    }

    override fun initData() {
        test()
    }

    private fun initHeadView() {
        initCountdownView()
        callPhone()
    }

    private fun callPhone() {
        headBinding.ivCallPhone.setOnClickListener {
            // Checking the network first means an offline tap shows a toast and no permission
            // prompt.
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                mBInitDortaNex = false
                jumGoCall()
            } else {
                ToastUtils.showCustomToast("当前暂无网络，请重新连接网络")
            }
        }
    }

    private fun jumGoCall() {
        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .permission("android.permission.RECORD_AUDIO")
            .permission("android.permission.READ_PHONE_STATE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some of the three permissions were granted; the city
                    // lookup then never runs.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    viewModel.getCityName()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true for a permanent denial, where a new prompt cannot appear, so
                    // the system settings page is opened.
                    if (never) {
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法使用语音通话")
                    }
                }
            })
    }

    private fun initCountdownView() {
        name = SPUtils.getString("user_name", "")
        // Epoch seconds, so the input changes every second: for example, name "ab" at time 1000
        // gives "ab1000".
        val time = System.currentTimeMillis() / 1000
        val num = name + time
        // also stores the code in currentNumber first, and the same value is then assigned to
        // oldNumber, so both start out equal.
        oldNumber = ShortUrlUtil.getShortNum(num).also { currentNumber = it }
        headBinding.tvCode.text = currentNumber
        headBinding.countdownView.startAnim()
        // Runs at each animation end: the current code moves to oldNumber, a new one is built from
        // the same name and the new second, and restarting the animation keeps the cycle going.
        headBinding.countdownView.animatorEndListener = {
            oldNumber = currentNumber
            val time2 = System.currentTimeMillis() / 1000
            currentNumber = ShortUrlUtil.getShortNum(name + time2)
            headBinding.tvCode.text = currentNumber
            headBinding.countdownView.startAnim()
        }
    }

    private fun openScanActivity() {
        XXPermissions.with(this)
            .permission("android.permission.CAMERA")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // As in jumGoCall, a partial grant is treated as a refusal and the scanner is
                    // not opened.
                    if (!all) {
                        ToastUtils.showCustomToast("请手动开启应用权限")
                        return
                    }
                    startActivity(Intent(requireContext(), ScanCodeActivity::class.java))
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showCustomToast("被永久拒绝授权，请手动授予应用权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    } else {
                        ToastUtils.showCustomToast("授权失败，无法使用扫码功能")
                    }
                }
            })
    }

    /**
     * Registers the mine fragment under its router path, service interface and key.
     * notifyDataSetChanged then rebinds the whole list, because no single position is reported.
     */
    private fun test() {
        adapter.addRouterFragment(
            "/Mine_fragment_key",
            IMineService::class.java,
            "MINE_FRAGMENT_KEY"
        )
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The router uses this annotated factory to create the fragment for IWorkService.
         */
        @RouterProvider
        private fun getInstance() = WorkFirstNoCacheFragmentNew()
    }

    override fun initObserve() {

    }


    override fun provideInstance(): Fragment {
        // Returns a new fragment each time, not this instance.
        return getInstance()
    }
}
