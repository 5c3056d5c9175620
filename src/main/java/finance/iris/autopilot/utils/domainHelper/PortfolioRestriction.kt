/*
 * Builds the title and message shown for a restricted position, choosing the text by restriction
 * reason. Neither when has an else branch, so each must cover every reason value.
 */
package finance.iris.autopilot.utils.domainHelper

import androidx.compose.runtime.Composable
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.home.RestrictionType

@Composable
fun getRestrictionMessage(brokerName: BrokerName?, portfolioRestriction: PortfolioRestriction): String {
    // Falls back to the generic wording when the broker name is null or has no display title.
    val title = brokerName?.getInstitutionDisplay()?.title ?: "Your Brokerage"
    val subtitle = when (portfolioRestriction.reason) {
        RestrictionType.UNSIGNED_DESIGNATED_INVESTMENTS_AGREEMENT -> "$title requires a signature to trade this stock. Until resolved, this portfolio will be updated with the position removed."
        RestrictionType.OTHERS -> "Until approved in $title, this portfolio will be updated with the position removed."
    }
    return subtitle
}

@Composable
fun PortfolioRestriction.getRestrictionTitle() = when (this.reason) {
    RestrictionType.UNSIGNED_DESIGNATED_INVESTMENTS_AGREEMENT -> "Signature required to trade ${asset?.symbol}"
    RestrictionType.OTHERS -> "${asset?.symbol} is Restricted"
}
