package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import kotlinx.coroutines.flow.StateFlow

/**
 * Drives the LPOA automatic-trading warning sheet on the home screen.
 */
interface LPOADelegate {

    /**
     * State specifically for showing LPOA automatic trading warning
     */
    val lpoaAutomaticTradingModal: StateFlow<WarningPromptStyle.LPOAAutomaticTrading?>

    /**
     * Dismisses the LPOA sheet
     */
    suspend fun dismissLPOASheet()

    /**
     * Updates the state to show the LPOA prompt
     */
    suspend fun showLPOASheet(style: WarningPromptStyle.LPOAAutomaticTrading)

    /**
     * Filters the given LPOA banner.
     * return active LPOA Banner or null
     *
     * @param style - LPOA Banner
     */
    suspend fun filterLPOABanner(style: WarningPromptStyle.LPOAAutomaticTrading): WarningPromptStyle.LPOAAutomaticTrading?

    /**
     * Preloads the LPOA agreement URL.
     *
     * @param brokerName The broker name.
     * @param fpPath The FP path.
     */
    suspend fun preloadLPOAAgreementUrl(brokerName: BrokerName?, fpPath: Int?)

}
