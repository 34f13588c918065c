/*
 * A plain holder whose text fields are nullable and start empty; coordinates stay strings, so
 * callers must parse them before use.
 */
package com.jalriria.webview.crm.model

/**
 * 地图上的一个地点：xOffset 为经度，yOffset 为纬度
 */
class NearAddressBean {

    var name: String? = ""
    var address: String? = ""
    var province: String? = ""
    var city: String? = ""
    var cityCode: String? = ""
    var county: String? = ""
    var adCode: String? = ""
    var xOffset: String? = ""
    var yOffset: String? = ""
    var isSelect = false
}
