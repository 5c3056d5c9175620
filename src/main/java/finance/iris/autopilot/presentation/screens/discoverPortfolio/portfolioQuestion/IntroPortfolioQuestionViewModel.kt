/*
 * Drives an intro screen that asks the user a yes/no question before they discover portfolios.
 * Screen data lives in a state flow, and one-off navigation events travel through a channel. On
 * creation, the view model starts background loads of teams and the discover portfolio through the
 * delegate it implements. It then fetches featured teams to fill the header images, and falls back
 * to a fixed list of images if that fetch fails. Each button intent logs an analytics event and
 * then emits the matching navigation event.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.discover.GetFeaturedTeamsUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.event.IntroPortfolioQuestionEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.intent.IntroPortfolioQuestionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.state.IntroPortfolioQuestionUiState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.IntroTappedExploreAllPortfoliosEvent
import finance.iris.autopilot.sdk.mobile.schema.IntroTappedSelectSpecificPortfolioEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The BaseDiscoverPortfolioDelegate interface is implemented by forwarding to the injected
 * delegate, so every onBaseDiscoverIntent call here runs on that delegate instance and its state.
 */
@HiltViewModel
class IntroPortfolioQuestionViewModel @Inject constructor(
    private val getFeaturedTeamsUseCase: GetFeaturedTeamsUseCase,
    private val baseDiscoverPortfolioDelegate: BaseDiscoverPortfolioDelegate
) : ViewModel(), BaseDiscoverPortfolioDelegate by baseDiscoverPortfolioDelegate {

    /**
     * Writes go through update, which retries atomically, so the concurrent coroutines launched
     * below cannot overwrite each other's changes.
     */
    private val _state = MutableStateFlow(IntroPortfolioQuestionUiState())

    val state = _state.asStateFlow()

    // One-off navigation events for the UI
    private val _event = CustomChannel<IntroPortfolioQuestionEvent>(null)
    /**
     * receiveAsFlow hands each event to a single collector, and only once, so a navigation event
     * is not replayed when the screen re-subscribes, unlike the state flow.
     */
    val event: Flow<IntroPortfolioQuestionEvent> = _event.channel.receiveAsFlow()

    /**
     * Loading starts when the view model is created, not when the UI subscribes, and results land
     * in state, so a late collector still sees them.
     */
    init {
        onProceedIntent(
            IntroPortfolioQuestionIntent.LoadInitialData
        )
    }

    /**
     * The when is used as an expression with no else branch, so adding a new intent type stops
     * compilation until it is handled here.
     */
    fun onProceedIntent(intent: IntroPortfolioQuestionIntent) = when (intent) {
        IntroPortfolioQuestionIntent.NavigateBack -> pressedNavigateBack()
        IntroPortfolioQuestionIntent.LoadInitialData -> loadInitialData()
        IntroPortfolioQuestionIntent.PressedNoButton -> pressedNoButton()
        IntroPortfolioQuestionIntent.PressedYesButton -> pressedYesButton()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // loadSilentData only launches child coroutines and returns at once, so the
            // featured-teams request runs alongside the background loads rather than after them.
            loadSilentData()
            getFeaturedTeamsUseCase.invoke(
                NoRequest()
            ).onSuccess { listResponse ->
                val mList = listResponse.dataList
                    .mapNotNull { it.companyImageUrl }
                // mapNotNull drops teams without a companyImageUrl, so five teams with two missing
                // URLs yield three images, and the list is empty if every URL is missing.
                _state.update { old ->
                    old.copy(
                        teamsImages = ImmutableWrapper(mList)
                    )
                }
            }.onFailure {
                // Fallback images when the featured teams can't be loaded
                val mList = listOf(
                    "https://cdn.example/pictures/featured-1.jpg",
                    "https://cdn.example/pictures/featured-2.jpeg",
                    "https://cdn.example/pictures/featured-3.jpg"
                )
                // The fallback fills the same field, so the images are set whether the request
                // succeeds or fails.
                _state.update { old ->
                    old.copy(
                        teamsImages = ImmutableWrapper(mList)
                    )
                }
            }
        }
    }

    private fun loadSilentData() {
        // Do background teams
        viewModelScope.launch {
            // Both background loads pass LoadingFrom.Background, leaving the delegate to handle
            // them as silent loads.
            onBaseDiscoverIntent(
                BaseDiscoverIntentDelegate.LoadInitialTeams(
                    loadingFrom = LoadingFrom.Background
                )
            )
        }

        // Do background portfolio
        viewModelScope.launch {
            // riskTolerance is read once, when this coroutine runs, so later changes to the
            // setting do not affect this request.
            onBaseDiscoverIntent(
                BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                    loadingFrom = LoadingFrom.Background,
                    riskTolerance = AppSettingsManager.riskAssessmentSelected.value
                )
            )
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch {
            // send suspends, which is why each navigation handler wraps it in a coroutine.
            _event.send(
                IntroPortfolioQuestionEvent.NavigateBack
            )
        }
    }

    /**
     * The No button logs its analytics event before sending navigation, in the same coroutine, and
     * leads to the discover-portfolio list.
     */
    private fun pressedNoButton() {
        viewModelScope.launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                .track(IntroTappedExploreAllPortfoliosEvent())
            _event.send(
                IntroPortfolioQuestionEvent.NavigateToDiscoverPortfolio
            )
        }
    }

    /**
     * The Yes button follows the same order but leads to the portfolio search screen.
     */
    private fun pressedYesButton() {
        viewModelScope.launch {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                .track(IntroTappedSelectSpecificPortfolioEvent())
            _event.send(
                IntroPortfolioQuestionEvent.NavigateToSearchPortfolio
            )
        }
    }
}
