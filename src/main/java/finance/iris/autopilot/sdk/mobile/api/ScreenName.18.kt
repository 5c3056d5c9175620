package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Screen-name model. Each variant carries its own serialized payload plus a [displayName] and an
 * [analyticsValue], both of which have per-variant defaults.
 */
@Serializable
sealed class ScreenName {

  /** Human-readable name of the screen. */
  abstract val displayName: String

  /** Key reported to analytics for this screen. */
  abstract val analyticsValue: String

  /** Screen where the initial allocation amount is entered. */
  @Serializable
  data class InitialAllocationAmount(
    val minimumAmount: String,
    val enteredAmount: String,
    val buyingPower: String,
    override val displayName: String = "Initial Allocation Amount",
    override val analyticsValue: String = "InitialAllocationAmountView",
  ) : ScreenName()

  /** Initial swipe-up screen for a broker, with an optional portfolio key and pending amount. */
  @Serializable
  data class InitialSwipeUp(
    val masterPortfolioKey: Int? = null,
    val brokerName: String,
    val pendingAmount: String?,
    override val displayName: String = "Initial Swipe Up",
    override val analyticsValue: String = "InitialSwipeUpView",
  ) : ScreenName()

}
