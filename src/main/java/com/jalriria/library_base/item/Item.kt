package com.jalriria.library_base.item

import java.io.Serializable

/**
 * 表项对象
 */
data class Item(
        val id: String,
        val name: String,
        var isSelect: Boolean = false,
        val code: String = id
) : Serializable
