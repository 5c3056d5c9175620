/*
 * Describes one story in the traded-portfolio feed, linking a user and its allocations to a status
 * and a priority flag.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate.entity

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.AllocationStoryUI
import finance.iris.autopilot.domain.full.models.approval.TriggerHistory
import kotlin.time.Instant

/**
 * storyKey is the value that getStoryStatus matches on; user, historyKey, createdAt and
 * triggerHistory may be null.
 */
data class StoryUIState(
    val user: UserInfoUi?,
    val allocations: List<AllocationStoryUI>,
    val status: StoryState,
    val isPriority: Boolean,
    val storyKey: Int,
    val historyKey: Int?,
    val createdAt: Instant?,
    val triggerHistory: TriggerHistory?
)
