package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

//上传文件bean
data class UploadFileBean(
    val resourcesId: String?,
    val resourceUrl: String?,
    val fullFileName: String?
) : Serializable
