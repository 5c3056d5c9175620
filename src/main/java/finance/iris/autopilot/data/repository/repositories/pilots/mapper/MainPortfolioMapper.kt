/*
 * Maps one portfolio response fragment to the domain MainPortfolio, to the MainPortfolioEntity
 * kept locally, and from that entity back to the domain model. Each of the three overrides builds
 * its result from its argument alone, keeps no state between calls, and hands nested disclaimers
 * to the injected DisclaimerMapperImpl. Enum-like values stay raw strings in the entity and are
 * parsed only on the way to the domain. Span performance is stored as returned and multiplied by
 * 100 only when a domain object is built, so data going through the entity and data going straight
 * to the domain end up on the same scale.
 */
package finance.iris.autopilot.data.repository.repositories.pilots.mapper

import com.jalbeVo.fragment.PortfolioFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.CurrentHoldingEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.PerformanceMetadataEntity
import finance.iris.autopilot.data.local.entities.pilot.PortfolioPerformanceEntity
import finance.iris.autopilot.data.local.entities.pilot.PortfolioRiskEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import finance.iris.autopilot.domain.base.models.team.TeamItem
import javax.inject.Inject

/**
 * The three type parameters are, in order, the local entity, the service fragment and the domain
 * model, matching the three overrides below.
 */
