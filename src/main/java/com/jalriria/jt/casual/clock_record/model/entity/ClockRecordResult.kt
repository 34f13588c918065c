/*
 * Holds one flat, immutable record of 54 optional values, where only type, correctCardIs and
 * workerType are Int and everything else, including hours, dates, ages and identifiers, is kept as
 * unparsed, unchecked text.
 */
package com.jalriria.jt.casual.clock_record.model.entity

import java.io.Serializable

/**
 * Every property defaults to null, so callers can build an instance from any subset of named
 * arguments; equals, hashCode, toString and copy all cover the full constructor list, so two
 * results that differ in any single field compare unequal. Serializable lets Java serialization
 * write the object, and because each property is a String or Int, every field serializes without
 * extra handling.
 */
data class ClockRecordResult(
    val id: String? = null,
    val ycId: String? = null,
    val ycName: String? = null,
    val teamId: String? = null,
    val teamName: String? = null,
    val teamRealName: String? = null,
    val teamHeadId: String? = null,
    val teamHeadTel: String? = null,
    val teamHead: String? = null,
    val teamHeadUsername: String? = null,
    val companyId: String? = null,
    val companyName: String? = null,
    val realCompanyId: String? = null,
    val description: String? = null,
    val nightHours: String? = null,
    val daytimeHours: String? = null,
    val type: Int? = null,
    val typeExport: String? = null,
    val clockType: String? = null,
    val correctIs: String? = null,
    val correctCardIs: Int? = null,
    val workerId: String? = null,
    val workCard: String? = null,
    val tmpWorkerName: String? = null,
    val sex: String? = null,
    val sexName: String? = null,
    val age: String? = null,
    val address: String? = null,
    val birthDate: String? = null,
    val idNumberexport: String? = null,
    val idNumber: String? = null,
    val namePy: String? = null,
    val workerType: Int? = null,
    val attendanceId: String? = null,
    val attendanceName: String? = null,
    val attDate: String? = null,
    val attMonth: String? = null,
    val attHour: String? = null,
    val correctHour: String? = null,
    val awardHour: String? = null,
    val punishHour: String? = null,
    val abnormalWork: String? = null,
    val punchTimes: String? = null,
    val workHoursTime: String? = null,
    val onWorkDate: String? = null,
    val onWorkDateName: String? = null,
    val underWorkDate: String? = null,
    val underWorkDateName: String? = null,
    val clientId: String? = null,
    val clientCode: String? = null,
    val clientName: String? = null,
    val bindingId: String? = null,
    val cDate: String? = null,
    val bindingDate: String? = null
) : Serializable
