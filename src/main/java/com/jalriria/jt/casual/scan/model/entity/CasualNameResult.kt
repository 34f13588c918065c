package com.jalriria.jt.casual.scan.model.entity

/**
 * @ClassName CasualNameResult
 */
data class CasualNameResult(
    val tmpWorkerName: String? = "",
    val workCard: String? = ""
)
