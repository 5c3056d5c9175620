/*
 * Runs the upgrade-to-yearly prompt. It picks a prompt id, then either preloads upgrade info or
 * cleans the prompt back stack, depending on the current error. It suspends until the view model's
 * state permits navigation, then dismisses the prompt and emits the navigation event.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource

class UpgradeToYearlyFlow(
    private val promptId: Int?,
    private val model: HomeViewModel,
    private val source: UpgradePromptSource,
) {
    suspend fun run() {
        // An explicit id takes priority; otherwise the id stored on the view model is used.
        val id = promptId ?: model.upgradeToYearlyID.value

        // Zero is treated like a missing id: the error is reset and the flow stops.
        if (id == null || id == 0) {
            model.upgradeToYearlyDelegate.resetUpgradeToYearlyError()
            return
        }
        if (model.upgradeToYearlyState.value.error == null) {
            model.upgradeToYearlyDelegate.preloadInfoUpgradeToYearly(id)
        } else {
            model.onProceedPromptIntent(PromptIntent.CleanBackStack)
        }
        // Suspend until the state allows navigating to the upgrade screen
        model.upgradeToYearlyState.waitUntilValidateCondition(
            UpgradeToYearlyReadyCondition()::isReady
        )
        model.onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.UPGRADE_TO_YEARLY))
        model._event.send(HomeUiEvent.NavigateToUpgradeToYearly(id, source))
    }
}
