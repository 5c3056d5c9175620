package finance.iris.autopilot.data.repository.repositories.user.mapper

import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Instant

/**
 * Reverses the PromptEntity that UserEngagementRepositoryImpl.setPrompts stores: epoch
 * milliseconds go back to Instant and Duration, and the stored type name goes through fromString.
 */
class PromptMapper @Inject constructor() {

    fun toUserPrompt(entity: PromptEntity): UserPrompt = UserPrompt(
        key = entity.key,
        typePrompt = UserPrompt.TypePrompt.fromString(entity.typePrompt),
        valuePrompt = entity.valuePrompt,
        removeAfter = entity.removeViewedAfter.milliseconds,
        showImmediately = entity.showImmediately,
        createdAt = Instant.fromEpochMilliseconds(entity.lastUpdatedAt),
        viewed = entity.viewed?.let { Instant.fromEpochMilliseconds(it) },
    )
}
