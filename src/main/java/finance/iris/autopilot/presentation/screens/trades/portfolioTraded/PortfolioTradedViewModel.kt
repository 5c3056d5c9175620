/*
 * ViewModel for a screen that shows one traded-portfolio story, taken from a story queue that it
 * reads and changes through the delegated PortfolioTradedStoriesDelegate. On creation it looks up
 * the story whose key matches the route's autoPilotSettingsKey. If the story is not queued yet, it
 * shows loading and watches the delegate's story state until the story appears or a 10-second
 * timer sets an error. The UI sends intents to onProceedIntent and reads results from the state
 * flow and the one-shot event flow. Closing or going back clears the whole queue before
 * navigating, while completing removes only this story.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.event.PortfolioTradedEvent
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.intent.PortfolioTradedIntent
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.PortfolioTradedUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Class delegation exposes portfolioStoriesState and portfolioStoriesIntent as members, so the
 * handlers below call them directly.
 */
@HiltViewModel(assistedFactory = PortfolioTradedViewModel.Factory::class)
class PortfolioTradedViewModel @AssistedInject constructor(
    @Assisted private val args: PortfolioTradedRoute,
    portfolioTradedStoriesDelegate: PortfolioTradedStoriesDelegate
) : ViewModel(),
    PortfolioTradedStoriesDelegate by portfolioTradedStoriesDelegate {
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioTradedRoute): PortfolioTradedViewModel
    }

    /**
     * The route is kept in state so every handler reads the settings key from one place; it starts
     * with no story and no loading.
     */
    private val _state = MutableStateFlow(
        value = PortfolioTradedUiState(
            portfolioTradedRoute = args,
            storyUiState = ImmutableWrapper(null),
            loading = false,
            appError = null,
        )
    )

    val state = _state.asStateFlow()

    private val _event = CustomChannel<PortfolioTradedEvent>(null)

    /**
     * receiveAsFlow hands each event to a single collector, so a navigation event is consumed once
     * rather than replayed.
     */
    val event = _event.channel.receiveAsFlow()

    /**
     * Loading starts here, so the lookup runs once per ViewModel instance.
     */
    init {
        onProceedIntent(PortfolioTradedIntent.LoadInitialData)
    }

    fun onProceedIntent(intent: PortfolioTradedIntent) {
        when (intent) {
            PortfolioTradedIntent.LoadInitialData -> loadInitialData()
            PortfolioTradedIntent.StoryComplete -> storyComplete()
            PortfolioTradedIntent.CloseStory -> closeStory()
            PortfolioTradedIntent.NavigateBack -> pressedNavigateBack()
        }
    }

    private fun closeStory() {
        viewModelScope.launch {
            portfolioStoriesIntent(PortfolioStoriesIntent.ClearQueue)
            _event.send(PortfolioTradedEvent.NavigateBack)
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            val storyKey = _state.value.portfolioTradedRoute.autoPilotSettingsKey
            // This checks the queue as it is right now; if the story is already there, no waiting
            // or timers are set up.
            val storyToShow = portfolioStoriesState.value.queueStory.value.find { it.storyKey == storyKey }
            if (storyToShow != null) {
                logE("PortfolioTradedViewModel", "current story not nulll")
                _state.update {
                    it.copy(
                        storyUiState = ImmutableWrapper(storyToShow),
                        loading = false
                    )
                }
            } else {
                // Loading stays true until either the collector below finds the story or the timer
                // reports an error.
                _state.update { it.copy(loading = true) }

                // Reports an error if the story does not show up in time
                val loadingJob = launch {
                    // 10000 ms is 10 seconds; if the story arrives first, this job is cancelled at
                    // the match, so no error is shown.
                    delay(10000L)
                    _state.update {
                        it.copy(
                            loading = false,
                            appError = AppError.UnexpectedError("Story not found")
                        )
                    }
                }

                // This is declared before it is assigned so the collector's own block can cancel
                // itself once the match is found.
                var collectJob: Job? = null

                collectJob = launch {
                    // collectLatest restarts the block on each new queue state, and each state is
                    // searched for the same key.
                    portfolioStoriesState.collectLatest { currentStories ->
                        val currentStory = currentStories.queueStory.value.find {
                            it.storyKey == storyKey
                        }
                        if (currentStory != null) {
                            logE("PortfolioTradedViewModel", "current story not nulll listener")
                            loadingJob.cancel()
                            _state.update {
                                it.copy(
                                    storyUiState = ImmutableWrapper(currentStory),
                                    loading = false
                                )
                            }
                            // Stopping the collection here keeps later queue changes from
                            // replacing the story that is already shown.
                            collectJob?.cancel()
                        }
                    }
                }

                // Stops waiting for the story after the timeout
                launch {
                    // This runs alongside the error timer: after the same 10 seconds, a collector
                    // still waiting is stopped; cancelling one that is already finished has no
                    // effect.
                    delay(10000L)
                    collectJob.cancel()
                }
            }
        }
    }

    /**
     * This does the same as closeStory: it clears the queue first, then asks the screen to
     * navigate back.
     */
    private fun pressedNavigateBack() {
        viewModelScope.launch {
            portfolioStoriesIntent(PortfolioStoriesIntent.ClearQueue)
            _event.send(PortfolioTradedEvent.NavigateBack)
        }
    }

    private fun storyComplete() {
        viewModelScope.launch {
            // Only this story's key is removed, so other queued stories stay for later screens.
            val key = _state.value.portfolioTradedRoute.autoPilotSettingsKey

            portfolioStoriesIntent(
                PortfolioStoriesIntent.RemoveFromTheQueue(key)
            )

            // The event carries the route's key and auto-prompt flag; the route does not change,
            // so reading it after removal gives the same values.
            _event.send(
                PortfolioTradedEvent.StoryComplete(
                    _state.value.portfolioTradedRoute.autoPilotSettingsKey,
                    _state.value.portfolioTradedRoute.isAutoPrompt,
                )
            )
        }
    }
}
