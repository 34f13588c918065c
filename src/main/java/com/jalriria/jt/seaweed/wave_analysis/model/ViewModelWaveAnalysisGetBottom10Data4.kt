package com.jalriria.jt.seaweed.wave_analysis.model

/**
 * Ignores the Int it receives and returns with no other effect.
 */
private object ViewModelWaveAnalysisGetBottom10Data4 : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
