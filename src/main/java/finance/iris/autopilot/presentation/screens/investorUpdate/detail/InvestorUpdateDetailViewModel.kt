/*
 * Runs the investor update detail screen. On creation it takes content from the route, or fetches
 * it by key. It then starts an OG tag fetch for the first link with a non-empty URL and sends
 * screen and click analytics. The UI observes `state`, sends intents to `onProceedIntent`, and
 * collects one-off navigation events from `event`. All loaders write to the shared `_state`, and
 * each action runs as its own coroutine in `viewModelScope`.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetContentByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetOGTagByUrlUseCase
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.event.InvestorUpdateDetailEvent
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.intent.InvestorUpdateDetailIntent
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.state.InvestorUpdateDetailUiState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.InvestorUpdateClickedEvent
import finance.iris.autopilot.sdk.mobile.schema.InvestorUpdateLinkClickedEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route is supplied through the assisted `Factory` when the ViewModel is created; the use
 * cases come from Hilt.
 */
@HiltViewModel(assistedFactory = InvestorUpdateDetailViewModel.Factory::class)
class InvestorUpdateDetailViewModel @AssistedInject constructor(
    @Assisted private val args: InvestorUpdateDetailRoute,
    private val getContentByKeyUseCase: GetContentByKeyUseCase,
    private val getOGTagByUrlUseCase: GetOGTagByUrlUseCase
) : ViewModel() {

    /**
     * `content` and `ogTagData` wrap null until loading fills them, so the UI must handle an empty
     * first state.
     */
    private val _state =
        MutableStateFlow(
            InvestorUpdateDetailUiState(
                args = args,
                content = ImmutableWrapper(null),
                ogTagData = ImmutableWrapper(null),
                error = null
            )
        )
    val state: StateFlow<InvestorUpdateDetailUiState> = _state.asStateFlow()

    private val _event = CustomChannel<InvestorUpdateDetailEvent>(null)
    /**
     * `receiveAsFlow` hands each event to only one collector, so a navigation event is consumed
     * once.
     */
    val event: Flow<InvestorUpdateDetailEvent> = _event.channel.receiveAsFlow()

    /**
     * Loading starts only once per ViewModel instance, so a collector that re-subscribes gets the
     * existing state without a reload.
     */
    init {
        onProceedIntent(InvestorUpdateDetailIntent.LoadInitialData)
    }

    /**
     * If content has not loaded yet, or the first link has no `linkSource`, nothing is tracked.
     */
    private fun linkClicked() {
        viewModelScope.launch {
            val content = _state.value.content.value
            // Only the first link is checked, whether or not it has a URL; the OG lookup instead
            // uses the first link whose URL is non-empty.
            content?.links?.firstOrNull()?.let { link ->
                link.linkSource?.let { source ->
                    MobileSdkServiceLocator.getAnalyticsClient().track(
                        event = InvestorUpdateLinkClickedEvent(
                            link = source.name,
                            contentKey = content.contentKey.orEmpty().toString(),
                            teamKey = content.team?.teamKey.orEmpty().toString(),
                            portfolioKey = content.mainPortfolioItem?.portfolioKey.orEmpty().toString(),
                            isTradeUpdate = false
                        )
                    )
                }
            }
        }
    }

    /**
     * The `let` block ends with `_state.update`, which returns a non-null Unit. So the `?:` fetch
     * runs only when the route carries no content.
     */
    private fun loadInitialData() = viewModelScope.launch {
        // Content passed with the route is used as is; otherwise it is fetched by its key
        _state.value.args.content?.let { content ->
            recordScreenName(content)
            // For example, with links whose URLs are null, "" and then a real address, the third
            // link's URL is fetched. If no link has a URL, no OG request is made.
            content.links.firstOrNull { !it.url.isNullOrEmpty() }?.url?.let { url ->
                logE("InvestorUpdateDetailViewModel", "loadInitialData: $url")
                // `loadOGTag` launches its own coroutine, so content is stored without waiting for
                // the preview.
                loadOGTag(url)
            }
            _state.update {
                it.copy(
                    content = ImmutableWrapper(content)
                )
            }
        } ?: getContentByKeyUseCase(
            GetContentByKeyUseCase.ContentParams(
                contentKey = _state.value.args.contentKey,
            )
        ).onSuccess { data ->
            recordScreenName(data)
            // A successful fetch may return null data. That stores a null wrapper and sets no
            // error.
            data?.links?.firstOrNull {
                !it.url.isNullOrEmpty()
            }?.url?.let { url ->
                logE("InvestorUpdateDetailViewModel", "loadInitialData: $url")
                loadOGTag(url)
            }
            _state.update {
                it.copy(
                    content = ImmutableWrapper(data)
                )
            }
        }.onFailure { error ->
            _state.update { uiState ->
                uiState.copy(
                    error = error.toAppError("Investor Update no found")
                )
            }
        }
        // This runs after either branch has updated `_state`. On failure the content is still
        // null, so the click event carries only `orEmpty` values.
        triggerEvent()
    }

    /**
     * A failure is only logged, and `ogTagData` stays null, so the screen shows no preview.
     */
    private fun loadOGTag(url: String) = viewModelScope.launch {
        getOGTagByUrlUseCase(
            GetOGTagByUrlUseCase.OGRequest(
                url = url
            )
        ).onSuccess { ogTag ->
            logE("InvestorUpdateDetailViewModel", "Successfully fetched OG tag for url: $ogTag")
            _state.update { uiState ->
                uiState.copy(ogTagData = ImmutableWrapper(ogTag))
            }
        }.onFailure {
            logE("InvestorUpdateDetailViewModel", "Failed to fetch OG tag for url: $url")
        }
    }

    /**
     * `send` is called inside a coroutine so the caller is not blocked.
     */
    private fun pressedNavigateBack() = viewModelScope.launch {
        _event.send(InvestorUpdateDetailEvent.NavigateBack)
    }

    /**
     * A missing content key falls back to the route's key, and missing team or portfolio keys
     * become 0.
     */
    private fun recordScreenName(content: Content?) = viewModelScope.launch {
        MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
            screen = ScreenName.InvestorUpdateDetail(
                contentKey = content?.contentKey?.toString()
                    ?: _state.value.args.contentKey.toString(),
                teamKey = content?.team?.teamKey ?: 0,
                portfolioKey = content?.mainPortfolioItem?.portfolioKey ?: 0
            )
        )
    }

    /**
     * Reads `_state` when the coroutine runs, not when it is launched.
     */
    private fun triggerEvent() = viewModelScope.launch {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            event = InvestorUpdateClickedEvent(
                contentKey = _state.value.content.value?.contentKey.orEmpty().toString(),
                teamKey = _state.value.content.value?.team?.teamKey.orEmpty().toString(),
                portfolioKey = _state.value.content.value?.mainPortfolioItem?.portfolioKey.orEmpty().toString(),
            )
        )
    }

    /**
     * The single entry point for UI actions. Because `when` covers every intent, adding an intent
     * forces a new branch here.
     */
    fun onProceedIntent(intent: InvestorUpdateDetailIntent) {
        when (intent) {
            InvestorUpdateDetailIntent.NavigateBack -> {
                pressedNavigateBack()
            }

            InvestorUpdateDetailIntent.LoadInitialData -> {
                loadInitialData()
            }

            InvestorUpdateDetailIntent.LinkClicked -> {
                linkClicked()
            }
        }
    }

    /**
     * Hilt uses this to pass the navigation route in at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: InvestorUpdateDetailRoute): InvestorUpdateDetailViewModel
    }
}
