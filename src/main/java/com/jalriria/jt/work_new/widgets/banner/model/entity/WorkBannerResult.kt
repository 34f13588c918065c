package com.jalriria.jt.work_new.widgets.banner.model.entity

/**
 * One banner of the banner card. imageResourceId is the stored file id ("OSS_FILE_..."), redirectUrl
 * the page a tap opens (only http(s) links open) and description the title shown on the picture.
 */
data class WorkBannerResult(
    var imageResourceId: String = "",
    var redirectUrl: String = "",
    var description: String? = ""
)
