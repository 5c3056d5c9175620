/*
 * Declares the closed set of one-shot outcomes for the congrats screen: navigating onward, opening
 * a chosen social app, saving an image, showing the share chooser, or completing steps. Because
 * the class is sealed, a `when` over it must cover every case.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.ShareContentByIntentUtils

sealed class CongratsUiEvent {
    data object NavigateNotification : CongratsUiEvent()
    data class OpenSocialApp(
        val app: ShareContentByIntentUtils.ShareApps
    ) : CongratsUiEvent()
    data object OnSaveImage : CongratsUiEvent()
    data object OpenIntentChooseShare : CongratsUiEvent()
    /**
     * Only this case carries a nullable value.
     */
    data class NavigateToReferralAttributed(val teamKey: Int, val autopilotSettings: Int?,val isOnboarding:Boolean) : CongratsUiEvent()
    data class NavigateToLPOAAgreement(val portfolioKey: Int, val teamKey: Int, val brokerName: BrokerName) : CongratsUiEvent()
    data object CompleteSteps : CongratsUiEvent()
}
