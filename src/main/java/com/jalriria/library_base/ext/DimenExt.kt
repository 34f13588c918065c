package com.jalriria.library_base.ext

/**
 * dp gives a Dp to convert with toPx or toRoundPx; sp and px return the receiver unchanged.
 */
val Number.dp: Dp get() = Dp(this)

val Number.sp: Number get() = Sp(this).value

val Number.px: Number get() = Px(this).value
