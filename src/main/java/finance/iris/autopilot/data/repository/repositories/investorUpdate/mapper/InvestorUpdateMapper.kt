package finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper

import com.jalbeVo.fragment.ContentFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.base.models.investorUpdate.Notification
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.team.TeamItem
import javax.inject.Inject

/**
 * Maps a network ContentFragment into the domain Content. Disclaimer and portfolio conversion are
 * handed to their own mappers so the same rules apply wherever those fragments appear.
 */
internal class InvestorUpdateMapper @Inject constructor(
    private val disclaimerMapper: DisclaimerMapperImpl,
    private val portfolioMapper: MainPortfolioItemMapper,
) {
    /**
     * Absent team, portfolio or disclaimer fragments become null, and absent links become an empty
     * list. A null team title becomes blank. A user notification is kept only when its
     * notificationKey is non-null, so orEmpty there only satisfies the type and never yields
     * blank.
     */
    fun toContent(network: ContentFragment): Content = Content(
        contentKey = network.contentKey,
        teamItem = network.team?.teamItemFragment?.let { teamItem ->
            TeamItem(
                teamKey = teamItem.teamKey,
                title = orEmpty(teamItem.title),
                description = teamItem.description,
                companyUrl = teamItem.companyUrl,
                companyImageUrl = teamItem.companyImageUrl,
                deeplinkUrl = teamItem.deeplinkUrl,
                disclaimer = teamItem.disclaimerPortfolio?.disclaimerFragment?.let { disclaimerFragment ->
                    disclaimerMapper.fragmentToDisclaimer(disclaimerFragment)
                },
            )
        },
        portfolio = network.portfolio?.portfolioItemFragment?.let { portfolio ->
            portfolioMapper.fragmentToMainPortfolioItem(portfolio)
        },
        createdAt = network.createdAt,
        value = network.value,
        links = network.links?.map { link ->
            link.linkFragment.let { content ->
                Link(
                    name = content.linkKey,
                    imageKey = content.imageKey,
                    size = content.size,
                    source = LinkSource.fromString(content.source?.rawValue),
                    displayName = content.displayName,
                )
            }
        }.orEmpty(),
        type = ContentType.fromString(network.type.rawValue),
        userNotification = network.userNotification
            ?.takeIf { it.notificationKey != null }
            ?.let { userNotification ->
                Notification(
                    notificationKey = orEmpty(userNotification.notificationKey),
                    ackedAt = userNotification.ackedAt,
                )
            },
    )
}
