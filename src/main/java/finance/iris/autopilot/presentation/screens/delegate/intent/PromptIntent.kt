/*
 * Intents for user prompts: dismissing one prompt type, refreshing prompts, showing a
 * notification, offering a yearly upgrade, and clearing the back stack.
 */
package finance.iris.autopilot.presentation.screens.delegate.intent

import finance.iris.autopilot.domain.full.models.user.UserPrompt

sealed class PromptIntent {
	data class Dismiss(val type: UserPrompt.TypePrompt) : PromptIntent()
	data object RefreshPrompt : PromptIntent()
	data object ShowNotification : PromptIntent()
	data class ShowUpgradeToYearly(val value: Int = 0) : PromptIntent()
	data object CleanBackStack : PromptIntent()
}
