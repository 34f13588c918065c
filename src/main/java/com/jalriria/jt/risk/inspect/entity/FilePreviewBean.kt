/*
 * Describes a file to preview by a type code, a path and a display name, where type takes one of
 * the companion constants.
 */
package com.jalriria.jt.risk.inspect.entity

import java.io.Serializable

data class FilePreviewBean(
    var type: Int? = null,  // 0 文件 1 url 2 资源id
    var path: String? = null,
    var fileName: String? = null,
) : Serializable {

    companion object {
        const val FILE_TYPE_FILE = 0
        const val FILE_TYPE_URL = 1
        const val FILE_TYPE_RESOURCE_ID = 2
    }

    /**
     * The leading newline puts each bean on its own line when a list of beans is printed or
     * logged.
     */
    override fun toString(): String {
        return "\nFilePreviewBean(type = ${type}, path = ${path}, fileName = ${fileName})"
    }
}
