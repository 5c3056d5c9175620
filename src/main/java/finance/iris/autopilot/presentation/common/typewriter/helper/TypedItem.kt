package finance.iris.autopilot.presentation.common.typewriter.helper

/**
 * iconRes and char are both nullable, so either may be absent.
 */
internal data class TypedItem(
    val id: String,
    val iconRes: Int?,
    val char: Char?,
    val charType: CharType,
    val delay: Long
)
