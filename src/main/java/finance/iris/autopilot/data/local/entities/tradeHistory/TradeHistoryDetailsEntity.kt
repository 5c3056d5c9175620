/*
 * Optional broker and portfolio-owner display details, nested in TradeHistoryEntity as
 * tradeHistoryDetails.
 */
package finance.iris.autopilot.data.local.entities.tradeHistory

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input may omit any of them.
 */
@Serializable
data class TradeHistoryDetailsEntity(
    var brokerPortfolioName: String? = null,
    var brokerName: String? = null,
    var portfolioUserFullName: String? = null,
    var portfolioUserProfileImage: String? = null,
)
