package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamFromCacheUseCase
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetUserJourneyUseCase
import finance.iris.autopilot.domain.full.usecase.misc.IsCongratulationJourneyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.misc.SetVisibilityCongratulationJourneyUseCase
import finance.iris.autopilot.domain.full.usecase.misc.UpdateUserJourneyLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.user.MarkUserJourneyAsCompletedUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.profile.journey.entity.AnimationPhase
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState
import finance.iris.autopilot.presentation.screens.profile.journey.event.UserJourneyEvent
import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Owns a coroutine scope on the injected IO dispatcher. Subscription calls are forwarded to
 * subscriptionDelegate.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class UserJourneyDelegateImpl @Inject constructor(
    private val getUserJourneyUseCase: GetUserJourneyUseCase,
    private val updateUserJourneyLocallyUseCase: UpdateUserJourneyLocallyUseCase,
    private val setVisibilityCongratulationJourneyUseCase: SetVisibilityCongratulationJourneyUseCase,
    private val isCongratulationJourneyVisibleUseCase: IsCongratulationJourneyVisibleUseCase,
    private val slavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val getTeamFromCacheUseCase: GetTeamFromCacheUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    private val markUserJourneyAsCompletedUseCase: MarkUserJourneyAsCompletedUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val subscriptionDelegate: SubscriptionDelegate,
) : CoroutineScope,
    UserJourneyDelegate,
    SubscriptionDelegate by subscriptionDelegate {
    /**
     * Reads scope lazily on each access, so scope must stay declared above the init block; the
     * init launch runs after scope is set only because initializers run in source order.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(dispatcher)
    private val journeyEventChannel = CustomChannel<UserJourneyEvent>()
    /**
     * Both journeys are read synchronously while the object is built. A failed read leaves the
     * wrapper null, and a failed congrats read counts as not visible.
     */
    private val mutableState =
        MutableStateFlow(
            UserJourneyState(
                currentUserJourney =
                    ImmutableWrapper(
                        value =
                            getUserJourneyUseCase(GetUserJourneyUseCase.Params(isFirstStartPreviousState = false))
                                .getOrNull(),
                    ),
                previousUserJourney =
                    ImmutableWrapper(
                        value =
                            getUserJourneyUseCase(GetUserJourneyUseCase.Params(isFirstStartPreviousState = true))
                                .getOrNull(),
                    ),
                userJourneyBottomSheet = ImmutableWrapper(value = JourneyTypeSheet.NoVisible),
                isCongratsJourneyVisible =
                    isCongratulationJourneyVisibleUseCase(NoRequest()).getOrNull()?.success
                        ?: false,
            ),
        )

    override val userJourneyState = mutableState.asStateFlow()
    /**
     * Built from a channel, so each event goes to a single collector and is not replayed to later
     * collectors.
     */
    override val userJourneyEvent = journeyEventChannel.channel.receiveAsFlow()

    init {
        // The badge and visibility are computed before the first animation starts, 200 ms later.
        launch {
            updateBadgeState()
            delay(200)
            startProgressAnimation()
        }
    }

    override fun onProceedIntent(intent: UserJourneyIntent) {
        when (intent) {
            is UserJourneyIntent.StartAnimation -> startProgressAnimation()
            is UserJourneyIntent.NextAnimationPhase -> {
                // The phase chain is PROGRESS_ANIMATION → PROGRESS_ICON_ANIMATION →
                // FADE_OUT_REVEAL → VALIDATING_NEXT_ANIMATION → IDLE. VALIDATING_NEXT_ANIMATION is
                // never written to state here; nextStepAnimation moves straight to IDLE.
                val phase =
                    when (mutableState.value.animationPhase) {
                        AnimationPhase.IDLE -> AnimationPhase.IDLE
                        AnimationPhase.PROGRESS_ANIMATION -> AnimationPhase.PROGRESS_ICON_ANIMATION
                        AnimationPhase.PROGRESS_ICON_ANIMATION -> AnimationPhase.FADE_OUT_REVEAL
                        AnimationPhase.FADE_OUT_REVEAL -> AnimationPhase.VALIDATING_NEXT_ANIMATION
                        AnimationPhase.VALIDATING_NEXT_ANIMATION -> AnimationPhase.IDLE
                    }
                // The haptic click fires once per step, when the progress icon animation begins.
                if (phase == AnimationPhase.PROGRESS_ICON_ANIMATION) {
                    hapticFeedbackManager.performClick()
                }
                when (phase) {
                    // Reaching IDLE ends the animation and then checks whether another journey
                    // difference still needs to play.
                    AnimationPhase.IDLE -> {
                        mutableState.update { it.copy(isAnimationInProgress = false, animationPhase = phase) }
                        checkForRemainingAnimations()
                    }

                    AnimationPhase.VALIDATING_NEXT_ANIMATION -> {
                        launch { nextStepAnimation() }
                    }

                    AnimationPhase.PROGRESS_ANIMATION,
                    AnimationPhase.PROGRESS_ICON_ANIMATION,
                    AnimationPhase.FADE_OUT_REVEAL,
                    -> mutableState.update { it.copy(animationPhase = phase) }
                }
            }

            is UserJourneyIntent.NextStepAnimation -> launch { nextStepAnimation() }
            is UserJourneyIntent.FinishedAnimation -> launch {
                finishedAnimation()
            }

            is UserJourneyIntent.HideProgressBottomSheet -> {
                mutableState.update { it.copy(userJourneyBottomSheet = ImmutableWrapper(value = JourneyTypeSheet.NoVisible)) }
            }

            is UserJourneyIntent.RefreshUserJourney -> {
                launch {
                    refreshUserJourneyData()
                }
            }

            is UserJourneyIntent.ShowStepsSheet -> {
                mutableState.update {
                    it.copy(userJourneyBottomSheet = ImmutableWrapper(value = JourneyTypeSheet.TappedInfo))
                }
            }

            is UserJourneyIntent.ShowProgressBottomSheet -> {
                launch { showProgressBottomSheet(intent.onboardingStep) }
            }

            is UserJourneyIntent.PressedOnboardingStepItem -> {
                launch { pressedOnboardingStepItem(intent.sheetType) }
            }

            is UserJourneyIntent.DismissOnboardingCompleteCard -> {
                launch { dismissOnboardingCompleteCard() }
            }
        }
    }

    private fun startProgressAnimation() {
        // With no visible steps nothing animates and the phase stays as it was. stepDifference
        // counts the steps still to animate: 3 visible steps give 2, or 0 when the previous
        // journey is missing more.
        if (mutableState.value.visibleSteps.isNotEmpty()) {
            mutableState.update {
                it.copy(
                    isAnimationInProgress = true,
                    animationPhase = AnimationPhase.PROGRESS_ANIMATION,
                    stepDifference = if (it.isPreviousMissingMore) 0 else it.visibleSteps.lastIndex,
                )
            }
        }
    }

    /**
     * finishedAnimation calls back into this method, but it copies current into previous first, so
     * the second pass finds previous empty or null and stops instead of looping.
     */
    private fun checkForRemainingAnimations() {
        val currentVisibleSteps = mutableState.value.currentUserJourney.value?.missingSteps
        val previousVisibleSteps = mutableState.value.previousUserJourney.value?.missingSteps
        // A null current step triggers a local journey update, launched without waiting for it.
        if (mutableState.value.currentStep == null) {
            launch {
                updateUserJourneyLocallyUseCase(NoRequest())
            }
        }
        if (currentVisibleSteps.isNullOrEmpty() && previousVisibleSteps?.isNotEmpty() == true) {
            launch { finishedAnimation() }
        }
    }

    /**
     * Returns true only for AddMoney or UnlockTrading with more than one portfolio or team;
     * callers then reset the sheet to NoVisible. Empty or single lists send a navigation event and
     * return false, leaving the sheet as set.
     */
    private suspend fun validateJourneySheet(sheet: JourneyTypeSheet): Boolean {
        return when (sheet) {
            JourneyTypeSheet.NoVisible, JourneyTypeSheet.TappedInfo -> false
            is JourneyTypeSheet.AddMoney -> isEnableToNavigateAddMoney(sheet.slavePortfolios)
            is JourneyTypeSheet.AddRecurringInvestment -> {
                journeyEventChannel.send(UserJourneyEvent.NavigateToRecurringInvestment)
                false
            }

            is JourneyTypeSheet.UnlockTrading -> {
                isEnableToNavigatePaywall(sheet.teams)
            }
        }
    }

    private suspend fun nextStepAnimation() {
        updateBadgeState()
        mutableState.update {
            it.copy(
                animationPhase = AnimationPhase.IDLE,
                stepDifference = ((it.stepDifference ?: 0) - 1).coerceAtLeast(0),
            )
        }
    }

    private suspend fun finishedAnimation() {
        updateBadgeState()
        mutableState.update {
            it.copy(
                animationPhase = AnimationPhase.IDLE,
                previousUserJourney = it.currentUserJourney,
            )
        }
        checkForRemainingAnimations()
    }

    private suspend fun getAddRecurringInvestment(): JourneyTypeSheet {
        val portfolios =
            slavePortfolioFromCacheUseCase(NoRequest()).getOrNull()?.slaveAutoPilotPortfolios
                ?: emptyList()
        // Team keys are deduplicated, so three portfolios in one team give one key and can still
        // trigger the paywall.
        val teamKeys = portfolios.map { it.teamKey }.distinctBy { it }
        return if (validateRedirectionToPaywall(teamKeys)) {
            JourneyTypeSheet.NoVisible
        } else {
            JourneyTypeSheet.AddRecurringInvestment(portfolios)
        }
    }

    private suspend fun getAddedMoney(): JourneyTypeSheet {
        val portfolios =
            slavePortfolioFromCacheUseCase(NoRequest()).getOrNull()?.slaveAutoPilotPortfolios ?: emptyList()
        val teamKeys = portfolios.map { it.teamKey }.distinctBy { it }
        return if (validateRedirectionToPaywall(teamKeys)) {
            JourneyTypeSheet.NoVisible
        } else {
            JourneyTypeSheet.AddMoney(portfolios)
        }
    }

    /**
     * Only exactly one distinct team without a product sends the paywall event. Zero or several
     * teams return false and the sheet is kept.
     */
    private suspend fun validateRedirectionToPaywall(teamKeys: List<Int>): Boolean {
        return if (teamKeys.size == 1 && !subscriptionDelegate.subscriptionState.value.hasProductForTeam(
                teamKey = teamKeys.firstOrNull().orEmpty(),
            )
        ) {
            journeyEventChannel.send(UserJourneyEvent.NavigateToPaywall(key = teamKeys.firstOrNull().orEmpty()))
            true
        } else {
            false
        }
    }

    /**
     * No portfolios leads to the discover page and one leads straight to Add Money by its settings
     * key. Several portfolios return true.
     */
    private suspend fun isEnableToNavigateAddMoney(slavePortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>): Boolean {
        return if (slavePortfolios.isEmpty()) {
            journeyEventChannel.send(
                UserJourneyEvent.NavigateToDiscoverPortfolio(
                    discoverPageOption = getDiscoverPageOption(),
                ),
            )
            false
        } else {
            if (slavePortfolios.size == 1) {
                journeyEventChannel
                    .send(
                        UserJourneyEvent.NavigateToAddMoney(
                            slavePortfolios.firstOrNull()?.autoPilotSettingsKey.orEmpty(),
                        ),
                    )
                false
            } else {
                true
            }
        }
    }

    /**
     * Mirrors the Add Money rules: no teams leads to discover and one team leads to its paywall.
     * Several teams return true.
     */
    private suspend fun isEnableToNavigatePaywall(teams: List<Team>): Boolean {
        return if (teams.isEmpty()) {
            journeyEventChannel.send(
                UserJourneyEvent.NavigateToDiscoverPortfolio(
                    discoverPageOption = getDiscoverPageOption(),
                ),
            )
            false
        } else {
            if (teams.size == 1) {
                journeyEventChannel
                    .send(
                        UserJourneyEvent.NavigateToPaywall(
                            teams.firstOrNull()?.teamKey.orEmpty(),
                        ),
                    )
                false
            } else {
                true
            }
        }
    }

    private fun getDiscoverPageOption(): DiscoverPageOption {
        // If reading the option fails, BASELINE is used.
        return discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE
    }

    private suspend fun refreshUserJourneyData() {
        val currentState = getUserJourneyUseCase(GetUserJourneyUseCase.Params(isFirstStartPreviousState = false)).getOrNull()
        val previousState = getUserJourneyUseCase(GetUserJourneyUseCase.Params(isFirstStartPreviousState = true)).getOrNull()
        // If both reads fail, the state already held is kept and no animation restarts.
        if (currentState == null && previousState == null) {
            return
        }
        mutableState.update {
            it.copy(
                currentUserJourney = ImmutableWrapper(value = currentState),
                previousUserJourney = ImmutableWrapper(value = previousState),
            )
        }
        startProgressAnimation()
        updateBadgeState()
    }

    /**
     * The badge shows when the journey says to show it without animation, or when both journeys
     * have no missing steps and the congrats card is hidden. A null current step list keeps it
     * off. That same flag also hides the journey even if steps are missing.
     */
    private fun updateBadgeState() {
        mutableState.update {
            it.copy(
                premiumBadgeEnabled =
                    ((
                        it.currentUserJourney.value != null &&
                            it.currentUserJourney.value?.showBadgeWithOutAnimation ?: false
                    ) ||
                        ((it.currentUserJourney.value?.missingSteps != null) &&
                            (it.currentUserJourney.value?.missingSteps?.isEmpty().orEmpty()) &&
                            (it.previousUserJourney.value?.missingSteps.isNullOrEmpty()) &&
                            !it.isCongratsJourneyVisible)),
                isUserJourneyVisible =
                    if (it.currentUserJourney.value?.showBadgeWithOutAnimation == true) {
                        false
                    } else {
                        it.currentUserJourney.value?.missingSteps?.isNotEmpty() == true ||
                            it.previousUserJourney.value?.missingSteps?.isNotEmpty() == true
                    },
            )
        }
    }

    override fun proceedIntentSubscription(intent: SubscriptionIntent) {
        subscriptionDelegate.proceedIntentSubscription(intent = intent)
    }

    private suspend fun pressedOnboardingStepItem(sheetType: JourneyTypeSheet?) {
        // A null sheet type is ignored. Otherwise the sheet is shown first, then validated, and
        // cleared when validation returns true.
        sheetType?.let { sheet ->
            mutableState.update {
                it.copy(
                    userJourneyBottomSheet = ImmutableWrapper(sheet),
                )
            }
            if (validateJourneySheet(mutableState.value.userJourneyBottomSheet.value)) {
                mutableState.update {
                    it.copy(
                        userJourneyBottomSheet = ImmutableWrapper(JourneyTypeSheet.NoVisible),
                    )
                }
            }
        }
    }

    private suspend fun showProgressBottomSheet(onboardingStep: OnboardingSteps) {
        when (onboardingStep) {
            OnboardingSteps.UnlockTrading -> {
                val teams = getTeamFromCacheUseCase(NoRequest()).getOrNull()
                // A null or empty team list leaves the current sheet unchanged.
                teams?.takeIf { it.isNotEmpty() }?.let {
                    mutableState.update { state ->
                        state.copy(
                            userJourneyBottomSheet = ImmutableWrapper(JourneyTypeSheet.UnlockTrading(it)),
                        )
                    }
                }
            }

            OnboardingSteps.AddRFundsToCashBalance -> {
                // getAddedMoney may already have sent a paywall event and returned NoVisible, and
                // validateJourneySheet returns false for NoVisible, so the sheet stays hidden.
                mutableState.update { it.copy(userJourneyBottomSheet = ImmutableWrapper(getAddedMoney())) }
                if (validateJourneySheet(mutableState.value.userJourneyBottomSheet.value)) {
                    mutableState.update {
                        it.copy(
                            userJourneyBottomSheet = ImmutableWrapper(JourneyTypeSheet.NoVisible),
                        )
                    }
                }
            }

            OnboardingSteps.AddRecurringInvestment -> {
                mutableState.update { it.copy(userJourneyBottomSheet = ImmutableWrapper(getAddRecurringInvestment())) }

                if (validateJourneySheet(mutableState.value.userJourneyBottomSheet.value)) {
                    mutableState.update {
                        it.copy(
                            userJourneyBottomSheet = ImmutableWrapper(JourneyTypeSheet.NoVisible),
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    private suspend fun dismissOnboardingCompleteCard() {
        // The card is hidden in state at once, and the stored flag is written in a separate
        // coroutine that is not awaited.
        mutableState.update { it.copy(isCongratsJourneyVisible = false) }
        launch { setVisibilityCongratulationJourneyUseCase(SetVisibilityCongratulationJourneyUseCase.Params(visible = false)) }
    }
}
