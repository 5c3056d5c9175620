/*
 * Intents for the profile screen. LoadInitialData is the only one.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.intent

sealed class ProfileIntent {
    data object LoadInitialData : ProfileIntent()
}
