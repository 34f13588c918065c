package com.jalriria.jt.work.model

/**
 * One workbench banner picture. imageResourceId is the stored file id ("OSS_FILE_..."), redirectUrl
 * the page a tap opens (only http(s) links open) and description its title.
 */
data class WorkBannerResult(
    var imageResourceId: String = "",
    var redirectUrl: String = "",
    var description: String? = ""
)
