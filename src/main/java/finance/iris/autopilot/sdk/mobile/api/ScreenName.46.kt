package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {
  abstract val displayName: String
  abstract val analyticsValue: String

  /**
   * Fields equal to their defaults are omitted when encoding unless encodeDefaults is set, and
   * restored on decode.
   */
  @Serializable
  data class RecurringInvestmentList(
    override val displayName: String = "Recurring Investment List",
    override val analyticsValue: String = "RecurringInvestmentListView",
  ) : ScreenName()

  @Serializable
  data class RecurringInvestmentReview(
    override val displayName: String = "Recurring Investment Review",
    override val analyticsValue: String = "RecurringInvestmentReviewView",
  ) : ScreenName()

  @Serializable
  data class ReferralAttribution(
    override val displayName: String = "Referral Attribution",
    override val analyticsValue: String = "ReferralAttributionView",
  ) : ScreenName()
}
