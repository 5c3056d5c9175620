/*
 * Runs the onboarding survey screen: it builds the list of question pages from the remote-config
 * survey option, records each answer into that list, moves the page index forward or back, and
 * opens a confirmation dialog once the last page is answered. The UI sends every action through
 * onProceedIntent and reads the single SurveyUiState stream. One-shot navigation goes out through
 * the event flow. Continuing from the dialog submits all answers, marks the survey as seen, sets a
 * global flag and then asks for navigation home. Screen tracking fires at creation and after each
 * page change.
 */
package finance.iris.autopilot.presentation.screens.survey

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.OnboardingSurveyOption
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.survey.event.SurveyEvent
import finance.iris.autopilot.presentation.screens.survey.intent.SurveyIntent
import finance.iris.autopilot.presentation.screens.survey.state.SurveyConfirmationDialog
import finance.iris.autopilot.presentation.screens.survey.state.SurveyPage
import finance.iris.autopilot.presentation.screens.survey.state.SurveyUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this through the assisted Factory below, so the SurveyRoute arguments come from the
 * caller while the other dependencies are injected.
 */
@HiltViewModel(assistedFactory = SurveyViewModel.Factory::class)
internal class SurveyViewModel @AssistedInject constructor(
    private val onboardingSurveyOptionUseCase: GetOnboardingSurveyOptionUseCase,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val markKeyLikeSeenUseCase: MarkKeyLikeSeenUseCase,
    @E2ETestingStatus private val isTesting: Boolean,
    @Assisted private val args: SurveyRoute,
) : ViewModel() {
    private fun generateNavigationList(): ImmutableWrapper<List<SurveyPage>> {
        // A failed or null option lookup falls back to BASELINE, which produces an empty page
        // list, so there is no page to show or track.
        val list = when (onboardingSurveyOptionUseCase.invoke(NoRequest()).getOrNull() ?: OnboardingSurveyOption.BASELINE) {
            OnboardingSurveyOption.BASELINE -> emptyList()

            // The combined option yields two pages in this order: the stock question at index 0,
            // then the income question at index 1. The "Yes"/"No" labels are the strings that
            // getConfirmationDialog later compares.
            OnboardingSurveyOption.BOUGHT_STOCK_AND_SALARY_SURVEY -> listOf(
                SurveyPage(
                    "Have you ever bought a stock before?",
                    listOf(
                        SurveyPage.Option("Yes", R.drawable.ic_check_thing, APColor.paletteM0),
                        SurveyPage.Option("No", R.drawable.ic_close, APColor.paletteZ0),
                    ),
                    null,
                    "Investment History",
                    ScreenName.BoughtStockSurvey(),
                ),
                SurveyPage(
                    "Do you expect to make more than $100,000 this year?",
                    listOf(
                        SurveyPage.Option("Yes", R.drawable.ic_check_thing, APColor.paletteM0),
                        SurveyPage.Option("No", R.drawable.ic_close, APColor.paletteZ0),
                    ),
                    null,
                    "Describe Your Income",
                    ScreenName.OnboardingSurvey(),
                ),
            )

            OnboardingSurveyOption.BOUGHT_STOCK_SURVEY -> listOf(
                SurveyPage(
                    "Have you ever bought a stock before?",
                    listOf(
                        SurveyPage.Option("Yes", R.drawable.ic_check_thing, APColor.paletteM0),
                        SurveyPage.Option("No", R.drawable.ic_close, APColor.paletteZ0),
                    ),
                    null,
                    "Investment History",
                    ScreenName.BoughtStockSurvey(),
                ),
            )

            OnboardingSurveyOption.SALARY_SURVEY -> listOf(
                SurveyPage(
                    "Do you expect to make more than $100,000 this year?",
                    listOf(
                        SurveyPage.Option("Yes", R.drawable.ic_check_thing, APColor.paletteM0),
                        SurveyPage.Option("No", R.drawable.ic_close, APColor.paletteZ0),
                    ),
                    null,
                    "Describe Your Income",
                    ScreenName.OnboardingSurvey(),
                ),
            )
        }

        return ImmutableWrapper(list)
    }

    /**
     * The survey option is fetched again here with the same BASELINE fallback, separately from
     * generateNavigationList. The survey always starts on index 0 with no dialog open.
     */
    private val _state = MutableStateFlow(
        SurveyUiState(
            args = args,
            navigation = generateNavigationList(),
            index = 0,
            surveyOption = onboardingSurveyOptionUseCase.invoke(NoRequest()).getOrNull() ?: OnboardingSurveyOption.BASELINE,
            confirmationDialog = SurveyConfirmationDialog.None,
        ),
    )
    val state: StateFlow<SurveyUiState> = _state.asStateFlow()

    private val _event = CustomChannel<SurveyEvent>()
    /**
     * Events go through a channel received as a flow, so each event reaches one collector and is
     * not replayed the way state is.
     */
    val event: Flow<SurveyEvent> = _event.channel.receiveAsFlow()

    private fun recordScreenName() {
        viewModelScope.launch {
            // Returns without tracking when the index has no page, for example with the empty
            // BASELINE list. Pages whose screenName is null are also skipped.
            val page = state.value.navigation.value.getOrNull(index = state.value.index) ?: return@launch
            page.screenName?.let {
                (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).trackScreen(it)
            }
        }
    }

    private fun getConfirmationDialog(answer: String): SurveyConfirmationDialog {
        // The comparison ignores case, and only the answer just given decides the dialog. For
        // example, in the combined survey, "Yes" to the stock question and then "No" to the income
        // question gives Negative100K.
        return if (answer.equals("Yes", ignoreCase = true)) {
            SurveyConfirmationDialog.Success
        } else {
            // A non-"Yes" answer picks the negative dialog from the survey option. BASELINE gives
            // None, so no dialog appears.
            when (state.value.surveyOption) {
                OnboardingSurveyOption.BASELINE -> SurveyConfirmationDialog.None
                OnboardingSurveyOption.BOUGHT_STOCK_AND_SALARY_SURVEY -> SurveyConfirmationDialog.Negative100K
                OnboardingSurveyOption.BOUGHT_STOCK_SURVEY -> SurveyConfirmationDialog.NegativeBoughtStock
                OnboardingSurveyOption.SALARY_SURVEY -> SurveyConfirmationDialog.Negative100K
            }
        }
    }

    private fun pressedAnswer(answer: String) {
        viewModelScope.launch {
            // Copies the page list and rebuilds the current page with the new answer, keeping its
            // other fields. Publishing a new wrapper makes the state flow emit a changed value.
            val navigation = state.value.navigation.value.toMutableList()
            val currentIndex = state.value.index
            val newPage = navigation[currentIndex].let {
                SurveyPage(
                    question = it.question,
                    options = it.options,
                    answer = answer,
                    type = it.type,
                    screenName = it.screenName,
                )
            }

            navigation[currentIndex] = newPage

            val newNavigation = navigation.toList()
            _state.update { state -> state.copy(navigation = ImmutableWrapper(newNavigation)) }

            // Waits 300 ms after the answer is published before advancing.
            delay(300)

            // With two pages, answering at index 0 finds a page at index 1, so the index moves
            // forward and that screen is tracked. Answering at index 1 finds nothing at index 2,
            // so the dialog opens and the index stays put.
            val nextPage = state.value.navigation.value.getOrNull(index = state.value.index + 1)
            if (nextPage == null) {
                _state.update { state -> state.copy(confirmationDialog = getConfirmationDialog(answer)) }
            } else {
                _state.update { state -> state.copy(index = state.index + 1) }
                recordScreenName()
            }
        }
    }

    private fun pressedBack() {
        viewModelScope.launch {
            // Back closes an open dialog first and leaves the index unchanged. It steps back a
            // page only when no dialog is showing. At index 0, getOrNull(-1) is null, so nothing
            // happens.
            if (state.value.confirmationDialog != SurveyConfirmationDialog.None) {
                _state.update { state -> state.copy(confirmationDialog = SurveyConfirmationDialog.None) }
            } else {
                val previousPage = state.value.navigation.value.getOrNull(index = state.value.index - 1)
                if (previousPage == null) return@launch

                _state.update { state -> state.copy(index = state.index - 1) }
                recordScreenName()
            }
        }
    }

    private fun pressedContinue() {
        viewModelScope.launch {
            // Sends one submission per page concurrently and waits for all of them. An unanswered
            // page sends an empty answer, and in testing mode nothing is sent. If any submission
            // throws, awaitAll rethrows and none of the steps below run.
            state.value.navigation.value.map { page ->
                async {
                    if (!isTesting) {
                        miscellaneousRepository.submitSurveyResponse(
                            question = page.question,
                            answer = page.answer.orEmpty(),
                        )
                    }
                }
            }.awaitAll()
            // The order is: close the dialog, wait 100 ms, mark the one-time key as seen, set the
            // pending-review flag, and only then emit NavigateHome.
            _state.update { state -> state.copy(confirmationDialog = SurveyConfirmationDialog.None) }
            delay(100)
            markKeyLikeSeenUseCase(OneTimeKey.USER_HAS_COMPLETED_ONBOARDING_SURVEY)
            GeneralFlags.pendingReviewPortfolioFrom = ReviewPortfolioFrom.ONBOARDING_VIEW
            _event.send(SurveyEvent.NavigateHome)
        }
    }

    /**
     * Leaves the survey without touching the state.
     */
    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(SurveyEvent.NavigateBack)
        }
    }

    /**
     * Every handler launches its own coroutine in viewModelScope, so intents arriving close
     * together can run interleaved.
     */
    fun onProceedIntent(intent: SurveyIntent) {
        when (intent) {
            is SurveyIntent.PressedAnswer -> pressedAnswer(answer = intent.answer)
            SurveyIntent.PressedBack -> pressedBack()
            SurveyIntent.NavigateBack -> pressedNavigateBack()
            SurveyIntent.PressedContinue -> pressedContinue()
        }
    }

    init {
        // Tracks the first page as soon as the view model is created.
        recordScreenName()
    }

    /**
     * Lets the navigation layer pass the SurveyRoute when it creates the view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: SurveyRoute): SurveyViewModel
    }
}
