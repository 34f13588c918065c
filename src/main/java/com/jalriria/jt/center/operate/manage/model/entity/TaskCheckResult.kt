/*
 * Holds one inspection check result as a flat value object. It records the inspection, the
 * follow-up handling, photos, ownership and audit fields. Every property is nullable and has a
 * default, so an instance can be built with no arguments or with only the named arguments a caller
 * has. Only templatePicUrl and selected are var, so they are the only fields that can change after
 * construction. Any other change goes through copy.
 */
package com.jalriria.jt.center.operate.manage.model.entity

import java.io.Serializable

/**
 * equals, hashCode, toString and copy cover every constructor property, including the mutable
 * selected and templatePicUrl. Setting selected on an instance already held in a hash-based set or
 * map therefore changes its hash. Defaults are empty strings, zero and false, but null can still
 * be passed explicitly, so readers must handle null. No serialVersionUID is declared, so adding,
 * removing or retyping properties changes the computed one and can break reading previously
 * serialized instances.
 */
data class TaskCheckResult(
        /**
         * 处理周期
         */
        val abarbeitungCycle: String? = "",
        /**
         * 处理类型（图片、数据、备注）
         */
        val abarbeitungFlag: String? = "",
        /**
         * 处理方法
         */
        val abarbeitungInstrument: String? = "",
        /**
         * 处理图片
         */
        val abarbeitungPhoto: String? = "",
        val abarbeitungPhotoName: String? = "",
        /**
         * 处理状态
         */
        val abarbeitungStatus: String? = "",
        /**
         * 类型（自建/集团）
         */
        val `class`: String? = "",
        /**
         * 公司id
         */
        val companyId: String? = "",
        /**
         * 创建人
         */
        val createBy: String? = "",
        /**
         * 创建时间
         */
        val createDate: Long? = 0,
        /**
         * 创建人名
         */
        val createName: String? = "",
        /**
         * 责任人
         */
        val followBy: String? = "",
        val followName: String? = "",
        /**
         * 成绩
         */
        val grade: String? = "",
        val id: String? = "",
        /**
         * 巡检区域
         */
        val inspectionArea: String? = "",
        val inspectionAreaName: String? = "",
        /**
         * 巡检人
         */
        val inspectionBy: String? = "",
        /**
         * 巡检提交日期
         */
        val inspectionCommitDate: String? = "",
        /**
         * 巡检周期
         */
        val inspectionCycle: String? = "",
        /**
         * 巡检时间
         */
        val inspectionDate: String? = "",
        /**
         * 巡检任务ID
         */
        val inspectionId: String? = "",
        /**
         * 巡检事项
         */
        val inspectionItem: String? = "",
        /**
         * 巡检项目名称
         */
        val inspectionName: String? = "",
        /**
         * 巡检照片
         */
        val inspectionPhoto: String? = "",
        val inspectionPhotoName: String? = "",
        /**
         * 巡检结果
         */
        val inspectionResult: Int? = 0,
        /**
         * 巡检类型ID
         */
        val inspectionType: String? = "",
        val inspectionTypeName: String? = "",
        val photoFlag: Int? = 0,
        /**
         * 图片编码
         */
        val pictureCode: String? = "",
        val pictureCodeUrl: String? = "",
        /**
         * 备注
         */
        val remark: String? = "",
        /**
         * 是否启用
         */
        val status: String? = "",
        /**
         * 所属项目id
         */
        val summaryProgramId: String? = "",
        val summaryProgramName: String? = "",
        /**
         * 模板id
         */
        val summaryTemplateId: String? = "",
        /**
         * 模板名称
         */
        val templateName: String? = "",
        /**
         * 修改人
         */
        val updateBy: String? = "",
        /**
         * 修改时间
         */
        val updateDate: String? = "",
        /**
         * 修改人名
         */
        val updateName: String? = "",
        /**
         * 运创id
         */
        val ycId: String? = "",
        val ycName: String? = "",
        var templatePicUrl: String? = "",
        var selected: Boolean? = false
) : Serializable
