/*
 * Serializable analytics event for an app review; feedback, rating and prompt location are
 * optional and default to null, while version and event name default to fixed values.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class UserReviewedAppEvent(
	public val feedback: String? = null,
	public val feedbackRating: String? = null,
	public val location: ReviewPromptLocation? = null,
	override val schemaVersion: Int = 1,
	override val eventName: String = "user_reviewed_app",
	override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent() {
	/**
	 * Where the review prompt was shown.
	 */
	@Serializable
	public enum class ReviewPromptLocation {
		BROKER_CONNECTION,
		LANDING_VIEW,
		;

		/**
		 * Returns camelCase labels instead of the constant names, e.g. LANDING_VIEW gives
		 * "landingView".
		 */
		override fun toString(): String = when (this) {
			BROKER_CONNECTION -> "brokerConnection"
			LANDING_VIEW -> "landingView"
		}
	}
}
