package com.jalriria.jt.casual.clock_record.model.entity

/**
 * 打卡工时列表的分页请求的返回实体bean
 */
data class ClockRecordBaseResult<T>(val total: Int? = 0,
                                    val size: Int? = 0,
                                    val pager: ClockRecordPagerBean? = null,
                                    val sumDetail:ClockRecordSumDetail? = null,
                                    val totalPage:Int? = 0,
                                    val page:Int? = 0,
                                    val rows: List<T>? = null)
