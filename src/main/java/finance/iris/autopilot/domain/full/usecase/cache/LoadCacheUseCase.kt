package finance.iris.autopilot.domain.full.usecase.cache

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadDiscoverPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTaggedPortfoliosUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.PerformanceService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.discover.PreloadRiskFilterUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsUseCase
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.RegisterAnalyticsUserFromLocalUseCase
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Use case that loads frequently-used data into cache in parallel as part of preloading operation
 * during app loading.
 */
class LoadCacheUseCase @Inject constructor(
    private val backgroundRepository: BackgroundRepository,
    private val getAllPilotsUseCase: GetAllPilotsUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val loadDiscoverPortfolioUseCase: LoadDiscoverPortfoliosUseCase,
    private val loadTaggedPortfoliosUseCase: LoadTaggedPortfoliosUseCase,
    private val portfolioRepository: PortfolioRepository,
    private val userRepository: UserRepository,
    private val riaRepository: RiaRepository,
    private val remoteConfigService: RemoteConfigService,
    private val performanceService: PerformanceService,
    private val localRepository: LocalRepository,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val getAllPortfolioTradedUseCase: GetAllPortfolioTradedUseCase,
    private val preloadRiskFilterUseCase: PreloadRiskFilterUseCase,
    private val registerAnalyticsUserFromLocalUseCase: RegisterAnalyticsUserFromLocalUseCase,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher), PerformanceService by performanceService {

    /**
     * Fetches risk tolerance data from user's KYC information.
     * Returns the list of risk tolerance levels from the user's KYC profile, or null if not available.
     */
    private suspend fun getRiskToleranceFromKyc(): List<RiskTolerance>? {
        // A failed KYC call, or a profile without general risk tolerance, collapses to null
        // instead of throwing.
        return riaRepository.getUserKyc(false)
            .getOrNull()
            ?.generalRiskTolerance
            ?.listOfTolerance
    }

    /**
     * Fetches risk tolerance data from KYC or falls back to local temporal filter.
     */
    private suspend fun getRiskToleranceFromKycOrLocal(): List<RiskTolerance>? {
        // KYC wins whenever it returns a list, even an empty one; the local comma-separated filter
        // is read only when KYC yields null.
        return getRiskToleranceFromKyc() ?: run {
            // Values that fromStringNullable cannot map are dropped, so three comma-separated
            // values with one unknown give a list of two.
            localRepository.getTemporalRiskFilterSelected()
                ?.split(",")
                ?.mapNotNull { value -> RiskTolerance.fromStringNullable(value) }
        }
    }

    /**
     * Initializes the preloading of portfolios for users with completed onboarding.
     * If the user's KYC information is available, it also retrieves and applies any saved risk tolerance filters
     * before the portfolios are fetched with them.
     */
    private suspend fun loadDiscoverForCompletedOnboarding() {
        // Completed onboarding relies on KYC only; the local temporal filter is never consulted
        // here.
        val kycRiskTolerance = getRiskToleranceFromKyc()
        // Initialize risk filter selection if KYC data is available
        kycRiskTolerance?.let { riskTolerance ->
            AppSettingsManager.updateRiskAssessmentSelected(riskTolerance, "Load Cache")
        }

        // Preload portfolios with risk tolerance
        loadDiscoverPortfolioUseCase(
            LoadDiscoverPortfoliosUseCase.Parameters(
                riskTolerance = kycRiskTolerance
            )
        )
    }

    /**
     * Initializes the preloading of filtered discover portfolios based on the user's risk tolerance preferences.
     * It retrieves risk tolerance data from KYC or the local temporal filter, and updates risk filter selection
     * in app settings. Risk filter data and discover portfolios are then fetched concurrently using coroutines.
     */
    private suspend fun loadDiscoverForIncompleteOnboarding() {
        // Fetch risk tolerance data from KYC or temporal local
        val riskFilters = getRiskToleranceFromKycOrLocal()

        // Initialize risk filter selection if data is available
        riskFilters?.let { riskTolerance ->
            AppSettingsManager.updateRiskAssessmentSelected(riskTolerance, "Load Cache")
        }
        // Execute both preloading operations in parallel
        coroutineScope {
            // If either preload throws, the other is cancelled and the exception propagates to the
            // caller of this method.
            awaitAll(
                // Preload risk filter data
                async { preloadRiskFilterUseCase(NoRequest()) },
                // Preload portfolios with risk filters
                async {
                    loadDiscoverPortfolioUseCase(
                        LoadDiscoverPortfoliosUseCase.Parameters(
                            riskTolerance = riskFilters
                        )
                    )
                }
            )
        }
    }


    /**
     * Loads discover portfolios depending on whether the risk filter is enabled and on the
     * user's onboarding status.
     */
    private suspend fun loadDiscoverPortfolio(userLocal: User?) {
        val isRiskFilterEnabled = remoteConfigService.discoverPortfolioRiskFilterEnabled()

        // With the risk filter disabled, only users with incomplete onboarding load discover
        // portfolios; completed and missing users load nothing here.
        if (!isRiskFilterEnabled) {
            // Load portfolios without risk filtering when the feature is disabled
            if (userLocal?.isOnboardingComplete() == false) {
                loadDiscoverPortfolioUseCase(
                    LoadDiscoverPortfoliosUseCase.Parameters()
                )
            }
            return
        }
        // Determine loading strategy based on onboarding completion status
        when (userLocal?.isOnboardingComplete()) {
            true -> {
                // Handle completed onboarding flow
                loadDiscoverForCompletedOnboarding()
            }

            false -> {
                // Handle incomplete onboarding flow
                loadDiscoverForIncompleteOnboarding()
            }

            null -> {
                // No user data available - skip loading
            }
        }
    }

    /**
     * Refreshes banner data and, when traded portfolios are enabled, preloads them
     * if the user has completed onboarding.
     *
     * @param isOnboardingComplete Whether the user has completed the onboarding process
     */
    private suspend fun loadPortfoliosIfNeeded(isOnboardingComplete: Boolean) {
        // Users with incomplete onboarding get neither the banner refresh nor traded portfolios.
        if (!isOnboardingComplete) return
        // Use coordinator to force a refresh of banner data
        dataRefreshCoordinator.refreshForBanners(RefreshStrategy.FORCE)
        // The banner refresh above runs regardless of this flag; only the traded preload depends
        // on it.
        if (!remoteConfigService.isPortfolioTradedEnabled) return
        // Traded portfolios are only preloaded when the feature flag is enabled
        withContext(NonCancellable) {
            // The NonCancellable context keeps this fetch running when the 8 s timeout or a
            // failing sibling task cancels the scope, so the timeout result only arrives once this
            // call has returned.
            getAllPortfolioTradedUseCase.invoke(ForceUpdate(false))
        }
    }


    /**
     * Loads teams (pilots) or discover portfolio data based on the discover page option.
     *
     * - For the baseline option: preloads team data (pilots)
     * - For any other option: loads discover portfolio data for the local user
     *
     * @param userLocal The current user's local data, or null if unauthenticated
     */
    private suspend fun loadTeamsAndPortfolios(userLocal: User?) {
        // Fetch discover page configuration options
        val response = discoverPageOptionUseCase(NoRequest())
        // A failed option lookup falls back to BASELINE, so pilots are preloaded rather than
        // discover portfolios.
        val option = response.getOrNull() ?: DiscoverPageOption.BASELINE

        when (option) {
            DiscoverPageOption.BASELINE -> {
                // Load pilot data to ensure it's available when user navigates to discover screen
                getAllPilotsUseCase(ForceUpdate(false))
            }

            else -> {
                loadDiscoverPortfolio(userLocal)
            }
        }
    }

    /**
     * Loads tagged portfolios when there is no local user.
     *
     * @param userLocal The current user's local data, or null if unauthenticated
     */
    private suspend fun loadTaggedPortfoliosIfNeeded(userLocal: User?) {
        // Only load tagged portfolios for unauthenticated users
        if (userLocal != null) return
        // Runs only when there is no local user, the one case the discover path skips.
        loadTaggedPortfoliosUseCase(
            LoadTaggedPortfoliosUseCase.Parameters(
                forceUpdate = true
            )
        )
    }


    private companion object {
        /**
         * Shared by the timeout and its failure message, which reports 8000ms.
         */
        private val MAX_TIME_SPLASH_SCREEN = 8.seconds
    }
    /**
     * Preloads data and stores it in cache in parallel, failing if it takes longer than
     * [MAX_TIME_SPLASH_SCREEN].
     */
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        return try {
            // A timeout makes this block return null, which the elvis below turns into a failure;
            // only exceptions other than the timeout reach the catch.
            withTimeoutOrNull(MAX_TIME_SPLASH_SCREEN) {
                logE(tag = "LoadCacheUseCase", "Starting cache loading process")
                val userLocal = userRepository.getUserFromLocal()

                // A missing local user counts as not onboarded.
                val isOnboardingComplete = userLocal?.isOnboardingComplete() == true
                // Reset the loading state of institutions by broker
                portfolioRepository.setLoadingStateInInstitutionsByBroker(null, false)
                // Started inside the timeout, so the call counts toward the 8 s limit.
                backgroundRepository.startSplashBackgroundTasks()
                // awaitAll fails as soon as any task throws, cancelling the remaining tasks;
                // coroutineScope then rethrows that exception into the catch below.
                coroutineScope {
                    // Launch parallel tasks and await all completions
                    awaitAll(
                        async {
                            // Analytics registration needs a local user; with none, this task
                            // completes immediately.
                            if (userLocal != null) {
                                registerAnalyticsUserFromLocalUseCase(NoRequest())
                            }
                        },
                        async { loadPortfoliosIfNeeded(isOnboardingComplete) },
                        async { loadTeamsAndPortfolios(userLocal) },
                        async { loadTaggedPortfoliosIfNeeded(userLocal) }
                    )
                }

                logE(tag = "LoadCacheUseCase", "Cache loading completed successfully")
                Result.success(NoResponse())
            } ?: Result.failure(Exception("Cache loading timed out after ${MAX_TIME_SPLASH_SCREEN.inWholeMilliseconds}ms"))
        } catch (e: Exception) {
            logE(tag = "LoadCacheUseCase", "Cache loading failed: ${e.message}")
            Result.failure(e)
        }
    }

}
