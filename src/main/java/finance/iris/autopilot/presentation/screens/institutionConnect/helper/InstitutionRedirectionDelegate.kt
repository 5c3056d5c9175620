package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import kotlinx.coroutines.flow.Flow

interface InstitutionRedirectionDelegate : KycAndRiaDelegate {
    /**
     * HandleInstitutionRedirectionEvent collects this flow and navigates once for each event
     * emitted.
     */
    val institutionRedirectionEvent: Flow<InstitutionRedirectionEvent>

    suspend fun validateInstitutionRedirection(
        institution: Institution?,
        proxyConfig: ProxyConfig?,
        autoConsent: String?
    )

    /**
     * Sends the event worked out by the last validateInstitutionRedirection, once the caller's
     * success animation has finished. Does nothing when none is pending.
     */
    suspend fun institutionRedirectExecuteEvent()
}
