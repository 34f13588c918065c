/*
 * Holds one person's account and profile record, with identity, contact, organisation, department,
 * role and status fields, as a Kotlin data class. It is plain data with no behaviour of its own,
 * so equality, hashing, copy and toString all come from the data class and cover every property.
 */
package com.jalriria.jt.center.asset.distribute.create.model.entity

/**
 * Every property has a default, so callers may omit any of them, and on the JVM a no-argument
 * constructor also exists. The default applies only when an argument is left out: passing null
 * explicitly keeps null. Text fields default to an empty string, and the numeric flags and
 * statuses default to 0.
 */
data class AssetsAdmin(
  val activitisync: String? = "", // 是否需要同步流程
  val address: String? = "", // 住址
  val attributionOrg: String? = "", // 所属机构(id)
  val attributionOrgName: String? = "", // 所属机构(name)
  val browser: String? = "",
  val citizenNo: String? = "", // 身份证
  val deleteFlag: Int? = 0,
  val departid: String? = "", // 部门ID
  val departnames: String? = "", // 部门名称
  val devFlag: String? = "",
  val email: String? = "", // 邮箱
  val empNo: String? = "", // 工号
  val employeeNonEmp: Int? = 0, // 是否为外协用户
  val employeeStatus: Int? = 0, // 在离职状态
  val fax: String? = "",
  val hkCarNo: String? = "", // 车牌号码
  val hkPersonId: String? = "",
  val id: String? = "", // 主键
  val imsign: String? = "",
  val memo: String? = "",
  val mobilephone: String? = "", // 手机号
  val newEmpNo: String? = "",
  val officephone: String? = "", // 办公电话
  val orgIds: String? = "",
  val password: String? = "", // 密码
  val personType: String? = "", // 人员类型
  val portrait: String? = "", // 头像
  val post: String? = "", // 职务
  val realname: String? = "", // 姓名
  val roleIds: String? = "",
  val sex: String? = "", // 性别
  val signature: String? = "", // 电子签名
  val signaturefile: String? = "", // 电子签名图片
  val status: Int? = 0,
  val userNameEn: String? = "",
  val userType: String? = "", // 用户类型
  val userkey: String? = "",
  val username: String? = "", // 登陆名
  val ycName: String? = ""
)
