/*
 * Builds placeholder buy rows for a portfolio's blacklisted and restricted assets, one row per
 * asset key that appears in either list. The blacklist and the restrictions are each indexed by
 * asset key, and the union of the two key sets drives the output. Each row has zero price,
 * quantity, amount and allocation, an open position effect and no fractionals. It keeps whichever
 * blacklist entry and restriction match the key.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.order.OrderSide
import finance.iris.autopilot.domain.full.models.order.PositionEffect
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.OrderItemUi

/**
 * The receiver is nullable, so a missing portfolio gives an empty list rather than an error.
 */
fun SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?.buildOrderItems(): List<OrderItemUi> {
    val portfolio = this ?: return emptyList()

    // Blacklist entries with a null assetKey are dropped, and for a duplicate key toMap keeps the
    // last entry.
    val blacklistByAsset: Map<Int, UserAsset> =
        portfolio.userBlacklist.mapNotNull { entry -> entry.assetKey?.let { it to entry } }.toMap()

    // associateBy also keeps the last restriction when two share an asset key.
    val restrictionByAsset: Map<Int, PortfolioRestriction> =
        portfolio.portfolioRestrictions.associateBy { it.assetKey }

    // union keeps blacklist keys first, then restriction-only keys; for example, blacklist keys
    // [3, 1] and restriction keys [1, 7] give [3, 1, 7].
    val allAssetKeys = (blacklistByAsset.keys union restrictionByAsset.keys).toList()

    // A restriction takes precedence; a blacklisted asset alone still yields an item without a restriction
    return allAssetKeys.mapNotNull { assetKeyStr ->
        val restriction = restrictionByAsset[assetKeyStr]
        val blocked = blacklistByAsset[assetKeyStr]
        when {
            // The asset comes from the restriction, while any blacklist entry for the same key is
            // still attached.
            restriction != null -> {
                OrderItemUi(
                    orderSide = OrderSide.BUY,
                    allocationPercent = 0.0,
                    asset = restriction.asset,
                    price = 0.0,
                    fractionalsAvailable = false,
                    quantity = 0.0,
                    transactionAmount = 0.0,
                    positionEffect = PositionEffect.OPEN,
                    unrestrictedAllocationPercent = 0.0,
                    blacklisted = blocked,
                    restriction = restriction
                )
            }

            // Reached only when the key has no restriction, so the asset comes from the blacklist
            // entry.
            blocked != null -> {
                OrderItemUi(
                    orderSide = OrderSide.BUY,
                    allocationPercent = 0.0,
                    asset = blocked.asset,
                    price = 0.0,
                    fractionalsAvailable = false,
                    quantity = 0.0,
                    transactionAmount = 0.0,
                    positionEffect = PositionEffect.OPEN,
                    unrestrictedAllocationPercent = 0.0,
                    blacklisted = blocked,
                    restriction = null
                )
            }

            else -> null
        }
    }
}
