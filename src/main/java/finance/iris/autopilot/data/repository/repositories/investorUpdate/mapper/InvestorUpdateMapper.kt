/*
 * Converts a GraphQL content fragment for an investor update into the domain Content model in a
 * single expression. The optional team, its portfolio disclaimer and the main portfolio item are
 * mapped only when their nested fragment is present. Disclaimer and portfolio conversion are
 * delegated to the two injected mappers, while links, content type and the user notification are
 * built inline.
 */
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
 * Holds no state apart from the two injected mappers, which supply the nested disclaimer and
 * portfolio conversions used by toContent.
 */
class InvestorUpdateMapper @Inject constructor(
    val disclaimerMapper: DisclaimerMapperImpl,
    val portfolioMapper: MainPortfolioItemMapper,
) {
    /**
     * Missing nested fragments yield null fields rather than failures, except links, which become
     * an empty list when absent. A notification is produced only when the user notification exists
     * and carries a non-null key, so a user notification whose key is null maps to a null
     * notification.
     */
    fun toContent(network: ContentFragment): Content = Content(
        contentKey = network.contentKey,
        team = network.team?.teamItemFragment?.let { teamItem ->
            TeamItem(
                teamKey = teamItem.teamKey,
                title = teamItem.title.orEmpty(),
                description = teamItem.description,
                companyUrl = teamItem.companyUrl,
                companyImageUrl = teamItem.companyImageUrl,
                deeplinkUrl = teamItem.deeplinkUrl,
                disclaimerPortfolio = teamItem.disclaimerPortfolio?.disclaimerFragment?.let { disclaimerFragment ->
                    disclaimerMapper.fragmentToDisclaimer(disclaimerFragment)
                },
            )
        },
        mainPortfolioItem = network.portfolio?.portfolioItemFragment?.let { portfolio ->
            portfolioMapper.fragmentToMainPortfolioItem(portfolio)
        },
        createdAt = network.createdAt,
        value = network.value,
        links = network.links?.map { link ->
            link.linkFragment.let { content ->
                Link(
                    linkKey = content.linkKey,
                    description = content.description,
                    url = content.url,
                    linkSource = LinkSource.fromString(content.linkSource?.rawValue),
                    displayName = content.displayName,
                )
            }
        }.orEmpty(),
        contentType = ContentType.fromString(network.type.rawValue),
        notification = network.userNotification
            ?.takeIf { it.notificationKey != null }
            ?.let { userNotification ->
                Notification(
                    notificationKey = userNotification.notificationKey.orEmpty(),
                    ackedAt = userNotification.ackedAt,
                )
            },
    )
}
