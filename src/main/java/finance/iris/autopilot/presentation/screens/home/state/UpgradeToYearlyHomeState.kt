/*
 * Holds the upgrade-to-yearly state for home; with every field defaulted, an empty constructor
 * gives the idle state.
 */
package finance.iris.autopilot.presentation.screens.home.state

import finance.iris.autopilot.common.AppError

data class UpgradeToYearlyHomeState(
    val enableNavigationToUpgradeToYearly: Boolean = false,
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val success: Boolean = false,
)
