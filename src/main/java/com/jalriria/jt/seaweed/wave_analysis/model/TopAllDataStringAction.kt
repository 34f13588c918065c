/*
 * A no-op (String) -> Unit callback that ignores its argument.
 */
package com.jalriria.jt.seaweed.wave_analysis.model

internal object TopAllDataStringAction : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
