package finance.iris.autopilot.presentation.screens.institutionConnect.helper

/**
 * Which script a web view injects. getInjectionStateName maps by ordinal, so keep the order.
 */
enum class TypeInjection {
    LOGIN,
    FOREGROUND_LOGIN,
    AGREEMENT,
    FOREGROUND_AGREEMENT,
    ACCOUNT,
    SCRIPT_ONE,
    SCRIPT_TWO,
    SCRIPT_THREE
}
