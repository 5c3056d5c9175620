/*
 * Keeps the filter state of the portfolio discovery screen and changes it in response to filter
 * intents. At construction it reads a one-time configuration snapshot from the use cases and
 * builds the first risk filters from the current risk assessment in AppSettingsManager.
 * onFilterIntent is the only entry point: each intent replaces the FilterUiState with an updated
 * copy, and observers read the result through filterState. Toggling risk levels can start a
 * delayed job that falls back to "Show All". riskScoreJob holds that job, and refresh, reset and
 * further level toggles cancel it so a stale fallback cannot overwrite a newer selection.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.usecase.config.DiscoverPortfolioRiskFilterEnabledUseCase
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsKeySeenUseCase
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.FilterUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.TypeFilter
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.FilterButtonAnimationPhase
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope by handing out the private scope's context, so the delayed
 * fallback and the background key marking both run on the injected default dispatcher.
 */
class DiscoverPortfolioFilterDelegateImpl @Inject constructor(
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    discoverPortfolioRiskFilterEnabledUseCase: DiscoverPortfolioRiskFilterEnabledUseCase,
    isKeySeenUseCase: IsKeySeenUseCase,
    private val markKeyLikeSeenUseCase: MarkKeyLikeSeenUseCase,
    private val getTemporalRiskFilterSelectedUseCase: GetTemporalRiskFilterSelectedUseCase
) : DiscoverPortfolioFilterDelegate,
    CoroutineScope {

    /**
     * CoroutineScope(context) adds a Job when the context has none, so every coroutine launched
     * here is a child of that one Job.
     */
    private val scope = CoroutineScope(dispatcher)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Read once, synchronously, during construction and never refreshed afterwards. A failed
     * seen-key lookup or a failed enabled-flag lookup becomes false. A failed session lookup
     * leaves isOnboardingComplete null, and the animation step treats null as not complete.
     */
    private val configuration = FilterConfiguration(
        isOnboardingComplete = userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isOnboardingComplete(),
        isInitialModalViewed = isKeySeenUseCase(OneTimeKey.INITIAL_RISK_LEVEL_MODAL_VIEWED)
            .getOrNull()
            ?.success
            ?: false,
        riskAssessmentSelected = AppSettingsManager.riskAssessmentSelected.value,
        riskFilterEnabled = discoverPortfolioRiskFilterEnabledUseCase(NoRequest())
            .getOrNull()
            ?.success
            ?: false
    )

    /**
     * Sort-by offers a single usable option, Performance, which is preselected. The second entry
     * is shown but cannot be selected or enabled.
     */
    private val mutableFilterState = MutableStateFlow(
        value = FilterUiState(
            riskScoreFilters = ImmutableWrapper(
                buildRiskFilters(AppSettingsManager.riskAssessmentSelected.value)
            ),
            sortByFilters = ImmutableWrapper(
                listOf(
                    TypeFilter("Performance", "Performance", true, true),
                    TypeFilter("More coming soon", "More coming soon", false, false)
                )
            ),
            isSortByModalVisible = false,
            isModalVisible = false,
            isLoading = false,
            animationStateButtonFilter = when {
                // The button starts in COMPLETED when the intro modal was already seen or the risk
                // filter is off. In that case NextStepAnimation does nothing. Otherwise the button
                // starts in IDLE and goes through the animation steps.
                configuration.isInitialModalViewed ||
                        !configuration.riskFilterEnabled ->
                    FilterButtonAnimationPhase.COMPLETED

                else -> FilterButtonAnimationPhase.IDLE
            }
        )
    )

    override val filterState: StateFlow<FilterUiState> = mutableFilterState.asStateFlow()

    /**
     * Throws away local toggles and rebuilds the risk filters from the current global selection.
     * The pending fallback is cancelled first, because a fallback that fired after the rebuild
     * would replace the rebuilt list with "Show All".
     */
    private fun refreshRiskFilters() {
        riskScoreJob?.cancel()
        AppSettingsManager.riskAssessmentSelected.value.also { riskAssessment ->
            mutableFilterState.update { currentState ->
                currentState.copy(
                    riskScoreFilters = ImmutableWrapper(buildRiskFilters(riskAssessment))
                )
            }
        }
    }

    private var riskScoreJob: Job? = null

    override fun onFilterIntent(intent: FilterIntentDelegate) {
        when(intent) {
            // Closing the modal reloads the filters from settings, so toggles that were never
            // applied do not stay visible the next time the modal opens.
            FilterIntentDelegate.DismissFilterModal -> {
                refreshRiskFilters()
                mutableFilterState.update { currentState ->
                    currentState.copy(isModalVisible = false)
                }
            }
            FilterIntentDelegate.DismissModalSortBy -> {
                mutableFilterState.update { currentState ->
                    currentState.copy(isSortByModalVisible = false)
                }
            }
            FilterIntentDelegate.RefreshFilters -> refreshRiskFilters()
            FilterIntentDelegate.ShowFilterModal -> {
                mutableFilterState.update { currentState ->
                    currentState.copy(isModalVisible = true)
                }
            }
            FilterIntentDelegate.ShowModalSortBy -> {
                mutableFilterState.update { currentState ->
                    currentState.copy(isSortByModalVisible = true)
                }
            }
            is FilterIntentDelegate.UpdateRiskScore -> {
                val itemSelected = intent.filter
                // The "Show All" entry has a null type. Tapping it flips "Show All" and clears
                // every risk level. For example, with LOW selected, one tap leaves only "Show All"
                // selected. A second tap turns "Show All" off and leaves nothing selected.
                if (itemSelected.type == null) {
                    mutableFilterState.update { currentState ->
                        currentState.copy(
                            riskScoreFilters = ImmutableWrapper(
                                currentState.riskScoreFilters.value
                                    .map { filter ->
                                        if (filter.type == null) {
                                            filter.copy(isSelected = !filter.isSelected)
                                        } else {
                                            filter.copy(isSelected = false)
                                        }
                                    }
                            )
                        )
                    }
                } else {
                    // Tapping a level flips only that level and always clears "Show All". The
                    // other levels keep their current selection.
                    mutableFilterState.update { currentState ->
                        currentState.copy(
                            riskScoreFilters = ImmutableWrapper(
                                currentState.riskScoreFilters.value.map { filter ->
                                    when {
                                        filter.type == itemSelected.type -> {
                                            filter.copy(isSelected = !filter.isSelected)
                                        }

                                        filter.type == null -> {
                                            filter.copy(isSelected = false)
                                        }

                                        else -> {
                                            filter
                                        }
                                    }
                                }
                            )
                        )
                    }

                    // Any pending fallback is cancelled before the new selection is checked. If a
                    // level is switched back off within 500 ms, the earlier fallback therefore
                    // never runs.
                    riskScoreJob?.cancel()
                    // True when at least one risk level is still unselected. It is false only when
                    // all three levels are selected. With none selected, the list is non-empty and
                    // has unselected entries, so no fallback starts. Example: LOW and MEDIUM are
                    // on and HIGH is tapped, so all three are on, the value is false and the
                    // fallback job starts.
                    val isEachSelectedFilter = mutableFilterState.value
                        .riskScoreFilters
                        .value
                        .filter { filter -> filter.type != null }
                        .let { list ->
                            list.isNotEmpty() && list.any { filter ->
                                filter.isSelected.not()
                            }
                        }
                    // With no risk level left unselected, fall back to "Show All" after a short delay
                    if (isEachSelectedFilter.not()) {
                        // After the delay, the state is rebuilt from whatever it is at that
                        // moment, so the result selects only the null-typed "Show All" entry and
                        // deselects every level.
                        riskScoreJob = launch {
                            delay(timeMillis = 500)
                            mutableFilterState.update { currentState ->
                                currentState.copy(
                                    riskScoreFilters = ImmutableWrapper(
                                        currentState.riskScoreFilters.value.map { filter ->
                                            filter.copy(isSelected = filter.type == null)
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            }
            FilterIntentDelegate.DisableLoading -> {
                mutableFilterState.update { currentState ->
                    currentState.copy(isLoading = false)
                }
            }
            FilterIntentDelegate.EnableLoading -> {
                mutableFilterState.update { currentState ->
                    currentState.copy(isLoading = true)
                }
            }
            FilterIntentDelegate.NextStepAnimation -> {
                // Each NextStepAnimation intent advances the button by exactly one phase. IDLE
                // goes straight to IN_PROGRESS when onboarding is complete, and otherwise to
                // BALL_ANIMATION_STARTED. BALL_ANIMATION_STARTED goes to IN_PROGRESS, IN_PROGRESS
                // goes to COMPLETED, and COMPLETED stays where it is.
                when (mutableFilterState.value.animationStateButtonFilter) {
                    FilterButtonAnimationPhase.IDLE -> {
                        mutableFilterState.update { currentState ->
                            currentState.copy(
                                animationStateButtonFilter = when {
                                    // Only an explicit true skips the ball animation. A null
                                    // session result takes the longer path.
                                    configuration.isOnboardingComplete == true -> {
                                        FilterButtonAnimationPhase.IN_PROGRESS
                                    }

                                    else -> FilterButtonAnimationPhase.BALL_ANIMATION_STARTED
                                }
                            )
                        }
                    }

                    FilterButtonAnimationPhase.BALL_ANIMATION_STARTED -> {
                        mutableFilterState.update { currentState ->
                            currentState.copy(
                                animationStateButtonFilter = FilterButtonAnimationPhase.IN_PROGRESS
                            )
                        }
                    }

                    FilterButtonAnimationPhase.IN_PROGRESS -> {
                        // Saving the seen key means the next instance built reads
                        // isInitialModalViewed as true and starts in COMPLETED. This runs as a
                        // separate coroutine, so the phase change below does not wait for it.
                        launch {
                            markKeyLikeSeenUseCase(OneTimeKey.INITIAL_RISK_LEVEL_MODAL_VIEWED)
                        }
                        // The haptic feedback and the change to COMPLETED happen at once, on the
                        // calling thread.
                        hapticFeedbackManager.performDoubleClick()
                        mutableFilterState.update { currentState ->
                            currentState.copy(
                                animationStateButtonFilter = FilterButtonAnimationPhase.COMPLETED
                            )
                        }
                    }

                    FilterButtonAnimationPhase.COMPLETED -> Unit
                }
            }
            // The reset source here is the temporal selection use case, not AppSettingsManager. If
            // that lookup fails, buildRiskFilters gets null, and nothing is selected, not even
            // "Show All". An empty list selects only "Show All".
            FilterIntentDelegate.ResetFilters -> {
                riskScoreJob?.cancel()
                val riskScoreFilters = ImmutableWrapper(
                    buildRiskFilters(
                        getTemporalRiskFilterSelectedUseCase(NoRequest())
                            .getOrNull()
                            ?.dataList
                    )
                )
                mutableFilterState.update { currentState ->
                    currentState.copy(
                        riskScoreFilters = riskScoreFilters
                    )
                }
            }
        }
    }

    /**
     * Snapshot of the construction-time values. The animation logic reads isOnboardingComplete,
     * isInitialModalViewed and riskFilterEnabled from it.
     */
    private data class FilterConfiguration(
        val isOnboardingComplete: Boolean?,
        val isInitialModalViewed: Boolean,
        val riskAssessmentSelected: List<RiskTolerance>?,
        val riskFilterEnabled: Boolean
    )

    companion object {
        /**
         * Always returns four entries in a fixed order: LOW, MEDIUM, HIGH, then the null-typed
         * "Show All". A level is selected when the given list contains it. "Show All" is selected
         * only for an empty list. Example: [LOW, HIGH] selects LOW and HIGH and leaves MEDIUM and
         * "Show All" off. A null list leaves all four unselected.
         */
        private fun buildRiskFilters(
            riskAssessmentSelected: List<RiskTolerance>?
        ): List<TypeFilter<RiskTolerance?>> {
            val filters = listOf<TypeFilter<RiskTolerance?>>(
                TypeFilter(
                    type = RiskTolerance.LOW,
                    name = RiskToleranceKycFormPage.title(RiskTolerance.LOW),
                    isSelected = riskAssessmentSelected?.contains(RiskTolerance.LOW)
                        ?: false,
                    isEnabled = true
                ),
                TypeFilter(
                    type = RiskTolerance.MEDIUM,
                    name = RiskToleranceKycFormPage.title(RiskTolerance.MEDIUM),
                    isSelected = riskAssessmentSelected?.contains(RiskTolerance.MEDIUM)
                        ?: false,
                    isEnabled = true
                ),
                TypeFilter(
                    type = RiskTolerance.HIGH,
                    name = RiskToleranceKycFormPage.title(RiskTolerance.HIGH),
                    isSelected = riskAssessmentSelected?.contains(RiskTolerance.HIGH)
                        ?: false,
                    isEnabled = true
                ),
                TypeFilter(
                    type = null,
                    name = "Show All",
                    isSelected = riskAssessmentSelected?.isEmpty() ?: false,
                    isEnabled = true
                )
            )
            // A new list is built on every call, so the callers wrap a fresh instance each time
            // they replace the filters.
            return filters
        }
    }
}
