/*
 * Fetches the warning prompts and keeps only the three review-related types. It marks a shared
 * flag when it falls back to local storage.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import finance.iris.autopilot.domain.full.models.utils.Warnings
import kotlin.jvm.internal.Ref

/**
* Loads the warning prompts that concern positions or queued trades,
* falling back to the locally stored warnings on failure.
*/
internal class UserWarningsDeferred(
    private val useCase: AvailableTradesUseCase,
    private val userWarningsUsedFallback: Ref.BooleanRef,
) {
    suspend operator fun invoke(): List<Warnings>? {
        val warningPrompts = useCase.userEngagementRepository.getWarningPrompts()
        return if (warningPrompts.isSuccess) {
            // A successful call that carries no data returns null here, not an empty list.
            warningPrompts.getOrNull()?.filter { it.isReviewWarning() }
        } else {
            // On this path a failed local read becomes an empty list, so the fallback never
            // returns null.
            userWarningsUsedFallback.element = true
            (useCase.userEngagementRepository.getWarningsFromLocal().getOrNull() ?: emptyList())
                .filter { it.isReviewWarning() }
        }
    }

    /**
     * Keeps only these three prompt types, and every other type is dropped on both paths.
     */
    private fun Warnings.isReviewWarning(): Boolean =
        type == WarningPromptType.POSITIONS_TO_REVIEW ||
            type == WarningPromptType.POSITIONS_TO_REAPPROVE ||
            type == WarningPromptType.TRADES_QUEUED_WHILE_CLOSED
}
