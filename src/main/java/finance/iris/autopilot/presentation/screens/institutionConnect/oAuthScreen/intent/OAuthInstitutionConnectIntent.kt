package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent

/**
 * Sealed, so a when used as an expression must handle every intent and adding one fails to compile
 * until it is handled. Cases that carry no data are data objects with a readable toString.
 * OnRegisterInstitution always carries oAuth, while oAuthState may be null.
 */
sealed class OAuthInstitutionConnectIntent {
    /**
     * Intent emitted to show errors
     */
    data class ShowError(val error: Throwable?) : OAuthInstitutionConnectIntent()

    /**
     * Intent emitted to dismiss errors
     */
    data object DismissError : OAuthInstitutionConnectIntent()

    /**
     * Intent emitted when lifecycle reaches Lifecycle.Event.ON_RESUME
     */
    data object LifecycleOnResume : OAuthInstitutionConnectIntent()

    /**
     * Intent emitted when lifecycle reaches Lifecycle.State.stopped
     */
    data object LifecycleOnStop : OAuthInstitutionConnectIntent()

    /**
     * Intent emitted to onRegisterInstitution
     */
    data class OnRegisterInstitution(val oAuth: String, val oAuthState: String?) :
        OAuthInstitutionConnectIntent()

    /**
     * Intent emitted when the user presses the try again button
     */
    data object OnTryAgain : OAuthInstitutionConnectIntent()

    /**
     * Navigation intent to call backPresses
     */
    data object OnBack : OAuthInstitutionConnectIntent()

    /**
     * Finished animation intent
     */
    data object FinishedAnimation : OAuthInstitutionConnectIntent()

    /**
     * Intent emitted to record an error time out
     */
    data object RecordErrorTimeOut : OAuthInstitutionConnectIntent()

    /**
     * On contact support intent
     */
    data object OnContactSupport : OAuthInstitutionConnectIntent()

    /**
     * Intent emitted when the WebView clean up is complete
     */
    data object CleanUpWebViewComplete : OAuthInstitutionConnectIntent()

    /**
     * Finish connecting account pressed intent
     */
    data object FinishConnectingAccountPressed : OAuthInstitutionConnectIntent()
}
