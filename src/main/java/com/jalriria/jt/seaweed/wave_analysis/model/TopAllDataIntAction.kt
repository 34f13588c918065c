/*
 * A no-op (Int) -> Unit callback that ignores its argument.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

internal object TopAllDataIntAction : (Int) -> Unit {
    override fun invoke(action: Int) {
    }
}
