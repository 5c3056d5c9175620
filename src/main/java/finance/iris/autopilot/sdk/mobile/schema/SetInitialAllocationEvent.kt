package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * User sets initial allocation.
 */
@Serializable
public data class SetInitialAllocationEvent(
    /** The allocation amount. */
    public val amount: String,
    /** The suggested allocation amount, if applicable. */
    public val suggestedAmount: String? = null,
    /** The user's buying power when setting allocation, if known. */
    public val buyingPower: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "set_initial_allocation",
) : AnalyticsEvent()
