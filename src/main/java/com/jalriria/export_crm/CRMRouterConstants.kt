package com.jalriria.export_crm

/**
 * 描述：
 * CRM模块路由管理
 */
object CRMRouterConstants {
    /**
     * 路由地址
     */
    const val JUMP_CRM_VISITS = "/field_visit"

    /**
     * 新建津迹
     */
    const val JUMP_CRM_VISITS_CREATE = "fieldvisit_localdraft_detail"

    /**
     * 我的草稿
     */
    const val JUMP_CRM_VISITS_MY_DRAFT = "jump_crm_visits_my_draft"

    /**
     * 津迹详情
     */
    const val JUMP_CRM_VISITS_DETAIL = "jump_crm_visits_detail"

    /**
     * 客户选择
     */
    const val JUMP_CRM_VISITS_CUSTOMER = "jump_crm_visits_customer"

    /**
     * 仓库选择
     */
    const val JUMP_CRM_VISITS_WAREHOUSE = "jump_crm_visits_warehouse"

    /**
     * 部门选择
     */
    const val JUMP_CRM_VISITS_DEPART = "jump_crm_visits_depart"

    /**
     * 部门人员选择
     */
    const val JUMP_CRM_VISITS_DEPART_PERSON = "jump_crm_visits_depart_person"

    /**
     * 相机拍照
     */
    const val JUMP_CRM_VISITS_CAMERA_PREVIEW = "jump_crm_visits_camera_preview"

    /**
     * 相机打卡
     */
    const val JUMP_CRM_VISITS_CAMERA_CLOCK = "jump_crm_visits_camera_clock"

    /**
     * 相机打卡切换地图
     */
    const val JUMP_CRM_VISITS_MAP_CLOCK = "jump_crm_field_visits_map_clock"
}
