package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.presentation.navigation.helper.RedirectType
import kotlinx.serialization.Serializable

/**
 * Routes of the recurring investment setup flow. Each carries the redirect (a RedirectType name)
 * to follow when the flow ends and the autopilot settings it sets up.
 */
@Serializable
sealed interface SetupRecurringInvestmentGraph : ScreenRoute, NavGraph {
    val redirect: String
    val autopilotSettingsKey: Int

    override val requireAuth: Boolean
        get() = true

    /**
     * An unknown redirect name falls back to HOME.
     */
    val redirectValue: RedirectType
        get() = RedirectType.entries.firstOrNull { it.name == redirect } ?: RedirectType.HOME
}
