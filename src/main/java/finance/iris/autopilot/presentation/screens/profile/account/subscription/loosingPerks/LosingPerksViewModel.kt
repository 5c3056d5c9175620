/*
 * Runs the screen shown before a subscription is cancelled. It holds UI state seeded from the
 * navigation route, loads a team as soon as it is created, and turns user intents into one-off
 * events or a cancellation request. A confirmed cancellation fetches the subscription list, picks
 * the entry matching the route's subscription key and calls the cancel use case. On success it
 * tracks analytics, asks the delegated subscription handler to reload, then emits a toast event
 * followed by navigation. A thrown exception, a failed result or an unsuccessful response each end
 * with the loading flag cleared and an error in state.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.CancelSubscriptionUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.event.LosingPerksEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.intent.LosingPerksIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.state.LosingPerksUiState
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.CancellationCompletedEvent
import finance.iris.autopilot.sdk.mobile.schema.CancellationStoppedEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted factory lets the route be supplied when the screen is created while the other
 * dependencies are injected; delegation to SubscriptionDelegate is what provides
 * proceedIntentSubscription used after a successful cancellation.
 */
@HiltViewModel(assistedFactory = LosingPerksViewModel.Factory::class)
class LosingPerksViewModel @AssistedInject constructor(
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val getSubscriptionsDetailUseCase: GetSubscriptionsDetailUseCase,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    @Assisted private val args: LosingPerksRoute,
    subscriptionDelegate: SubscriptionDelegate,
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate {
    /**
     * Route arguments live inside the state, and later methods read them from state.value rather
     * than from the constructor field.
     */
    private val _state: MutableStateFlow<LosingPerksUiState> = MutableStateFlow(LosingPerksUiState(args = args))

    val state: StateFlow<LosingPerksUiState> = _state.asStateFlow()

    private val _event: CustomChannel<LosingPerksEvent> = CustomChannel()
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once even if
     * the screen resubscribes.
     */
    val event: Flow<LosingPerksEvent> = _event.channel.receiveAsFlow()

    /**
     * The team is fetched on construction, so state.team stays at its initial value until that
     * request completes.
     */
    init {
        initializeTeamData()
    }

    private fun initializeTeamData() {
        fetchTeamByKey(teamKey = state.value.args.teamKey)
    }

    fun onProceedIntent(intent: LosingPerksIntent) {
        when (intent) {
            LosingPerksIntent.NavigateBack -> pressedNavigateBack()
            LosingPerksIntent.KeepSubscription -> pressedKeepSubscription()
            LosingPerksIntent.ShowConfirmationDialog -> showConfirmationDialog()
            LosingPerksIntent.ConfirmCancellation -> handleConfirmCancellation()
            LosingPerksIntent.DismissError -> dismissError()
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch { _event.send(LosingPerksEvent.NavigateBack) }
    }

    /**
     * The stop event is tracked in the same coroutine before navigation is sent, so it is recorded
     * even though the screen is left right after.
     */
    private fun pressedKeepSubscription() {
        viewModelScope.launch {
            val client: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
            client.track(
                CancellationStoppedEvent(
                    "CUSTOM_REASON",
                    "VIEW_LOSING_PERKS",
                ),
            )
            _event.send(LosingPerksEvent.NavigateToProfile)
        }
    }

    private fun showConfirmationDialog() {
        viewModelScope.launch { _event.send(LosingPerksEvent.OpenCancellationDialog) }
    }

    private fun handleConfirmCancellation() {
        viewModelScope.launch {
            // The loading flag is raised before any network work; every later branch is
            // responsible for clearing it again.
            updateState { copy(isLoadingCancellation = true) }
            // The catch covers exceptions thrown by the fetch, the use case or the success
            // handler, while failures returned inside a Result arrive through onFailure instead.
            try {
                val subscriptions = getSubscriptions()
                val targetSubscription = findTargetSubscription(subscriptions)

                cancelSubscriptionUseCase(createCancellationParameters(targetSubscription)).fold(
                    onSuccess = { response ->
                        handleCancellationResponse(
                            response = response,
                            subscriptions = subscriptions,
                            targetSubscription = targetSubscription,
                        )
                    },
                    onFailure = { handleCancellationFailure(error = it) },
                )
            } catch (e: Exception) {
                handleCancellationFailure(error = e)
            }
        }
    }

    /**
     * A failed fetch becomes an empty list rather than an error, so cancellation still proceeds
     * with a null target subscription.
     */
    private suspend fun getSubscriptions(): List<SubscriptionDetail> = getSubscriptionsDetailUseCase(ForceUpdate(false))
        .getOrNull()?.dataList.orEmpty()

    /**
     * Returns null when no subscriptionId equals the route's subscriptionKey, which later turns
     * the team key and analytics fields into their fallback values.
     */
    private fun findTargetSubscription(subscriptions: List<SubscriptionDetail>) = subscriptions
        .firstOrNull { it.subscriptionId == state.value.args.subscriptionKey }

    /**
     * The team key comes from the first product of the matched subscription, and orEmpty supplies
     * the fallback when the subscription or its products are missing.
     */
    private fun createCancellationParameters(subscription: SubscriptionDetail?) = CancelSubscriptionUseCase.Parameters(
        state.value.args.subscriptionKey,
        formatCancellationReason(),
        subscription?.products?.firstOrNull()?.teamKey.orEmpty(),
    )

    /**
     * Appends the description only when it has visible text, e.g. reason "Too expensive" with
     * description "Found cheaper" gives "Too expensive: Found cheaper", while a blank description
     * gives just "Too expensive".
     */
    private fun formatCancellationReason(): String = with(_state.value) {
        val args = args
        "${args.reason}${if (!args.reasonDescription.isNullOrBlank()) ": ${args.reasonDescription}" else ""}"
    }

    private suspend fun handleCancellationResponse(
        response: SuccessResponse,
        subscriptions: List<SubscriptionDetail>,
        targetSubscription: SubscriptionDetail?,
    ) {
        // A response that completes but reports success false is routed to the failure path, with
        // "Unknown error" used when the response carries no message.
        if (response.success) {
            recordCancellationAnalytics(subscriptions, targetSubscription)

            proceedIntentSubscription(
                SubscriptionIntent.LoadData(true),
            )

            // The loading flag is cleared only after the reload request has been handed to the
            // delegate, just before the redirect events go out.
            updateState { copy(isLoadingCancellation = false) }

            cancellationSuccessRedirection()
        } else {
            handleCancellationFailure(error = Exception("Cancellation failed: ${response.message ?: "Unknown error"}"))
        }
    }

    /**
     * Clears loading together with setting the error in a single update, so the UI never shows
     * both a spinner and no error after a failure.
     */
    private fun handleCancellationFailure(error: Throwable) {
        updateState {
            copy(
                isLoadingCancellation = false,
                error = error.toAppError(),
            )
        }
    }

    private fun recordCancellationAnalytics(
        subscriptions: List<SubscriptionDetail>,
        targetSubscription: SubscriptionDetail?,
    ) {
        val client: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
        client.track(
            CancellationCompletedEvent(
                state.value.args.reason,
                state.value.args.reasonDescription.takeIf { !it.isNullOrEmpty() } ?: "No reason",
                targetSubscription?.canCancelImmediately.orEmpty().toString(),
                state.value.args.subscriptionKey,
                targetSubscription?.products?.firstOrNull()?.teamKey?.toString().orEmpty(),
            ),
        )
    }

    /**
     * The toast and the navigation are sent from separate coroutines so that the toast event is
     * not held back by the delay.
     */
    private fun cancellationSuccessRedirection() {
        viewModelScope.launch { _event.send(LosingPerksEvent.ShowToastCancellationSuccess) }
        viewModelScope.launch {
            // Give the success toast time to show before leaving the screen.
            delay(300L)
            _event.send(LosingPerksEvent.NavigateToProfile)
        }
    }

    private fun dismissError() {
        clearError()
    }

    private fun handleError(error: Throwable) {
        updateState { copy(error = error.toAppError()) }
    }

    private fun clearError() {
        updateState { copy(error = null) }
    }

    /**
     * MutableStateFlow.update may rerun the transform if another update races it, so transforms
     * passed here must only copy the state.
     */
    private fun updateState(transform: LosingPerksUiState.() -> LosingPerksUiState) {
        _state.update(transform)
    }

    /**
     * A failed lookup just sets team to null; no error is shown to the user for it.
     */
    private fun fetchTeamByKey(teamKey: Int) {
        viewModelScope.launch {
            val teamResult = getTeamByKeyUseCase(
                GetTeamByKeyUseCase.Params(teamKey),
            )

            teamResult.fold(
                onSuccess = { team ->
                    updateState { copy(team = team) }
                },
                onFailure = {
                    updateState { copy(team = null) }
                },
            )
        }
    }

    /**
     * Builds the view model with the route passed at navigation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: LosingPerksRoute): LosingPerksViewModel
    }
}
