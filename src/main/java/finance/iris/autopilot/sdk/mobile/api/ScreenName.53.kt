package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so each subtype is written with a type discriminator; fields left at
 * their defaults are omitted by Json unless encodeDefaults is set.
 */
@Serializable
sealed class ScreenName {
    
    /** Trade updates screen */
    @Serializable
    data class TradeUpdates(
        override val displayName: String = "Trade Updates",
        override val analyticsValue: String = "TradeUpdatesView"
    ) : ScreenName()
    
    /** Trade update detail screen */
    @Serializable
    data class TradeUpdateDetail(
        override val displayName: String = "Trade Update Detail",
        override val analyticsValue: String = "TradeUpdateDetailView"
    ) : ScreenName()
    
    /** Trades on hold screen */
    @Serializable
    data class TradesOnHold(
        override val displayName: String = "Trades On Hold",
        override val analyticsValue: String = "TradesOnHoldView"
    ) : ScreenName()
    
}
