/*
 * Turns a checkmark change on a portfolio card into a request to toggle that portfolio for
 * disconnection.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate

internal class SelectPortfolioAction(private val onIntent: (EditBrokerageIntentDelegate) -> Unit, private val info: FinancialInfo) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // The selected flag is ignored, so checking and unchecking send the same intent. A null
        // key goes through orEmpty, and a null broker name becomes BrokerName.UNKNOWN__.
        onIntent.invoke(
            EditBrokerageIntentDelegate.SelectPortfolioToDisconnect(
                Pair(
                    info.portfolioKey.orEmpty(),
                    info.brokerName ?: BrokerName.UNKNOWN__
                )
            )
        )
    }
}
