/*
 * Drives the profile's user-journey progress widget. It seeds one state flow from the current and
 * previous journeys, then steps a progress animation through fixed phases as the UI sends intents.
 * Taps on onboarding steps become one-shot navigation events on journeyEventChannel. The init
 * block sets badge and visibility flags first and starts the animation 200 ms later. Subscription
 * intents go to subscriptionDelegate, and its state also decides whether a single team is sent to
 * the paywall.
 */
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

@Suppress("TooManyFunctions", "LongParameterList")
class UserJourneyDelegateImpl @Inject constructor(
    internal val getUserJourneyUseCase: GetUserJourneyUseCase,
    internal val updateUserJourneyLocallyUseCase: UpdateUserJourneyLocallyUseCase,
    internal val setVisibilityCongratulationJourneyUseCase: SetVisibilityCongratulationJourneyUseCase,
    internal val isCongratulationJourneyVisibleUseCase: IsCongratulationJourneyVisibleUseCase,
    internal val slavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    internal val getTeamFromCacheUseCase: GetTeamFromCacheUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    internal val markUserJourneyAsCompletedUseCase: MarkUserJourneyAsCompletedUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val subscriptionDelegate: SubscriptionDelegate,
) : CoroutineScope,
    UserJourneyDelegate,
    SubscriptionDelegate by subscriptionDelegate {
    /**
     * A getter, so scope is read on each access rather than at construction; scope is initialized
     * before the init block, so the first launch already finds it set.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(dispatcher)
    /**
     * Carries one-shot navigation events. Because the exposed flow comes from receiveAsFlow, each
     * event reaches only one collector and is not replayed to later ones.
     */
    internal val journeyEventChannel = CustomChannel<UserJourneyEvent>()
    /**
     * Both journeys are read synchronously while the object is built; a failed read leaves the
     * wrapper holding null. The complete card starts hidden when its use case fails or reports no
     * success.
     */
    internal val mutableState =
        MutableStateFlow(
            UserJourneyState(
                userJourney =
                    ImmutableWrapper(
                        value =
                            getUserJourneyUseCase(GetUserJourneyUseCase.Params(isPreviousJourney = false))
                                .getOrNull(),
                    ),
                previousUserJourney =
                    ImmutableWrapper(
                        value =
                            getUserJourneyUseCase(GetUserJourneyUseCase.Params(isPreviousJourney = true))
                                .getOrNull(),
                    ),
                isAnimationInProgress = false,
                premiumBadgeEnabled = false,
                isUserJourneyVisible = false,
                animationPhase = AnimationPhase.IDLE,
                animationIndexState = null,
                userJourneyBottomSheet = ImmutableWrapper(value = JourneyTypeSheet.NoVisible),
                triggerLightning = false,
                isJourneyCompleteCardVisible =
                    isCongratulationJourneyVisibleUseCase(NoRequest()).getOrNull()?.success
                        ?: false,
            ),
        )

    override val userJourneyState = mutableState.asStateFlow()
    override val userJourneyEvent = journeyEventChannel.channel.receiveAsFlow()

    /**
     * Badge and visibility flags must be derived before the animation starts, since they depend on
     * the same journey values the animation reads.
     */
    init {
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
                // Each NextAnimationPhase intent moves one step along PROGRESS_ANIMATION,
                // PROGRESS_ICON_ANIMATION, FADE_OUT_REVEAL, VALIDATING_NEXT_ANIMATION and back to
                // IDLE.
                val phase =
                    when (mutableState.value.animationPhase) {
                        // IDLE maps to itself, so a stray intent while idle cannot restart the
                        // sequence.
                        AnimationPhase.IDLE -> AnimationPhase.IDLE
                        AnimationPhase.PROGRESS_ANIMATION -> AnimationPhase.PROGRESS_ICON_ANIMATION
                        AnimationPhase.PROGRESS_ICON_ANIMATION -> AnimationPhase.FADE_OUT_REVEAL
                        AnimationPhase.FADE_OUT_REVEAL -> AnimationPhase.VALIDATING_NEXT_ANIMATION
                        AnimationPhase.VALIDATING_NEXT_ANIMATION -> AnimationPhase.IDLE
                    }
                // The haptic click fires on the move into the icon phase only, so each full cycle
                // clicks once.
                if (phase == AnimationPhase.PROGRESS_ICON_ANIMATION) {
                    hapticFeedbackManager.performClick()
                }
                when (phase) {
                    AnimationPhase.IDLE -> {
                        // The in-progress flag is cleared before checkForRemainingAnimations runs,
                        // so that check sees a finished animation.
                        mutableState.update { it.copy(isAnimationInProgress = false, animationPhase = phase) }
                        checkForRemainingAnimations()
                    }

                    // This branch stores nothing in the state and only launches
                    // runNextStepAnimation. The stored phase stays FADE_OUT_REVEAL, so a repeated
                    // intent here launches it again.
                    AnimationPhase.VALIDATING_NEXT_ANIMATION -> {
                        launch { runNextStepAnimation() }
                    }

                    AnimationPhase.PROGRESS_ANIMATION,
                    AnimationPhase.PROGRESS_ICON_ANIMATION,
                    AnimationPhase.FADE_OUT_REVEAL,
                    -> mutableState.update { it.copy(animationPhase = phase) }
                }
            }

            is UserJourneyIntent.NextStepAnimation -> launch { runNextStepAnimation() }
            is UserJourneyIntent.FinishedAnimation -> launch {
                runFinishedAnimation()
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
                // Inside launch, this is the new coroutine's own scope, not the delegate, so the
                // dismissal works within that child coroutine.
                launch { runDismissOnboardingCompleteCard(this) }
            }
        }
    }

    /**
     * Does nothing when there are no visible steps. Otherwise the index starts at 0 when
     * isPreviousMissingMore holds, else at the last step: four visible steps and a false flag give
     * index 3.
     */
    internal fun startProgressAnimation() {
        if (mutableState.value.visibleSteps.isNotEmpty()) {
            mutableState.update {
                it.copy(
                    isAnimationInProgress = true,
                    animationPhase = AnimationPhase.PROGRESS_ANIMATION,
                    animationIndexState = if (it.isPreviousMissingMore) 0 else it.visibleSteps.lastIndex,
                )
            }
        }
    }

    /**
     * Run each time the animation returns to IDLE.
     */
    internal fun checkForRemainingAnimations() {
        val currentVisibleSteps = mutableState.value.userJourney.value?.missingSteps
        val previousVisibleSteps = mutableState.value.previousUserJourney.value?.missingSteps
        // A null currentStep triggers a local journey update.
        if (mutableState.value.currentStep == null) {
            launch {
                updateUserJourneyLocallyUseCase(NoRequest())
            }
        }
        // The finished animation runs only when the current journey has no missing steps but the
        // previous one had some. Current [] with previous [X] qualifies; current [] with previous
        // [] does not.
        if (currentVisibleSteps.isNullOrEmpty() && previousVisibleSteps?.isNotEmpty() == true) {
            launch { runFinishedAnimation() }
        }
    }

    /**
     * Returns true only for AddMoney with several portfolios or UnlockTrading with several teams.
     * Every other case returns false, and all but NoVisible and TappedInfo send a navigation event
     * first.
     */
    internal suspend fun validateJourneySheet(sheet: JourneyTypeSheet): Boolean {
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

    /**
     * A failed cache read counts as no portfolios. Team keys are de-duplicated, so portfolios with
     * keys [7, 7] reduce to [7]. If team 7 has no product, a paywall event is sent and NoVisible
     * is returned instead of the sheet.
     */
    internal suspend fun getAddRecurringInvestment(): JourneyTypeSheet {
        val portfolios =
            slavePortfolioFromCacheUseCase(NoRequest()).getOrNull()?.slaveAutoPilotPortfolios
                ?: emptyList()
        val teamKeys = portfolios.map { it.teamKey }.distinctBy { it }
        return if (validateRedirectionToPaywall(teamKeys)) {
            JourneyTypeSheet.NoVisible
        } else {
            JourneyTypeSheet.AddRecurringInvestment(portfolios)
        }
    }

    /**
     * Uses the same paywall rule as getAddRecurringInvestment, but wraps the portfolios in an
     * AddMoney sheet.
     */
    internal suspend fun getAddedMoney(): JourneyTypeSheet {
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
     * Redirects only when exactly one distinct team key exists and the current subscription state
     * has no product for it. Zero keys or two or more keys always return false without sending
     * anything.
     */
    internal suspend fun validateRedirectionToPaywall(teamKeys: List<Int>): Boolean {
        return if (teamKeys.size == 1 && !subscriptionDelegate.subscriptionState.value.hasProductForTeam(
                teamKey = teamKeys.firstOrNull().orEmpty(),
            )
        ) {
            journeyEventChannel.send(UserJourneyEvent.NavigateToPaywall(teamKey = teamKeys.firstOrNull().orEmpty()))
            true
        } else {
            false
        }
    }

    /**
     * No portfolios send the user to discover, and exactly one goes straight to add money with its
     * settings key. Only two or more return true, leaving the choice to the sheet.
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
     * Mirrors isEnableToNavigateAddMoney for teams. No teams opens discover, one team opens its
     * paywall, and two or more return true.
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

    /**
     * Falls back to BASELINE when the remote option cannot be read.
     */
    internal fun getDiscoverPageOption(): DiscoverPageOption {
        return discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE
    }

    /**
     * The badge is on when the journey sets showBadgeWithOutAnimation. It is also on when the
     * current missing steps exist and are empty, the previous journey has none, and the complete
     * card is hidden. For example, current [], previous null and card hidden give a badge.
     */
    internal fun updateBadgeState() {
        mutableState.update {
            it.copy(
                premiumBadgeEnabled =
                    ((
                        it.userJourney.value != null &&
                            it.userJourney.value?.showBadgeWithOutAnimation ?: false
                    ) ||
                        ((it.userJourney.value?.missingSteps != null) &&
                            (it.userJourney.value?.missingSteps?.isEmpty().orEmpty()) &&
                            (it.previousUserJourney.value?.missingSteps.isNullOrEmpty()) &&
                            !it.isJourneyCompleteCardVisible)),
                isUserJourneyVisible =
                    if (it.userJourney.value?.showBadgeWithOutAnimation == true) {
                        false
                    } else {
                        it.userJourney.value?.missingSteps?.isNotEmpty() == true ||
                            it.previousUserJourney.value?.missingSteps?.isNotEmpty() == true
                    },
            )
        }
    }

    /**
     * Declared explicitly even though the class already delegates SubscriptionDelegate, so this
     * override is the one callers reach.
     */
    override fun proceedIntentSubscription(intent: SubscriptionIntent) {
        subscriptionDelegate.proceedIntentSubscription(intent = intent)
    }
}
