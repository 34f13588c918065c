package com.jalriria.export_crm

/**
 * 描述：
 * 供跨模块实现相互传值
 */
object CRMParamConstants {
    /**
     * 新建拜访第一步来源为地图打点参数
     */
    const val CRM_CREATE_MODEL_FROM_DRAFT = "crm_create_model_from_draft"

    /**
     * 新建拜访第一步来源为地图打卡参数
     */
    const val CRM_CREATE_MODEL_FROM_CLOCK = "crm_create_model_from_clock"

    /**
     * 新建拜访第一步来源为其他未提交参数，暂时为相机提交参数
     */
    const val CRM_CREATE_MODEL_FROM_CAPTURE = "crm_create_model_from_capture"

    /**
     * 新建拜访，点击未提交跳转参数
     */
    const val CRM_CREATE_EDIT_FROM_DRAFT = "crm_create_edit_from_draft"

    /**
     * 新建拜访，点击消息跳转参数
     */
    const val CRM_CREATE_EDIT_FROM_MESSAGE = "crm_create_edit_from_message"

    /**
     * 新建拜访，点击客户跳转参数
     */
    const val CRM_CLIENT_SELECT_IN = "crm_client_select_in"

    /**
     * 新建拜访，点击客户跳转当前位置参数
     */
    const val CRM_CLIENT_SELECT_POSITION = "crm_client_select_position"

    /**
     * 新建拜访，点击客户选择返回参数
     */
    const val CRM_CLIENT_SELECT_RESULT = "crm_client_select_result"

    /**
     * 新建拜访，点击客户跳转当前传入参数
     */
    const val CRM_CLIENT_SELECT_MODEL_IN = "crm_client_select_model_in"

    /**
     * 新建拜访，点击仓库跳转当前传入参数
     */
    const val CRM_WAREHOUSE_SELECT_IN = "crm_warehouse_select_in"

    /**
     * 新建拜访，点击仓库跳转当前传出参数
     */
    const val CRM_WAREHOUSE_SELECT_OUT = "crm_warehouse_select_out"

    /**
     * 新建拜访，点击仓库选择返回参数
     */
    const val CRM_WAREHOUSE_SELECT_RESULT = "crm_warehouse_select_result"

    /**
     * 新建拜访，点击部门传入参数
     */
    const val CRM_DEPART_SELECT = "crm_depart_select"

    /**
     * 新建拜访，点击部门选择返回参数
     */
    const val CRM_DEPART_SELECT_RESULT = "crm_depart_select_result"

    /**
     * 拜访提交成功跳转参数
     */
    const val CRM_VISIT_SUCCESS = "crm_visit_success"

    /**
     * 刚拍照成功，跳转津迹参数
     */
    const val CRM_VISIT_PHOTO_SUCCESS = "crm_visit_photo_success"

    /**
     * 津迹到底地图带参数
     */
    const val CRM_VISIT_SHOW_MAP_TYPE = "crm_visit_show_map_type"

    /**
     * 津迹详情页面id
     */
    const val CRM_VISIT_DETAIL_ID = "id"

    /**
     * 取消创建津迹
     */
    const val CRM_VISIT_CANCEL_CREATE = "crm_visit_cancel_create"
}
