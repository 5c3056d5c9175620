/*
 * Builds the ordered list of banners shown to a user from their profile, portfolios, enabled
 * institutions, warnings, notification permission and credits. A null user or one missing key info
 * gets no banners. Otherwise each portfolio is first given its locally stored LPOA state. All
 * fourteen builders then run concurrently over that shared list, and their results are
 * concatenated.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.models.utils.Warnings

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun BannerBuilder.buildBanners(
    user: User?,
    enabledInstitutions: Set<BrokerName>,
    slavePortfolios: SlaveAutoPilotPortfoliosGet?,
    notificationPermission: NotificationPermissionState,
    warnings: List<Warnings>,
    financialPortfolios: List<FinancialInfoState>,
    credits: Double?,
): List<UserBanner> {
    // This exit comes before any lookup, so portfolios, warnings and credits are never read for
    // such users.
    if (user == null || user.isMissingKeyInfo()) return emptyList()
    // Computed once and passed to both the disconnected-portfolio and Schwab builders.
    val isSchwabAvailable = enabledInstitutions.contains(BrokerName.SCHWAB)

    // Attach the locally stored LPOA state to each portfolio; a failed lookup leaves it null.
    val enrichedPortfolios = (slavePortfolios?.slaveAutoPilotPortfolios ?: emptyList()).map { portfolio ->
        portfolio.copy(lpoaStatus = getLocalLPOAStateUseCase(portfolio).getOrNull())
    }

    // The scope returns only after all children finish; if any builder throws, the rest are
    // cancelled and the exception leaves buildBanners.
    return coroutineScope {
        val disconnectedPortfolioBanners = async { buildDisconnectedPortfolioBanners(enrichedPortfolios, isSchwabAvailable) }
        val brokerageIssueBanner = async { buildBrokerageIssueBanner(enrichedPortfolios, user) }
        val somethingWrongBanner = async { buildSomethingWrongBanner(enrichedPortfolios) }
        val subscriptionBanners = async { buildSubscriptionBanners(enrichedPortfolios, user) }
        val additionalInfoBanners = async { createAdditionalInfoBanners(enrichedPortfolios) }
        val giftBanner = async { createGiftBanner(user) }
        val notificationBanner = async { createNotificationBanner(notificationPermission) }
        val noPilotsBanner = async { createNoPilotsBanner(enrichedPortfolios) }
        val lpoaBanners = async { createLPOABanners(enrichedPortfolios, user) }
        val warningBanners = async { buildWarningBanners(warnings, enrichedPortfolios) }
        val lpoaAccountNotSupportedBanner = async { buildLpoaAccountNotSupportedBanner(enrichedPortfolios) }
        val portfoliosSunsetBanners = async { buildPortfoliosSunsetBanners(enrichedPortfolios) }
        val schwabBanner = async {
            buildSchwabBanner(
                isSchwabAvailable,
                enrichedPortfolios,
                financialPortfolios,
            )
        }
        val creditBanner = async { buildCreditBanner(credits, enrichedPortfolios) }

        // Banner order comes from this list, not from which builder finishes first. awaitAll keeps
        // list order and flatten joins each builder's collection, so disconnected-portfolio
        // banners always come before the credit banner.
        listOf(
            disconnectedPortfolioBanners,
            brokerageIssueBanner,
            somethingWrongBanner,
            subscriptionBanners,
            additionalInfoBanners,
            giftBanner,
            notificationBanner,
            noPilotsBanner,
            lpoaBanners,
            warningBanners,
            lpoaAccountNotSupportedBanner,
            portfoliosSunsetBanners,
            schwabBanner,
            creditBanner,
        ).awaitAll().flatten()
    }
}
