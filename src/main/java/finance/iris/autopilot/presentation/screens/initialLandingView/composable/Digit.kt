/*
 * Holds one digit of a number, ordered first by the length of that number and then by the digit
 * character.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

internal data class Digit(
    val digitChar: Char,
    val fullNumber: String,
    val position: Int
) : Comparable<Digit> {
    /**
     * Longer numbers rank higher whatever the digit: '9' from "19" sorts below '1' from "100";
     * position plays no part.
     */
    override fun compareTo(other: Digit): Int = if (fullNumber.length != other.fullNumber.length) {
        fullNumber.length.compareTo(other.fullNumber.length)
    } else {
        digitChar.compareTo(other.digitChar)
    }
}
