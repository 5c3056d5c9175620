/*
 * Turns a tap on an onboarding step item into a UserJourneyIntent sent to ProfileViewModel. Each
 * instance is a one-argument function whose fixed kind picks the JourneyTypeSheet that wraps the
 * item. The item is cast when invoked, so callers must pass the type that matches the kind.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel

class OnboardingStepAction(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // Kind 0 builds AddMoney and kind 1 builds AddRecurringInvestment, both casting to
        // SlaveAutoPilotPortfolio. Any other kind, such as 2 or -1, builds UnlockTrading from a
        // Team. A mismatched item throws ClassCastException, and each branch wraps the single item
        // in a one-element list.
        when (kind) {
            0 -> viewModel.onProceedIntent(
                UserJourneyIntent.PressedOnboardingStepItem(
                    JourneyTypeSheet.AddMoney(
                        listOf(item as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio)
                    )
                )
            )

            1 -> viewModel.onProceedIntent(
                UserJourneyIntent.PressedOnboardingStepItem(
                    JourneyTypeSheet.AddRecurringInvestment(
                        listOf(item as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio)
                    )
                )
            )

            else -> viewModel.onProceedIntent(
                UserJourneyIntent.PressedOnboardingStepItem(
                    JourneyTypeSheet.UnlockTrading(
                        listOf(item as Team)
                    )
                )
            )
        }
    }
}
