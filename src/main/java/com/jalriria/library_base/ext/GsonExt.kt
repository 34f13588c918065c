package com.jalriria.library_base.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T: Any> Gson.fromJson(json: String): T {
    // The receiver Gson is used, so its settings are applied; the reified TypeToken keeps
    // generic arguments such as List<Foo>.
    return this.fromJson<T>(json, object : TypeToken<T>() {}.type)
}
