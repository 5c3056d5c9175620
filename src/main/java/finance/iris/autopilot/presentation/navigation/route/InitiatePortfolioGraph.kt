/*
 * Serializable navigation-graph route for starting a portfolio allocation, carrying the nullable
 * autopilotSettings, the portfolio key, the allocation state (Initial unless given) and the screen
 * the graph opens on.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class InitiatePortfolioGraph(
	val autopilotSettings: Int?,
	val masterPortfolioKey: Int,
	val type: AllocationState = AllocationState.Initial,
	override val startRoute: ScreenRoute
) : InitiatePortfolio, ParentGraph {
	/**
	 * Constant getter, so every instance demands authentication regardless of its fields.
	 */
	override val requireAuth: Boolean
		get() = true

	override val screenName: ScreenNamesAnalytics?
		get() = null
}
