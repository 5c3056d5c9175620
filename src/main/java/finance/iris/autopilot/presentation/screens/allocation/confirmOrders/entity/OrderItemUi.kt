/*
 * UI model for one order row, copied from the domain order and extended with the asset's blacklist
 * entry and portfolio restriction; either is null when no match was found.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity

import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.order.OrderSide
import finance.iris.autopilot.domain.full.models.order.PositionEffect

/**
 * asset may be null, and that also shapes the blacklist and restriction lookups in toOrderItemUi.
 */
data class OrderItemUi(
    val orderSide: OrderSide,
    val allocationPercent: Double,
    val asset: Asset?,
    val price: Double,
    val fractionalsAvailable: Boolean,
    val quantity: Double,
    val transactionAmount: Double,
    val positionEffect: PositionEffect,
    val unrestrictedAllocationPercent: Double?,
    val blacklisted: UserAsset?,
    val restriction: PortfolioRestriction?,
)
