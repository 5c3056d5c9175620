package finance.iris.autopilot.presentation.navigation.navigator

/**
 * Where the user stands, as read by the navigator to choose the start route.
 */
enum class UserState {
    NoSession,
    OnboardingIncomplete,
    OnboardingComplete
}
