/*
 * Runs record audit calls through RecordRepository. onAuditRecord submits an audit and publishes
 * the record id, while fetchAuditExcludeInfo loads business info for an affected-item code. Both
 * set isLoading before calling launch and clear it in the last block passed to launch.
 */
package com.jalriria.jt.center.operate.record_manager.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.operate.record_manager.repository.AuditExcludeBean
import com.jalriria.jt.center.operate.record_manager.repository.AuditRecordBean
import com.jalriria.jt.center.operate.record_manager.repository.RecordRepository
import com.jalriria.library_base.base.kt.BaseViewModel

/**
 * describe: 档案审核ViewModel
 * </p>
 */
class RecordCheckViewModel : BaseViewModel() {
    private val repo = RecordRepository()

    val isLoading = MutableLiveData(false)
    val auditRecordLiveData = MutableLiveData<String>()

    val isLoadingAuditExcludeInfoLiveData = MutableLiveData(false)
    val auditExcludesLiveData = MutableLiveData<List<AuditExcludeBean>>()

    /**
     * 审核档案，成功后回传档案id
     */
    fun onAuditRecord(id: String, bean: AuditRecordBean) {
        isLoading.value = true

        launch({
            repo.auditRecord(bean)
            // This runs only if auditRecord returns without throwing, so a posted id means the
            // audit call succeeded.
            auditRecordLiveData.value = id
        }, false, {
            isLoading.value = false
        })
    }

    /**
     * 按影响项编码获取档案业务信息
     */
    fun fetchAuditExcludeInfo(affectItemCode: String) {
        isLoading.value = true
        // isLoading is shared with onAuditRecord, so this separate flag marks only this fetch.
        isLoadingAuditExcludeInfoLiveData.value = true

        launch({
            val bean = repo.getFilingBusinessInfo(affectItemCode)
            // Null entries are dropped, and a null result posts null, not an empty list.
            auditExcludesLiveData.value = bean.result?.filterNotNull()
        }, false, {
            isLoadingAuditExcludeInfoLiveData.value = false
            isLoading.value = false
        })
    }
}
