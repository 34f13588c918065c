package com.jalriria.jt.seaweed.wave_analysis.model

/**
 * Accepts any Int and discards it, so it can fill any (Int) -> Unit slot.
 */
private object ViewModelWaveAnalysisGet7DayData4 : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
