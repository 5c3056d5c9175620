/*
 * Supplies a Store whose state is one fixed InstitutionConnectState for the Robinhood broker and
 * which ignores every intent, so BirthdayChallengeView can be composed without any real state
 * handling.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.utils.Store
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

object BirthdayChallengePreviewStore : Store<InstitutionConnectState, InstitutionConnectIntent> {
    /**
     * Each read builds a new MutableStateFlow holding the same state, and no later value is ever
     * emitted.
     */
    override val storeUiState: StateFlow<InstitutionConnectState>
        get() = MutableStateFlow(
            InstitutionConnectState(
                institution = BrokerName.ROBINHOOD,
                isReconnection = false,
                isUSBadgeEnabled = false,
                referralLink = PromotedBroker("ROBINHOOD", 0f, "")
            )
        )

    /**
     * Drops all intents, so answers sent by the view change nothing.
     */
    override fun onProceedIntent(intent: InstitutionConnectIntent) = Unit
}
