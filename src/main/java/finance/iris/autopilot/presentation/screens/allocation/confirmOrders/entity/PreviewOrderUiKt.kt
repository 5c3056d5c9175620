/*
 * Maps a domain OrderItem to OrderItemUi, copying its fields and attaching the blacklist and
 * restriction entries found for its asset key. The file-level JvmName fixes the class name Java
 * callers see.
 */
@file:JvmName("PreviewOrderUiKt")

package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.order.OrderItem

fun OrderItem.toOrderItemUi(
    blacklistedAssets: Map<Int, UserAsset>,
    restrictedAssets: Map<Int, PortfolioRestriction>
): OrderItemUi {
    // Both maps are read with the same key, and a missing key gives null. A null asset uses
    // whatever orEmpty returns for a null key.
    return OrderItemUi(
        orderSide = orderSide,
        allocationPercent = allocationPercent,
        asset = asset,
        price = price,
        fractionalsAvailable = fractionalsAvailable,
        quantity = quantity,
        transactionAmount = transactionAmount,
        positionEffect = positionEffect,
        unrestrictedAllocationPercent = unrestrictedAllocationPercent,
        blacklisted = blacklistedAssets[asset?.assetKey.orEmpty()],
        restriction = restrictedAssets[asset?.assetKey.orEmpty()],
    )
}
