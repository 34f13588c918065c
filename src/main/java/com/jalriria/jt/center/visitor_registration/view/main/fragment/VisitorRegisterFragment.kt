package com.jalriria.jt.center.visitor_registration.view.main.fragment

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.baidu.ocr.ui.util.FileUtil
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.center.databinding.AssetFragmentVisitorRegisterBinding
import com.jalriria.jt.center.visitor_registration.adapter.RegisterSelectAddressListAdapter
import com.jalriria.jt.center.visitor_registration.model.ViewModelRegistration
import com.jalriria.jt.center.visitor_registration.view.create_qrcode.CreateQRCodeActivity
import com.jalriria.library_base.base.kt.BaseLazyFragment
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ToastUtils
import com.jalriria.library_base.utils.logger.L
import com.jalriria.model.VisitorAddress

/**
 * 访客登记：选择登记地点后识别证件登记（/camera_idcard_driving_pda，识别后进入信息填写页），
 * 或为该地点生成扫码登记二维码。
 */
class VisitorRegisterFragment : BaseLazyFragment(), View.OnClickListener {

    private lateinit var binding: AssetFragmentVisitorRegisterBinding
    private val viewModel: ViewModelRegistration by viewModels()
    private val addressList = arrayListOf<VisitorAddress>()
    private lateinit var addressAdapter: RegisterSelectAddressListAdapter
    private var visitorAddress: VisitorAddress? = null
    private var isHaveOCRToken = false

    override fun getRootView(): View {
        binding = AssetFragmentVisitorRegisterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "访客登记"
        binding.clTitle.tvBackBar.setOnClickListener(this)
        binding.clAddress.setOnClickListener(this)
        binding.viewAddressBg.setOnClickListener(this)
        binding.clRegister.setOnClickListener(this)
        binding.tvCreateQrcode.setOnClickListener(this)

        addressAdapter = RegisterSelectAddressListAdapter(requireContext(), addressList) { position ->
            // 选中地点后收起列表
            addressAdapter.selectPosition = position
            addressAdapter.notifyDataSetChanged()
            showAddress(addressList[position])
            showAddressList(false)
        }
        binding.rcvAddressList.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvAddressList.adapter = addressAdapter
        showAddressList(false)
    }

    override fun initData() {
        viewModel.getVisitorAddressList()
    }

    override fun initObserve() {
        viewModel.loadingLiveData.observe(this) { showMyDialog() }
        viewModel.completeLiveData.observe(this) { dismissMyDialog() }
        viewModel.errorLiveData.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                ToastUtils.showCustomToast(error)
            }
        }
        viewModel.addressListLiveData.observe(this) {
            addressList.clear()
            if (!it.isNullOrEmpty()) {
                addressList.addAll(it)
            }
            // 默认选中第一个地点（与列表的勾选位置一致）
            addressAdapter.selectPosition = 0
            addressAdapter.notifyDataSetChanged()
            if (addressList.isEmpty()) {
                visitorAddress = null
                binding.tvSelectAddress.text = "暂无登记地点"
            } else {
                showAddress(addressList[0])
            }
        }
    }

    override fun onClick(v: View) {
        if (NoDoubleClickUtils.isDoubleClick()) return
        when (v) {
            binding.clTitle.tvBackBar -> requireActivity().finish()
            binding.clAddress -> {
                if (addressList.isEmpty()) {
                    ToastUtils.showCustomToast("正在获取地点列表")
                    viewModel.getVisitorAddressList()
                } else {
                    showAddressList(binding.llAddressList.visibility != View.VISIBLE)
                }
            }
            binding.viewAddressBg -> showAddressList(false)
            binding.clRegister -> {
                if (visitorAddress == null) {
                    ToastUtils.showCustomToast("请选择登记地点")
                    return
                }
                // 首次登记先取得证件识别的授权，之后直接进入识别
                if (isHaveOCRToken) {
                    jumpRegister()
                } else {
                    initAccessTokenWithAkSk(requireActivity().application)
                }
            }
            binding.tvCreateQrcode -> {
                if (visitorAddress == null) {
                    ToastUtils.showCustomToast("请选择登记地点")
                    return
                }
                val intent = Intent(requireContext(), CreateQRCodeActivity::class.java)
                intent.putExtra("visitorRegisterId", visitorAddress!!.id)
                startActivity(intent)
            }
        }
    }

    private fun showAddress(address: VisitorAddress) {
        visitorAddress = address
        binding.tvSelectAddress.text = address.placeName
    }

    private fun showAddressList(show: Boolean) {
        binding.llAddressList.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivAddressDownUp.rotation = if (show) 180f else 0f
    }

    // 识别证件，识别结果连同登记地点交给信息填写页
    private fun jumpRegister() {
        val saveFile = FileUtil.getSaveFile(requireContext())
        startUri(
            DefaultUriRequest(requireContext(), "/camera_idcard_driving_pda")
                .putExtra("outputFilePath", saveFile.absolutePath)
                .putExtra("visitorAddress", visitorAddress)
        )
    }

    /**
     * 用明文ak，sk初始化
     */
    private fun initAccessTokenWithAkSk(application: Application) {
        OCR.getInstance(application).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                initLocalModel(application)
                hostActivity.runOnUiThread {
                    dismissMyDialog()
                    isHaveOCRToken = true
                    jumpRegister()
                }
            }

            override fun onError(error: OCRError) {
                isHaveOCRToken = false
                hostActivity.runOnUiThread {
                    dismissMyDialog()
                    ToastUtils.showCustomToast("OCR初始化鉴权异常")
                }
            }
        }, application, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY")
    }

    /**
     * 自动识别参数的初始化
     */
    private fun initLocalModel(application: Application) {
        CameraNativeHelper.init(application, OCR.getInstance(application).license) { status, msg ->
            L.d("百度OCR - LocalModel初始化 : ", "$status $msg")
        }
    }
}
