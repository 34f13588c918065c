/*
 * Holds one flat, immutable record of task values as a Serializable data class, so it can be
 * compared, copied and passed whole. Every property is nullable and has a default, so an instance
 * can be built with no arguments or by naming only the known fields.
 */
package com.jalriria.jt.center.operate.manage.model.entity

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted; an explicit null stays null, so readers still
 * need null checks. The generated equals, hashCode and copy cover all 42 properties.
 */
data class TaskMendResult(
    val abarbeitungCycle: String? = "",
    val abarbeitungFlag: Int? = 0,
    val abarbeitungInstrument: String? = "",
    val abarbeitungPhoto: String? = "",
    val abarbeitungPhotoName: String? = "",
    val abarbeitungStatus: String? = "",
    val companyId: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0,
    val createName: String? = "",
    val followBy: String? = "",
    val followName: String? = "",
    val grade: Double? = 0.0,
    val id: String? = "",
    val inspectionArea: String? = "",
    val inspectionAreaName: String? = "",
    val inspectionBy: String? = "",
    val inspectionCommitDate: Long? = 0,
    val inspectionCycle: String? = "",
    val inspectionDate: String? = "",
    val inspectionId: String? = "",
    val inspectionItem: String? = "",
    val inspectionName: String? = "",
    val inspectionPhoto: String? = "",
    val inspectionPhotoName: String? = "",
    val inspectionResult: Int? = 0,
    val inspectionType: String? = "",
    val inspectionTypeName: String? = "",
    val photoFlag: String? = "",
    val pictureCode: String? = "",
    val pictureCodeUrl: String? = "",
    val remark: String? = "",
    val status: String? = "",
    val summaryProgramId: String? = "",
    val summaryProgramName: String? = "",
    val summaryTemplateId: String? = "",
    val templateName: String? = "",
    val updateBy: String? = "",
    val updateDate: Long? = 0,
    val updateName: String? = "",
    val ycId: String? = "",
    val ycName: String? = ""
) : Serializable
