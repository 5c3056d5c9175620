/*
 * Shared view model for the allocation screens, holding one AllocationSharedState flow that every
 * screen reads and writes. parentInitialization loads data in a fixed order: settings key,
 * onboarding status, portfolio (cache first, then remote), then brokerage info; later loads depend
 * on settings stored by earlier ones. Screens then call the setters for amount, account,
 * contribution and previews, and later call handleSubmitUpdateOrders. That call reads those values
 * from state and either updates the allocation or starts a funds transfer. Loading flags and
 * errors go into the same state, which errorState and isLoadingState map out, while LPOA status
 * and order animations have their own flows.
 */
package finance.iris.autopilot.presentation.screens.allocation.common

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.domain.full.models.addFunds.InitiateTransferResponse
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAStatus
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.order.PreviewOrder
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.InitiateAddFundsUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.GetCurrentSettingKeyByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.domain.full.usecase.home.GetLPOAFromAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.ConfirmRiskToleranceMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.UpdatePortfolioAllocationUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRestrictedPositionEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.viewmodel.BaseParentSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.PreviewOrderUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.toOrderItemUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import finance.iris.autopilot.presentation.screens.allocation.congrats.CongratsInterface
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.OrderAnimationInterface
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.AnimationItem
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.AddMoneyEvent
import finance.iris.autopilot.sdk.mobile.schema.AutopilotInitiatedEvent
import finance.iris.autopilot.sdk.mobile.schema.UpdateAllocationDiffType
import finance.iris.autopilot.sdk.mobile.schema.UpdateAllocationEvent
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Built through the assisted Factory, so args comes from the caller and the other dependencies
 * from Hilt. The class also implements AppManagementDelegate by forwarding to the injected
 * delegate.
 */
