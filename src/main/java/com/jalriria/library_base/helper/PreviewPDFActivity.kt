/*
 * Shows a PDF full screen. initData takes a download address from the launching intent, either
 * built from the idAndName extra plus the stored token or taken from a ready path extra. It passes
 * that address to a PdfViewer that draws the pages into a zoomable RecyclerView. The activity
 * registers itself as the viewer's error and page listener, and each of the three error callbacks
 * shows the same failure toast.
 */
package com.jalriria.library_base.helper

import android.util.Log
import android.view.View
import com.danjdt.pdfviewer.PdfViewer
import com.danjdt.pdfviewer.interfaces.OnErrorListener
import com.danjdt.pdfviewer.interfaces.OnPageChangedListener
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.databinding.ActivityPreviewPdfBinding
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.ToastUtils
import java.io.IOException

class PreviewPDFActivity : BaseActivity(), OnErrorListener, OnPageChangedListener {

    private lateinit var binding: ActivityPreviewPdfBinding
    override fun getRootView(): View {
        // binding is lateinit and is assigned only here, so initView and initData throw
        // UninitializedPropertyAccessException if they run before this.
        binding = ActivityPreviewPdfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "预览"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }

    }

    override fun initData() {
        val idAndName =  intent.getStringExtra("idAndName")
        var path =  intent.getStringExtra("path")
        // If both extras are missing or empty, setup stops with a toast and nothing is loaded.
        if (idAndName.isNullOrEmpty()&&path.isNullOrEmpty()){
            ToastUtils.showCustomToast("未获取文件地址")
            return
        }
        // idAndName wins when both extras are given. For example, idAndName "7_a.pdf" gives
        // getDownUrl() + "7_a.pdf?token=" + the saved token_casual value, or an empty token if
        // none is saved. Otherwise the early return guarantees that path is non-empty.
        path = if (!idAndName.isNullOrEmpty()){
            HostUrlConfig.getDownUrl()+idAndName+"?token="+SPUtils.getString("token_casual","")
        } else {
            path!!
        }


        // substringBefore drops the query, so the token is not written to the log.
        Log.e("---","---pdfpath="+path.substringBefore("?"))
        val pdfViewer = PdfViewer.Builder(binding.rootView)
            .view(PdfViewerRecyclerView(this))
            .setMaxZoom(3F)
            .setZoomEnabled(true)
            .quality(PdfPageQuality.QUALITY_1080)
            .setOnErrorListener(this)
            .setOnPageChangedListener(this)
            .build()
        pdfViewer.load(path)

    }




    override fun onPageChanged(page: Int, total: Int) {

    }

    override fun onPdfRendererError(e: IOException) {
        runOnUiThread { ToastUtils.showCustomToast("文件加载失败") }
    }

    override fun onFileLoadError(e: Exception) {
        runOnUiThread { ToastUtils.showCustomToast("文件加载失败") }
    }

    override fun onAttachViewError(e: Exception) {
        runOnUiThread { ToastUtils.showCustomToast("文件加载失败") }
    }

    override fun initObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
