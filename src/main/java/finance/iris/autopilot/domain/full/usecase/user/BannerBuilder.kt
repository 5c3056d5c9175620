/*
 * Builds the home-screen banner list for a user from portfolio, warning, credit, permission and
 * remote-config inputs. buildBanners is the entry point: it starts the four lookup-heavy builders
 * (additional info, subscriptions, LPOA agreements, sunsets) concurrently, runs the other builders
 * in place, and joins all their lists in a fixed order, so list position follows that order and
 * not priority. Remote-config flags and broker sets are read lazily on first use and then held for
 * the instance's lifetime. The LPOA account-tier set is the exception: it is kept only after a
 * successful read. Each UserBanner carries an id built by the companion helpers, a cache flag, an
 * expiry and a numeric priority.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptBannerColor
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import finance.iris.autopilot.domain.full.models.utils.Warnings
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.full.models.home.TradeStatus

class BannerBuilder @Inject constructor(
    private val tradeHistoryRepository: TradeHistoryRepository,
    private val pilotRepository: TeamsRepository,
    private val remoteConfigService: RemoteConfigService,
    private val getSubscriptionBannerCopyUseCase: GetSubscriptionBannerCopyUseCase,
    private val isTradingStateEnabledUseCase: IsTradingStateEnabledUseCase,
    internal val getLocalLPOAStateUseCase: GetLocalLPOAStateUseCase,
    private val sunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val lpoaAccountTiersEnabledUseCase: LpoaAccountTiersEnabledUseCase,
) {

    /**
     * Evaluated once per instance. The result of the first read, including whatever orEmpty yields
     * for a failed lookup, is reused by every builder that checks the trading-state gate.
     */
    private val isTradingStateEnabled: Boolean by lazy {
        isTradingStateEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty()
    }

    /**
     * A failed lookup is cached as an empty list. With an empty list no broker counts as
     * LPOA-enabled, so createLPOABanners clears every status and createLpoaWarningBanners passes a
     * null status.
     */
    private val enabledInstitutionsLPOA: List<BrokerName> by lazy {
        getLPOABrokersUseCase(NoRequest()).getOrNull()?.dataList ?: emptyList()
    }
    /** Kept once the lookup succeeds; a failed lookup gives an empty set for that read only. */
    private var loadedAccountTiersLPOA: Set<AccountTier>? = null
    /**
     * Until a success is stored, every read calls the use case again.
     * createLPOAAccountNotSupported reads this inside its filter, so three portfolios can trigger
     * three lookups. If all of them fail, the empty set makes every portfolio's tier count as
     * unsupported.
     */
    private val lpoaAccountTiersEnabled: Set<AccountTier> get() = loadedAccountTiersLPOA
        ?: lpoaAccountTiersEnabledUseCase(NoRequest()).getOrNull()?.dataList?.also { loadedAccountTiersLPOA = it } ?: emptySet()

    /**
     * The remote-config string is split into words, and each word is mapped through
     * BrokerName.fromString. Because the set is lazy, config changes after the first read are not
     * picked up by this instance.
     */
    private val brokersExempt: Set<BrokerName> by lazy {
        remoteConfigService.shortCircuitExemptBrokers.getWordsFromString()
            .map { BrokerName.fromString(it) }
            .toSet()
    }

    companion object {
        private const val TAG = "BannerBuilder"
        private const val ID_NO_PILOTS = "SlavePortfolioEmpty"
        private const val ID_GIFT_PROMPT = "GiftPrompt"
        private const val ID_CREDIT_BANNER = "CreditBanner"
        private const val ID_NOTIFICATION_PROMPT = "NotificationPrompt"
        private const val ID_SCHWAB_AVAILABLE = "SchwabIsAvailable"
        private const val ID_BROKERAGE_ISSUE = "BrokerageAccountIssue"
        private const val ID_SOMETHING_WRONG = "SomethingWentWrong"

        /**
         * The id includes the route and title, so custom warnings of the same type with different
         * titles stay separate banners.
         */
        fun createCustomWarningKey(warning: Warnings): String =
            "custom-${warning.type.name}-${warning.options?.route.orEmpty()}-${warning.title}"

        fun createRequireSetupKey(brokerName: BrokerName) = "brokerageRequiresAdditionalInfo-${brokerName.name}"

        /**
         * For example, portfolio key 42 gives "portfolioSunset-42".
         */
        fun createPortfolioSunsetKey(portfolioKey: Int) = "portfolioSunset-${portfolioKey.toString()}"

        /**
         * Shares the "approve-trades-" prefix with createApprovalBannerLPOA, but puts the tier and
         * broker after it, e.g. "approve-trades-<tier>-SCHWAB".
         */
        fun createAccountTierNotSupported(accountTier: AccountTier, brokerName: BrokerName) =
            "approve-trades-${accountTier.name}-${brokerName.name}"

        /**
         * A null status is rendered by the string template as "null". For example, review type
         * POSITIONS_TO_REVIEW with warning POSITIONS_TO_REAPPROVE and no status gives
         * "approve-trades-POSITIONS_TO_REVIEW-null-POSITIONS_TO_REAPPROVE".
         */
        fun createApprovalBannerLPOA(lpoaStatus: LPOAStatus?, warning: WarningPromptType, approvalType: PendingPositionType) =
            "approve-trades-${approvalType.name}-${lpoaStatus?.name}-${warning.name}"
    }

    /**
     * Must be called from a coroutine. Any exception thrown by an async child cancels the scope
     * and propagates out of this call.
     */
    suspend fun buildBanners(
        user: User?,
        slavePortfolios: SlaveAutoPilotPortfoliosGet?,
        warnings: List<Warnings>,
        financialPortfolios: List<FinancialInfoState>,
        enabledInstitutions: Set<BrokerName>,
        notificationPermission: NotificationPermissionState,
        credits: Double?,
    ): List<UserBanner> = coroutineScope {
        // A null response is treated as no portfolios, which makes createNoPilotsBanner emit its
        // banner.
        val slaves = slavePortfolios?.slaveAutoPilotPortfolios.orEmpty()
        val containsSchwab = BrokerName.SCHWAB in enabledInstitutions

        // These four builders suspend on repository and use-case calls, so they run concurrently.
        // They are awaited in the order listed below, which fixes their position in the result
        // whatever order they finish in.
        val additionalInfoBanners = async { createAdditionalInfoBanners(slaves) }
        val subscriptionBanners = async { createSubscriptionBanners(user, slaves) }
        val lpoaBanners = async { createLPOABanners(slaves, user) }
        val sunsetBanners = async { createPortfoliosSunset(slaves) }

        // The builders above run sequentially on the calling coroutine while the async ones
        // proceed. The + chain concatenates the lists without sorting or deduplicating them.
        createNoPilotsBanner(slaves) +
            createNotificationBanner(notificationPermission) +
            createGiftBanner(user) +
            createCreditBanner(credits, slaves) +
            createSchwabBanner(containsSchwab, slaves, financialPortfolios) +
            createDisconnectedPortfolioBanners(slaves, containsSchwab) +
            createBrokerageIssueBanner(slaves, user) +
            createSomethingWrongBanner(slaves) +
            createWarningBanners(warnings, slaves) +
            createLPOAAccountNotSupported(slaves) +
            additionalInfoBanners.await() +
            subscriptionBanners.await() +
            lpoaBanners.await() +
            sunsetBanners.await()
    }

    /**
     * Translates a warning type into a banner style. The three position-review types resolve their
     * broker and portfolio keys from the warning's autopilot settings keys against the given
     * portfolios.
     */
    private fun mapWarningTypeToStyle(
        warning: Warnings,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): WarningPromptStyle = when (warning.type) {
        WarningPromptType.PDT_WARING -> WarningPromptStyle.PdtInfo
        WarningPromptType.ALLOCATION_ADJUSTMENT_UNCONFIRMED -> WarningPromptStyle.BalancesAdjusted
        WarningPromptType.ALLOCATION_ADJUSTMENT_PENDING_DEPOSIT -> WarningPromptStyle.WaitingOnDeposits
        WarningPromptType.FAILED_PAYMENT -> WarningPromptStyle.PaymentFailed(warning.subscriptionsId)
        // This path leaves lpoaStatus null. Warnings that touch LPOA-pending portfolios are sent
        // to createLpoaWarningBanners by createWarningBanners instead of reaching here.
        WarningPromptType.POSITIONS_TO_REVIEW,
        WarningPromptType.POSITIONS_TO_REAPPROVE,
        WarningPromptType.TRADES_QUEUED_WHILE_CLOSED,
        ->
            WarningPromptStyle.PositionsReview(
                approvalType = warningToPositionType[warning.type] ?: PendingPositionType.POSITIONS_TO_REVIEW,
                lpoaStatus = null,
                brokerName = resolveBrokerNameForPositionWarning(warning, slavePortfolios),
                portfolioKeys = resolvePortfolioKeysForPositionWarning(warning, slavePortfolios),
            )

        else -> warning.asCustomWarningStyle() ?: WarningPromptStyle.Other
    }

    /**
     * Returns true only when the portfolio's most recent locally stored trade has not reached
     * equilibrium and its trigger history flags that the brokerage needs additional information. A
     * missing or failed lookup at any step yields false.
     */
    internal suspend fun requiresAdditionalInfo(slavePortfolios: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio): Boolean {
        val mostRecentTrade = tradeHistoryRepository.getMostRecentTradeByAutoPilotSettingsKeyFromLocal(slavePortfolios.autoPilotSettingsKey).getOrNull()
            ?: return false

        // A trade that has already reached equilibrium finished, so no extra brokerage information
        // is asked for.
        if (mostRecentTrade.equilibriumAchievedAt != null) return false

        // The trigger history is requested with forceUpdate set, unlike the local-only trade
        // lookup above.
        val triggerHistory = tradeHistoryRepository.getTriggerHistoryByTriggerKey(
            mostRecentTrade.triggerHistoryKey,
            forceUpdate = true,
        ).getOrNull() ?: return false

        return triggerHistory.isBrokerageRequiredAdditionalInfo
    }

    /**
     * Shared by mapWarningTypeToStyle and createWarningBanners. A non-null lookup result is what
     * marks a warning as a position-review warning.
     */
    private val warningToPositionType = mapOf(
        WarningPromptType.POSITIONS_TO_REVIEW to PendingPositionType.POSITIONS_TO_REVIEW,
        WarningPromptType.POSITIONS_TO_REAPPROVE to PendingPositionType.POSITIONS_TO_REAPPROVE,
        WarningPromptType.TRADES_QUEUED_WHILE_CLOSED to PendingPositionType.TRADES_QUEUED_WHILE_CLOSED,
    )

    /**
     * Returns null when the warning has no options, or when all four display options are unset.
     * For example, a route alone with default colour and no icon still produces a CustomWarning.
     */
    private fun Warnings.asCustomWarningStyle(): WarningPromptStyle.CustomWarning? {
        val options = options ?: return null
        val shouldDisplay = !(
            options.customBannerColor == null &&
                options.bannerColor == WarningPromptBannerColor.UNKNOWN__ &&
                options.bannerIcon == null &&
                options.route == null
            )

        if (!shouldDisplay) return null

        return WarningPromptStyle.CustomWarning(
            actionType = actionType,
            options = options,
            brokerName = brokerName,
            dismissible = dismissible,
        )
    }

    /**
     * Brokerage portfolios (outside the short-circuit exempt brokers) whose latest trade still
     * needs additional information, grouped into one banner per broker.
     */
    internal suspend fun createAdditionalInfoBanners(
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): List<UserBanner> = coroutineScope {
        // When trading state is disabled, none of the per-portfolio repository calls are made.
        if (!isTradingStateEnabled) return@coroutineScope emptyList()

        // One async check runs per non-exempt portfolio. awaitAll keeps input order, and failing
        // checks become null and are dropped. For example, SCHWAB portfolios with settings keys 10
        // and 11 that both need info give one banner, "brokerageRequiresAdditionalInfo-SCHWAB",
        // carrying [10, 11].
        slavePortfolios
            .filter { it.brokerName !in brokersExempt }
            .map { slave -> async { slave.takeIf { requiresAdditionalInfo(it) } } }
            .awaitAll()
            .filterNotNull()
            .groupBy { it.brokerName }
            .map { (brokerName, slaves) ->
                val broker = brokerName ?: BrokerName.UNKNOWN__
                // Cached for one day with priority 4.
                UserBanner(
                    id = createRequireSetupKey(broker),
                    saveCache = true,
                    typeBanner = WarningPromptStyle.BrokerageRequiresAdditionalInfo(
                        broker,
                        slaves.map { it.autoPilotSettingsKey },
                    ),
                    timeExpiration = 1.days,
                    priority = 4,
                )
            }
    }

    /**
     * Shown when trading state is enabled, the user has portfolios and an RIA agreement
     * is still unsigned.
     */
    internal fun createBrokerageIssueBanner(slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>, user: User?): List<UserBanner> = if (isTradingStateEnabled && slavePortfolios.isNotEmpty()) {
        // The == true comparison makes a null user or null agreements list count as no unsigned
        // RIA agreement.
        if (user?.agreements?.any { it.agreementNameType == AgreementNameType.RIA_AGREEMENT && !it.isSigned } == true) {
            // Carries the settings key of every portfolio, not only ones tied to the unsigned
            // agreement.
            val warning = WarningPromptStyle.BrokerageAccountIssue(
                autopilotSettings = slavePortfolios.map { it.autoPilotSettingsKey },
            )
            listOf(
                UserBanner(
                    id = ID_BROKERAGE_ISSUE,
                    saveCache = false,
                    typeBanner = warning,
                    timeExpiration = 1.days,
                    priority = 2,
                ),
            )
        } else {
            emptyList()
        }
    } else {
        emptyList()
    }

    internal fun createCreditBanner(
        credit: Double?,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): List<UserBanner> {
        // Null, zero or negative credit, or an empty portfolio list, gives no banner.
        if (credit == null || credit <= 0.0 || slavePortfolios.isEmpty()) return emptyList()

        // Team keys are deduplicated in first-seen order. For example, portfolios on teams [A, A,
        // B] give [A, B].
        val style = WarningPromptStyle.AvailableCredits(credit, slavePortfolios.map { it.teamKey }.distinct())
        return listOf(
            UserBanner(
                id = ID_CREDIT_BANNER,
                saveCache = true,
                title = credit.localizedCurrencyString(0),
                typeBanner = style,
                timeExpiration = 1.days,
                priority = 1,
            ),
        )
    }

    /**
     * Builds one disconnect banner per brokerage for portfolios whose connection status is
     * DISCONNECTED.
     */
    internal fun createDisconnectedPortfolioBanners(
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
        containsSchwab: Boolean,
    ): List<UserBanner> {
        val banners = mutableListOf<UserBanner>()

        val portfolioDisconnect = slavePortfolios.filter {
            it.connectionStatus == ConnectionStatus.DISCONNECTED
        }

        // A null broker is folded into UNKNOWN__ before grouping, so all broker-less portfolios
        // share one group and one banner.
        val groupedByBrokerage = portfolioDisconnect.groupBy {
            it.brokerName ?: BrokerName.UNKNOWN__
        }.mapNotNull {
            // When Schwab is among the enabled institutions, disconnected TD Ameritrade portfolios
            // get no disconnect banner.
            if (it.key == BrokerName.TD_AMERITRADE && containsSchwab) {
                null
            } else {
                it.toPair()
            }
        }.toMap()

        // Each group's banner is built by createDisconnectBanner on the broker name and receives
        // that group's settings keys.
        groupedByBrokerage.takeIf { it.isNotEmpty() }?.forEach { group ->
            banners += group.key.createDisconnectBanner(group.value.map { it.autoPilotSettingsKey })
        }

        return banners
    }

    /**
     * A null user or a null or empty gifts list makes isNullOrEmpty true, so no banner is built.
     */
    internal fun createGiftBanner(user: User?): List<UserBanner> = if (!user?.giftsToClaim.isNullOrEmpty()) {
        listOf(
            UserBanner(
                id = ID_GIFT_PROMPT,
                saveCache = false,
                typeBanner = WarningPromptStyle.GiftPrompt,
                timeExpiration = 1.days,
                priority = 1,
            ),
        )
    } else {
        emptyList()
    }

    /**
     * Builds one position-review banner per broker among the LPOA-pending portfolios, limited to
     * the portfolios the warning names. A broker with no impacted portfolio is skipped, so the
     * result can be empty.
     */
    private fun createLpoaWarningBanners(
        warning: Warnings,
        lpoaPendingSlaves: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
        positionType: PendingPositionType,
    ): List<UserBanner> = lpoaPendingSlaves.groupBy { it.brokerName }.mapNotNull { (brokerName, slaves) ->
        val impacted = slaves
            .filter { warning.autopilotSettingsKey?.contains(it.autoPilotSettingsKey) == true }
            .filter { it.lpoaStatus?.retrieveLpoaStatus?.isPositionToReviewVisible() ?: true }
            .map { it.slavePortfolioKey }
            .toSet()

        if (impacted.isEmpty()) return@mapNotNull null

        // PENDING is reported only for brokers listed as LPOA-enabled. Otherwise the status is
        // null, which also changes the banner id built below.
        val lpoaStatus = LPOAStatus.PENDING.takeIf { brokerName in enabledInstitutionsLPOA }
        UserBanner(
            id = createApprovalBannerLPOA(
                lpoaStatus = lpoaStatus,
                warning = warning.type,
                approvalType = positionType,
            ),
            saveCache = true,
            title = warning.title,
            typeBanner = WarningPromptStyle.PositionsReview(
                approvalType = positionType,
                lpoaStatus = lpoaStatus,
                brokerName = brokerName,
                portfolioKeys = impacted,
            ),
            timeExpiration = 1.days,
            priority = warning.priority,
        )
    }

    /**
     * LPOA (limited power of attorney) agreement banners for Schwab portfolios, one per
     * ACTIVATED, REVOKED, PENDING or REJECTED status. Each group prefers a portfolio whose team
     * the user is subscribed to; ids look like `lpoa_agreement-SCHWAB-PENDING`.
     */
    internal suspend fun createLPOABanners(slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>, user: User?): List<UserBanner> {
        // Builds at most one LPOA banner per qualifying status, using Schwab portfolios only.
        val banners = mutableListOf<UserBanner>()

        // Only Schwab portfolios remain after the filter. If Schwab is not LPOA-enabled, every
        // status is cleared here, the whole list groups under a null key, and the filter below
        // drops that key, so no banners result.
        val slaveAutopilotPortfolio =
            slavePortfolios.filter { it.brokerName == BrokerName.SCHWAB }.map { slavePortfolio ->
                when (slavePortfolio.brokerName) {
                    in enabledInstitutionsLPOA -> slavePortfolio
                    else -> slavePortfolio.copy(lpoaStatus = null)
                }
            }
        if (slaveAutopilotPortfolio.isEmpty()) {
            return emptyList()
        }

        // Team keys of the user's subscriptions, used both to pick a representative portfolio and
        // to set isSubscribed.
        val hasSubscriptionForBroker = user?.subsTeamKey.orEmpty().toSet()

        // Priority per status: PENDING and ACTIVATED give 1 and REJECTED gives 2. A status missing
        // from this map, such as REVOKED, falls back to 7 below.
        val statesList = mapOf(
            LPOAStatus.PENDING to 1,
            LPOAStatus.ACTIVATED to 1,
            LPOAStatus.REJECTED to 2,
            LPOAStatus.SIGNED to 3,
        )

        // Groups by the portfolio's retrieved LPOA status and keeps only ACTIVATED, REVOKED,
        // PENDING and REJECTED groups.
        val groupByInstitution = slaveAutopilotPortfolio
            .groupBy { portfolio ->
                portfolio.lpoaStatus?.retrieveLpoaStatus
            }
            .mapNotNull { entry ->
                if (entry.key in listOf(LPOAStatus.ACTIVATED, LPOAStatus.REVOKED, LPOAStatus.PENDING, LPOAStatus.REJECTED)) {
                    entry.toPair()
                } else {
                    null
                }
            }.toMap()

        groupByInstitution.forEach { key ->
            val slave = key.value.firstOrNull { it.teamKey in hasSubscriptionForBroker } ?: key.value.firstOrNull() ?: return@forEach
            val hasSubscription = hasSubscriptionForBroker.contains(slave.teamKey)

            val impactedPortfoliosKeys = slave.lpoaStatus?.retrieveLpoaStatus

            val style =
                WarningPromptStyle.LPOAAutomaticTrading(
                    isSubscribed = hasSubscription,
                    portfolioKey = slave.slavePortfolioKey,
                    teamKey = slave.teamKey,
                    lpoaStatus = impactedPortfoliosKeys ?: LPOAStatus.NOT_REQUIRED,
                    brokerName = slave.brokerName,
                )

            // Cached with a 365-day expiry, unlike the one-day banners elsewhere. The title is the
            // broker name lowercased and passed through capitalizeFirstChar.
            banners += UserBanner(
                id = "lpoa_agreement-${slave.brokerName?.name}-${key.key?.name}",
                saveCache = true,
                title = slave.brokerName?.name?.lowercase()?.capitalizeFirstChar(),
                timeExpiration = 365.days,
                typeBanner = style,
                priority = statesList[key.key] ?: 7,
            )
        }

        return banners
    }

    /**
     * buildBanners passes every portfolio here, not only LPOA-pending ones. Portfolios whose
     * account tier is outside the enabled set are grouped per broker, with a null broker counted
     * as UNKNOWN__.
     */
    internal fun createLPOAAccountNotSupported(lpoaPendingSlaves: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>): List<UserBanner> = lpoaPendingSlaves
        .filter { it.accountTier !in lpoaAccountTiersEnabled }
        .groupBy { it.brokerName ?: BrokerName.UNKNOWN__ }
        .mapNotNull { entry ->
            val firstPortfolio = entry.value.firstOrNull() ?: return@mapNotNull null
            // The tier comes from the group's first portfolio, so a broker group with mixed tiers
            // reports only that first tier in its id and style.
            val style = WarningPromptStyle.AccountTierNotSupported(
                brokerName = entry.key,
                accountTier = firstPortfolio.accountTier,
                autopilotSettings = entry.value.map { it.autoPilotSettingsKey },
            )
            UserBanner(
                id = createAccountTierNotSupported(
                    accountTier = firstPortfolio.accountTier,
                    brokerName = entry.key,
                ),
                saveCache = false,
                timeExpiration = 1.days,
                priority = 1,
                typeBanner = style,
            )
        }

    /**
     * Shown only when the user has no portfolios, with priority 6 and no caching.
     */
    internal fun createNoPilotsBanner(slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>): List<UserBanner> =
        if (slavePortfolios.isEmpty()) {
            listOf(
                UserBanner(
                    id = ID_NO_PILOTS,
                    saveCache = false,
                    typeBanner = WarningPromptStyle.NoPilots,
                    timeExpiration = 1.days,
                    priority = 6,
                ),
            )
        } else {
            emptyList()
        }

    /**
     * Any permission state other than GRANTED, including undetermined ones, produces the prompt.
     */
    internal fun createNotificationBanner(permission: NotificationPermissionState): List<UserBanner> =
        if (permission != NotificationPermissionState.GRANTED) {
            listOf(
                UserBanner(
                    id = ID_NOTIFICATION_PROMPT,
                    saveCache = false,
                    typeBanner = WarningPromptStyle.NotificationPermission,
                    timeExpiration = 1.days,
                    priority = 6,
                ),
            )
        } else {
            emptyList()
        }

    /**
     * One sunset banner per master portfolio that has sunset copy, enriched with the team
     * taken from the local cache.
     */
    @OptIn(ExperimentalTime::class)
    internal suspend fun createPortfoliosSunset(
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): List<UserBanner> = coroutineScope {
        // When the remote flag is off, no sunset or team lookups are made.
        if (!remoteConfigService.sunsetLandingBannerEnabled()) return@coroutineScope emptyList()

        slavePortfolios.distinctBy { it.masterPortfolioKey }.mapNotNull { slave ->
            val sunsetCopy = sunsetCopyUseCase(PortfolioKey(slave.masterPortfolioKey.orEmpty())).getOrNull()
                ?: return@mapNotNull null
            val team = pilotRepository.getTeamFromCacheById(slave.teamKey.orEmpty())

            val teamItem = TeamItem(
                slave.teamKey,
                team?.title.orEmpty(),
                team?.description.orEmpty(),
                null,
                team?.companyImageUrl,
                team?.deeplinkUrl,
                null,
            )
            // The content's timestamp is the copy's creation time in epoch seconds with zero
            // nanoseconds, and its message and title are the copy's announcement-page text.
            val content = Content(
                0,
                teamItem,
                slave.autoPilotSettingsData.masterPortfolio,
                Instant.fromEpochSeconds(sunsetCopy.createdAtSecondsSinceEpoch, 0L),
                sunsetCopy.announcementPageMessage,
                sunsetCopy.announcementPageTitle,
                emptyList(),
                ContentType.INVESTOR_UPDATE,
                null,
            )
            // Arguments are positional: id, cache flag, title, subtitle, image, one-day expiry,
            // style, and priority 2.
            UserBanner(
                createPortfolioSunsetKey(slave.masterPortfolioKey),
                true,
                sunsetCopy.homeScreenBannerTitle,
                sunsetCopy.homeScreenBannerSubtitle,
                sunsetCopy.imageUrl,
                1.days,
                WarningPromptStyle.PortfolioSunsetBanner(sunsetCopy, content, slave.masterPortfolioKey),
                2,
            )
        }
    }

    /**
     * Offered while the user still has TD Ameritrade portfolios and no Schwab institution linked.
     */
    internal fun createSchwabBanner(
        containsSchwab: Boolean,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
        portfolios: List<FinancialInfoState>,
    ): List<UserBanner> =
        if (containsSchwab &&
            slavePortfolios.any { it.brokerName == BrokerName.TD_AMERITRADE } &&
            portfolios.none { it.institutionInfo?.brokerName == BrokerName.SCHWAB }
        ) {
            listOf(
                UserBanner(
                    id = ID_SCHWAB_AVAILABLE,
                    saveCache = false,
                    typeBanner = WarningPromptStyle.SchwabIsNowAvailable,
                    timeExpiration = 1.days,
                    priority = 7,
                ),
            )
        } else {
            emptyList()
        }

    /**
     * Gives a single banner, priority 2, listing every short-circuited portfolio whose broker is
     * not in the exempt set. With trading state off it gives nothing.
     */
    internal fun createSomethingWrongBanner(slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>): List<UserBanner> {
        if (!isTradingStateEnabled) return emptyList()

        val shortCircuited = slavePortfolios
            .filter { it.isShortCircuited && it.brokerName !in brokersExempt }
            .map { it.autoPilotSettingsKey }

        if (shortCircuited.isEmpty()) return emptyList()

        return listOf(
            UserBanner(
                id = ID_SOMETHING_WRONG,
                saveCache = false,
                typeBanner = WarningPromptStyle.SomethingWentWrong(shortCircuited),
                timeExpiration = 1.days,
                priority = 2,
            ),
        )
    }

    /**
     * Builds one banner for a warning not handled by the LPOA path; the warning's dismissible flag
     * is used as the cache flag.
     */
    private fun createStandardWarningBanner(
        warning: Warnings,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): UserBanner {
        val style = mapWarningTypeToStyle(warning, slavePortfolios)
        val isCustomWarning = style is WarningPromptStyle.CustomWarning
        // Non-custom warnings use the bare type name as id, so two warnings of the same non-custom
        // type produce banners with the same id.
        val id = if (isCustomWarning) createCustomWarningKey(warning) else warning.type.name
        // Only custom warnings show a remote icon
        val bannerIcon = warning.options?.bannerIcon?.takeIf { isCustomWarning && it.startsWith("http") }

        return UserBanner(
            id,
            warning.dismissible,
            warning.title,
            warning.description,
            bannerIcon,
            1.days,
            style,
            warning.priority,
        )
    }

    /**
     * Builds one subscription banner per team the user holds portfolios with but has no
     * subscription to; portfolios with a null team key form a group of their own.
     */
    internal suspend fun createSubscriptionBanners(
        user: User?,
        slaveAutoPilotPortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>
    ) = coroutineScope {
        // The copy is fetched once, concurrently with grouping. Each await below returns that same
        // result, and a failure falls back to the team title.
        val subscriptionCopy = async {
            getSubscriptionBannerCopyUseCase(NoRequest()).getOrNull()
        }
        val existingTeamKeys = user?.subsTeamKey.orEmpty().toSet()
        // One banner per team the user has portfolios with but no subscription to
        slaveAutoPilotPortfolios
            .groupBy { it.teamKey }
            .filter { it.key !in existingTeamKeys }
            .mapNotNull { entry ->
                val team = pilotRepository.getTeamFromCacheById(entry.key.orEmpty())
                // Teams absent from the local cache are skipped without a banner.
                if (team == null) return@mapNotNull null

                UserBanner(
                    id = team.teamKey.orEmpty().toString(),
                    saveCache = true,
                    title = subscriptionCopy.await()?.getTitle(team.title.orEmpty())
                        ?: team.title.orEmpty(),
                    description = subscriptionCopy.await()?.getSubtitle(team.title.orEmpty())
                        ?: team.title.orEmpty(),
                    imageUrl = team.companyImageUrl.orEmpty(),
                    timeExpiration = 7.days,
                    priority = 5,
                    typeBanner = WarningPromptStyle.SubscriptionPilot(
                        teamKey = entry.key,
                        portfoliosOutOfDate = if (isTradingStateEnabled) {
                            // Lists portfolios whose trades are BLOCKED, and only while trading
                            // state is enabled.
                            entry.value
                                .filter { it.tradeStatus == TradeStatus.BLOCKED }
                                .map { it.autoPilotSettingsKey }
                        } else {
                            emptyList()
                        },
                    ),
                )
            }
    }

    /**
     * Turns each incoming warning into one or more banners, sending position-review warnings to
     * the LPOA path when any portfolio is awaiting LPOA approval.
     */
    internal fun createWarningBanners(
        warnings: List<Warnings>,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): List<UserBanner> {
        // Selection tests only that the pending-approval state is non-null, not that it is true.
        val pendingLpoaPortfolios = slavePortfolios.filter { it.lpoaStatus?.isLPOAPendingApprovalState != null }

        return warnings.flatMap { warning ->
            val positionType = warningToPositionType[warning.type]
            when {
                // When this branch is taken, no standard banner is built for the warning. If
                // createLpoaWarningBanners finds no impacted portfolio, the warning yields no
                // banner at all.
                positionType != null && pendingLpoaPortfolios.isNotEmpty() -> {
                    createLpoaWarningBanners(warning, pendingLpoaPortfolios, positionType)
                }

                else -> listOf(createStandardWarningBanner(warning, slavePortfolios))
            }
        }
    }

    /**
     * Returns null when the warning names no settings keys or none match a portfolio. For example,
     * keys [3, 9] matching only the portfolio with key 3 return that portfolio's slave key alone.
     */
    private fun resolvePortfolioKeysForPositionWarning(
        warning: Warnings,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): Set<Int>? {
        val autopilotSettingsKeys = warning.autopilotSettingsKey?.toSet() ?: emptySet()

        if (autopilotSettingsKeys.isEmpty()) return null

        val portfolioKeys = slavePortfolios
            .filter { it.autoPilotSettingsKey in autopilotSettingsKeys }
            .map { it.slavePortfolioKey }
            .toSet()

        return portfolioKeys.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns the first non-null broker, in portfolio order, among the portfolios the warning
     * names; a warning spanning two brokers reports only the first.
     */
    private fun resolveBrokerNameForPositionWarning(
        warning: Warnings,
        slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): BrokerName? {
        val autopilotSettingsKeys = warning.autopilotSettingsKey?.toSet() ?: emptySet()
        if (autopilotSettingsKeys.isEmpty()) return null

        return slavePortfolios
            .filter { it.autoPilotSettingsKey in autopilotSettingsKeys }
            .mapNotNull { it.brokerName }
            .distinct()
            .firstOrNull()
    }
}
