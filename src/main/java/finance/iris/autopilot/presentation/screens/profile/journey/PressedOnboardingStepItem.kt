/*
 * Handles a tapped onboarding step sheet. Add-money and recurring-investment sheets validate the
 * sheet only when validateRedirectionToPaywall returns false for their portfolios' team keys,
 * while unlock-trading sheets are validated directly.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.utils.distinctBy

internal suspend fun UserJourneyDelegateImpl.pressedOnboardingStepItem(visible: JourneyTypeSheet) {
    when (visible) {
        is JourneyTypeSheet.AddMoney -> {
            // distinctBy { it } drops repeated keys, so a team shared by several slave portfolios
            // is passed once to the paywall check.
            val teamKeys = visible.slavePortfolios.map { it.teamKey }.distinctBy { it }
            if (!validateRedirectionToPaywall(teamKeys)) {
                validateJourneySheet(visible)
            }
        }

        is JourneyTypeSheet.AddRecurringInvestment -> {
            val teamKeys = visible.slavePortfolios.map { it.teamKey }.distinctBy { it }
            if (!validateRedirectionToPaywall(teamKeys)) {
                validateJourneySheet(visible)
            }
        }

        is JourneyTypeSheet.UnlockTrading -> {
            validateJourneySheet(visible)
        }

        else -> Unit
    }
}
