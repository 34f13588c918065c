package com.jalriria.jt.seaweed.wave_analysis.model

/**
 * Ignores the string it receives and returns with no other effect.
 */
private object ViewModelWaveAnalysisGetBottom10Data3 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