@HiltViewModel(assistedFactory = AllocationSharedViewModel.Factory::class)
class AllocationSharedViewModel @AssistedInject constructor(
    @Assisted val args: AllocationSharedArgs,
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    private val updatePortfolioAllocationUseCase: UpdatePortfolioAllocationUseCase,
    private val getLPOAFromAutopilotSettingsUseCase: GetLPOAFromAutopilotSettingsUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val initiateAddFundsUseCase: InitiateAddFundsUseCase,
    private val getAddFundsInOnboardingOptionUseCase: GetAddFundsInOnboardingOptionUseCase,
    internal val confirmRiskToleranceMismatchUseCase: ConfirmRiskToleranceMismatchUseCase,
    private val appManagementDelegate: AppManagementDelegate,
    private val homeRepository: HomeRepository,
    internal val dataRefreshCoordinator: DataRefreshCoordinator,
    private val getCurrentSettingKeyByPortfolioKeyUseCase: GetCurrentSettingKeyByPortfolioKeyUseCase,
    isRestrictedPositionEnabledUseCase: IsRestrictedPositionEnabledUseCase,
) : BaseParentSharedViewModel(), CongratsInterface, OrderAnimationInterface, AppManagementDelegate {

    /**
     * The restricted-position flag is read once, here at construction; nothing in this class
     * updates it later. A failed or null result falls back to the orEmpty default. The property is
     * internal so code in the same module can update the state directly.
     */
    internal val _sharedState = MutableStateFlow(
        AllocationSharedState(
            isRestrictedPositionEnabled = isRestrictedPositionEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty()
        )
    )
    /**
     * Each access wraps the same underlying flow, so every collector sees the same state.
     */
    val sharedState: StateFlow<AllocationSharedState>
        get() = _sharedState.asStateFlow()
    /**
     * Reads the latest snapshot on each access, so two reads in one function can differ if an
     * update lands between them.
     */
    val value get() = sharedState.value
    /**
     * Stays null until refreshLPOA succeeds; a failed refresh keeps whatever value was there
     * before.
     */
    private val _lpoaStatus = MutableStateFlow<PortfolioLPOAStatus?>(null)
    val lpoaStatus: StateFlow<PortfolioLPOAStatus?>
        get() = _lpoaStatus.asStateFlow()
    /**
     * Kept apart from the shared state and written only by updateAnimationItems.
     */
    private val _animationItems = MutableStateFlow(SharedOrderAnimation())

    companion object {
        // Passed as baseSeconds when the timed animation steps are built.
        private const val FACTOR_SPEED = 0.9
        // Shown when the transfer call returns but its response reports success as false.
        const val ERROR_ADD_FUNDS = "Check your account for proper funds, and then try again."
    }

    /**
     * This and the next three overrides only forward to the injected delegate, so this class adds
     * no logic of its own for app management.
     */
    override fun validateStatusMarketJob() {
        appManagementDelegate.validateStatusMarketJob()
    }

    override fun saveAppReviewPromptLastShown() {
        appManagementDelegate.saveAppReviewPromptLastShown()
    }

    override fun showAppReviewPrompt(variant: ReviewPromptOption?) {
        appManagementDelegate.showAppReviewPrompt(variant)
    }

    override fun dismissAppReviewPrompt() {
        appManagementDelegate.dismissAppReviewPrompt()
    }

    /**
     * A failure in any step is stored as the error and does not stop the next step. If no settings
     * key exists, the first step returns early, and loadFinancialInfo then finds no settings and
     * also returns.
     */
    override suspend fun parentInitialization(coroutineScope: CoroutineScope) {
        // Each step waits for the previous one: the settings key is needed to find the portfolio.
        coroutineScope.async { loadInitialAutopilotSettingsKey() }.await()
        coroutineScope.async { getStatusProfile() }.await()
        // By now currentAutopilotSettingsKey and masterPortfolioKey prefer the settings loaded in
        // the first step over args.
        coroutineScope.async { loadPortfolioInformation() }.await()
        // Needs slavePortfolioKey from the settings loaded in the first step, so it must stay
        // last.
        coroutineScope.async { loadFinancialInfo() }.await()
    }

    /**
     * Clears the current error of this ViewModel.
     */
    override fun dismissError() {
        // Only the error is cleared; isLoading keeps its value.
        _sharedState.update { it.copy(error = null) }
    }

    /**
     * Flow of the current error held in the shared state.
     */
    override val errorState: Flow<AppError?>
        get() = _sharedState.map { it.error }

    /**
     * The [Flow] of a Boolean for whether this view model is currently loading.
     *
     * @return The Flow of the boolean
     */
    override val isLoadingState: Flow<Boolean>
        get() = _sharedState.map { it.isLoading }

    /**
     * The [StateFlow] of animations to track in the current screen
     *
     * @return The Flow of animation object
     */
    override val animationItems: StateFlow<SharedOrderAnimation>
        get() = _animationItems.asStateFlow()

    /**
     * The [StateFlow] of the app configuration state.
     */
    override val configurationState
        get() = appManagementDelegate.configurationState

    /**
     * Returns null if the cache read fails, no cached portfolio has the current settings key, or
     * any nested field is missing. The caller treats any null as a reason to fetch remotely.
     */
    private suspend fun getCachedPortfolioData(): MainPortfolioItem? {
        val cacheData = homeRepository.getCacheSlavePortfolios().getOrNull()
        return cacheData?.slaveAutoPilotPortfolios
            ?.find { it.autoPilotSettingsKey == currentAutopilotSettingsKey }
            ?.autoPilotSettingsData
            ?.masterPortfolio
    }

    /**
     * A null masterPortfolioKey is sent as the orEmpty default. On failure only the error is set,
     * so any portfolio already in state stays.
     */
    private suspend fun fetchPortfolioFromRemote() {
        val params = FetchPortfolioUseCase.Parameters(
            portfolioKey = masterPortfolioKey.orEmpty()
        )

        fetchPortfolioUseCase(params)
            .onSuccess { portfolioItem ->
                _sharedState.update { state ->
                    state.copy(
                        pilotPortfolioDetail = ImmutableWrapper(portfolioItem?.autopilotMasterPortfolio),
                        riskAssessment = ImmutableWrapper(portfolioItem?.stats?.risk?.riskAssessment)
                    )
                }
            }.onFailure { error ->
                _sharedState.update { state ->
                    state.copy(error = error.toAppError())
                }
            }
    }

    /**
     * The cache path fills riskAssessment from riskTolerance, while the remote path uses
     * stats.risk.riskAssessment; both write the same field.
     */
    private fun updateStateWithPortfolioData(portfolioData: MainPortfolioItem) {
        _sharedState.update { state ->
            state.copy(
                pilotPortfolioDetail = ImmutableWrapper(portfolioData.autopilotMasterPortfolio),
                riskAssessment = ImmutableWrapper(portfolioData.riskTolerance)
            )
        }
    }

    /**
     * isFromOnboarding is false only when the session says onboarding is completed. For example, a
     * completed flag of false gives true, and a missing session or null flag also gives true.
     */
    private suspend fun getStatusProfile() = coroutineScope {
        val session = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()
        _sharedState.update { it.copy(isFromOnboarding = session?.autoPilotOnboardingCompleted?.not() ?: true) }
    }

    /**
     * This is a getter for [AutopilotSettings.autoPilotSettingsKey].
     * If it doesn't exist, it will use [args.autopilotSettings] for the return.
     */
    val currentAutopilotSettingsKey: Int?
        get() = value.autopilotSettings?.autoPilotSettingsKey ?: args.autopilotSettings

    /**
     * This is a getter for [AutopilotSettings.masterPortfolioKey].
     * If it doesn't exist, it will use [args.masterPortfolioKey] for the return.
     */
    val masterPortfolioKey: Int?
        get() = value.autopilotSettings?.masterPortfolioKey ?: args.masterPortfolioKey

    /**
     * Read live from state, so it is only accurate after getStatusProfile has run.
     */
    override val isFromOnboarding
        get() = sharedState.value.isFromOnboarding

    /**
     * Null until a portfolio has been loaded from the cache or the remote fetch.
     */
    override val subtitle: String?
        get() = sharedState.value.pilotPortfolioDetail.value?.title

    override val teamKey: Int?
        get() = sharedState.value.pilotPortfolioDetail.value?.teamKey

    /**
     * Returns without any request when neither the state nor args holds a settings key.
     */
    private suspend fun loadInitialAutopilotSettingsKey() = coroutineScope {
        val autopilotSettingsKey = currentAutopilotSettingsKey ?: return@coroutineScope
        val params = GetCurrentSettingKeyByPortfolioKeyUseCase.Params(
            autopilotSettingsKey = autopilotSettingsKey
        )
        // Both branches complete the deferred, so the await below returns after whichever outcome
        // the use case reports.
        val asyncDeferred = CompletableDeferred<Unit>()
        getCurrentSettingKeyByPortfolioKeyUseCase(params)
            .onSuccess { result ->
                _sharedState.update { it.copy(autopilotSettings = result) }
                asyncDeferred.complete(Unit)
            }.onFailure {
                _sharedState.update { state -> state.copy(error = it.toAppError()) }
                asyncDeferred.complete(Unit)
            }
        asyncDeferred.await()
    }

    /**
     * The remote fetch runs only when the cache lookup yields null.
     */
    private suspend fun loadPortfolioInformation() {
        getCachedPortfolioData()?.let {
            updateStateWithPortfolioData(it)
        } ?: fetchPortfolioFromRemote()
    }

    /**
     * The graphs opened with a settings key alone (add money, withdraw, add funds, buying power) take the
     * brokerage account of those settings from the cached accounts, unless a selection already set one.
     */
    private suspend fun loadFinancialInfo() {
        // Needs loaded settings; with none, financial info stays unset.
        val portfolioKey = value.autopilotSettings?.slavePortfolioKey ?: return
        // Keeps an account already chosen through updateFinancialInfo or updateInformation instead
        // of overwriting it from cache.
        if (value.financialInfo != null) return
        // Takes the first cached account whose institution portfolio key matches. Nothing is set
        // if the cache read fails or no account matches.
        dataRefreshCoordinator.portfolioRepository.getFinancialInfoFromCache().getOrNull()
            ?.firstOrNull { it.institutionInfo?.portfolioKey == portfolioKey }
            ?.institutionInfo?.let { updateFinancialInfo(it) }
    }

    // setters
    fun setModeAllocation(mode: AllocationState) {
        _sharedState.update { it.copy(mode = mode) }
    }

    /**
     * The amount is read later by createAddFundsParams and submitOrdersByAllocation, so it must be
     * set before submitting.
     */
    fun setAmount(amount: Double) {
        _sharedState.update { it.copy(amount = amount) }
    }

    /**
     * Launches two independent coroutines: the animation build on IO and the preview update on the
     * main scope. Their completion order is not fixed.
     */
    fun setOrderPreviews(orders: PreviewOrder) {
        viewModelScope.launch(Dispatchers.IO) {
            updateAnimationItems(orders)
        }
        viewModelScope.launch {
            _sharedState.update {
                val isRestrictedPositionEnabled = it.isRestrictedPositionEnabled
                // A null blacklisted asset key becomes the orEmpty default. associateBy keeps the
                // last entry per key, so several null keys collapse into one entry.
                val blackListedAssetsMapByAssetKey = orders.blacklistedAssets.associateBy { it.assetKey.orEmpty() }
                val restrictionsMapByAssetKey = orders.restrictions.associateBy { it.assetKey }
                val amountOpen = orders.amountOpen
                val amountClosed = orders.amountClosed
                it.copy(
                    previewOrder = ImmutableWrapper(
                        PreviewOrderUi(
                            data = buildMap {
                                // The Orders section is always present and is built with empty
                                // maps, so its items carry no blacklist or restriction data.
                                put(
                                    key = ConfirmOrderSectionType.Orders,
                                    value = orders.orders.map {
                                        it.toOrderItemUi(emptyMap(), emptyMap())
                                    }
                                )
                                // The Restricted section exists only when the flag is on. It comes
                                // from unrestrictedOrderPreviews, enriched with both asset maps.
                                if (isRestrictedPositionEnabled) {
                                    put(
                                        key = ConfirmOrderSectionType.Restricted,
                                        value = orders.unrestrictedOrderPreviews.map {
                                            it.toOrderItemUi(
                                                blackListedAssetsMapByAssetKey,
                                                restrictionsMapByAssetKey
                                            )
                                        }
                                    )
                                }
                            },
                            amountOpen = amountOpen,
                            amountClosed = amountClosed
                        )
                    )
                )
            }
        }
    }

    /**
     * Both parameters default to null, so a call without arguments clears a previously chosen tax
     * year and contribution type.
     */
    fun setIraContributions(taxYear: Int? = null, contributionType: ContributionType? = null) {
        _sharedState.update {
            it.copy(
                taxYear = taxYear,
                contributionType = contributionType
            )
        }
    }

    /**
     * Null orders give an empty list. Each order becomes an item titled symbol, a bullet, then the
     * localized amount; for example, symbol XYZ with amount 50 gives "XYZ • " followed by the
     * localized currency string for 50.
     */
    private fun updateAnimationItems(orders: PreviewOrder) {
        val animationItems = orders.orders.orEmpty().map {
            AnimationItem(
                picture = it.asset?.pictureUrl,
                symbol = it.asset?.symbol.orEmpty(),
                title = it.asset?.symbol.orEmpty() + " • " + it.transactionAmount.localizedCurrencyString(),
                profit = null
            )
        }
        // Market status and typeConfirmAction are read now, so changing either afterwards does not
        // rebuild these steps until setOrderPreviews runs again.
        _animationItems.update {
            it.copy(
                animations = ImmutableWrapper(
                    TimedOrderAnimationStep.buildSteps(
                        initialStep = OrderAnimationStep.InitiatingAutopilot,
                        orders = animationItems,
                        marketsOpen = appManagementDelegate.configurationState.value.isMarketOpen,
                        typeFlow = typeConfirmAction,
                        baseSeconds = FACTOR_SPEED
                    )
                ),
                orders = ImmutableWrapper(animationItems)
            )
        }
    }

    /**
     * Both values feed createAddFundsParams. If no transfer type was set, ACH is used.
     */
    fun setExternalAccountId(externalAccountId: String, transferType: TransferType) {
        _sharedState.update { it.copy(externalAccountId = externalAccountId, transferType = transferType) }
    }

    /**
     * Starts as ADD_ALLOCATION when args request Add, otherwise INITIATE_PILOT. It is mutable, and
     * it chooses the submit path and the animation flow type.
     */
    override var typeConfirmAction: TypeConfirmFlowAction =
        if (args.allocationState == AllocationState.Add) TypeConfirmFlowAction.ADD_ALLOCATION else TypeConfirmFlowAction.INITIATE_PILOT

    /**
     * Kotlin runs initializers in declaration order, so the state flows and typeConfirmAction
     * already hold values when executeInit runs.
     */
    init {
        executeInit()
    }

    /**
     * Stores the chosen account and settings, then records analytics for the current mode. Only in
     * Add or Initial mode does it also refresh LPOA and start a background banner refresh; a null
     * settings key is passed as its orEmpty default.
     */
    suspend fun updateInformation(financial: FinancialInfo, autopilotSettings: AutopilotSettings) =
        coroutineScope {
            updateFinancialInfo(financial)
            _sharedState.update { it.copy(autopilotSettings = autopilotSettings) }
            recordAnalytics(autopilotSettings)
            if (value.mode == AllocationState.Add || value.mode == AllocationState.Initial) {
                refreshLPOA(autopilotSettings.autoPilotSettingsKey.orEmpty())
                dataRefreshCoordinator.triggerRefreshInBackground(
                    refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                    strategy = RefreshStrategy.REGULAR
                )
            }
        }

    /**
     * Replaces the whole financialInfo, including the portfolioKey and buyingPower later used for
     * the transfer params.
     */
    suspend fun updateFinancialInfo(financialInfo: FinancialInfo) = coroutineScope {
        _sharedState.update {
            it.copy(financialInfo = financialInfo)
        }
    }

    /**
     * On success it stores a copy whose lpoaStatus field is taken from retrieveLpoaStatus; a null
     * result sets the flow to null. Failures are ignored.
     */
    internal suspend fun refreshLPOA(autopilotSettingsKey: Int) {
        getLPOAFromAutopilotSettingsUseCase(Key(autopilotSettingsKey)).onSuccess { lpoaStatus ->
            _lpoaStatus.update { lpoaStatus?.copy(lpoaStatus = lpoaStatus.retrieveLpoaStatus) }
        }
    }

    /**
     * Hilt uses this factory to build the view model with caller-supplied args.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: AllocationSharedArgs): AllocationSharedViewModel
    }

    /**
     * The four jobs run concurrently, so recordAnalytics may see the settings before or after the
     * state update. Under coroutineScope, a failure in one job cancels the others and is rethrown
     * from awaitAll.
     */
    private suspend fun handleAllocationUpdateResult(result: AutopilotSettings) = coroutineScope {
        listOf(
            async { handleRiskConfirmation(result) },
            async { recordAnalytics(result) },
            async { refreshLPOA(result.autoPilotSettingsKey.orEmpty()) },
            async { _sharedState.update { it.copy(autopilotSettings = result) } }
        ).awaitAll()
    }

    /**
     * Only Initial and Add modes emit events; every other mode records nothing.
     */
    internal suspend fun recordAnalytics(result: AutopilotSettings) {
        when (sharedState.value.mode) {
            AllocationState.Initial -> recordAutopilotInitiatedAnalytics(result)
            AllocationState.Add -> recordAddMoneyAnalytics(result)
            else -> {
            }
        }
    }

    /**
     * Sends two events that share the settings key, amount, status and the flow source read from
     * the global flag, with the second marked as an ADD update.
     */
    private fun recordAddMoneyAnalytics(result: AutopilotSettings) {
        val flowName = GeneralFlags.updateAllocationFlowSource.value
        MobileSdkServiceLocator.getAnalyticsClient().track(
            AddMoneyEvent(
                autoPilotSettingsKey = result.autoPilotSettingsKey.orEmpty().toString(),
                amount = result.allocationAmount.orEmpty().toString(),
                source = flowName,
                setupStatus = result.setupStatus?.name.orEmpty()
            )
        )
        MobileSdkServiceLocator.getAnalyticsClient().track(
            UpdateAllocationEvent(
                autoPilotSettingsKey = result.autoPilotSettingsKey.orEmpty().toString(),
                amount = result.allocationAmount.orEmpty().toString(),
                source = flowName,
                setupStatus = result.setupStatus?.name.orEmpty(),
                type = UpdateAllocationDiffType.ADD
            )
        )
    }

    /**
     * Suspends because it calls the add-funds option use case. Buying power comes from
     * financialInfo in the shared state at the time of the call.
     */
    private suspend fun recordAutopilotInitiatedAnalytics(result: AutopilotSettings) {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            AutopilotInitiatedEvent(
                autoPilotSettingsKey = result.autoPilotSettingsKey.orEmpty().toString(),
                allocationAmount = result.allocationAmount.orEmpty().toString(),
                brokerBuyingPower = _sharedState.value.financialInfo?.buyingPower.orEmpty().toString(),
                setupStatus = result.setupStatus?.name.orEmpty(),
                addFundsType = getAddFundsInOnboardingOptionUseCase(NoRequest()).getOrNull()?.name.orEmpty(),
                source = GeneralFlags.reviewPortfolioFrom.value,
                originSource = GeneralFlags.pendingReviewPortfolioFrom?.value.orEmpty()
            )
        )
    }

    /**
     * Confirms only when a pending mismatch exists and the result requires portfolio confirmation.
     * The result of that call is not checked.
     */
    internal suspend fun handleRiskConfirmation(result: AutopilotSettings) {
        GeneralFlags.mismatchRiskTolerance?.let { mismatch ->
            if (result.portfolioConfirmationRequired == true) {
                confirmRiskToleranceMismatchUseCase(
                    ConfirmRiskToleranceMismatchUseCase.Params(
                        listOf(mismatch.copy(autopilotSettings = result)),
                        emptyList(),
                        enableAnalytics = true
                    )
                )
            }
        }
        // Cleared in every case, so a pending mismatch is used by at most one allocation result.
        GeneralFlags.mismatchRiskTolerance = null
    }

    /**
     * A fresh random idempotency key is generated on each call, so every submission is a separate
     * request. Missing values fall back to orEmpty defaults.
     */
    private fun createAddFundsParams(): InitiateAddFundsUseCase.Params {
        val currentState = value
        return currentState.run {
            InitiateAddFundsUseCase.Params(
                portfolioKey = financialInfo?.portfolioKey.orEmpty(),
                amount = amount.orEmpty(),
                idempotencyKey = UUID.randomUUID().toString(),
                amountOnHold = financialInfo?.buyingPower.orEmpty(),
                autopilotSettings = autopilotSettings?.autoPilotSettingsKey.orEmpty(),
                transferFromAccountId = externalAccountId.orEmpty(),
                transferType = transferType ?: TransferType.ACH,
                taxYear = taxYear,
                contributionType = contributionType
            )
        }
    }

    /**
     * On success the caller's callback runs; on failure the error goes to shared state and the
     * callback is not called.
     */
    fun confirmRiskMismatchTolerance(mismatchRiskTolerance: MismatchRiskTolerance, onSuccess: () -> Unit) {
        viewModelScope.launch {
            confirmRiskToleranceMismatchUseCase(
                ConfirmRiskToleranceMismatchUseCase.Params(
                    listOf(mismatchRiskTolerance),
                    emptyList(),
                    enableAnalytics = true
                )
            ).onSuccess {
                onSuccess()
            }.onFailure {
                _sharedState.update { stateValue -> stateValue.copy(error = it.toAppError()) }
            }
        }
    }

    /**
     * Routing depends on the declaration order of TypeConfirmFlowAction, so reordering that enum
     * changes which path each action takes.
     */
    fun handleSubmitUpdateOrders() {
        // Ordinals 0 and 3 update the allocation directly; the others start a funds transfer.
        when (typeConfirmAction.ordinal) {
            0, 3 -> submitOrdersByAllocation()
            else -> submitOrdersByAddFundsFlow()
        }
    }

    /**
     * Runs on IO and sets loading before building params from the current state.
     */
    private fun submitOrdersByAddFundsFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            _sharedState.update { it.copy(isLoading = true) }
            val params = createAddFundsParams()
            initiateAddFundsUseCase(params).onSuccess {
                // LPOA is refreshed for the settings key that was sent, before the response's
                // success flag is checked.
                params.autopilotSettings?.let { autopilotSettingsKey -> refreshLPOA(autopilotSettingsKey) }
                handleAddFundsResult(it)
            }.onFailure {
                _sharedState.update { state ->
                    state.copy(isLoading = false, error = it.toAppError())
                }
            }
        }
    }

    /**
     * isLoading stays true from submission until one of these branches clears it.
     */
    private fun handleAddFundsResult(result: InitiateTransferResponse) {
        if (result.success) {
            _sharedState.update { it.copy(isLoading = false) }
        } else {
            _sharedState.update {
                it.copy(
                    isLoading = false,
                    error = AppError.UnexpectedError(ERROR_ADD_FUNDS)
                )
            }
        }
    }

    /**
     * Always sends the ADD action, whatever typeConfirmAction is, and the settings key may be
     * null.
     */
    private fun submitOrdersByAllocation() {
        viewModelScope.launch(Dispatchers.IO) {
            _sharedState.update { it.copy(isLoading = true) }
            val params = UpdatePortfolioAllocationUseCase.Params(
                amount = value.amount.orEmpty(),
                mode = UpdateAllocationAction.ADD,
                settingsKey = value.autopilotSettings?.autoPilotSettingsKey
            )
            // Loading is cleared only after the four result jobs finish and the banner refresh has
            // been started.
            updatePortfolioAllocationUseCase(params).onSuccess {
                handleAllocationUpdateResult(it)
                dataRefreshCoordinator.triggerRefreshInBackground(
                    refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                    strategy = RefreshStrategy.REGULAR
                )
                _sharedState.update { state -> state.copy(isLoading = false) }
            }.onFailure {
                _sharedState.update { state ->
                    state.copy(isLoading = false, error = it.toAppError())
                }
            }
        }
    }
}
