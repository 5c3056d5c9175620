package finance.iris.autopilot.presentation.common.typewriter.helper

/** What a typed item of the typewriter animation is; each kind has its own delay. */
enum class CharType {
    LETTER,
    DIGIT,
    COMA,
    NEWLINE,
    ICON,
}
