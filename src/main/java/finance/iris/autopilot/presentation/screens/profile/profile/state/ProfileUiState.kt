package finance.iris.autopilot.presentation.screens.profile.profile.state

/**
 * Remote config flags of the profile screen, read once when the view model is built.
 */
data class ProfileUiState(
    val isIntercomEnabled: Boolean,
    val disclaimerOnSettingsEnabled: Boolean,
    val isFaqsEnabled: Boolean,
) {
    // Support chat runs on Intercom, so it is available exactly when Intercom is.
    val isSupportChatEnabled: Boolean get() = isIntercomEnabled
}
