/*
 * Keeps the user's banner list in a StateFlow and rebuilds it from the refresh coordinator's data
 * each time a refresh state or a new dismiss time arrives. startBannerCollection runs the
 * collector in a coroutine. stopBannerCollection cancels it and also clears the coordinator's
 * caches. Building maps the warnings, drops dismissed and superseded banners, and sorts them.
 * Dismissing removes the banner at once and puts the old list back if the use case fails;
 * otherwise it asks for a refresh and updates the dismiss time so the combined flow emits again.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.models.utils.WarningPromptType
import finance.iris.autopilot.domain.full.usecase.user.BannerBuilder
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.DismissBannerUseCase
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class BannerDelegateImpl @Inject constructor(
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val dismissBannerUseCase: DismissBannerUseCase,
    private val bannerBuilder: BannerBuilder
) : BannerDelegate {

    companion object {
        private const val TAG = "BannerDelegate"
    }

    /**
     * SupervisorJob means one failed child does not cancel the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _bannersState = MutableStateFlow<ImmutableWrapper<List<UserBanner>>>(
        ImmutableWrapper(emptyList())
    )
    /**
     * Only changes to this value matter. Each new value makes combine run again with the latest
     * refresh state, so the list is rebuilt even if the coordinator emits nothing new.
     */
    private val _lastDismissMillis = MutableStateFlow(0L)
    private var collectionJob: Job? = null

    override val banners = _bannersState.asStateFlow()

    override suspend fun handleIntent(intent: BannerIntent) {
        when (intent) {
            is BannerIntent.DismissBanner -> dismissBanner(intent.banner)
            BannerIntent.LoadBanners -> {
                // The refresh is launched, not awaited, so handleIntent returns before it
                // finishes. Results reach banners only through the collector started by
                // startBannerCollection.
                scope.launch {
                    logD(TAG, "Loading banners via coordinator")
                    // Trigger refresh via coordinator
                    dataRefreshCoordinator.refreshForBanners(RefreshStrategy.REGULAR)
                }
            }
        }
    }

    override fun startBannerCollection() {
        scope.launch {
            logD(TAG, "Starting banner collection")

            // cancel any existing job
            collectionJob?.cancel()

            // The old job is cancelled just before this, so only one collector writes to
            // _bannersState at a time.
            collectionJob = scope.launch {
                // combine RefreshState + dismiss trigger
                combine(
                    dataRefreshCoordinator.refreshState,
                    _lastDismissMillis
                ) { state, _ ->
                    when (state) {
                        is DataRefreshCoordinator.RefreshState.Success -> {
                            val data = state.data
                            // A Success with no groupC clears the banners instead of keeping the
                            // previous list.
                            if (data.groupC == null) {
                                ImmutableWrapper(emptyList())
                            } else {
                                buildBannerList(data)
                            }
                        }
                        is DataRefreshCoordinator.RefreshState.Error -> {
                            ImmutableWrapper(emptyList())
                        }
                        else -> {
                            // Any other state: return null to skip update
                            null
                        }
                    }
                }.collectLatest { banners ->
                    if (banners != null)
                        // States other than Success and Error map to null, which leaves the last
                        // list on screen. collectLatest cancels an unfinished build when a newer
                        // pair arrives.
                        _bannersState.value = banners
                }
            }
        }
    }

    override fun stopBannerCollection() {
        logD(TAG, "Stopping banner collection")
        // Stopping does more than cancel the collector: it also invalidates every cache in the
        // coordinator.
        dataRefreshCoordinator.invalidateAllCaches()
        collectionJob?.cancel()
    }

    private suspend fun buildBannerList(data: DataRefreshCoordinator.RefreshData): ImmutableWrapper<List<UserBanner>> {
        val groupA = data.groupA
        // This repeats the caller's null check so that groupC is smart-cast to non-null below.
        val groupC = data.groupC ?: return ImmutableWrapper(emptyList())

        val banners = bannerBuilder.buildBanners(
            user = groupA.user,
            slavePortfolios = groupA.slavePortfolios,
            warnings = groupC.warnings.map {
                // The three pending-position warning types get the settings keys of the matching
                // trades. If the map has no entry for a type, the key list becomes null. All other
                // warnings pass through unchanged.
                when (it.type) {
                    WarningPromptType.POSITIONS_TO_REVIEW -> it.copy(
                        autopilotSettingsKey = groupC.positionToApprove[PendingPositionType.POSITIONS_TO_REVIEW]?.map { trade -> trade.autoPilotSettingsKey }
                    )

                    WarningPromptType.POSITIONS_TO_REAPPROVE -> it.copy(
                        autopilotSettingsKey = groupC.positionToApprove[PendingPositionType.POSITIONS_TO_REAPPROVE]?.map { trade -> trade.autoPilotSettingsKey }
                    )

                    WarningPromptType.TRADES_QUEUED_WHILE_CLOSED -> it.copy(
                        autopilotSettingsKey = groupC.positionToApprove[PendingPositionType.TRADES_QUEUED_WHILE_CLOSED]?.map { trade -> trade.autoPilotSettingsKey }
                    )

                    else -> it
                }
            },
            financialPortfolios = groupC.financialPortfolios,
            enabledInstitutions = groupC.enabledInstitutions,
            notificationPermission = groupC.notificationPermission,
            credits = groupC.credits
        )

        val brokersWithMissingApprovals =
            banners.mapNotNull {
                // A broker is counted when its PositionsReview banner has a null lpoaStatus or one
                // that reports the review as visible, because != false treats null as visible.
                val brokerName = (it.typeBanner as? WarningPromptStyle.PositionsReview)
                    ?.takeIf { it.lpoaStatus?.isPositionToReviewVisible() != false }?.brokerName
                brokerName
            }
                .toSet()

        // Filter out dismissed banners
        val filtered =
            banners
                .filter { it.id !in groupA.dismissedBannerIds }
                .filter {
                    // A PENDING LPOAAutomaticTrading banner is dropped when its broker is in the
                    // set above. For example, if broker X has both banners, only the review banner
                    // is kept.
                    val brokerName = (it.typeBanner as? WarningPromptStyle.LPOAAutomaticTrading)
                        ?.takeIf { it.lpoaStatus == LPOAStatus.PENDING }
                        ?.brokerName
                    brokerName == null || !brokersWithMissingApprovals.contains(brokerName)
                }

        // Sort by priority
        val disconnectedBrokerIds =
            filtered.filter { it.typeBanner is WarningPromptStyle.PortfolioDisconnected }
                .map { it.id }.toSet()
        val sorted =
            filtered
                .sortedWith(
                    compareBy<UserBanner> {
                        val typeBanner = it.typeBanner
                        // A PositionsReview banner is ranked at -5, ahead of the other banners,
                        // unless its broker's name equals the id of a PortfolioDisconnected
                        // banner; in that case it uses its own priority. sortedWith is stable, so
                        // banners with equal priorities keep the builder's order.
                        if (typeBanner is WarningPromptStyle.PositionsReview && typeBanner.brokerName?.name !in disconnectedBrokerIds) -5
                        else it.priority
                    },
                )

        logD(TAG, "Built ${sorted.size} banners")

        return ImmutableWrapper(sorted)
    }

    private suspend fun dismissBanner(banner: UserBanner) {
        // Optimistic update
        val previousBanners = _bannersState.value
        // The filter matches by id, so every banner that shares this id is removed.
        val currentBanners = previousBanners.value.filter { it.id != banner.id }
        _bannersState.value = ImmutableWrapper(currentBanners)

        // Dismiss the banner
        dismissBannerUseCase(banner).onFailure {
            logD(TAG, "Banner dismiss failed, restoring banners")
            _bannersState.value = previousBanners
            // This returns from dismissBanner itself, because onFailure is inline. No refresh runs
            // and the dismiss time is not updated.
            return
        }

        // Trigger refresh via coordinator
        logD(TAG, "Banner dismissed, refreshing")
        dataRefreshCoordinator.refreshForBanners(RefreshStrategy.REGULAR)

        // This is set only after the refresh call returns. The new time makes combine rebuild the
        // list from the current refresh state.
        _lastDismissMillis.value = System.currentTimeMillis()
    }
}
