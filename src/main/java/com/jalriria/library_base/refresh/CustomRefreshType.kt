/*
 * Selects which raw Lottie animation the refresh header and footer load.
 */
package com.jalriria.library_base.refresh

enum class CustomRefreshType {
    NORMAL,
    KLD,
}
