package com.jalriria.crm.filed_visits.create.model.entity

import java.io.Serializable

/**
 * desc   : 文件上传结果返回
 */
class CRMFileUploadResult(

    /**
     * 资源id
     */
    var resourcesId: String? = "",
    /**
     * 资源地址
     */
    var resourceUrl: String? = "",
    /**
     * 全名（带格式地址）
     */
    var fullFileName: String? = ""




): Serializable
