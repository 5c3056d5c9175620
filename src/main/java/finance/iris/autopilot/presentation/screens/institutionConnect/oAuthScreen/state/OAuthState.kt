package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state

/**
 * Progress of registering the broker with the OAuth code: nothing sent yet, request running,
 * connected, failed, or failed in a way the user cannot retry yet.
 */
sealed interface OAuthState {
    data object Idle : OAuthState
    data object Loading : OAuthState
    data object Complete : OAuthState
    data object Error : OAuthState
    data object ErrorCodeNoRecoverYet : OAuthState
}
