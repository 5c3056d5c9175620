/*
 * Messages the native institution connect screen sends for the user's actions and for flow events.
 * They cover edits to the login fields, submitting the login, choosing and answering a challenge,
 * device authorization, and dismissing dialogs, toasts and the screen itself. Data classes carry
 * the new value with them, so the screen state gets the whole edited value rather than a change.
 * Data objects carry no payload and only signal that the event happened.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent

import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod

/**
 * Intents of the native institution connect screen, handled by InstitutionConnectViewModel.onProceedIntent.
 */
sealed class InstitutionConnectIntent {
    /**
     * Carries one of the three LoginMethod values, Username, Email or Phone, and nothing else.
     */
    data class SelectLoginMethod(val method: LoginMethod) : InstitutionConnectIntent()
    data class UpdateUsername(val username: String) : InstitutionConnectIntent()
    data class UpdateEmail(val email: String) : InstitutionConnectIntent()
    data class UpdatePassword(val password: String) : InstitutionConnectIntent()
    data class UpdatePhone(val phone: String) : InstitutionConnectIntent()
    data class UpdateCountryCode(val countryCode: PhoneCountryCode) : InstitutionConnectIntent()
    data object SubmitLoginInfo : InstitutionConnectIntent()
    data object ResendCodePressed : InstitutionConnectIntent()
    /**
     * The option is plain text and matches one of the String options of
     * InstitutionConnectStep.SelectChallenge.
     */
    data class SelectChallenge(val selectedOption: String) : InstitutionConnectIntent()
    data object SubmitChallengeSelection : InstitutionConnectIntent()
    data object NextQuestionPressed : InstitutionConnectIntent()
    data class UpdateChallengeAnswer(val answer: String) : InstitutionConnectIntent()
    data object SubmitChallengeAnswer : InstitutionConnectIntent()
    data object HandleChallengeResponse : InstitutionConnectIntent()
    data object PressedBack : InstitutionConnectIntent()
    data object ErrorDialogDismissed : InstitutionConnectIntent()
    data object ToastDismissed : InstitutionConnectIntent()
    /**
     * The error arrives as its message text rather than as an exception.
     */
    data class ShowError(val error: String) : InstitutionConnectIntent()
    data object AnimationFinished : InstitutionConnectIntent()
    data object PressedContactSupport : InstitutionConnectIntent()
    data object RecordTimeOutError : InstitutionConnectIntent()
    data object CreateAccountPressed : InstitutionConnectIntent()
    data object PressedAuthorizeDevice : InstitutionConnectIntent()
    data object ShowAuthorizeDevice : InstitutionConnectIntent()
    /**
     * Username and password come together in one intent, so both fields are set from a single
     * event.
     */
    data class ApplyCredentialManagerLogin(val username: String, val password: String) : InstitutionConnectIntent()
}
