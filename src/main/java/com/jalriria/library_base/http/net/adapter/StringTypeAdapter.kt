/*
 * Gson adapter for String fields that turns a JSON null into an empty string on read and writes a
 * string or null as given.
 */
package com.jalriria.library_base.http.net.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {

    override fun write(out: JsonWriter?, value: String?) {
        try {
            if (value == null) {
                out?.nullValue()
            } else {
                out?.value(value)
            }
        } catch (e: Exception) { }
    }


    override fun read(reader: JsonReader?): String {
        try {
            val peek = reader?.peek()
            if (peek == JsonToken.NULL) {
                reader!!.nextNull()
                return ""
            }
        } catch (e: Exception) { }
        // nextString also accepts a number token, so 12 reads as "12".
        return reader!!.nextString()
    }
}
