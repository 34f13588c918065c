package com.jalriria.library_base.ext

/**
 * Returns the receiver unchanged; no density conversion happens in these three.
 */
val Number.dp: Number get() = Dp(this).value

val Number.sp: Number get() = Sp(this).value

val Number.px: Number get() = Px(this).value
