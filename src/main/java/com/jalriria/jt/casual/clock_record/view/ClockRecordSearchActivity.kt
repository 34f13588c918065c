/*
 * Drives a clock-record search screen: the back button hides the keyboard and closes the screen,
 * the clear icon shows only while the search field has focus, and the keyboard's search or done
 * key stores the field's text as the keyword. The refresh layout sends pull-to-refresh and
 * load-more events back to this activity, which tracks the page number.
 */
package com.jalriria.jt.casual.clock_record.view

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.casual.clock_record.model.ClockRecordViewModel
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordSearchResult
import com.jalriria.jt.casual.databinding.CasualActivityLaborClockRecordSearchBinding
import com.jalriria.library_base.base.kt.BaseActivity

class ClockRecordSearchActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var pageState: ZTWPageStateLayout

    /**
     * Inflated on first use, so getRootView and initView share one binding instance.
     */
    private val binding by lazy {
        CasualActivityLaborClockRecordSearchBinding.inflate(
            layoutInflater
        )
    }
    override fun getRootView(): View {
        return binding.root
    }

    private val viewModel: ClockRecordViewModel by viewModels()


    private var searchKeyword = ""

    /**
     * Starts at 1; a refresh resets it to 1 and each load-more adds one, so two load-mores give 3.
     */
    private var page: Int = 1
    private var searchList: MutableList<ClockRecordSearchResult> = ArrayList()

    override fun initView() {
        binding.backImage.setOnClickListener {
            hideKeyboard(binding.etSearch)
            finish()
        }
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivClear.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift.
                binding.ivClear.visibility = View.INVISIBLE
            }
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    hideKeyboard(binding.etSearch)
                    // Null text becomes an empty keyword.
                    searchKeyword = binding.etSearch.text?.toString() ?: ""
                }
            }
            // Returning true consumes every editor action, not only search and done.
            true
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
