/*
 * Works out one TradingState for a single autopilot settings key. It first starts loads of the
 * local user, cached brokerage portfolios, warnings, dismissed banner ids, exempt brokers and the
 * most recent trade as parallel async tasks in the caller's scope. It then runs an ordered chain
 * of checks where the first match wins, and awaits each deferred value only when a check needs it.
 * An unsigned RIA agreement is checked first, and UpToDate is the fallback when nothing else
 * matches. newTradesAvailable and resolveLpoaStatus build the state returned for pending-position
 * warnings, and every return is wrapped in Result.success.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.common.getWordsFromString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Wraps the request key, whose id is the autopilot settings key, and the use case that supplies
 * repositories, config values and helper predicates.
 */
internal class GetTradingStateByAutopilotSettingsUseCaseExecute2(
    private val parameters: Key,
    private val useCase: GetTradingStateByAutopilotSettingsUseCase,
) {
    /**
     * Children started with async belong to coroutineScope, so deferreds left unawaited after an
     * early return keep running under that scope.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Result<TradingState> {
        val autoPilotSettingKey = parameters.id.orEmpty()

        val userRequest = coroutineScope.async { useCase.fetchUserFromLocal() }
        val brokeragePortfoliosRequest = coroutineScope.async { useCase.homeRepository.getCacheSlavePortfolios() }
        val warningsRequest = coroutineScope.async { useCase.fetchWarningsFromLocal() }
        val dismissedIdsRequest = coroutineScope.async { useCase.userEngagementRepository.getDismissedBannerIds() }
        val brokerageExemptsRequest = coroutineScope.async {
            // Splits the remote-config string into words and maps each one through
            // BrokerName.fromString; the check at the short-circuit step uses this list to choose
            // BrokerShortCircuit over BrokerIssueCantTrade.
            useCase.remoteConfigService.shortCircuitExemptBrokers.getWordsFromString().map { BrokerName.fromString(it) }
        }
        val mostRecentTradeRequest = coroutineScope.async {
            useCase.historyRepository.getMostRecentTradeByAutoPilotSettingsKey(autoPilotSettingKey)
        }

        val userInfo = userRequest.await()
        val brokerageExemptsResponse = brokerageExemptsRequest.await()
        val brokeragePortfoliosResult = brokeragePortfoliosRequest.await()
        // A failed cache read gives a null portfolio, so every later portfolio check takes its
        // null branch.
        val brokeragePortfolios = brokeragePortfoliosResult.getOrNull()
        // Keeps the first cached portfolio for this settings key and replaces its lpoaStatus with
        // the locally stored one; if that lookup fails, lpoaStatus becomes null.
        val brokeragePortfolio = brokeragePortfolios
            ?.slaveAutoPilotPortfolios
            ?.firstOrNull { it.autoPilotSettingsKey == autoPilotSettingKey }
            ?.let { it.copy(lpoaStatus = useCase.getLocalLPOAStateUseCase(it).getOrNull()) }
        // This task is started only here because it needs the resolved portfolio.
        val isWaitingToFundsClearingRequest = coroutineScope.async {
            isWaitingToFundsClearing(
                portfolio = brokeragePortfolio,
            )
        }
        val warnings = warningsRequest.await().getOrNull().orEmpty()
        val dismissedIds = dismissedIdsRequest.await().getOrNull().orEmpty()

        // With no portfolio or no LPOA status this defaults to true, so pending-position warnings
        // are still considered.
        val isPositionToReviewEnable = brokeragePortfolio?.lpoaStatus?.retrieveLpoaStatus?.isPositionToReviewVisible() ?: true

        // Maps each warning type to a triple: the pending type to fetch, a filter that keeps only
        // positions for this settings key, and the state to return on a match.
        val positionToGet = if (isPositionToReviewEnable) {
            mapOf(
                WarningPromptType.POSITIONS_TO_REVIEW to Triple(
                    PendingPositionType.POSITIONS_TO_REVIEW,
                    { positions: List<NewPosition> -> positions.any { it.autoPilotSettingsKey == autoPilotSettingKey } },
                    newTradesAvailable(brokeragePortfolio, PendingPositionType.POSITIONS_TO_REVIEW),
                ),
                WarningPromptType.POSITIONS_TO_REAPPROVE to Triple(
                    PendingPositionType.POSITIONS_TO_REAPPROVE,
                    { positions: List<NewPosition> -> positions.any { it.autoPilotSettingsKey == autoPilotSettingKey } },
                    newTradesAvailable(brokeragePortfolio, PendingPositionType.POSITIONS_TO_REAPPROVE),
                ),
                WarningPromptType.TRADES_QUEUED_WHILE_CLOSED to Triple(
                    PendingPositionType.TRADES_QUEUED_WHILE_CLOSED,
                    { positions: List<NewPosition> -> positions.any { it.autoPilotSettingsKey == autoPilotSettingKey } },
                    newTradesAvailable(brokeragePortfolio, PendingPositionType.TRADES_QUEUED_WHILE_CLOSED),
                ),
            )
        } else {
            // An empty map leaves positionToGetIfIssue empty, which skips the whole
            // pending-position step.
            mapOf()
        }

        // Trades on hold are fetched for all warnings but are awaited only at the PDT check.
        val tradesOnHoldRequest = coroutineScope.async {
            useCase.fetchTradesOnHold(warnings)
        }
        // Keeps warning order and duplicates, e.g. warnings [PDT_WARING, POSITIONS_TO_REAPPROVE]
        // give [POSITIONS_TO_REAPPROVE]; this order decides which NewTradesAvailable wins later.
        val positionToGetIfIssue = warnings
            .map { it.type }
            .filter { positionToGet.keys.contains(it) }

        // Check if required RIA signed
        val requiredRiaSigned = userInfo?.agreements?.find {
            // A null user or an empty agreements list skips this check, and a match returns before
            // any portfolio check.
            it.agreementNameType == AgreementNameType.RIA_AGREEMENT && !it.isSigned
        }
        if (requiredRiaSigned != null) {
            return Result.success(TradingState.RequiredRIASigned)
        }
        val mostRecentTradeResult = mostRecentTradeRequest.await()
        val mostRecentTrade = mostRecentTradeResult.getOrNull()

        // True only when the user and its subsTeamKey exist and contain the portfolio's team key;
        // the result is negated into requireSubscription below.
        val isSubscribedByYourYourTeam = userInfo?.subsTeamKey?.contains(brokeragePortfolio?.teamKey.orEmpty()) == true

        // A labelled run lets each check return@valueChecker, so the order of the checks sets
        // their priority.
        return run valueChecker@ {
            val brokerName = brokeragePortfolio?.brokerName ?: BrokerName.UNKNOWN__
            val accountTier = brokeragePortfolio?.accountTier
            // A null tier passes; only a known tier that is missing from lpoaAccountTiersEnabled
            // stops here.
            if (accountTier != null && useCase.lpoaAccountTiersEnabled.contains(accountTier).not()) {
                return@valueChecker Result.success(
                    TradingState.AccountTierNotSupported(
                        accountTier = accountTier,
                        brokerName = brokerName,
                    )
                )
            }
            if (brokeragePortfolio?.connectionStatus == ConnectionStatus.DISCONNECTED) {
                return@valueChecker Result.success(TradingState.BrokerageDisconnected(brokerName = brokerName))
            }
            // A short-circuited broker on the exempt list gets its own state; a short-circuited
            // broker that is not exempt falls through to BrokerIssueCantTrade unless
            // RequireActionInBroker matches first.
            if (brokeragePortfolio?.isShortCircuited == true &&
                brokeragePortfolio.brokerName != null &&
                brokerageExemptsResponse.contains(brokeragePortfolio.brokerName)
            ) {
                return@valueChecker Result.success(TradingState.BrokerShortCircuit(brokerName = brokerName))
            }
            // After the user dismisses the setup banner for this broker, the additional-info check
            // is skipped.
            if (!dismissedIds.contains(BannerBuilder.createRequireSetupKey(brokerName))) {
                if (mostRecentTrade?.isBrokerageRequiredAdditionalInfo == true) {
                    // The broker name here comes from the trade history details, not from the
                    // portfolio.
                    return@valueChecker Result.success(
                        TradingState.RequireActionInBroker(
                            brokerName = mostRecentTradeResult.getOrNull()?.tradeHistoryDetails?.brokerName
                                ?: BrokerName.UNKNOWN__
                        )
                    )
                }
            }
            if (brokeragePortfolio?.isShortCircuited == true) {
                return@valueChecker Result.success(TradingState.BrokerIssueCantTrade)
            }
            if (useCase.isCannotMakeTrades(mostRecentTrade = mostRecentTrade)) {
                return@valueChecker Result.success(TradingState.ErrorSomethingWentWrong(message = "Mobile: Trade failed due to brokerage issue. Please check orders"))
            }

            // Check portfolio is out dated
            if (useCase.isPortfolioOutDate(currentPortfolio = brokeragePortfolio)) {
                return@valueChecker Result.success(
                    TradingState.PortfolioOutDated(
                        teamKey = brokeragePortfolio?.teamKey.orEmpty(),
                        requireSubscription = isSubscribedByYourYourTeam.not(),
                    )
                )
            }
            // Fetches every matched type at once and awaits them together; each result pairs a
            // warning type with its positions, and the first one in warning order that holds a
            // position for this settings key is returned.
            if (positionToGetIfIssue.isNotEmpty()) {
                val positionToGetIfIssueCoroutine = positionToGetIfIssue.map {
                    val pendingPositionType = positionToGet.getValue(it).first
                    coroutineScope.async { useCase.fetchPositionResults(it, pendingPositionType) }
                }
                val homeBuild = positionToGetIfIssueCoroutine.awaitAll()
                homeBuild.forEach {
                    val newTradesAvailable = positionToGet.getValue(it.first)
                    val filter = newTradesAvailable.second
                    if (filter.invoke(it.second)) {
                        return@valueChecker Result.success(newTradesAvailable.third)
                    }
                }
            }
            // Decides whether the issue and pending LPOA states may apply.
            val isEnableBrokerLPOA = brokeragePortfolio?.brokerName != null && useCase.enabledInstitutionsLPOA.contains(brokeragePortfolio.brokerName)
            when {
                // SIGNED wins whether or not the broker is LPOA-enabled; the other two branches
                // need isEnableBrokerLPOA, and the pending branch reads lpoaStatus rather than
                // retrieveLpoaStatus.
                brokeragePortfolio?.lpoaStatus?.retrieveLpoaStatus == LPOAStatus.SIGNED -> {
                    return@valueChecker Result.success(TradingState.LPOAWaitingApproval(brokerName = brokerName, portfolioKey = brokeragePortfolio.slavePortfolioKey.orEmpty()))
                }
                brokeragePortfolio?.lpoaStatus?.hasIssueLpoa == true && isEnableBrokerLPOA -> {
                    return@valueChecker Result.success(TradingState.IssueLPOA(brokerName = brokerName, portfolioKey = brokeragePortfolio.slavePortfolioKey.orEmpty()))
                }
                brokeragePortfolio?.lpoaStatus?.lpoaStatus == LPOAStatus.PENDING && isEnableBrokerLPOA -> {
                    return@valueChecker Result.success(TradingState.LPOAAgreement(brokerName = brokerName, portfolioKey = brokeragePortfolio.slavePortfolioKey.orEmpty()))
                }
            }

            // A failed fetch gives an empty list, so the PDT state cannot be returned.
            val tradesOnHold = tradesOnHoldRequest.await().getOrNull().orEmpty()
            warnings.forEach { warning ->
                if (warning.type == WarningPromptType.PDT_WARING) {
                    // PDTRestriction applies only when a trade on hold belongs to this portfolio's
                    // slave key.
                    if (tradesOnHold.any { it.portfolioKey == brokeragePortfolio?.slavePortfolioKey.orEmpty() }) {
                        return@valueChecker Result.success(TradingState.PDTRestriction)
                    }
                }
            }

            // Read once and shared by the funds-clearing and pending-trigger branches, which each
            // return MarketClosed when the market is shut.
            val isMarketIsOpen = useCase.appManagementDelegate.configurationState.value.isMarketOpen
            // Funds clearing outranks a pending trigger; with the market open it gives
            // WaitingToTrade.
            if (isWaitingToFundsClearingRequest.await().orEmpty()) {
                return@valueChecker Result.success(
                    if (isMarketIsOpen.not()) {
                        TradingState.MarketClosed
                    } else {
                        TradingState.WaitingToTrade
                    }
                )
            }
            if (mostRecentTrade?.triggerStatus == TriggerEquilibriumStatus.PENDING) {
                return@valueChecker Result.success(
                    if (isMarketIsOpen.not()) {
                        TradingState.MarketClosed
                    } else {
                        TradingState.PortfolioIsCurrentlyTrading
                    }
                )
            }
            // Reached only when no earlier check returned.
            Result.success(
                TradingState.UpToDate(
                    lastTimeTradesUpdated = mostRecentTrade?.lastUpdated,
                    requireSubscription = isSubscribedByYourYourTeam.not(),
                    teamKey = brokeragePortfolio?.teamKey,
                )
            )
        }
    }

    /**
     * The LPOA status is resolved once per call, so all three map entries carry the same status
     * and portfolio key.
     */
    private fun newTradesAvailable(brokeragePortfolio: SlaveAutoPilotPortfolio?, type: PendingPositionType) = TradingState.NewTradesAvailable(
        approvalType = type,
        lpoaStatus = resolveLpoaStatus(brokeragePortfolio),
        portfolioKey = brokeragePortfolio?.slavePortfolioKey.orEmpty(),
    )

    /**
     * Resolves the LPOA status to include in a NewTradesAvailable trading state.
     * Returns null if the broker doesn't have LPOA enabled.
     */
    private fun resolveLpoaStatus(
        brokeragePortfolio: SlaveAutoPilotPortfolio?,
    ): LPOAStatus? {
        // A null portfolio or broker name makes isLPOAEnabled false.
        val brokerName = brokeragePortfolio?.brokerName
        val isLPOAEnabled = brokerName != null && useCase.enabledInstitutionsLPOA.contains(brokerName)
        // For example, a broker missing from enabledInstitutionsLPOA yields null even when the
        // locally refreshed status is SIGNED.
        return if (isLPOAEnabled) brokeragePortfolio?.lpoaStatus?.retrieveLpoaStatus else null
    }
}
