package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Being sealed, subclasses serialize polymorphically with a type discriminator naming the class,
 * so renaming or moving one changes the encoded form.
 */
@Serializable
sealed class ScreenName {
    /**
     * A human-readable representation of the screen's name.
     */
    abstract val displayName: String

    /**
     * A string representation of the screen's name
     */
    abstract val analyticsValue: String

    /**
     * Default-valued names are skipped when encoding unless defaults are encoded, and refilled on
     * decode.
     */
    @Serializable
    data class UpdateAllocationAmountAdd(
        val minimumAmount: String,
        val enteredAmount: String,
        val buyingPower: String,
        override val displayName: String = "Add Allocation Amount",
        override val analyticsValue: String = "UpdateAllocationView(Add)",
    ) : ScreenName()

    @Serializable
    data class UpdateAllocationAmountSubtract(
        val minimumAmount: String,
        val enteredAmount: String,
        val buyingPower: String,
        override val displayName: String = "Subtracting Allocation Amount",
        override val analyticsValue: String = "UpdateAllocationView(Subtract)",
    ) : ScreenName()
}
