/*
 * Builds string cache keys from CacheKeysFactory values, checking the key type first. Because of
 * the JvmName annotation, Java callers see these extensions as static methods on
 * CacheKeysFactoryKt.
 */
@file:JvmName("CacheKeysFactoryKt")

package finance.iris.autopilot.data.local.entities.utils

// Exhaustive check over the known key types; fails on any other subtype.
fun CacheKeysFactory.validate() {
    return when (this) {
        is CacheKeysFactory.TradeHistoryBase -> Unit
        is CacheKeysFactory.TradeHistoryByAutopilotSettings -> Unit
    }
}

/**
 * Example: TradeHistoryBase(limit = 20, offset = 40) gives "TradeHistoryBase_limit_20_offset_40".
 */
fun CacheKeysFactory.toCacheKey(): String = when (this) {
    is CacheKeysFactory.TradeHistoryBase -> {
        validate()
        "TradeHistoryBase_limit_${limit}_offset_$offset"
    }
    is CacheKeysFactory.TradeHistoryByAutopilotSettings -> {
        // Both key types share the TradeHistoryBase prefix, but the settings segment keeps their
        // keys from colliding.
        validate()
        "TradeHistoryBase_settings_${autopilotSettings}_limit_${limit}_offset_$offset"
    }
}
