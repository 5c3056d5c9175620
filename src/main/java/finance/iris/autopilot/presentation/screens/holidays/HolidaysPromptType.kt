package finance.iris.autopilot.presentation.screens.holidays

/**
 * Which holidays prompt to offer: ask someone for a gift, or give one.
 */
enum class HolidaysPromptType {
    ASK,
    GIVE
}
