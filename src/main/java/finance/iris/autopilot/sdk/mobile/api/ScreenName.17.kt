package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName {

  /**
   * The readable name of the screen.
   */
  abstract val displayName: String

  /**
   * The value that identifies the screen in analytics.
   */
  abstract val analyticsValue: String

  /**
   * The additional info screen of hood mode.
   */
  @Serializable
  data class HoodModeAdditionalInfo(
    override val displayName: String = "Hood Mode Additional Info",
    override val analyticsValue: String = "HoodModeAdditionalInfoView",
  ) : ScreenName()

  /**
   * The primary info screen of hood mode.
   */
  @Serializable
  data class HoodModePrimaryInfo(
    override val displayName: String = "Hood Mode Primary Info",
    override val analyticsValue: String = "HoodModePrimaryInfoView",
  ) : ScreenName()

  /**
   * The identity mismatch screen.
   */
  @Serializable
  data class IdentityMismatch(
    override val displayName: String = "Identity Mismatch",
    override val analyticsValue: String = "IdentityMismatchView",
  ) : ScreenName()
  
}
