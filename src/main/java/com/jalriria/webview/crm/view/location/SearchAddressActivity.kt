/*
 * Lets the user type an address, lists matching search tips and returns the chosen Tip to the
 * calling screen. Each text change calls CRMViewModel.tipSearch, and tipListLiveData refills the
 * shared list that the adapter draws from. A row tap puts that Tip into the result intent under
 * "tip", sets RESULT_OK and finishes. The binding is assigned in getRootView, so the other hooks
 * rely on it having run first.
 */
package com.jalriria.webview.crm.view.location

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.help.Tip
import com.jalriria.components.pagestate.PageStateOption
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.ext.getLastClickTime
import com.jalriria.library_base.ext.setLastClickTime
import com.jalriria.webview.R
import com.jalriria.webview.crm.adapter.SearchAddressListAdapter
import com.jalriria.webview.crm.viewmodel.CRMViewModel
import com.jalriria.webview.databinding.AcSearchPoiAddressBinding

class SearchAddressActivity : BaseActivity() {


    private val viewModel:CRMViewModel by viewModels()

    private var adapter: SearchAddressListAdapter? = null

    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned, or
     * the adapter would keep showing stale rows.
     */
    private val list: MutableList<Tip> = ArrayList()

    private lateinit var binding: AcSearchPoiAddressBinding

    private var pageState: ZTWPageStateLayout? = null

    override fun getRootView(): View {
        binding = DataBindingUtil.setContentView(this, R.layout.ac_search_poi_address)
        return binding.root
    }

    override fun initView() {
        binding.rcvList.layoutManager = LinearLayoutManager(this)
        val stateOption = PageStateOption()
        stateOption.enableAlphaAnimator = false
        stateOption.showLoadingProgressBar = false
        stateOption.enableEmptyReload = false
        stateOption.enableErrorReload = false
        val state = ZTWPageState.option(stateOption)
        // The page state wraps the recycler view, so the empty message and the list take the same
        // spot.
        pageState = state.createPageState(binding.rcvList)
        binding.etSearch.setOnTextChangeListener {
            // Every edit starts a new search with the trimmed text, and this class does no
            // debouncing.
            viewModel.tipSearch(this, it.trim())
        }
        val tvCancel: View = binding.tvCancel
        tvCancel.setOnClickListener {
            // Ignore repeated taps within 400 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the time check.
            if (currentTimeMillis - tvCancel.getLastClickTime() > 400L || tvCancel is Checkable) {
                tvCancel.setLastClickTime(currentTimeMillis)
                hideKeyboard(binding.etSearch)
                finish()
            }
        }
    }

    override fun initData() {
        adapter = SearchAddressListAdapter(this,list){
            hideKeyboard(binding.etSearch)
            val intent = Intent()
            // The callback gets a position in list, which stays valid because the list changes
            // only in the observer, followed by a refresh.
            intent.putExtra("tip",list.get(it))
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        binding.rcvList.adapter = adapter
        // Before any search runs, a prompt is shown in place of the list.
        pageState?.showEmpty("请输入要搜索的内容")
    }

    override fun initObserve() {
        viewModel.tipListLiveData.observe(this){
            list.clear()
            // A null result is treated like an empty one, so either one clears the list and shows
            // the no-results message.
            if (it != null && it.isNotEmpty()){
                list.addAll(it)
            }
            adapter?.notifyDataSetChanged()
            if (list.isEmpty()){
                pageState?.showEmpty("没搜索到结果!")
            }else{
                pageState?.showSuccess()
            }
        }
    }
}
