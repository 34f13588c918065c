package com.jalriria.jt.seaweed.wave_analysis.model

//波次分析列表
suspend fun ViewModelWaveAnalysis.waveAnalysis(params: Map<String, Any>) = waveAnalysisRepo.getWaveAnalysis(params)
