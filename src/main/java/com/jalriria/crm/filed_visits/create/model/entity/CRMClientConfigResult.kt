package com.jalriria.crm.filed_visits.create.model.entity

import java.io.Serializable

/**
 * desc   : 客户相关配置
 */
class CRMClientConfigResult(

    /**
     * 配置类型
     */
    var configType: String? = null,

    /**
     * 配置值
     */
    var configValue: String? = null


): Serializable
