package com.jalriria.jt.work.call.entity

//定位实体类
data class CityInfoResult(
    var status: String = "",
    var info: String = "",
    var province: Any? = "",
    var city: Any? = ""
)
