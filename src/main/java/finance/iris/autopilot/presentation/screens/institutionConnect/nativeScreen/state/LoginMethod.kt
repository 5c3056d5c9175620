package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state

/**
 * Order matters: callers switch on the ordinal (0 username, 1 email, 2 phone).
 */
enum class LoginMethod {
    Username,
    Email,
    Phone
}
