package com.jalriria.jt.work.call.entity

//获取呼叫时的CallID实体类
data class CallInfoResult(var id: String = "")
