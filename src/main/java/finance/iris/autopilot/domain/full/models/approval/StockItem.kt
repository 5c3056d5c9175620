/*
 * Pairs a stock symbol's master and current allocation percentages with optional profit and
 * descriptive fields, serializable through kotlinx.serialization.
 */
package finance.iris.autopilot.domain.full.models.approval

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding with default Json settings requires every key, though
 * nullable ones may hold null.
 */
@Serializable
data class StockItem(
    val masterAllocationPercent: Double,
    val currentAllocationPercent: Double,
    val totalProfitFormatted: String?,
    val isProfit: Boolean?,
    val symbol: String,
    val name: String?,
    val companyUrl: String?,
    val description: String?,
    val pictureUrl: String?,
    val assetKey: Int?
)
