/*
 * Shows a self-scrolling banner of workbench promotions whose entries come from the view model's
 * banner list. initView attaches the adapter to the list the LiveData holds at that moment,
 * initData asks the view model to query banners, and the observer turns looping on or off and
 * redraws the banner whenever the list changes. A "work_refresh" event on the bus starts a new
 * query. Tapping an entry whose redirect URL starts with "http" opens the web view page through
 * the router.
 */
package com.jalriria.jt.work_new.widgets.banner.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterProvider
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.export_work.IWorkWidgetService
import com.jalriria.jt.work.R
import com.jalriria.jt.work.databinding.WorkWidgetWorkbenchBannerBinding
import com.jalriria.jt.work_new.widgets.banner.adapter.WorkBannerAdapter
import com.jalriria.jt.work_new.widgets.banner.model.entity.BannerViewModel
import com.jalriria.jt.work_new.widgets.banner.model.entity.WorkBannerResult
import com.jalriria.lib.banner.indicator.Indicator
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils

class WorkbenchBannerWidget : BaseFragment(), IWorkWidgetService {

    companion object {
        @RouterProvider
        private fun getInstance(): WorkbenchBannerWidget {
            return WorkbenchBannerWidget()
        }
    }

    /**
     * The binding is inflated lazily on first access, so every call to getRootView returns the
     * same root view.
     */
    private val binding: WorkWidgetWorkbenchBannerBinding by lazy {
        WorkWidgetWorkbenchBannerBinding.inflate(layoutInflater)
    }

    private val viewModel: BannerViewModel by viewModels()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return binding.root
    }

    override fun initView() {
        with(binding.banner) {
            // The `!!` requires bannerListLiveData to already hold a list when initView runs; if
            // it is still null, the fragment crashes here.
            setAdapter(WorkBannerAdapter(requireContext(), viewModel.bannerListLiveData.value!!))
            setIndicator(binding.indicatorView as Indicator, false)
            start()
            // While auto loop is on, each page stays for 5000 ms before the banner moves on.
            setDelayTime(5000)
            setOnBannerListener { data, _ ->
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return@setOnBannerListener
                }
                if (data is WorkBannerResult) {
                    when (data.redirectUrl.length > 0 && data.redirectUrl.startsWith("http")) {
                        true -> {
                            // Opens "/page_webview" with the banner description as title, the URL,
                            // and type 2, using a slide-in-from-right transition.
                            Router.startUri(
                                DefaultUriRequest(requireContext(), "/page_webview")
                                    .putExtra("title", data.description)
                                    .putExtra("url", data.redirectUrl)
                                    .putExtra("type", 2)
                                    .overridePendingTransition(R.anim.enter_right_anim, R.anim.exit_left_anim)
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.queryBanners()
    }

    override fun initObserve() {
        // Any post on "work_refresh" re-queries the banners while this fragment's lifecycle is
        // active.
        LiveEventBus.get<Any>("work_refresh").observe(this) {
            onRefresh()
        }
        viewModel.bannerListLiveData.observe(this) {
            //通知适配器更新
            with(binding.banner) {
                // The banner loops only with two or more entries, so a single banner stays still.
                // A null list throws here.
                isAutoLoop(it!!.size > 1)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each call creates a new widget through the router provider method.
     */
    override fun provideInstance(): Fragment {
        return getInstance()
    }

    private fun onRefresh(){
        viewModel.queryBanners()
    }
}
