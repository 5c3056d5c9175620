package finance.iris.autopilot.domain.full.models.order

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction

/**
 * Preview of the orders an allocation change would place. [unrestrictedOrderPreviews] lists the
 * orders as they would be without the portfolio's restrictions.
 */
data class PreviewOrder(
    val amountClosed: Double,
    val amountOpen: Double,
    val orders: List<OrderItem>,
    val restrictions: List<PortfolioRestriction>,
    val unrestrictedOrderPreviews: List<OrderItem>,
    val blacklistedAssets: List<UserAsset>,
) : Response
