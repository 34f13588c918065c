package com.jalriria.library_base.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T: Any> Gson.fromJson(json: String): T {
    // A new Gson is built, so the receiver's settings are not applied; the reified TypeToken keeps
    // generic arguments such as List<Foo>.
    return Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
}
