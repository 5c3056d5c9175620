/*
 * Lists the trading situations an account or portfolio can be in as a closed set of variants, so a
 * when expression over them can be checked as exhaustive. Each variant carries only the data its
 * case needs, such as a broker name, portfolio key or team key, and the cases without data are
 * singletons. Every value is both a Response and a Request, so one type serves both sides of those
 * calls.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.LPOAStatus

import kotlin.time.Instant

sealed class TradingState() : Response, Request {
    data class ErrorSomethingWentWrong(val message: String) : TradingState()

    data class AccountTierNotSupported(
        val accountTier: AccountTier,
        val brokerName: BrokerName,
    ) : TradingState()

    data class BrokerageDisconnected(val brokerName: BrokerName) : TradingState()

    data class RequireActionInBroker(val brokerName: BrokerName) : TradingState()

    data object RequiredRIASigned : TradingState()

    data object PDTRestriction : TradingState()

    data object MarketClosed : TradingState()

    data object WaitingToTrade : TradingState()

    data object PortfolioIsCurrentlyTrading : TradingState()

    data object ApprovalTradeToDelete : TradingState()

    data class PortfolioOutDated(
        val teamKey: Int,
        val requireSubscription: Boolean,
    ) : TradingState()

    /**
     * This is not a data class, so two instances with equal fields are not equal, and toString
     * comes from the override below. bannerTitle is null when it is not given.
     */
    class BrokerShortCircuit(val brokerName: BrokerName, val bannerTitle: String? = null) : TradingState()

    /**
     * This is a plain class too, so equality is by identity, and lpoaStatus may be null.
     */
    class NewTradesAvailable(
        val approvalType: PendingPositionType,
        val lpoaStatus: LPOAStatus?,
        val portfolioKey: Int,
    ) : TradingState()

    data class UpToDate(
        val lastTimeTradesUpdated: Instant?,
        val requireSubscription: Boolean,
        val teamKey: Int?,
        // Read by the card's trailing chip; no source sets it yet, so it stays 0.
        val daysRemaining: Int = 0,
    ) : TradingState()

    data class IssueLPOA(
        val brokerName: BrokerName,
        val portfolioKey: Int,
    ) : TradingState()

    data class LPOAAgreement(
        val brokerName: BrokerName,
        val portfolioKey: Int,
    ) : TradingState()

    data class LPOAWaitingApproval(
        val brokerName: BrokerName,
        val portfolioKey: Int,
    ) : TradingState()

    /**
     * This is a plain object rather than a data object, so its string form comes from the toString
     * override below.
     */
    object BrokerIssueCantTrade : TradingState()

    /**
     * Data classes and data objects generate their own toString, so this override shapes only the
     * plain classes and the plain object. simpleName is null for anonymous classes, which then
     * fall back to Any's default string.
     */
    override fun toString(): String {
        return this::class.simpleName ?: super.toString()
    }
}
