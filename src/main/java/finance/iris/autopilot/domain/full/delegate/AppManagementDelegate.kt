/*
 * Declares app-level operations that return nothing, plus configuration state exposed as a
 * StateFlow, so collectors always have a current value.
 */
package finance.iris.autopilot.domain.full.delegate

import finance.iris.autopilot.domain.full.models.app.AppConfigurationState
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import kotlinx.coroutines.flow.StateFlow

interface AppManagementDelegate {
    val configurationState: StateFlow<AppConfigurationState>
    fun dismissAppReviewPrompt()
    fun saveAppReviewPromptLastShown()
    /**
     * The variant defaults to null, so callers may leave it out.
     */
    fun showAppReviewPrompt(variant: ReviewPromptOption? = null)
    fun validateStatusMarketJob()
}
