/*
 * Exposes the prompt to show as observable state, and takes intents that dismiss, show or refresh
 * prompts.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent

import kotlinx.coroutines.flow.StateFlow

interface PromptDelegate {
    /**
     * Null when no prompt should be shown.
     */
    val promptState: StateFlow<UserPrompt?>
    fun onProceedPromptIntent(intent: PromptIntent)
}
