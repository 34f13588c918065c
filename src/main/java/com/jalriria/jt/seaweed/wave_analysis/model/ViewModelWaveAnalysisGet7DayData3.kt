package com.jalriria.jt.seaweed.wave_analysis.model

/**
 * Accepts any string and discards it, so it can fill any (String) -> Unit slot.
 */
private object ViewModelWaveAnalysisGet7DayData3 : (String) -> Unit {

    override fun invoke(p1: String) {
    }
}
