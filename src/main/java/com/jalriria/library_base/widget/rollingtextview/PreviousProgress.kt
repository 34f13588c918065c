package com.jalriria.library_base.widget.rollingtextview

/**
 * 上一页的进度
 *
 * @property currentIndex 当前页的index
 * @property offsetPercentage 页偏移百分比
 * @property progress 绝对进度值
 * @property currentChar 当前字符的值
 * @property currentWidth 当前字符的宽度
 */
data class PreviousProgress(
    val currentIndex:Int,
    val offsetPercentage:Double,
    val progress:Double,
    val currentChar:Char = '\u0000',
    val currentWidth:Float = 0f
)
