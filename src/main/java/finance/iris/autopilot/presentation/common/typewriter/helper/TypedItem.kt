package finance.iris.autopilot.presentation.common.typewriter.helper

/**
 * iconRes and character are both nullable, so either may be absent.
 */
internal data class TypedItem(
    val id: String,
    val iconRes: Int? = null,
    val character: Char? = null,
    val charType: CharType,
    val delay: Long
)
