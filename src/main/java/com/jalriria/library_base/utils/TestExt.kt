/*
 * Holds the compile-time switch that runTest checks; it is false here, so test blocks are skipped.
 */
package com.jalriria.library_base.utils

object TestExt{
    /**  正式版本 false */
    const val testMode = false
}
