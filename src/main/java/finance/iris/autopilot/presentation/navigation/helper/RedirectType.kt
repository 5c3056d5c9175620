package finance.iris.autopilot.presentation.navigation.helper

/**
 * Where a flow goes once it ends; routes carry it as its name.
 */
enum class RedirectType {
    HOME,
    HOME_RECURRING_INVESTMENT,
}
