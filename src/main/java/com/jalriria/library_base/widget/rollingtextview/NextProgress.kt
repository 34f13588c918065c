package com.jalriria.library_base.widget.rollingtextview

/**
 * 下一页的进度
 *
 * @property currentIndex 当前页的index
 * @property offsetPercentage 页偏移百分比
 * @property progress 绝对进度值
 */
data class NextProgress(
    val currentIndex:Int,
    val offsetPercentage:Double,
    val progress:Double
)
