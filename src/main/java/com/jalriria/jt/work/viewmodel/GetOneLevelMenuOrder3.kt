package com.jalriria.jt.work.viewmodel

/**
 * Singleton String callback; invoking it has no effect and returns Unit.
 */
internal object GetOneLevelMenuOrder3 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
