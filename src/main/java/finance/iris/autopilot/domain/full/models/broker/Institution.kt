/*
 * Models a linked brokerage institution with its creation time, connection state, KYC check and
 * details, and its portfolios. Every field may be null except each portfolio item's account tier.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import kotlin.time.Instant

data class Institution(
    val createdAt: Instant?,
    val institutionKey: Int?,
    val institutionName: BrokerName?,
    val connectionStatus: ConnectionStatus?,
    val kycCheck: InstitutionKycResponse?,
    val kycInfo: InstitutionKyc?,
    val portfolioItems: List<PortfolioItem>?
) : Response {
    /**
     * One portfolio held at the institution. accountTier is its only non-null field, so an item
     * cannot be built without a tier.
     */
    data class PortfolioItem(
        val portfolioKey: Int?,
        val portfolioName: String?,
        val lpoaStatus: PortfolioLPOAStatus?,
        val accountTier: AccountTier,
    )
}
