/*
 * Flags that pick FinancialPortfolioCard's title source and whether it shows a switch, all off by
 * default.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

data class FinancialPortfolioConfiguration(
    val isChecked: Boolean = false,
    val checkMarkEnabled: Boolean = false,
    val useBuyingPower: Boolean = false
)
