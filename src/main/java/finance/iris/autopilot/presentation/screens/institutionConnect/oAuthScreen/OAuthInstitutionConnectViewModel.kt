package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import finance.iris.autopilot.common.isInternetError
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectOAuthUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.WebViewState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectFailEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectSuccessEvent
import kotlinx.coroutines.flow.update

/**
 * Null arguments keep the token and key already held in state, so a call with no arguments retries
 * with the stored values.
 */
suspend fun OAuthInstitutionConnectViewModel.registerInstitution(
    oAuthToken: String? = null,
    userKey4Up: String? = null,
) {
    logE("OAuthInstitutionConnectViewModel", "registerInstitution: ${_oAuthState.value.brokerName.name}")
    onResumeJob?.cancel()
    _oAuthState.update {
        it.copy(
            oAuthToken = oAuthToken ?: it.oAuthToken,
            userKeyUp = userKey4Up ?: it.userKeyUp,
            oauthState = OAuthState.Loading,
        )
    }

    // The parameters use the same fallbacks as the update above, so the use case receives the same
    // token and key that were just stored.
    oAuthUseCase.invoke(
        InstitutionConnectOAuthUseCase.Params(
            brokerName = _oAuthState.value.brokerName,
            oAuthToken = oAuthToken ?: _oAuthState.value.oAuthToken,
            userKeyUp = userKey4Up ?: _oAuthState.value.userKeyUp,
        ),
    ).onSuccess { institution ->
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectSuccessEvent(
                brokerName = oAuthState.value.brokerName.name,
            ),
        )
        // Redirection is validated before the state moves to Complete.
        validateInstitutionRedirection(
            institution = institution,
        )
        logE(
            "OAuthInstitutionConnectViewModel",
            "registerInstitution: ${this.oAuthState.value.brokerName.name} from state ${this.oAuthState.value.webViewState} to ${WebViewState.Idle}",
        )
        _oAuthState.update {
            it.copy(
                webViewState = WebViewState.Idle,
                oauthState = OAuthState.Complete,
            )
        }
    }.onFailure {
        // Internet errors are not tracked as broker failure events, but the state still becomes
        // Error below.
        if (!it.isInternetError()) {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                BrokerConnectFailEvent(
                    brokerName = oAuthState.value.brokerName.name,
                    responseBody = it.message ?: "Error trying to connect broker",
                ),
            )
        }
        _oAuthState.update { it.copy(oauthState = OAuthState.Error) }
    }
}
