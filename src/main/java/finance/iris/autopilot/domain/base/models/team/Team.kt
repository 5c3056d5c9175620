package finance.iris.autopilot.domain.base.models.team

import finance.iris.autopilot.common.getDomain
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.SubscriptionOverview
import kotlin.time.Instant

data class Team(
    val teamKey: Int,
    val title: String?,
    val description: String,
    val createdAt: Instant?,
    val companyUrl: String?,
    val companyImageUrl: String?,
    val formADVPart2BUrl: String?,
    val deeplinkUrl: String?,
    val links: List<Link>,
    val product: Product?,
    val portfolios: List<MainPortfolio>,
    val subscriptionOverview: SubscriptionOverview?,
    val disclaimerPortfolio: Disclaimer?,
) : Response {

    /**
     * When the [formADVPart2BUrl] link is not empty, the list will contain the ADV disclosure link.
     * Then all the [LinkSource.WHITEPAPER] links will be added to the list.
     *
     * @return a list of all disclosures links.
     */
    fun getAllDisclosuresLinks(): List<Link> {
        // Whitepaper links keep their order from links.
        val allRegisteredFinancialLinks =
            links.filter { it.linkSource == LinkSource.WHITEPAPER }

        // A null or blank ADV URL adds no ADV entry; otherwise the ADV link always comes first.
        return if (formADVPart2BUrl.isNullOrBlank().not()) {
            val advDisclosureLink = Link(
                0,
                description = "Form ADV",
                url = this.formADVPart2BUrl,
                linkSource = LinkSource.ADV,
                displayName = "Form ADV",
            )

            listOf(advDisclosureLink) + allRegisteredFinancialLinks
        } else {
            allRegisteredFinancialLinks
        }
    }

    /**
     * @return a list of all social links, including the [companyUrl] and all social media links.
     */
    fun getAllSocialLinks(): List<Link> {
        val linkList = mutableListOf<Link>()

        // A null or blank company URL adds no website entry.
        if (companyUrl.orEmpty().trim().isNotBlank()) {
            val companyLink = Link(
                0,
                description = null,
                url = companyUrl.orEmpty(),
                linkSource = LinkSource.WEBSITE,
                displayName = companyUrl?.getDomain().orEmpty(),
            )

            linkList.add(companyLink)
        }

        if (getAllSocialMediaLinks().isNotEmpty()) {
            linkList.addAll(getAllSocialMediaLinks())
        }

        // Deduplicating by URL keeps the first occurrence, so the company website entry wins over
        // a social link with the same URL.
        return linkList.distinctBy { it.url }
    }

    /**
     * When the link is not a [LinkSource.WHITEPAPER] or [LinkSource.ADV] or [LinkSource.UNKNOWN],
     * the link is considered a social media link.
     *
     * @return a list of social media links.
     */
    fun getAllSocialMediaLinks(): List<Link> {
        // ADV and UNKNOWN links stored in links are excluded here too, so they never show up as
        // social links.
        return links.filter { linkData ->
            linkData.linkSource != LinkSource.WHITEPAPER
                    && linkData.linkSource != LinkSource.ADV
                    && linkData.linkSource != LinkSource.UNKNOWN
        }
    }

    /**
     * True while there are at most five portfolios: six portfolios give lastIndex 5 and fail, and
     * an empty list gives lastIndex -1 and passes.
     */
    fun isLessThanLimit() = portfolios.lastIndex < 5
}
