package com.jalriria.jt.work.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block with an empty body; running it completes at once with Unit.
 */
internal val checkVersion2: suspend CoroutineScope.() -> Unit = {
}
