package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ReviewPromptLaunchedEvent(
  /** How the review was requested — in-app review vs. falling back to the Play Store. */
  val method: Method,
  /** Where the entry point lives. Null when not given. */
  val location: String? = null,
  override val schemaVersion: Int = 1,
  override val eventName: String = "review_prompt_launched",
  override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent() {
  /**
   * - [IN_APP_REVIEW] - the in-app review flow.
   * - [PLAY_STORE_FALLBACK] - falling back to the Play Store.
   */
  @Serializable
  public enum class Method {
    /**
     * Serialized names are camelCase, not the constant names.
     */
    @SerialName("inAppReview")
    IN_APP_REVIEW,
    @SerialName("playStoreFallback")
    PLAY_STORE_FALLBACK;

    override fun toString(): String = when (this) {
      IN_APP_REVIEW -> "inAppReview"
      PLAY_STORE_FALLBACK -> "playStoreFallback"
    }
  }
}
