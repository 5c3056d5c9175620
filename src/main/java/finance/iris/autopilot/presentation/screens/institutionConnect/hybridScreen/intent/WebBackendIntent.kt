/*
 * Declares the closed set of action messages for the hybrid connect flow as one sealed hierarchy:
 * data objects are the cases with no payload, and data classes carry the values their case needs.
 * Because the hierarchy is sealed, a when over WebBackendIntent can be exhaustive without an else
 * branch, so each new subtype must be handled in every such when.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent

import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectFromClientUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.utils.ResolvedCookie

sealed class WebBackendIntent {
    data class ShowError(val error: Throwable) : WebBackendIntent()
    /**
     * A data object is a single instance whose generated toString is its bare name, so equal cases
     * are the same object.
     */
    data object PressedCreateAccount: WebBackendIntent()
    data class SetCurrentUserAndPassword(val user: String, val password: String) : WebBackendIntent()
    data class OnNextStep(val baseStep: BaseStep) : WebBackendIntent()
    data object OnBack : WebBackendIntent()
    /**
     * Unlike OnBack, this case names a target step to go back to.
     */
    data class OnBackUntil(val baseStep: BaseStep) : WebBackendIntent()
    data object UpdateSetting2FA : WebBackendIntent()
    data object OnCompleteSteps: WebBackendIntent()
    data object TriggerAutomaticNotification : WebBackendIntent()
    data object DismissError : WebBackendIntent()
    data object DismissModalVPN: WebBackendIntent()
    data object OnLoading: WebBackendIntent()
    data object OnStopLoading: WebBackendIntent()
    data object ConnectOtherBroker: WebBackendIntent()
    data class TriggerErrorToSaveArchive(val message: String) : WebBackendIntent()
    data class RecordErrorTimeOut(val isScriptLoaded: Boolean) : WebBackendIntent()
    data class SetUserAgent(val userAgent: String) : WebBackendIntent()
    data class SetCookie(val resolveCookies: ResolvedCookie) : WebBackendIntent()
    data class SetAdditionalData(val token: String, val refreshToken: String, val expiresIn : Int) : WebBackendIntent()

    /**
     * The use case's own Params type is carried inside this intent.
     */
    data class OnRegisterInstitution(val params: InstitutionConnectFromClientUseCase.Params) : WebBackendIntent()
}
