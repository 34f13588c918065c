package com.jalriria.export_crm

/**
 * 描述：
 * 管理CRM模块的埋点上传
 */
object CRMEventConstants {
    /**
     * 新建拜访保存
     */
    const val CRM_CREATE_VISIT_SUCCESS = "crm_create_visit_success"

    /**
     * 删除拜访津迹
     */
    const val CRM_CREATE_VISIT_DELETE_SUCCESS = "crm_create_visit_delete_success"

    /**
     * 筛选津迹的筛选类型 类型
     */
    const val CRM_CREATE_VISIT_FILTER_TYPE_CHANGED = "crm_create_visit_filter_type_changed"

    /**
     * 筛选津迹的筛选时间 日期
     */
    const val CRM_CREATE_VISIT_FILTER_DATE_CHANGED = "crm_create_visit_filter_date_changed"

    /**
     * 筛选津迹的筛选谁 人员
     */
    const val CRM_CREATE_VISIT_FILTER_PERSON_CHANGED = "crm_create_visit_filter_person_changed"
}
