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

/**
 * Builds every home banner from one shared, LPOA-enriched portfolio list, so all builders see the
 * same lookup results.
 */
internal suspend fun BannerBuilder.buildBanners(
    user: User?,
    enabledInstitutions: Set<BrokerName>,
    slavePortfolios: SlaveAutoPilotPortfoliosGet?,
    notificationPermission: NotificationPermissionState,
    warnings: List<Warnings>,
    financialPortfolios: List<FinancialInfoState>,
    credits: Double?,
): List<UserBanner> {
    // A null user or one missing key info gets no banners, and no LPOA lookups run.
    if (user == null || user.isMissingKeyInfo()) return emptyList()
    val isSchwabAvailable = enabledInstitutions.contains(BrokerName.SCHWAB)

    // Attach the locally stored LPOA state to each portfolio; a failed lookup leaves it null.
    val enrichedPortfolios = (slavePortfolios?.slaveAutoPilotPortfolios ?: emptyList()).map { portfolio ->
        portfolio.copy(lpoaStatus = getLocalLPOAStateUseCase(portfolio).getOrNull())
    }

    // Returns only after every builder finishes; if one throws, the others are cancelled and the
    // error propagates.
    return coroutineScope {
        val part1 = async { buildDisconnectedPortfolioBanners(enrichedPortfolios, isSchwabAvailable) }
        val part2 = async { buildBrokerageIssueBanner(enrichedPortfolios, user) }
        val part3 = async { buildSomethingWrongBanner(enrichedPortfolios) }
        val part4 = async { buildSubscriptionBanners(enrichedPortfolios, user) }
        val additionalInfoBanners = async { createAdditionalInfoBanners(enrichedPortfolios) }
        val part5 = async { createGiftBanner(user) }
        val part6 = async { createNotificationBanner(notificationPermission) }
        val part7 = async { createNoPilotsBanner(enrichedPortfolios) }
        val part8 = async { createLPOABanners(enrichedPortfolios, user) }
        val part9 = async { buildWarningBanners(warnings, enrichedPortfolios) }
        val part10 = async { buildLpoaAccountNotSupportedBanner(enrichedPortfolios) }
        val part11 = async { buildPortfoliosSunsetBanners(enrichedPortfolios) }
        val part12 = async {
            buildSchwabBanner(
                isSchwabAvailable,
                enrichedPortfolios,
                financialPortfolios,
            )
        }
        val part13 = async { buildCreditBanner(credits, enrichedPortfolios) }

        // Banner order follows this list, not completion order; builders returning empty lists add
        // nothing.
        listOf(
            part1,
            part2,
            part3,
            part4,
            additionalInfoBanners,
            part5,
            part6,
            part7,
            part8,
            part9,
            part10,
            part11,
            part12,
            part13,
        ).awaitAll().flatten()
    }
}
