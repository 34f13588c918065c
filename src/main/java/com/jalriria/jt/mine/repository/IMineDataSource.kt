package com.jalriria.jt.mine.repository

import java.io.File

/**
 * What the my-page screens ask of their view model: version check, logout, user info and avatar.
 */
interface IMineDataSource {

    /**
     * 检查版本更新
     * @param type 0 不弹吐司 1 弹吐司
     */
    fun checkVersion(type: Int)

    fun logout()

    fun getUserInfo()

    fun upload(uploadFile: File)

    fun updateUserInfo(resourceId: String, fileFullUrl: String)
}