class MainPortfolioMapper @Inject constructor(
    private val disclaimerMapper: DisclaimerMapperImpl
) : BaseRepositoryMapper<MainPortfolioEntity, PortfolioFragment, MainPortfolio>() {

    /**
     * A missing team, master portfolio or subscriber overview gives null, while a missing tags,
     * links or holdings list gives an empty list; stats is always built, even when the fragment
     * has none.
     */
    override fun serviceToDomain(data: PortfolioFragment): MainPortfolio {
        return data.run {
            MainPortfolio(
                team = team?.run {
                    // The receiver here is the team wrapper, so teamItemFragment is read from it;
                    // a null title goes through orEmpty, and the disclaimer is mapped only when
                    // both wrappers are present.
                    TeamItem(
                        teamKey = teamItemFragment.teamKey,
                        title = teamItemFragment.title.orEmpty(),
                        description = teamItemFragment.description,
                        companyUrl = teamItemFragment.companyUrl,
                        companyImageUrl = teamItemFragment.companyImageUrl,
                        deeplinkUrl = teamItemFragment.deeplinkUrl,
                        disclaimerPortfolio = teamItemFragment.disclaimerPortfolio?.disclaimerFragment?.let { disclaimerMapper.fragmentToDisclaimer(it) }
                    )
                },
                portfolioKey = portfolioKey,
                tags = tags.orEmpty().mapNotNull { it?.tag?.value },
                stats = run {
                    // Only the first aggregateRisk entry is used, so an absent or empty list gives
                    // a null risk, and the date is always null on this path.
                    MainPortfolio.Stats(
                        portfolioKey = stats?.portfolioKey.orEmpty(),
                        risk = stats?.aggregateRisk?.firstOrNull()?.let { aggregateRisk ->
                            MainPortfolio.Risk(
                                score = aggregateRisk.score,
                                riskAssessment = aggregateRisk.riskAssessment?.rawValue?.let {
                                    // The raw risk string is parsed here and only currentTolerance
                                    // is kept; the local path stores the raw string and parses it
                                    // the same way in localToDomain.
                                    RiskTolerance.fromString(
                                        it
                                    ).currentTolerance
                                },
                                date = null,
                            )
                        },
                        performance = (stats?.performance.orEmpty()).map {
                            // For example, a spanPerformance of 0.125 becomes 12.5; a null item or
                            // span still yields an entry, with the span parsed from the orEmpty
                            // fallback.
                            PortfolioPerformance.Performance(
                                span = MainPortfolio.PortfolioPerformanceSpan.fromString(
                                    it?.span?.rawValue.orEmpty()
                                ),
                                performance = it?.spanPerformance.orEmpty() * 100,
                                cumulativePerformance = emptyList()
                            )
                        },
                        performanceMetadata = stats?.performanceMetaData?.let { metaData ->
                            val performanceKind = metaData.performanceKind?.let { PerformanceKind.fromString(it.rawValue) }
                            // Metadata is kept only when both the parsed kind and the disclaimer
                            // exist; if either is missing, the whole field is null rather than
                            // partly filled.
                            val disclaimer = metaData.disclaimer
                            if (performanceKind != null && disclaimer != null) {
                                MainPortfolio.PerformanceMetadata(
                                    performanceKind = performanceKind,
                                    disclaimer = disclaimerMapper.fragmentToDisclaimer(disclaimer.disclaimerFragment)
                                )
                            } else null
                        }
                    )
                },
                links = (links ?: emptyList()).mapNotNull {
                    // Null entries in the link list are dropped by mapNotNull, and a null list
                    // becomes empty; the link source is parsed from its raw value, which may be
                    // null.
                    it?.let { link ->
                        Link(
                            linkKey = link.linkFragment.linkKey,
                            description = link.linkFragment.description,
                            url = link.linkFragment.url,
                            linkSource = LinkSource.fromString(link.linkFragment.linkSource?.rawValue),
                            displayName = link.linkFragment.displayName
                        )
                    }
                },
                holdingsConnection = holdingsConnection?.currentHoldings.orEmpty().map {
                    // Arguments are passed by position, so they must stay in the constructor's
                    // order of symbol, name, assetDescription, pictureUrl, percentOfPortfolio and
                    // assetKey; a swap between two fields of the same type would still compile.
                    MainPortfolio.CurrentHolding(
                        it.symbol,
                        it.name,
                        it.assetDescription,
                        it.pictureUrl,
                        it.percentOfPortfolio,
                        it.assetKey
                    )
                },
                subscriberOverview = run {
                    // The overview object is built every time, but takeIf discards it when the
                    // fragment has no subscriberOverview; a missing team gives a teamKey from
                    // orEmpty, and yesterdaySubscribed is always null here.
                    SubscriptionOverview(
                        teamKey = team?.teamItemFragment?.teamKey.orEmpty(),
                        portfolioKey = portfolioKey,
                        totalSubscribers = subscriberOverview?.subscriptionOverviewFragment?.totalSubscribers,
                        yesterdaySubscribed = null,
                        totalPiloting = subscriberOverview?.subscriptionOverviewFragment?.totalPiloting,
                        totalAUM = subscriberOverview?.subscriptionOverviewFragment?.totalAUM
                    )
                }.takeIf { subscriberOverview != null },
                autopilotMasterPortfolio = autoPilotMasterPortfolio?.let {
                    // Every field comes from the wrapped master-portfolio fragment except
                    // createdAt, which resolves to the outer portfolio's createdAt because inside
                    // let the outer fragment is still the implicit receiver.
                    AutoPilotMasterPortfolio(
                        autoPilotMasterPortfolioKey = it.autoPilotMasterPortfolioFragment.autoPilotMasterPortfolioKey,
                        teamKey = it.autoPilotMasterPortfolioFragment.teamKey,
                        title = it.autoPilotMasterPortfolioFragment.title,
                        profileImageUrl = it.autoPilotMasterPortfolioFragment.profileImageUrl,
                        cardImageUrl = it.autoPilotMasterPortfolioFragment.cardImageUrl,
                        sourceDescription = it.autoPilotMasterPortfolioFragment.sourceDescription,
                        tradeDelayTime = it.autoPilotMasterPortfolioFragment.tradeDelayTime,
                        profileImageLargeUrl = it.autoPilotMasterPortfolioFragment.profileImageLargeUrl,
                        description = it.autoPilotMasterPortfolioFragment.description,
                        subtitle = it.autoPilotMasterPortfolioFragment.subtitle,
                        deeplinkUrl = it.autoPilotMasterPortfolioFragment.deeplinkUrl,
                        createdAt = createdAt,
                        priority = it.autoPilotMasterPortfolioFragment.priority
                    )
                },
                visibility = PortfolioVisibility.fromString(visibility?.rawValue),
                unlocked = unlocked
            )
        }
    }

    /**
     * This follows the same shape as serviceToDomain but keeps enum values and risk assessments as
     * raw strings and leaves performance unscaled, so localToDomain can redo the parsing and
     * scaling.
     */
    override fun serviceToLocal(data: PortfolioFragment): MainPortfolioEntity {
        return data.run{
            MainPortfolioEntity(
                portfolioKey = portfolioKey.orEmpty(),
                tags = tags.orEmpty().mapNotNull { it?.tag?.value },
                team = team?.run {
                    // Same field mapping as the domain team, but the disclaimer goes through
                    // fragmentToDisclaimerEntity to get its stored form.
                    TeamItemEntity(
                        teamKey = teamItemFragment.teamKey,
                        title = teamItemFragment.title.orEmpty(),
                        description = teamItemFragment.description,
                        companyUrl = teamItemFragment.companyUrl,
                        companyImageUrl = teamItemFragment.companyImageUrl,
                        deeplinkUrl = teamItemFragment.deeplinkUrl,
                        disclaimerPortfolio = teamItemFragment.disclaimerPortfolio?.disclaimerFragment?.let { disclaimerMapper.fragmentToDisclaimerEntity(it) }
                    )
                },
                stats = StatsEntity(
                    portfolioKey = stats?.portfolioKey.orEmpty(),
                    risk = stats?.aggregateRisk?.firstOrNull()?.let {
                        // As with the domain path, only the first aggregateRisk entry is used, and
                        // dateLong is stored as null.
                        PortfolioRiskEntity(
                            score = it.score,
                            riskAssessment = it.riskAssessment?.rawValue,
                            dateLong = null
                        )
                    },
                    performances = (stats?.performance.orEmpty()).map {
                        // The unscaled spanPerformance is stored here; localToDomain applies the
                        // ×100 factor when reading it back.
                        PortfolioPerformanceEntity(
                            span = it?.span?.rawValue.orEmpty(),
                            performance = it?.spanPerformance.orEmpty()
                        )
                    },
                    performanceMetaData = stats?.performanceMetaData?.let { metaData ->
                        val performanceKind = metaData.performanceKind?.rawValue
                        // Stored metadata needs both a raw kind string and a disclaimer; otherwise
                        // null is saved, matching the domain path.
                        val disclaimer = metaData.disclaimer
                        if (performanceKind != null && disclaimer != null) {
                            // apply mutates the entity returned by the disclaimer mapper before it
                            // is placed in the metadata, and data.portfolioKey names the fragment
                            // explicitly because the inner lambdas have their own receivers.
                            PerformanceMetadataEntity(
                                performanceKind = performanceKind,
                                disclaimer = disclaimerMapper.fragmentToDisclaimerEntity(disclaimer.disclaimerFragment).apply {
                                    // Ties the stored disclaimer to the portfolio it belongs to
                                    sourceType =
                                        "disclaimerPortfolio_${data.portfolioKey}"
                                }
                            )
                        } else null
                    }
                ),
                links = (links ?: emptyList()).mapNotNull { it ->
                    it?.run {
                        // Inside it?.run the link wrapper is the receiver, so linkFragment is read
                        // from it; null wrappers are dropped by mapNotNull.
                        LinkEntity(
                            linkKey = linkFragment.linkKey,
                            description = linkFragment.description,
                            url = linkFragment.url,
                            linkSource = linkFragment.linkSource?.rawValue,
                            displayName = linkFragment.displayName
                        )
                    }
                },

                subscriberOverview = run {
                    // This mirrors the domain overview: it is built eagerly and dropped by takeIf
                    // when the fragment has none, and yesterdaySubscribed is stored as null.
                    SubscriptionOverviewEntity(
                        teamKey = team?.teamItemFragment?.teamKey.orEmpty(),
                        portfolioKey = portfolioKey,
                        totalSubscribers = subscriberOverview?.subscriptionOverviewFragment?.totalSubscribers,
                        totalPiloting = subscriberOverview?.subscriptionOverviewFragment?.totalPiloting,
                        totalAUM = subscriberOverview?.subscriptionOverviewFragment?.totalAUM,
                        yesterdaySubscribed = null
                    )
                }.takeIf { subscriberOverview != null },

                holdings = holdingsConnection?.currentHoldings.orEmpty().map {
                    // Named arguments here copy each holding field by field; a null
                    // holdingsConnection or currentHoldings list gives an empty list.
                    CurrentHoldingEntity(
                        symbol = it.symbol,
                        name = it.name,
                        assetDescription = it.assetDescription,
                        pictureUrl = it.pictureUrl,
                        percentOfPortfolio = it.percentOfPortfolio,
                        assetKey = it.assetKey
                    )
                },
                autopilotMasterPortfolio = autoPilotMasterPortfolio?.let {
                    // createdAt again comes from the outer portfolio fragment, so the stored
                    // master portfolio carries the portfolio's creation time, which localToDomain
                    // later reads back from this entity.
                    AutoPilotMasterPortfolioEntity(
                        autoPilotMasterPortfolioKey = it.autoPilotMasterPortfolioFragment.autoPilotMasterPortfolioKey,
                        teamKey = it.autoPilotMasterPortfolioFragment.teamKey,
                        title = it.autoPilotMasterPortfolioFragment.title,
                        profileImageUrl = it.autoPilotMasterPortfolioFragment.profileImageUrl,
                        cardImageUrl = it.autoPilotMasterPortfolioFragment.cardImageUrl,
                        sourceDescription = it.autoPilotMasterPortfolioFragment.sourceDescription,
                        tradeDelayTime = it.autoPilotMasterPortfolioFragment.tradeDelayTime,
                        profileImageLargeUrl = it.autoPilotMasterPortfolioFragment.profileImageLargeUrl,
                        description = it.autoPilotMasterPortfolioFragment.description,
                        subtitle = it.autoPilotMasterPortfolioFragment.subtitle,
                        deeplinkUrl = it.autoPilotMasterPortfolioFragment.deeplinkUrl,
                        createdAt = createdAt,
                        priority = it.autoPilotMasterPortfolioFragment.priority,
                        )
                },
                visibility = visibility?.rawValue,
                unlocked = unlocked
            )
        }
    }

    /**
     * Rebuilds the domain model from stored data, parsing the raw strings kept by serviceToLocal
     * and applying the performance scaling left out at storage time.
     */
    override fun localToDomain(data: MainPortfolioEntity): MainPortfolio {
        return data.run {
           MainPortfolio(
               portfolioKey = portfolioKey,
               tags = tags.toList(),
               team = team?.run {
                   // The receiver is the stored team entity, so its fields map by name and the
                   // stored disclaimer goes through toDisclaimer.
                   TeamItem(
                       teamKey = teamKey,
                       title = title,
                       description = description,
                       companyUrl = companyUrl,
                       companyImageUrl = companyImageUrl,
                       deeplinkUrl = deeplinkUrl,
                       disclaimerPortfolio = disclaimerPortfolio?.let { disclaimerMapper.toDisclaimer(it) }
                   )
               },
               stats = stats.run {
                   // Inside stats.run, portfolioKey resolves to the stats entity's own key, not
                   // the portfolio's, because the innermost receiver wins.
                   MainPortfolio.Stats(
                       portfolioKey = portfolioKey.orEmpty(),
                       risk = risk?.run { MainPortfolio.Risk(
                           score = score,
                           riskAssessment = riskAssessment?.let { RiskTolerance.fromString(it).currentTolerance },
                           date = null
                       )},
                       performance = performances.orEmpty().map {
                           // The stored value is multiplied by 100 here, so a stored 0.125 again
                           // becomes 12.5, the same as in serviceToDomain.
                           PortfolioPerformance.Performance(
                               span = MainPortfolio.PortfolioPerformanceSpan.fromString(
                                   it.span.orEmpty()
                               ),
                               performance = 100 * it.performance.orEmpty(),
                               cumulativePerformance = emptyList()
                           )
                       },
                       performanceMetadata = performanceMetaData?.let { metaData ->
                           val performanceKind = metaData.performanceKind?.let { PerformanceKind.fromString(it) }
                           // Parsing the stored kind string here mirrors the service path, and the
                           // metadata is again null unless both kind and disclaimer are present.
                           val disclaimer = metaData.disclaimer
                           if (performanceKind != null && disclaimer != null) {
                               MainPortfolio.PerformanceMetadata(
                                   performanceKind = performanceKind,
                                   disclaimer = disclaimerMapper.toDisclaimer(disclaimer)
                               )
                           } else null
                       }
                   )
               },
               links = (links ?: emptyList())
                   .map {
                       // Stored links contain no null entries, so a plain map is used; only a null
                       // list is replaced with an empty one.
                       Link(
                           linkKey = it.linkKey,
                           description = it.description,
                           url = it.url,
                           linkSource = LinkSource.fromString(it.linkSource),
                           displayName = it.displayName
                       )
                   },
               holdingsConnection = holdings.orEmpty().map {
                   // Holdings are copied field by field, and a null stored list becomes empty.
                   MainPortfolio.CurrentHolding(
                       symbol = it.symbol,
                       name = it.name,
                       assetDescription = it.assetDescription,
                       pictureUrl = it.pictureUrl,
                       percentOfPortfolio = it.percentOfPortfolio,
                       assetKey = it.assetKey
                   )
               },
               subscriberOverview = subscriberOverview?.run {
                   // Within this run, teamKey and portfolioKey resolve to the stored overview's
                   // own fields, and yesterdaySubscribed is passed through as stored rather than
                   // forced to null.
                   SubscriptionOverview(
                       teamKey = teamKey,
                       portfolioKey = portfolioKey,
                       totalSubscribers = totalSubscribers,
                       yesterdaySubscribed = yesterdaySubscribed,
                       totalPiloting = totalPiloting,
                       totalAUM = totalAUM
                   )
               },
               autopilotMasterPortfolio = autopilotMasterPortfolio?.run { AutoPilotMasterPortfolio(
                   autoPilotMasterPortfolioKey = autoPilotMasterPortfolioKey,
                   teamKey = teamKey,
                   title = title,
                   profileImageUrl = profileImageUrl,
                   cardImageUrl = cardImageUrl,
                   sourceDescription = sourceDescription,
                   tradeDelayTime = tradeDelayTime,
                   profileImageLargeUrl = profileImageLargeUrl,
                   description = description,
                   subtitle = subtitle,
                   deeplinkUrl = deeplinkUrl,
                   createdAt = createdAt,
                   priority = priority
               )},
               visibility = PortfolioVisibility.fromString(visibility),
               unlocked = unlocked
            )
       }
    }

}
