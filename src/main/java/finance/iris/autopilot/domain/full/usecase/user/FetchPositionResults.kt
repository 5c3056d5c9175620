/*
 * Attaches a pending-position lookup to the warning type that asked for it, so the caller gets
 * both together in one pair.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType

suspend fun GetTradingStateByAutopilotSettingsUseCase.fetchPositionResults(
    type: WarningPromptType, pendingPositionType: PendingPositionType
): Pair<WarningPromptType, List<NewPosition>> {
    // A failed repository call becomes an empty list through getOrNull, so callers cannot tell a
    // failure from having no positions.
    return type to (approvalSettingRepository.getNewPositions(
        false, pendingPositionType
    ).getOrNull() ?: emptyList())
}
