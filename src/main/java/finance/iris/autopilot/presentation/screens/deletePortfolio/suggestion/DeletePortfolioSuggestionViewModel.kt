/*
 * Drives the screen shown during portfolio deletion that suggests other portfolios to the user.
 * The suggestion layout is fixed when the view model is built, from a remote-config use case.
 * childInitialization then loads all portfolios into four top-three lists. The UI sends intents to
 * onProceedIntent, reads state from getState and collects one-shot navigation events from event.
 * The parent shared view model supplies the slave portfolio, whose master portfolio is left out of
 * the suggestions.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetDeletePilotSuggestionOptionUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.entity.TypeTapToReveal
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.event.DeletePortfolioSuggestionEvent
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.intent.DeletePortfolioSuggestionIntent
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.state.DeletePortfolioSuggestionState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SkippedDeletePilotSuggestionCtaEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedToRevealPilotEvent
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

@HiltViewModel
class DeletePortfolioSuggestionViewModel @Inject constructor(
    getDeletePilotSuggestionOption: GetDeletePilotSuggestionOptionUseCase,
    private val loadAllPortfolios: GetAllPortfoliosUseCase,
) :
    BaseChildSharedViewModel<DeletePortfolioSharedViewModel>() {

    /**
     * typeSuggestion is resolved once, synchronously, at construction; a failed or null result
     * falls back to LEADERBOARD. The four lists start empty, so the screen can render before
     * loading finishes.
     */
    private val _state = MutableStateFlow(
        DeletePortfolioSuggestionState(
            isLoading = false,
            error = null,
            typeSuggestion = getDeletePilotSuggestionOption(NoRequest())
                .getOrNull() ?: SuggestionScreenOption.LEADERBOARD,
            top3NewestPortfolios = ImmutableWrapper(emptyList()),
            top3Aum = ImmutableWrapper(emptyList()),
            top3Performance = ImmutableWrapper(emptyList()),
            top3SocialProof = ImmutableWrapper(emptyList()),
        )
    )

    private val _event: CustomChannel<DeletePortfolioSuggestionEvent> = CustomChannel(null)
    /**
     * With receiveAsFlow, each event goes to only one collector and is consumed once, so
     * navigation events are not replayed after recomposition.
     */
    val event: Flow<DeletePortfolioSuggestionEvent> = _event.channel.receiveAsFlow()

    fun getState(): StateFlow<DeletePortfolioSuggestionState> {
        return _state.asStateFlow()
    }

    /**
     * Single entry point for UI actions: each intent maps to exactly one private handler.
     */
    fun onProceedIntent(intent: DeletePortfolioSuggestionIntent) {
        when (intent) {
            DeletePortfolioSuggestionIntent.DismissError -> onDismissError()
            DeletePortfolioSuggestionIntent.LoadInitialData -> loadInitialData()
            DeletePortfolioSuggestionIntent.OnBackPressed -> onBackPressed()
            is DeletePortfolioSuggestionIntent.PressedTapToReveal -> pressedTapToReveal(intent.type)
            is DeletePortfolioSuggestionIntent.NavigateToPortfolio -> navigateToPortfolio(intent.portfolioKey)
            DeletePortfolioSuggestionIntent.SkipScreen -> skipScreen()
        }
    }

    /**
     * Starts the first load through the same intent path the UI uses.
     */
    override fun childInitialization() {
        onProceedIntent(DeletePortfolioSuggestionIntent.LoadInitialData)
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // A failure is handled by the exceptionOrNull branch below, so a failed load never
            // reaches the list-building code.
            val result = loadAllPortfolios(NoRequest())
            result.getOrNull()?.let { res ->
                val portfolioKeyToExclude =
                    parent.sharedState.value.slavePortfolio.value?.masterPortfolioKey
                        ?: parent.sharedState.value.slavePortfolio.value?.autoPilotSettingsData?.masterPortfolio?.portfolioKey

                // The exclusion key comes from masterPortfolioKey, or else from the master
                // portfolio in autoPilotSettingsData. If both are null, only portfolios whose own
                // key is null are dropped.
                val list = res.dataList.filterNot { it.portfolioKey == portfolioKeyToExclude }

                // Null createdAt values compare as smallest, so they sort last here. take(3)
                // returns fewer items when the list is shorter; a two-item list gives two.
                val top3Recent = list.sortedByDescending {
                    it.autopilotMasterPortfolio?.createdAt
                }.take(3)

                // Missing performance values pass through orEmpty before comparison. Equal values
                // keep their source order because the sort is stable.
                val top3Performance = list.sortedByDescending {
                    it.yearlyPerformance?.performance.orEmpty()
                }.take(3)

                val top3SocialProof =
                    list.sortedByDescending { it.subscriberOverview?.totalPiloting.orEmpty() }
                        .take(3)

                val top3Aum = list.sortedByDescending { it.subscriberOverview?.totalAUM.orEmpty() }
                    .take(3)

                // Only the success branch clears isLoading together with the lists; error is left
                // as it was.
                _state.update {
                    it.copy(
                        isLoading = false,
                        top3Aum = ImmutableWrapper(top3Aum),
                        top3NewestPortfolios = ImmutableWrapper(top3Recent),
                        top3Performance = ImmutableWrapper(top3Performance),
                        top3SocialProof = ImmutableWrapper(top3SocialProof)
                    )
                }
            }
            // On failure the lists keep their previous contents; only loading and error change.
            result.exceptionOrNull()?.let { e ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = e.toAppError()
                    )
                }
            }
        }
    }

    /**
     * Only clears error; the lists and isLoading are left unchanged.
     */
    private fun onDismissError() {
        _state.update { it.copy(error = null) }
    }

    private fun onBackPressed() {
        // Sending can suspend, so it runs in viewModelScope rather than on the caller's thread.
        viewModelScope.launch {
            _event.send(DeletePortfolioSuggestionEvent.OnBackPressed)
        }
    }

    /**
     * Only reports the tapped type's typeTapToReveal value to analytics; state and events are
     * untouched.
     */
    private fun pressedTapToReveal(
        portfolioKey: TypeTapToReveal? = null
    ) {
        viewModelScope.launch {
            val analyticsClient =
                MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl
            analyticsClient.track(
                TappedToRevealPilotEvent(portfolioKey!!.typeTapToReveal)
            )
        }
    }

    /**
     * The analytics event is tracked before NavigateToHome is sent, in the same coroutine, so
     * tracking happens ahead of navigation.
     */
    private fun skipScreen() {
        viewModelScope.launch {
            val analyticsClient =
                MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl
            analyticsClient.track(
                SkippedDeletePilotSuggestionCtaEvent()
            )

            _event.send(DeletePortfolioSuggestionEvent.NavigateToHome)
        }
    }

    /**
     * Passes the key through unchanged as a NavigateToPortfolioDetail event; the screen performs
     * the navigation.
     */
    private fun navigateToPortfolio(portfolioKey: Int) {
        viewModelScope.launch {
            _event.send(DeletePortfolioSuggestionEvent.NavigateToPortfolioDetail(portfolioKey))
        }
    }

}
