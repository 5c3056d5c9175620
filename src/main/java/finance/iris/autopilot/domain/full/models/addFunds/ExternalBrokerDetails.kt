/*
 * Carries external broker accounts, an optional portfolio and relevant tax years as one
 * serializable response.
 */
package finance.iris.autopilot.domain.full.models.addFunds

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding with default settings requires all three keys, even the
 * nullable portfolio.
 */
@Serializable
data class ExternalBrokerDetails(
        val accounts: List<ExternalBrokerAccount>,
        val portfolio: ExternalPortfolioDetail?,
        val relevantTaxYears: List<Int>
) : Response
