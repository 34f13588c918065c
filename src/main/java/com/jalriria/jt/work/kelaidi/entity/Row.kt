/*
 * Immutable value holder for one help article: its content, title, type, router and identify URLs,
 * and its module, product and parent references.
 */
package com.jalriria.jt.work.kelaidi.entity

data class Row(
    val artContent: String,
    val artIdentifyUrl: String,
    val artModuleId: String,
    val artModuleName: String,
    val artPageKey: String,
    val artParentId: String,
    val artParentIds: String,
    val artProductDesc: String,
    val artProductId: String,
    val artProductName: String,
    val artRouterurl: String,
    val artTitle: String,
    val artType: String,
    val id: String
)
