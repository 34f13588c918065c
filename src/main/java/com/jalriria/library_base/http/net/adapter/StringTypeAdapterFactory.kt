/*
 * Supplies StringTypeAdapter for String types only; returning null for every other type lets Gson
 * use its built-in adapters.
 */
package com.jalriria.library_base.http.net.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * 作用: 适配类型为string，防止返回null时解析为"null"
 */
class StringTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        return if (type?.rawType != String::class.java) {
            null
        } else {
            StringTypeAdapter() as? TypeAdapter<T>
        }
    }
}
