package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.kyc.KycState
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

/**
 * Decides where a freshly connected institution leads: the KYC screens when the broker's identity
 * check needs them, the LPOA agreement when the broker takes part in LPOA and a portfolio still
 * needs one, otherwise the portfolio graph.
 */
class InstitutionRedirectionDelegateImpl @Inject constructor(
    private val kycAndRiaDelegate: KycAndRiaDelegate,
    private val animationStepDelegate: AnimationStepDelegate,
    private val lpoaAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
) : InstitutionRedirectionDelegate, KycAndRiaDelegate by kycAndRiaDelegate {

    private val _institutionRedirectionEvent = CustomChannel<InstitutionRedirectionEvent>()
    override val institutionRedirectionEvent: Flow<InstitutionRedirectionEvent> =
        _institutionRedirectionEvent.channel.receiveAsFlow()

    /** Worked out by validateInstitutionRedirection, sent by institutionRedirectExecuteEvent. */
    private var pendingEvent: InstitutionRedirectionEvent? = null

    override suspend fun validateInstitutionRedirection(
        institution: Institution?,
        proxyConfig: ProxyConfig?,
        autoConsent: String?
    ) {
        // Without an institution key there is nothing to redirect to.
        val institutionKey = institution?.institutionKey ?: return
        // A broker that needs KYC opens the welcome in the initial KYC state, as home's KYC prompt does; the review then
        // leaves the KYC flow for the pilot's account choice (ExitKycFlow), where a connection that needs none goes.
        if (institution.kycCheck?.kycStatus == KycState.NEED_KYC) {
            kycAndRiaDelegate.initializeDelegation(institution, RiaState.InitialKYC, false)
            kycAndRiaDelegate.setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.ExitKycFlow)
        }
        kycAndRiaDelegate.setInstitution(institution, institution.kycInfo)
        dataRefreshCoordinator.refreshPortfoliosOnly()

        val event = when (institution.kycCheck?.kycStatus) {
            KycState.NEED_KYC -> InstitutionRedirectionEvent.NeedInstitution(institutionKey)
            KycState.MISSING_INSTITUTION_DATA -> InstitutionRedirectionEvent.MissingDetails(institutionKey)
            KycState.MISMATCH -> InstitutionRedirectionEvent.Mismatch(institutionKey)
            KycState.FAILED -> InstitutionRedirectionEvent.ReconnectBrokerError(institutionKey)
            else -> lpoaAgreementEvent(institution, proxyConfig, autoConsent)
                ?: InstitutionRedirectionEvent.Success(institutionKey)
        }
        pendingEvent = event
    }

    override suspend fun institutionRedirectExecuteEvent() {
        val event = pendingEvent ?: return
        pendingEvent = null
        _institutionRedirectionEvent.send(event)
    }

    /**
     * The agreement is asked for only when remote config turns LPOA on after connecting, the broker
     * is an LPOA broker, and one of its portfolios still has a pending agreement.
     */
    private fun lpoaAgreementEvent(
        institution: Institution,
        proxyConfig: ProxyConfig?,
        autoConsent: String?
    ): InstitutionRedirectionEvent.LPOAAgreement? {
        val brokerName = institution.institutionName ?: return null
        val lpoaAfterConnect = lpoaAgreementOptionUseCase(NoRequest()).getOrNull()?.lpoaAfterConnectBroker ?: false
        if (!lpoaAfterConnect) return null
        val lpoaBrokers = getLPOABrokersUseCase(NoRequest()).getOrNull()?.dataList.orEmpty()
        if (brokerName !in lpoaBrokers) return null
        val portfolio = institution.portfolioItems.orEmpty().firstOrNull {
            it.portfolioKey != null && it.lpoaStatus?.lpoaStatus == LPOAStatus.PENDING
        } ?: return null
        return InstitutionRedirectionEvent.LPOAAgreement(
            // Only a matched identity check lets the agreement skip the RIA screens.
            shouldRedirectToRia = institution.kycCheck?.kycStatus != KycState.MATCH,
            portfolioKey = portfolio.portfolioKey ?: return null,
            brokerName = brokerName,
            portfolioName = portfolio.portfolioName,
            proxyConfig = proxyConfig,
            hostOverride = autoConsent,
        )
    }
}
