/*
 * Stores and reads user engagement state: warning prompts, scheduled prompts and dismissed
 * banners. Warnings are loaded by handing handleRequest a network fetch, a DAO save and a DAO
 * read, with a 10-second cacheValidityTime. The DAO also exposes the stored warnings as a flow and
 * as a one-shot read, and both fall back to an empty list when nothing is stored. Prompts become
 * PromptEntity rows with epoch-millisecond times. Banner dismissals live in the shared key-value
 * store under keys built from one prefix, so writing, listing and removing must all use the same
 * prefix.
 */
package finance.iris.autopilot.data.repository.repositories.user

import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.local.dao.UserEngagementDao
import finance.iris.autopilot.data.local.entities.utils.PromptEntity
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.repositories.home.mapper.WarningMapper
import finance.iris.autopilot.data.repository.repositories.user.mapper.PromptMapper
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.models.utils.Warnings
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class UserEngagementRepositoryImpl @Inject constructor(
    private val userEngagementDao: UserEngagementDao,
    private val warningMapper: WarningMapper,
    private val homeNetworkService: HomeNetworkService,
    private val promptMapper: PromptMapper,
    private val sharedRealmHelper: SharedRealmHelper,
) : UserEngagementRepository {
    /**
     * A null from the DAO, meaning no stored list, is mapped to an empty list, so collectors never
     * receive null.
     */
    override val warningPrompts: Flow<List<Warnings>> = userEngagementDao.observeListWarning().map {
        it?.let { entity ->
            warningMapper.localToDomain(
                entity
            )
        } ?: emptyList()
    }

    /**
     * Always returns success; an absent local list yields an empty list rather than a failure.
     */
    override suspend fun getWarningsFromLocal(): Result<List<Warnings>> {
        return Result.success(
            userEngagementDao.getListWarning()?.let {
                warningMapper.localToDomain(it)
            } ?: emptyList()
        )
    }

    override suspend fun clearPrompts() {
        userEngagementDao.clearListWarning()
    }

    /**
     * Inside fetch, getOrThrow turns a failed network result into an exception, a null body
     * becomes an empty list, and null entries are dropped before mapping.
     */
    override suspend fun getWarningPrompts(): Result<List<Warnings>> = handleRequest(
        mapper = warningMapper,
        fetch = { homeNetworkService.getWarningPrompts().getOrThrow()?.warningPrompts.orEmpty().filterNotNull() },
        save = { entity ->
            userEngagementDao.insertListWarning(entity)
        },
        fetchLocal = {
            userEngagementDao.getListWarning()
        },
        cacheValidityTime = 10.seconds
    )

    override suspend fun dismissPrompt(id: String, enable: Boolean) {
        userEngagementDao.dismissPrompt(id, enable)
    }

    override suspend fun setPrompts(prompts: List<UserPrompt>) {
        // viewed stays null for a prompt never viewed; removeAfter is kept as whole milliseconds,
        // so any fraction of a millisecond is truncated.
        val prompts = prompts.map { prompt ->
            PromptEntity(
                key = prompt.key,
                viewed = prompt.viewed?.toEpochMilliseconds(),
                removeViewedAfter = prompt.removeAfter.inWholeMilliseconds,
                showImmediately = prompt.showImmediately,
                typePrompt = prompt.typePrompt.name,
                valuePrompt = prompt.valuePrompt,
            ).apply {
                // Schedules the row at now plus the type's delayInitialization; at time T with a
                // 5-minute delay this stores T + 300000 ms.
                lastUpdatedAt =
                    kotlin.time.Clock.System.now().plus(prompt.typePrompt.delayInitialization)
                        .toEpochMilliseconds()
            }
        }
        userEngagementDao.setPrompts(prompts)
    }

    override suspend fun getAllPrompt(): List<UserPrompt> {
        return userEngagementDao.getAllPrompts().map {
            promptMapper.toUserPrompt(it)
        }
    }

    override suspend fun getMostPriorityPrompt(): UserPrompt? {
        return userEngagementDao.getMostPriorityPrompt()?.let {
            promptMapper.toUserPrompt(it)
        }
    }

    override suspend fun dismissBanner(banner: UserBanner): Result<NoResponse> {
        val key = "banner_prompt_${banner.id}"
        // The stored value is always true; the banner's timeExpiration is passed as the entry's
        // ttl.
        sharedRealmHelper.putBoolean(key, true, ttl = banner.timeExpiration)
        return Result.success(NoResponse())
    }

    override suspend fun getDismissedBannerIds(): Result<List<String>> {
        // Dismissed ids are recovered by stripping the prefix, so key "banner_prompt_42" gives id
        // "42".
        val dismissedKeys = sharedRealmHelper.dao.getKeysContaining("banner_prompt_")
        return Result.success(
            dismissedKeys.map {
                it.removePrefix("banner_prompt_")
            }
        )
    }

    override suspend fun removeDismissedBanner(id: String): Result<NoResponse> {
        // Builds the same key format as dismissBanner, so this removes exactly that banner's
        // dismissal entry.
        val key = "banner_prompt_${id}"
        sharedRealmHelper.remove(key)
        return Result.success(NoResponse())
    }

}
