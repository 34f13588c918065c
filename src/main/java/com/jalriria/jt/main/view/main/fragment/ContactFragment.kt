/*
 * Shows the user's current department header and a list of top-level departments, both fed by a
 * ContactViewModel whose LiveData outputs are observed here. Clicks, the page-state retry and
 * pull-to-refresh all end in getData, which asks the view model for the current department.
 * initData reads a stored origin flag, builds the adapter over the shared list, then starts the
 * first load. Observers fill that list in place, switch the page state, and close the dialog or
 * refresh spinner on completion.
 */
package com.jalriria.jt.main.view.main.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalriria.components.pagestate.ZTWPageState
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.jt.main.R
import com.jalriria.jt.main.adapter.ContactOneLevelListAdapter
import com.jalriria.jt.main.databinding.MainFragmentContactBinding
import com.jalriria.jt.main.model.ContactInfo
import com.jalriria.jt.main.view.contact.depart_and_person.DepartAndPersonListActivity
import com.jalriria.jt.main.view.contact.search.SearchPersonActivity
import com.jalriria.jt.main.viewmodel.ContactViewModel
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.Serializable

class ContactFragment : BaseLazyFragment(), View.OnClickListener {
    private lateinit var binding: MainFragmentContactBinding
    private var adapter: ContactOneLevelListAdapter?=null
    private val viewModel: ContactViewModel by viewModels()

    /**
     * Gates the search entry; it stays true until initData reads the stored origin, which sets it
     * false when that value lacks "CJG", including when it is empty.
     */
    private var isUserFromCJG = true

    /**
     * The adapter holds this same list instance, so observers must change it in place and then
     * notify the adapter rather than reassign it.
     */
    private var list: ArrayList<ContactInfo> = ArrayList()
    private var currentDepart: ContactInfo?=null

    private var pageState: ZTWPageStateLayout?=null
    /**
     * True only for pull-to-refresh loads, so the blocking dialog is skipped while the refresh
     * spinner is already visible; the retry path resets it to false.
     */
    private var isRefresh = false

    override fun getFirstTopViewId(): Int {
        return R.id.view_top_contact
    }

    override fun getRootView(): View {
        binding = MainFragmentContactBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clUserDepart.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.rcvList.layoutManager = LinearLayoutManager(requireContext())
        pageState = ZTWPageState.createPageState(binding.llList){
            isRefresh = false
            getData()
        }
        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            getData()
        }
    }

    override fun initData() {
        // 判断是不是从CJG过来的数据
        val current = SPUtils.getString("user_orgin", "")
        isUserFromCJG = current.contains("CJG")

        // The callback receives a position and sends the entry at that index of the shared list to
        // the department activity as a Serializable extra.
        adapter = ContactOneLevelListAdapter(requireContext(), list){
            val intent=Intent(requireContext(),DepartAndPersonListActivity::class.java)
            intent.putExtra("depart",list[it] as Serializable)
            startActivity(intent)
        }
        binding.rcvList.adapter = adapter
        pageState?.showSuccess()
        getData()
    }

    private fun getData() {
        viewModel.getCurrentDepart()
    }

    override fun initObserve() {
        // Only true values open the dialog; it is closed by the completion observer, not by a
        // false loading value.
        viewModel.loadingLiveData.observe(this){
            if(it && !isRefresh){
                showMyDialog()
            }
        }
        viewModel.errorLiveData.observe(this){
            // Null or empty messages are ignored; any other message switches to the error view and
            // is shown as a toast.
            if(!it.isNullOrEmpty()){
                pageState?.showError()
                ToastUtils.showCustomToast(it)
            }
        }
        viewModel.completeLiveData.observe(this){
            dismissMyDialog()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.currentDepartLiveData.observe(this){
            showCurrentDepart(it)
        }
        viewModel.oneLevelDepartLiveData.observe(this){
            // Cleared before the check so that an empty or null result leaves no stale rows.
            list.clear()
            if(!it.isNullOrEmpty()){
                list.addAll(it)
                pageState?.showSuccess()
            }else{
                pageState?.showEmpty()
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun showCurrentDepart(it: ContactInfo?) {
        currentDepart=it
        if(it!=null){
            binding.viewCompanyLine.visibility=View.VISIBLE
            binding.clUserDepart.visibility=View.VISIBLE
            // The first comma-separated name is the company and the rest are joined with dashes,
            // so "A,B,C" shows company A and department "B-C", while "A" shows only the company
            // row.
            val names=it.parentNames.split(",")
            val list=ArrayList<String>()
            list.addAll(names)
            if(list.size>1){
                binding.clCompany.visibility=View.VISIBLE
                binding.tvCompany.text=list[0]
                list.removeAt(0)
                var content=""
                list.forEach {comName->
                    content += "$comName-"
                }
                // Drops the trailing dash added by the loop; at least one name remains here, so
                // content is never empty.
                binding.tvUserDepart.text=content.substring(0,content.length-1)
            }else if(list.size==1){
                binding.clCompany.visibility=View.VISIBLE
                binding.clUserDepart.visibility=View.GONE
                binding.viewCompanyLine.visibility=View.GONE
                binding.tvCompany.text=list[0]
            }else{
                binding.clCompany.visibility=View.GONE
                binding.clUserDepart.visibility=View.GONE
            }
        }else{
            // A null department hides the department row and divider but leaves the company row as
            // it was.
            binding.viewCompanyLine.visibility=View.GONE
            binding.clUserDepart.visibility=View.GONE
        }
    }

    override fun onClick(v: View?) {
        if(NoDoubleClickUtils.isDoubleClick()){
            return
        }
        when(v){
            binding.clUserDepart->{
                // There is nothing to open until the view model has delivered a department.
                if(currentDepart==null){
                    return
                }
                val intent=Intent(requireContext(),DepartAndPersonListActivity::class.java)
                intent.putExtra("depart",currentDepart as Serializable)
                startActivity(intent)
            }
            binding.tvSearch->{
                if (!isUserFromCJG) {
                    ToastUtils.showCustomToast("暂无操作权限")
                    return
                }
                startActivity(SearchPersonActivity::class.java)

            }
        }
    }
}
