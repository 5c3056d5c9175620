/*
 * Converts warning prompts from the query response into domain Warnings, either directly or
 * through a cached ListWarningEntity. serviceToLocal stores every field as the response gives it,
 * with enum-like values kept as raw strings. localToDomain later parses those strings with the
 * same fromString calls that serviceToDomain applies to the response. A prompt therefore becomes
 * the same Warnings object whether it comes straight from the network or is read back from the
 * cache. Every path maps one item per prompt and keeps the input order.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.GetWarningPromptsQuery
import finance.iris.autopilot.data.local.entities.utils.ListWarningEntity
import finance.iris.autopilot.data.local.entities.utils.WarningPromptOptionsEntity
import finance.iris.autopilot.data.local.entities.utils.WarningsEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.WarningPromptActionType
import finance.iris.autopilot.domain.full.models.utils.WarningPromptBannerColor
import finance.iris.autopilot.domain.full.models.utils.WarningPromptOptions
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import finance.iris.autopilot.domain.full.models.utils.Warnings
import javax.inject.Inject

/**
 * Typed over a cache wrapper, the raw response list and a plain domain list. It takes no
 * dependencies, since all parsing goes through fromString on the domain types.
 */
class WarningMapper @Inject constructor() : BaseRepositoryMapper<ListWarningEntity, List<GetWarningPromptsQuery.WarningPrompt>, List<Warnings>>() {
    override fun localToDomain(local: ListWarningEntity): List<Warnings> {
        return local.mapEntitiesToWarnings()
    }

    /**
     * Each prompt maps one to one. Type, actionType, banner colour and broker name are parsed from
     * their raw values here, while the other fields are copied as they are.
     */
    override fun serviceToDomain(service: List<GetWarningPromptsQuery.WarningPrompt>): List<Warnings> {
        return service.map {
            Warnings(
                type = WarningPromptType.fromString(it.type.rawValue),
                priority = it.priority,
                subscriptionsId = it.pastDueSubscriptionIds.orEmpty().filterNotNull(),
                title = it.title,
                description = it.description,
                slavePortfolioKey = it.slavePortfolioKey,
                actionType = WarningPromptActionType.fromString(it.actionType.rawValue),
                dismissible = it.dismissible,
                options = it.options?.run {
                    // Built only when the response carries options; otherwise the warning's
                    // options stay null, and likewise brokerName stays null when no raw value is
                    // present.
                    WarningPromptOptions(
                        bannerColor = WarningPromptBannerColor.fromString(bannerColor),
                        customBannerColor = customBannerColor,
                        bannerIcon = bannerIcon,
                        route = route
                    )
                },
                brokerName = it.brokerName?.rawValue?.run { BrokerName.fromString(this) }
            )
        }
    }

    /**
     * Mirrors serviceToDomain field for field but keeps the enum-like values as raw strings, so
     * the cache does not depend on what the domain parsers accept. Subscription ids are still
     * cleaned: a null list becomes empty and null ids are dropped, so [a, null, b] is stored as
     * [a, b].
     */
    override fun serviceToLocal(service: List<GetWarningPromptsQuery.WarningPrompt>): ListWarningEntity {
        return service.map {
            WarningsEntity(
                type = it.type.rawValue,
                priority = it.priority,
                subscriptionsId = it.pastDueSubscriptionIds.orEmpty().filterNotNull(),
                title = it.title,
                description = it.description,
                slavePortfolioKey = it.slavePortfolioKey,
                actionType = it.actionType.rawValue,
                dismissible = it.dismissible,
                options = it.options?.run {
                    WarningPromptOptionsEntity(
                        bannerColor = bannerColor,
                        customBannerColor = customBannerColor,
                        bannerIcon = bannerIcon,
                        route = route
                    )
                },
                brokerName = it.brokerName?.rawValue
            )
        }.toListWarningEntity()
    }

    /**
     * Every list wrapped here gets the same literal key, whatever its contents.
     */
    private fun List<WarningsEntity>.toListWarningEntity(): ListWarningEntity {
        return ListWarningEntity(
            key = "", list = this
        )
    }

    /**
     * Rebuilds each Warnings from the stored strings with the same parsers serviceToDomain uses,
     * following the stored order. The 10 passed to ArrayList is only an initial capacity, so
     * longer lists still grow to hold every warning.
     */
    private fun ListWarningEntity.mapEntitiesToWarnings(): ArrayList<Warnings> {
        return ArrayList<Warnings>(10).apply {
            this@mapEntitiesToWarnings.list.forEach { warning ->
                add(
                    Warnings(
                        type = WarningPromptType.fromString(warning.type),
                        priority = warning.priority,
                        subscriptionsId = warning.subscriptionsId,
                        title = warning.title,
                        description = warning.description,
                        slavePortfolioKey = warning.slavePortfolioKey,
                        actionType = WarningPromptActionType.fromString(warning.actionType),
                        dismissible = warning.dismissible,
                        options = warning.options?.let { optionsEntity ->
                            WarningPromptOptions(
                                bannerColor = WarningPromptBannerColor.fromString(optionsEntity.bannerColor),
                                customBannerColor = optionsEntity.customBannerColor,
                                bannerIcon = optionsEntity.bannerIcon,
                                route = optionsEntity.route
                            )
                        },
                        brokerName = warning.brokerName?.let { BrokerName.fromString(it) }
                    )
                )
            }
        }
    }
}
