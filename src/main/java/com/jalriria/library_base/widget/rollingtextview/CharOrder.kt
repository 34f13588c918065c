/*
 * Provides fixed character sequences as string constants (decimal, hex and binary digits, and
 * lower- and upper-case letters), each in order.
 */
package com.jalriria.library_base.widget.rollingtextview

object CharOrder {

    const val Number: String = "0123456789"

    const val Hex: String = "0123456789ABCDEF"

    const val Binary: String = "01"

    const val Alphabet: String = "abcdefghijklmnopqrstuvwxyz"

    const val UpperAlphabet: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

}
