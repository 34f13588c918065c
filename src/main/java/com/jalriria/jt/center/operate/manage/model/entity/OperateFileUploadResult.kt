package com.jalriria.jt.center.operate.manage.model.entity

import java.io.Serializable

/**
 * 图片上传结果
 */
data class OperateFileUploadResult(
    /**
     * 资源id
     */
    val resourcesId: String = "",
    /**
     * 全名（带格式地址）
     */
    val fullFileName: String? = ""
) : Serializable
