package com.jalriria.library_base.widget.rollingtextview.strategy

/**
 * Decides, for one character position of a RollingTextView, the characters rolled through on the
 * way from the old character to the new one, and the direction.
 */
open class NormalAnimationStrategy {

    /**
     * @param sourceChar the old character, '\u0000' where the old text was shorter
     * @param targetChar the new character, '\u0000' where the new text is shorter
     * @param index the position of the character in the text
     * @param order a char order (see CharOrder) holding both characters, or empty when none does
     * @return the characters from sourceChar to targetChar, both included, and the direction.
     * Within the order the path runs along it, rolling down towards later characters and up
     * towards earlier ones; e.g. '3' to '6' in "0123456789" gives 3, 4, 5, 6 rolling down.
     * Otherwise it is just the two characters, rolling down.
     */
    open fun findCharOrder(
        sourceChar: Char,
        targetChar: Char,
        index: Int,
        order: Iterable<Char>
    ): Pair<List<Char>, Direction> {
        val chars = order.toList()
        val from = chars.indexOf(sourceChar)
        val to = chars.indexOf(targetChar)
        if (from < 0 || to < 0) {
            return if (sourceChar == targetChar) {
                listOf(targetChar) to Direction.SCROLL_DOWN
            } else {
                listOf(sourceChar, targetChar) to Direction.SCROLL_DOWN
            }
        }
        return if (from <= to) {
            chars.subList(from, to + 1) to Direction.SCROLL_DOWN
        } else {
            chars.subList(to, from + 1).reversed() to Direction.SCROLL_UP
        }
    }
}
