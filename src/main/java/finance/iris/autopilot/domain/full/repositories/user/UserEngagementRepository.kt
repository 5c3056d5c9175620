/*
 * Declares calls for prompts, warnings and dismissed banners. Warnings can be read once through
 * Result-returning calls or observed through the warningPrompts Flow. Prompt calls return plain
 * values with no Result wrapper.
 */
package finance.iris.autopilot.domain.full.repositories.user

import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.models.utils.Warnings

import kotlinx.coroutines.flow.Flow

interface UserEngagementRepository {
    suspend fun getDismissedBannerIds(): Result<List<String>>

    /**
     * The nullable return lets the call hand back no prompt at all.
     */
    suspend fun getMostPriorityPrompt(): UserPrompt?

    suspend fun getAllPrompt(): List<UserPrompt>

    suspend fun setPrompts(promptEntities: List<UserPrompt>)

    suspend fun clearPrompts()

    suspend fun dismissPrompt(key: String, removePrompt: Boolean)

    suspend fun getWarningPrompts(): Result<List<Warnings>>

    suspend fun getWarningsFromLocal(): Result<List<Warnings>>

    /**
     * Streams warning lists to observers, alongside the one-shot fetches above.
     */
    val warningPrompts: Flow<List<Warnings>>

    suspend fun dismissBanner(userBanner: UserBanner): Result<NoResponse>

    suspend fun removeDismissedBanner(id: String): Result<NoResponse>
}
