/*
 * Drives the allocation limit screen: it loads the master portfolio, the cached slave portfolios
 * and the suitability bucket that matches the route's risk tolerance, and publishes them through
 * one state flow. Each fetch starts its own coroutine, so results can arrive in any order. Each
 * result is merged into the shared state with update, and addPortfolios combines master and slave
 * entries by portfolio key whichever comes first. User intents come in through onProceedIntent,
 * and navigation goes out as one-off events. After the investor profile has been opened, a forced
 * refresh of the bucket decides whether the allocation exceeds the limit and animates the maximum
 * amount towards its new value.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.investmentSuitability.InvestmentSuitabilityBucketsUseCase
import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.event.AllocationLimitEvent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.AllocationLimitUiState
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.HighRiskPortfoliosUI
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted factory so that the navigation route can be passed in at runtime
 * alongside the injected use cases.
 */
@HiltViewModel(assistedFactory = AllocationLimitViewModel.Factory::class)
class AllocationLimitViewModel @AssistedInject constructor(
    private val suitabilityBucketsUseCase: InvestmentSuitabilityBucketsUseCase,
    private val getSlavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    @Assisted private val args: AllocationLimitRoute,
) : ViewModel() {

    /**
     * Set when the investor profile is opened and cleared only after a successful forced refresh,
     * so a failed refresh leaves it set and a later RefreshSuitabilityBuckets intent tries again.
     */
    private var refreshSuitabilityBucketsEnabled: Boolean = false

    @AssistedFactory
    interface Factory {
        fun create(route: AllocationLimitRoute): AllocationLimitViewModel
    }

    /**
     * isExceedingLimit starts as true, and only refreshSuitabilityBuckets ever sets it to false;
     * the initial bucket load leaves it unchanged.
     */
    private val _state = MutableStateFlow(
        AllocationLimitUiState(
            args = args,
            error = null,
            portfolio = null,
            slavePortfolio = null,
            highRiskPortfolios = ImmutableWrapper(emptyList()),
            buckets = ImmutableWrapper(null),
            isExceedingLimit = true,
            maxAmountSimulated = null,
            isLoading = false,
        )
    )
    val state: StateFlow<AllocationLimitUiState> = _state.asStateFlow()

    private val _event = CustomChannel<AllocationLimitEvent>()
    /**
     * Navigation is sent as one-off events through the wrapped channel rather than kept in state,
     * so it is not replayed when the screen collects again.
     */
    val event: Flow<AllocationLimitEvent> = _event.channel.receiveAsFlow()

    init {
        // The LoadInitialData intent runs the same three fetches again.
        loadInitialData()
    }

    fun onProceedIntent(intent: AllocationLimitIntent) {
        when (intent) {
            AllocationLimitIntent.DismissError -> dismissError()
            AllocationLimitIntent.LoadInitialData -> loadInitialData()
            AllocationLimitIntent.NavigateBack -> navigateBack()
            AllocationLimitIntent.PressedContinue -> pressedContinue()
            AllocationLimitIntent.PressedViewInvestorProfile -> navigateToInvestorProfile()
            AllocationLimitIntent.RefreshSuitabilityBuckets -> refreshSuitabilityBuckets()
        }
    }

    // ----------------------------
    // Intent handlers
    // ----------------------------
    private fun loadInitialData() {
        // Each call below launches its own coroutine, so the outer coroutine does not wait for
        // them, and the three requests run at the same time.
        viewModelScope.launch {
            fetchMasterPortfolio(_state.value.args.portfolioKey)
            fetchSlavePortfolios()
            loadSuitabilityBucket()
        }
    }

    /**
     * Reloads the suitability buckets once the investor profile has been opened.
     */
    private fun refreshSuitabilityBuckets() {
        viewModelScope.launch {
            // The check runs inside the coroutine, so the intent is ignored unless the investor
            // profile was opened first.
            if (!refreshSuitabilityBucketsEnabled) return@launch
            _state.update { it.copy(isLoading = true) }
            // The bucket from before the refresh is kept so that its maxAmount can be compared
            // with the refreshed one and used as the start of the animation.
            val oldAmount = _state.value.buckets.value

            // ForceUpdate(true) asks for fresh data, whereas the initial load passes false.
            suitabilityBucketsUseCase(ForceUpdate(true))
                .onSuccess { bucket ->
                    _state.update { it.copy(isLoading = false) }
                    refreshSuitabilityBucketsEnabled = false

                    val oldAmountMaxValue = oldAmount?.maxAmount
                    val newAmount = bucket.buckets.firstOrNull {
                        it.riskLevel == _state.value.args.currentRiskTolerance
                    }
                    // The amount counts as exceeding the limit when no bucket matches the risk
                    // tolerance, or when the matching bucket reports that its remaining amount is
                    // less than the route's allocation amount.
                    if (newAmount == null || newAmount.isRemainingLessThanAmount(_state.value.args.allocationAmount)) {
                        // This repeats the lookup above with the same predicate, so it finds the
                        // same bucket as newAmount, or null.
                        val newAmountOriginal = bucket.buckets.firstOrNull {
                            it.riskLevel == _state.value.args.currentRiskTolerance
                        }

                        _state.update {
                            it.copy(
                                buckets = ImmutableWrapper(newAmountOriginal),
                                isExceedingLimit = true
                            )
                        }

                        // The animation runs only when the maximum changed, and it starts from 0.0
                        // if there was no previous bucket; with a null new maximum,
                        // simulateRollingNumber returns without updating anything.
                        if (oldAmountMaxValue != newAmount?.maxAmount) {
                            hapticFeedbackManager.performDoubleClick()
                            simulateRollingNumber(oldAmountMaxValue ?: 0.0, newAmount?.maxAmount)
                        }
                    } else {
                        // newAmount is smart-cast to non-null here because the null case took the
                        // first branch.
                        if (oldAmountMaxValue != newAmount.maxAmount) {
                            hapticFeedbackManager.performDoubleClick()
                            simulateRollingNumber(oldAmountMaxValue ?: 0.0, newAmount.maxAmount)
                        }
                        _state.update { it.copy(buckets = ImmutableWrapper(newAmount), isExceedingLimit = false) }
                    }
                }
                .onFailure { _state.update { it.copy(isLoading = false) } }
        }
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _event.send(AllocationLimitEvent.NavigateBack)
        }
    }

    private fun navigateToInvestorProfile() {
        viewModelScope.launch {
            // The flag is set before the event is sent, so returning from the profile screen
            // allows the refresh.
            refreshSuitabilityBucketsEnabled = true
            _event.send(AllocationLimitEvent.NavigateToInvestorProfile)
        }
    }

    private fun pressedContinue() {
        viewModelScope.launch {
            // The review destination receives the route's isAddingMoney flag unchanged.
            _event.send(AllocationLimitEvent.NavigateToReview(_state.value.args.isAddingMoney))
        }
    }

    private fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    // ----------------------------
    // Data fetching
    // ----------------------------
    private fun fetchMasterPortfolio(portfolioKey: Int) {
        viewModelScope.launch {
            fetchPortfolioUseCase(
                FetchPortfolioUseCase.Parameters(
                    portfolioKey = portfolioKey
                )
            ).onSuccess { portfolio ->
                if (!_state.value.args.isAddingMoney)
                    // The master portfolio is listed only when money is not being added; its entry
                    // carries the route's allocation amount as the amount being added and no
                    // current amount.
                    portfolio?.toHighRiskPortfolioUI(portfolioKey, _state.value.args.allocationAmount)?.let {
                        addPortfolios(listOf(it))
                    }
                // The portfolio is stored even when the result is null.
                _state.update { it.copy(portfolio = portfolio) }
            }.onFailure { updateError(it) }
        }
    }

    private fun fetchSlavePortfolios() {
        viewModelScope.launch {
            // A null response turns into an empty list, so no portfolios are added but
            // slavePortfolio is still set.
            getSlavePortfolioFromCacheUseCase(NoRequest()).onSuccess { portfolios ->
                val slavePortfolios = portfolios?.slaveAutoPilotPortfolios.orEmpty()

                val filteredPortfolios = slavePortfolios.filter {
                    // Only slaves whose master portfolio has the route's risk tolerance are kept,
                    // and each group of slaves becomes one row per master portfolio.
                    it.autoPilotSettingsData.masterPortfolio?.riskTolerance == _state.value.args.currentRiskTolerance
                }
                    .groupByMasterPortfolio().map {
                        it.toHighRiskPortfolioUI(_state.value.args)
                    }
                addPortfolios(filteredPortfolios)
                _state.update { it.copy(slavePortfolio = portfolios) }
            }.onFailure { updateError(it) }
        }
    }

    private fun loadSuitabilityBucket() {
        viewModelScope.launch {
            // The cached bucket sets maxAmountSimulated directly, with no animation, so the first
            // value shown is the bucket's maximum.
            suitabilityBucketsUseCase(ForceUpdate(false)).onSuccess { bucket ->
                val currentBucket = bucket.buckets.firstOrNull {
                    it.riskLevel == _state.value.args.currentRiskTolerance
                }
                _state.update {
                    it.copy(
                        buckets = ImmutableWrapper(currentBucket),
                        maxAmountSimulated = currentBucket?.maxAmount
                    )
                }
            }.onFailure { updateError(it) }
        }
    }

    // ----------------------------
    // Helpers
    // ----------------------------
    private fun List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>.groupByMasterPortfolio(): List<PortfolioGroup> {
        // groupBy keeps the order in which keys are first seen, and every group it produces has at
        // least one item, so first() in toHighRiskPortfolioUI always finds one.
        return groupBy { it.masterPortfolioKey }
            .map { (key, items) -> PortfolioGroup(key, items) }
    }

    private fun PortfolioGroup.toHighRiskPortfolioUI(routeArgs: AllocationLimitRoute): HighRiskPortfoliosUI {
        val first = portfolios.first()
        val title = first.autopilotMasterPortfolio?.title.orEmpty()
        val imageUrl = first.autopilotMasterPortfolio?.profileImageLargeUrl.orEmpty()
        // Slaves with an allocation of 0.0 count their total value instead; for example,
        // allocations of 0.0 (total 250.0) and 400.0 sum to 650.0.
        val allocationAmount = portfolios.fold(0.0) { acc, portfolio ->
            val allocation = if (portfolio.allocationAmount == 0.0) {
                portfolio.totalValue
            } else {
                portfolio.allocationAmount
            }
            acc + allocation
        }
        // The route's amount is attached only to the group whose master key equals the route's
        // portfolioKey.
        val currentAmountAllocated =
            if (routeArgs.portfolioKey == first.masterPortfolioKey) routeArgs.allocationAmount else null
        // The summed slave amount becomes the current allocation, and the route's amount becomes
        // the amount being added; each group starts with a count of 1, which mergePortfolios
        // increments on later merges.
        return HighRiskPortfoliosUI(
            imageUrl = imageUrl,
            currentAmountAllocated = allocationAmount,
            addingAllocationAmount = currentAmountAllocated,
            title = title,
            portfolioKey = portfolioKey,
            portfoliosCount = 1
        )
    }

    private fun MainPortfolio?.toHighRiskPortfolioUI(
        portfolioKey: Int,
        allocationAmount: Double?
    ): HighRiskPortfoliosUI? {
        // Returns null when there is no portfolio or it has no master portfolio, so nothing is
        // added for it.
        val portfolio = this?.autopilotMasterPortfolio ?: return null
        return HighRiskPortfoliosUI(
            imageUrl = portfolio.profileImageLargeUrl.orEmpty(),
            currentAmountAllocated = null,
            addingAllocationAmount = allocationAmount,
            title = portfolio.title.orEmpty(),
            portfolioKey = portfolioKey,
            portfoliosCount = 1
        )
    }

    private fun addPortfolios(newPortfolios: List<HighRiskPortfoliosUI>) {
        _state.update { current ->
            val merged = mergePortfolios(current.highRiskPortfolios.value, newPortfolios)
                .sortedByDescending { it.addingAllocationAmount != null }
            current.copy(highRiskPortfolios = ImmutableWrapper(merged))
        }
    }

    private fun mergePortfolios(
        existing: List<HighRiskPortfoliosUI>,
        incoming: List<HighRiskPortfoliosUI>
    ): List<HighRiskPortfoliosUI> {
        // Incoming rows whose key is already listed raise that entry's count by the number of
        // matching rows and may fill its current amount; rows with new keys are appended after the
        // existing ones.
        val incomingByKey = incoming.groupBy { it.portfolioKey }
        val updatedExisting = existing.map { portfolio ->
            val addable = incomingByKey[portfolio.portfolioKey]
            if (addable != null) {
                portfolio.copy(
                    portfoliosCount = portfolio.portfoliosCount + addable.size,
                    currentAmountAllocated = calculateAllocation(
                        portfolio.currentAmountAllocated,
                        addable.sumOf { it.currentAmountAllocated ?: 0.0 }),
                )
            } else portfolio
        }
        val existingKeys = existing.map { it.portfolioKey }.toSet()

        val newOnes = incoming.filterNot { it.portfolioKey in existingKeys }
        return updatedExisting + newOnes
    }

    private fun calculateAllocation(current: Double?, updateAmount: Double): Double? {
        // An existing amount is always kept; otherwise the incoming sum is used only if it is
        // positive. For example, (null, 0.0) gives null, (null, 300.0) gives 300.0 and (200.0,
        // 300.0) gives 200.0.
        return if (current == null) if (updateAmount > 0) updateAmount else null
        else current
    }

    private fun updateError(error: Throwable) {
        // The last error replaces any earlier one until DismissError clears it.
        _state.update { it.copy(error = error.toAppError()) }
    }

    /**
     * Holds all slave portfolios that share one master key before they are turned into a single
     * row.
     */
    data class PortfolioGroup(
        val portfolioKey: Int,
        val portfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>
    )

    /**
     * Animates a number rolling from the previous value to the new value.
     *
     * @param previousAmount The starting number.
     * @param newAmount The target number; nothing is animated when it is null.
     */
    fun simulateRollingNumber(previousAmount: Double, newAmount: Double? = null) {
        /**
         * The function returns without launching anything if there is no target value.
         */
        viewModelScope.launch {
            val endValue = newAmount ?: return@launch
            val startValue = previousAmount

            val steps = 5  // Number of smooth transitions
            // From 1000.0 to 1500.0, the step is 100.0, so the values shown are 1100, 1200, 1300,
            // 1400 and then exactly 1500, about 100 ms apart.
            val stepValue = (endValue - startValue) / steps  // Value difference per step

            repeat(steps) { step ->
                val intermediateValue = if (step == steps - 1) endValue else startValue + (stepValue * (step + 1))
                _state.update { it.copy(maxAmountSimulated = intermediateValue) }
                delay(100)  // Delay for smooth effect
            }
        }
    }
}
