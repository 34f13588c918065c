/*
 * Runs the given block only when TestExt.testMode is true; when it is false the block is never
 * called.
 */
@file:JvmName("TestExtKt")

package com.jalriria.library_base.utils

inline fun runTest(runTest: () -> Unit) {
    if (TestExt.testMode) {
        runTest()
    }
}
