/*
 * Maps a team fragment from the service either into a TeamWithDetails for local storage or
 * straight into a domain Team, and maps the stored form back to a Team. Team fields, links and the
 * subscription overview are converted here. Portfolios, the product and the portfolio disclaimer
 * are handed to the injected MainPortfolioMapper, ProductMapper and DisclaimerMapperImpl, so
 * changes to those nested shapes belong in those mappers. Portfolios are stored beside the team
 * entity rather than inside it, and localToDomain reads them from that separate list.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.fragment.TeamFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.ProductMapper
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import finance.iris.autopilot.domain.base.models.team.Team
import javax.inject.Inject
import kotlin.time.Instant

/**
 * Every path builds the subscription overview at team level: its teamKey comes from the team, and
 * portfolioKey and yesterdaySubscribed are always set to null.
 */
class TeamMapper @Inject constructor(
    private val mainPortfolioMapper: MainPortfolioMapper,
    private val productMapper: ProductMapper,
    private val DisclaimerMapper: DisclaimerMapperImpl
) : BaseRepositoryMapper<TeamWithDetails, TeamFragment, Team>() {

    /**
     * Builds the team entity and its portfolio list separately. createdAt is stored as epoch
     * milliseconds, and localToDomain reads it back with Instant.fromEpochMilliseconds. A null
     * title is stored through orEmpty. Portfolio entries that are null or lack a portfolioFragment
     * are skipped, and each remaining one goes through mainPortfolioMapper.serviceToLocal.
     */
    override fun serviceToLocal(data: TeamFragment): TeamWithDetails {
        return TeamWithDetails(
            team = TeamEntity(
                teamKey = data.teamKey,
                description = data.description,
                title = data.title.orEmpty(),
                companyUrl = data.companyUrl,
                companyImageUrl = data.companyImageUrl,
                formADVPart2BUrl = data.formADVPart2BUrl,
                deeplinkUrl = data.deeplinkUrl,
                createdAtService = data.createdAt.toEpochMilliseconds(),
                links = data.links.orEmpty().map { item ->
                    item!!.linkFragment.let { base ->
                        LinkEntity(
                            linkKey = base.linkKey,
                            description = base.description,
                            url = base.url,
                            linkSource = base.linkSource?.rawValue,
                            displayName = base.displayName
                        )
                    }
                },
                subscriptionOverview = data.subscriberOverview?.subscriptionOverviewFragment?.let { subscription ->
                    SubscriptionOverviewEntity(
                        teamKey = data.teamKey,
                        portfolioKey = null,
                        totalSubscribers = subscription.totalSubscribers,
                        totalPiloting = subscription.totalPiloting,
                        totalAUM = subscription.totalAUM,
                        yesterdaySubscribed = null
                    )
                },
                product = data.product?.productPortfolioFragment?.let {
                    // The product and the disclaimer are converted only when their fragment is
                    // present; otherwise the entity field stays null. localToDomain likewise maps
                    // them only when a stored value exists.
                    productMapper.serviceToLocal(it)
                },
                disclaimerPortfolio = data.disclaimerPortfolio?.disclaimerFragment?.let {
                    // Turns the disclaimer fragment into its entity form here; in localToDomain,
                    // toDisclaimer turns it back into a domain disclaimer.
                    DisclaimerMapper.fragmentToDisclaimerEntity(it)
                }
            ),
            portfolios = data.portfolios.orEmpty().mapNotNull { it?.portfolioFragment }
                .map { mainPortfolioMapper.serviceToLocal(it) }
        )
    }

    /**
     * Reverses serviceToLocal. Link sources are stored as raw strings and parsed again by
     * LinkSource.fromString, and a null links list becomes empty. Each stored portfolio is mapped
     * by mainPortfolioMapper in its stored order.
     */
    override fun localToDomain(data: TeamWithDetails): Team {
        return Team(
            teamKey = data.team.teamKey,
            title = data.team.title,
            description = data.team.description,
            companyUrl = data.team.companyUrl,
            companyImageUrl = data.team.companyImageUrl,
            formADVPart2BUrl = data.team.formADVPart2BUrl,
            deeplinkUrl = data.team.deeplinkUrl,
            links = data.team.links.orEmpty().map { entity: LinkEntity ->
                Link(
                    linkKey = entity.linkKey,
                    description = entity.description,
                    url = entity.url,
                    linkSource = LinkSource.fromString(entity.linkSource),
                    displayName = entity.displayName
                )
            },
            createdAt = Instant.fromEpochMilliseconds(data.team.createdAtService),
            portfolios = data.portfolios.map { portfolio -> mainPortfolioMapper.localToDomain(portfolio) },
            product = data.team.product?.let { productMapper.localToDomain(it) },
            subscriptionOverview = data.team.subscriptionOverview?.let { entity: SubscriptionOverviewEntity ->
                SubscriptionOverview(
                    teamKey = data.team.teamKey,
                    portfolioKey = null,
                    totalSubscribers = entity.totalSubscribers,
                    yesterdaySubscribed = null,
                    totalPiloting = entity.totalPiloting,
                    totalAUM = entity.totalAUM
                )
            },
            disclaimerPortfolio = data.team.disclaimerPortfolio?.let { DisclaimerMapper.toDisclaimer(it) }
        )
    }

    /**
     * Skips the local entity entirely. Unlike serviceToLocal, it keeps title and createdAt exactly
     * as the fragment gives them. It uses mapNotNull to drop null link entries and portfolios
     * without a fragment.
     */
    override fun serviceToDomain(data: TeamFragment): Team {
        return Team(
            teamKey = data.teamKey,
            title = data.title,
            description = data.description,
            companyUrl = data.companyUrl,
            companyImageUrl = data.companyImageUrl,
            formADVPart2BUrl = data.formADVPart2BUrl,
            deeplinkUrl = data.deeplinkUrl,
            links = data.links.orEmpty().mapNotNull { item ->
                item?.let {
                    // The link source enum is reduced to its raw value before parsing, so this
                    // path parses the same string form that the stored entity holds.
                    it.linkFragment.let { base ->
                        Link(
                            linkKey = base.linkKey,
                            description = base.description,
                            url = base.url,
                            linkSource = LinkSource.fromString(base.linkSource?.rawValue),
                            displayName = base.displayName
                        )
                    }
                }
            },
            createdAt = data.createdAt,
            portfolios = data.portfolios.orEmpty()
                .mapNotNull { it?.portfolioFragment?.let { portfolio -> mainPortfolioMapper.serviceToDomain(portfolio) } },
            subscriptionOverview = data.subscriberOverview?.subscriptionOverviewFragment?.let { subscription ->
                SubscriptionOverview(
                    teamKey = data.teamKey,
                    portfolioKey = null,
                    totalSubscribers = subscription.totalSubscribers,
                    yesterdaySubscribed = null,
                    totalPiloting = subscription.totalPiloting,
                    totalAUM = subscription.totalAUM
                )
            },
            product = data.product?.productPortfolioFragment?.let { productMapper.serviceToDomain(it) },
            disclaimerPortfolio = data.disclaimerPortfolio?.disclaimerFragment?.let { DisclaimerMapper.fragmentToDisclaimer(it) }
        )
    }
}
