/*
 * Gson and Serializable model of a driving-license OCR reply: words_result maps the label keys
 * given in @SerializedName to fields, and each field wraps its recognized text in
 * WordString.words.
 */
package com.jalriria.jt.ocr.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DrivingLicenseResult : Serializable {

    var words_result: DrivingLicenseInfo? = null
    var words_result_num: Int? = 0

    open class DrivingLicenseInfo : Serializable {
        @SerializedName("出生日期")
        var birthday: WordString? = null

        @SerializedName("姓名")
        var name: WordString? = null

        @SerializedName("国籍")
        var nationality: WordString? = null

        @SerializedName("证号")
        var number: WordString? = null

        @SerializedName("性别")
        var sex: WordString? = null
    }

    class WordString : Serializable {
        var words: String? = ""
    }
}
