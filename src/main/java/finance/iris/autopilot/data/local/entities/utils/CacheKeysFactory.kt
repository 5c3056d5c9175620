/*
 * Sealed key types for paged trade-history queries; toCacheKey turns each into a cache string.
 */
package finance.iris.autopilot.data.local.entities.utils

sealed class CacheKeysFactory {
    data class TradeHistoryBase(
        val limit: Int,
        val offset: Int
    ) : CacheKeysFactory()

    /**
     * Adds an autopilot settings id to the paging fields.
     */
    data class TradeHistoryByAutopilotSettings(
        val autopilotSettings: Int,
        val limit: Int,
        val offset: Int
    ) : CacheKeysFactory()
}
