/*
 * Hashes a string with MD5, SHA-1 or SHA-256 and returns the digest as lowercase hex. Each
 * property passes an algorithm name to convert, which hashes the string's bytes and then formats
 * them two hex digits per byte.
 */
package com.jalriria.library_base.ext

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

private const val MD5 = "MD5"
private const val SHA1 = "SHA-1"
private const val SHA256 = "SHA-256"

@get:Throws(NoSuchAlgorithmException::class)
val String.md5: String get() = convert(MD5, this)

@get:Throws(NoSuchAlgorithmException::class)
val String.sha1: String get() = convert(SHA1, this)

@get:Throws(NoSuchAlgorithmException::class)
val String.sha256: String get() = convert(SHA256, this)

@Throws(NoSuchAlgorithmException::class)
private fun convert(type: String, content: String): String {
    // This throws NoSuchAlgorithmException if the runtime lacks the named algorithm.
    val digest = MessageDigest.getInstance(type)
    // Kotlin's toByteArray encodes as UTF-8 by default.
    val result = digest.digest(content.toByteArray())

    val sb = StringBuilder()
    for (b in result) {
        // The mask removes sign extension: byte -1 becomes 255, giving "ff" instead of "ffffffff".
        val number = 0xff and b.toInt()
        val str = Integer.toHexString(number)
        // A leading zero is added for small bytes: 10 gives "a", padded to "0a", so each byte
        // takes two characters.
        if (str.length == 1) {
            sb.append("0")
        }
        sb.append(str)
    }
    return sb.toString()
}
