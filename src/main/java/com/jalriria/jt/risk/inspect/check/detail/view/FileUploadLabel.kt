/*
 * Formats one upload result as OSS_FILE_<resourcesId>/<fullFileName> for the submitted list.
 */
package com.jalriria.jt.risk.inspect.check.detail.view

import com.jalriria.jt.risk.inspect.entity.RiskFileUploadResult

val FileUploadLabel: (RiskFileUploadResult) -> CharSequence = {
    "OSS_FILE_${it.resourcesId}/${it.fullFileName}"
}
