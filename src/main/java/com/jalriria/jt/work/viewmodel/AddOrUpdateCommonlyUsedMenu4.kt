package com.jalriria.jt.work.viewmodel

/**
 * Singleton Int callback; invoking it has no effect and returns Unit.
 */
internal object AddOrUpdateCommonlyUsedMenu4 : Function1<Int, Unit> {
    override fun invoke(it: Int) {
    }
}
