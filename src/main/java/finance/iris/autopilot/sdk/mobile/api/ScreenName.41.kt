package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

@Serializable
sealed class ScreenName
{

	abstract val displayName: String

	abstract val analyticsValue: String

	// source and originSource have no defaults, so callers must pass them, even as null.
	@Serializable
	data class PortfolioDetail(
		val portfolioKey: Int? = null,
		val source: String?,
		val originSource: String?,
		override val displayName: String = "Portfolio Detail",
		override val analyticsValue: String = "ReviewPilotView",
	) : ScreenName()
}
