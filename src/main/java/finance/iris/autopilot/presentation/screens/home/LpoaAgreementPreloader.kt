/*
 * Has the view model's LPOA delegate preload the agreement URL for a broker, passing brokerId as
 * fpPath.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.broker.BrokerName

class LpoaAgreementPreloader(
    private val model: HomeViewModel,
    private val brokerName: BrokerName?,
    private val brokerId: Int,
) {
    suspend fun run() {
        model.lpoaDelegate.preloadLPOAAgreementUrl(
            brokerName = brokerName,
            fpPath = brokerId
        )
    }
}
