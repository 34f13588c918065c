package com.jalriria.jt.work.utils

import java.security.MessageDigest

/**
 * Turns a text into a short code of digits and capital letters, the way short links are made: the
 * first 30 bits of the text's MD5, written in base 36 with six characters.
 */
object ShortUrlUtil {

    private const val CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    private const val LENGTH = 6

    @JvmStatic
    fun getShortNum(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        var bits = 0L
        for (i in 0 until 4) {
            bits = (bits shl 8) or (digest[i].toLong() and 0xFF)
        }
        bits = bits and 0x3FFFFFFF
        val code = CharArray(LENGTH)
        for (i in LENGTH - 1 downTo 0) {
            code[i] = CHARS[(bits % CHARS.length).toInt()]
            bits /= CHARS.length
        }
        return String(code)
    }
}
