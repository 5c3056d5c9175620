/*
 * Runs the screen that offers to move a team subscription to a yearly plan. It loads the upgrade
 * quote and the current subscription, lets the user choose another payment method, and confirms
 * the upgrade. The UI sends UpgradeToYearlyIntent values to onProceedIntent. Results come back as
 * UpgradeToYearlyState on state and as one-off UpgradeToYearlyEvent values on event. Loading
 * starts from init and uses data preloaded by UpgradeToYearlyDelegate before calling a use case.
 * Confirming first attaches the chosen card if it differs from the subscription's own, then
 * upgrades, tracks analytics and refreshes subscription data through the delegated
 * SubscriptionDelegate.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.full.models.subscription.UpgradeSubscriptionResponse
import finance.iris.autopilot.domain.full.usecase.local.DismissUpgradeToYearlyUseCase
import finance.iris.autopilot.domain.full.usecase.local.UpgradePromptSkipDateUseCase
import finance.iris.autopilot.domain.full.usecase.payments.AttachPaymentMethodToSubscriptionUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionDetailByIdUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.UpgradePlanSubscriptionUseCase
import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.event.UpgradeToYearlyEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent.UpgradeToYearlyIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.state.UpgradeToYearlyState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ConfirmedUpgradeToYearlyEvent
import finance.iris.autopilot.sdk.mobile.schema.DismissedUpgradeToYearlyEvent
import finance.iris.autopilot.utils.CustomChannel

import kotlin.time.Clock

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route is supplied at creation through the assisted Factory, so args is fixed for the
 * ViewModel's lifetime.
 */
@HiltViewModel(assistedFactory = UpgradeToYearlyViewModel.Factory::class)
class UpgradeToYearlyViewModel @AssistedInject constructor(
    subscriptionDelegate: SubscriptionDelegate,
    private val upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    private val upgradePlanSubscriptionUseCase: UpgradePlanSubscriptionUseCase,
    private val getUpgradeToYearlyByTeamKeyUseCase: GetUpgradeToYearlyByTeamKeyUseCase,
    private val attachPaymentMethodToSubscriptionUseCase: AttachPaymentMethodToSubscriptionUseCase,
    private val dismissUpgradeToYearlyUseCase: DismissUpgradeToYearlyUseCase,
    private val getSubscriptionDetailByIdUseCase: GetSubscriptionDetailByIdUseCase,
    private val upgradePromptSkipDateUseCase: UpgradePromptSkipDateUseCase,
    @Assisted private val args: UpgradeToYearlyRoute
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate {

    /**
     * Hilt uses this factory to pass the navigation route into the assisted constructor parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            route: UpgradeToYearlyRoute
        ): UpgradeToYearlyViewModel
    }

    /**
     * A single source of UI state. Loading replaces it whole, and every later step changes it with
     * copy.
     */
    private val _state: MutableStateFlow<UpgradeToYearlyState> = MutableStateFlow(UpgradeToYearlyState())
    /**
     * Each read wraps the same MutableStateFlow in a read-only view, so collectors cannot change
     * it.
     */
    val state: StateFlow<UpgradeToYearlyState>
        get() = _state.asStateFlow()

    /**
     * Events go through a channel consumed with receiveAsFlow. Each event reaches only one
     * collector and is not replayed to a later one.
     */
    private val _event = CustomChannel<UpgradeToYearlyEvent>()
    val event: Flow<UpgradeToYearlyEvent> = _event.channel.receiveAsFlow()

    /**
     * Loading starts as soon as the ViewModel is built, so the screen does not need to send
     * LoadInitialData itself.
     */
    init {
        onProceedIntent(UpgradeToYearlyIntent.LoadInitialData)
    }

    /**
     * Every intent is handled here. Most branches launch their own coroutine in viewModelScope, so
     * they are cancelled when the ViewModel is cleared.
     */
    fun onProceedIntent(intent: UpgradeToYearlyIntent) {
        when (intent) {
            UpgradeToYearlyIntent.LoadInitialData -> loadInitialData()
            UpgradeToYearlyIntent.PressedConfirmUpgrade -> pressedConfirmUpgrade()
            is UpgradeToYearlyIntent.UpdateTemporalPaymentMethod -> updateTemporalPaymentMethod(intent.paymentMethod)
            UpgradeToYearlyIntent.NavigateToChoosePaymentMethod -> navigateToChoosePaymentMethod()
            UpgradeToYearlyIntent.OnBack -> onBack()
        }
    }

    /**
     * Builds the state from preloaded data if the delegate holds some for this team key, otherwise
     * from the use case. Both paths produce the same state.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // The nullable route key is turned into a non-null Int for the delegate and the use
            // case, while the state keeps the original nullable args.teamKey.
            val teamKey: Int = args.teamKey.orEmpty()

            val preloaded: UpgradeSubscription? = upgradeToYearlyDelegate.consumePreloadedUpgradeSubscription(teamKey)

            if (preloaded != null) {
                _state.update {
                    // The state is replaced rather than copied. temporaryPaymentMethod therefore
                    // starts as the subscription's current payment method, which later makes
                    // validateAndUpdatePaymentMethod skip the attach call unless the user picks
                    // another card.
                    UpgradeToYearlyState(
                        isLoading = false,
                        teamKey = args.teamKey,
                        subscriptionDetail = preloaded.subscriptionDetail,
                        upgradePlanInfo = preloaded.upgradePlanSubscriptionInfo,
                        temporaryPaymentMethod = preloaded.subscriptionDetail?.paymentMethod
                    )
                }
                // Must run after the state update, because recordScreenView reads the amounts from
                // _state.
                recordScreenView()
            } else {
                // Nothing preloaded: load it through the use case
                val result: Result<UpgradeSubscription> =
                    getUpgradeToYearlyByTeamKeyUseCase(
                        GetUpgradeToYearlyByTeamKeyUseCase.Params(
                            false,
                            teamKey = teamKey
                        )
                    )

                // On failure no data is stored. Loading is cleared and an error event is sent, so
                // later analytics see only the orEmpty fallbacks.
                when {
                    result.isSuccess -> {
                        val upgradeSubscription = result.getOrThrow()
                        _state.update {
                            UpgradeToYearlyState(
                                isLoading = false,
                                teamKey = args.teamKey,
                                subscriptionDetail = upgradeSubscription.subscriptionDetail,
                                upgradePlanInfo = upgradeSubscription.upgradePlanSubscriptionInfo,
                                temporaryPaymentMethod = upgradeSubscription.subscriptionDetail?.paymentMethod
                            )
                        }
                        recordScreenView()
                    }
                    else -> {
                        _state.update { it.copy(isLoading = false) }
                        _event.send(UpgradeToYearlyEvent.UpgradePlanError)
                    }
                }
            }
        }
    }

    /**
     * The id may be null when no payment method is known yet, and the payment screen receives that
     * null.
     */
    private fun navigateToChoosePaymentMethod() {
        viewModelScope.launch {
            _event.send(
                UpgradeToYearlyEvent.NavigateToChangeCreditCards(paymentId = _state.value.temporaryPaymentMethod?.id)
            )
        }
    }

    /**
     * When the prompt came from the landing source, the current time in epoch milliseconds is
     * saved as the skip date. The analytics event is tracked and the OnBack event is sent last.
     */
    private fun onBack() {
        viewModelScope.launch {
            if (args.fromSourceValue == UpgradePromptSource.LANDING_PROMPT) {
                val today: Long = Clock.System.now().toEpochMilliseconds()
                upgradePromptSkipDateUseCase(UpgradePromptSkipDateUseCase.Params(today))
            }
            MobileSdkServiceLocator.getAnalyticsClient().track(
                DismissedUpgradeToYearlyEvent(
                    teamName = _state.value.subscriptionDetail?.teamName.orEmpty(),
                    totalDue = _state.value.upgradePlanInfo?.amountDue.orEmpty().toString(),
                    amountCredited = _state.value.upgradePlanInfo?.amountCredited.orEmpty().toString(),
                    source = args.fromSourceValue.value,
                )
            )
            _event.send(UpgradeToYearlyEvent.OnBack)
        }
    }

    /**
     * Runs the confirm flow in order: validate or attach the payment method, upgrade, check the
     * charge, track, refresh, then navigate. Each failure sends UpgradePlanError, clears loading
     * and stops.
     */
    private fun pressedConfirmUpgrade() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // The async result is awaited at once, so validation runs to completion before the
            // upgrade call.
            val validateResponse: Deferred<Result<SuccessResponse>> = async { validateAndUpdatePaymentMethod() }

            // Also fails when no payment method or payment id is present, not only when the attach
            // call fails.
            if (validateResponse.await().isFailure) {
                _event.send(UpgradeToYearlyEvent.UpgradePlanError)
                _state.update { it.copy(isLoading = false) }
                return@launch
            }

            // Without quote data there are no price ids to upgrade with, so the else branch
            // reports an error.
            val upgradeInfo: UpgradePlanSubscriptionInfo? = _state.value.upgradePlanInfo

            if (upgradeInfo != null) {
                val subscriptionId = _state.value.subscriptionDetail?.subscriptionId.orEmpty()
                // Every price entry in the quote contributes its id to pricesId.
                val response: Result<UpgradeSubscriptionResponse> = upgradePlanSubscriptionUseCase(
                    UpgradePlanSubscriptionUseCase.Params(
                        subscriptionId = subscriptionId,
                        pricesId = upgradeInfo.price.map { it.id }
                    )
                )

                if (response.isFailure) {
                    _event.send(UpgradeToYearlyEvent.UpgradePlanError)
                    _state.update { it.copy(isLoading = false) }
                    return@launch
                }

                // A successful call can still report a failed charge, and that is treated the same
                // as a failed request.
                if (response.getOrThrow().chargeFailed) {
                    _event.send(UpgradeToYearlyEvent.UpgradePlanError)
                    _state.update { it.copy(isLoading = false) }
                    return@launch
                }

                MobileSdkServiceLocator.getAnalyticsClient().track(
                    ConfirmedUpgradeToYearlyEvent(
                        teamName = _state.value.subscriptionDetail?.teamName.orEmpty(),
                        totalDue = _state.value.upgradePlanInfo?.amountDue.orEmpty().toString(),
                        amountCredited = _state.value.upgradePlanInfo?.amountCredited.orEmpty().toString(),
                        source = args.fromSourceValue.value,
                    )
                )

                // Launched in its own coroutine and not awaited. Its result is ignored and does
                // not hold up the steps below.
                reloadSubscriptionSilently()
                if (args.fromSourceValue == UpgradePromptSource.LANDING_PROMPT) {
                    // Runs only for the landing prompt source, so the prompt is dismissed after a
                    // confirmed upgrade made from it.
                    dismissUpgradeToYearlyUseCase.invoke(NoRequest())
                }

                _state.update { it.copy(isLoading = false) }
                // Asks the inherited SubscriptionDelegate to reload its data with LoadData(true)
                // before the screen is told it is done.
                proceedIntentSubscription(SubscriptionIntent.LoadData(true))

                // Sent last, after state and subscription data have been refreshed.
                _event.send(UpgradeToYearlyEvent.NavigationComplete)
            } else {
                _event.send(UpgradeToYearlyEvent.UpgradePlanError)
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Sends a screen view built from the current state. A null teamKey becomes 0. Price unit
     * amounts are joined with commas, so unit amounts 999 and 1999 give "999,1999", and a missing
     * quote gives the orEmpty fallback.
     */
    private fun recordScreenView() {
        MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
            ScreenName.UpgradeToYearly(
                teamKey = _state.value.teamKey ?: 0,
                amountDue = _state.value.upgradePlanInfo?.amountDue.orEmpty().toString(),
                amountCredited = _state.value.upgradePlanInfo?.amountCredited.orEmpty().toString(),
                source = args.fromSourceValue.value,
                price = _state.value.upgradePlanInfo?.price?.map { it.unitAmount }?.joinToString(",").orEmpty(),
                daysCredited = _state.value.upgradePlanInfo?.daysCredited.orEmpty().toString(),
            )
        )
    }

    /**
     * Refreshes the subscription with forceLoading = true and does not touch isLoading, so the
     * user sees no spinner for it.
     */
    private fun reloadSubscriptionSilently() {
        viewModelScope.launch {
            getSubscriptionDetailByIdUseCase(
                GetSubscriptionDetailByIdUseCase.Params(
                    forceLoading = true,
                    subscribeId = _state.value.subscriptionDetail?.subscriptionId.orEmpty()
                )
            )
        }
    }

    /**
     * A null payment method leaves the previously chosen one in place and does not clear it.
     */
    private fun updateTemporalPaymentMethod(paymentMethod: PaymentMethod?) {
        _state.update {
            it.copy(
                temporaryPaymentMethod = paymentMethod ?: it.temporaryPaymentMethod
            )
        }
    }

    /**
     * Returns failure with no network call if there is no temporary payment method or it has no
     * id. If its id matches the subscription's current one, for example "pm_1" against "pm_1", it
     * returns success at once. Otherwise it attaches the new method and returns that use case's
     * result.
     */
    private suspend fun validateAndUpdatePaymentMethod(): Result<SuccessResponse> {
        val expectPaymentMethod: PaymentMethod = state.value.temporaryPaymentMethod ?: return Result.failure(Exception())
        val expectPaymentMethodId: String = expectPaymentMethod.id ?: return Result.failure(Exception())

        // Compared with the subscription detail loaded at start, which the silent reload after an
        // upgrade does not change in this state.
        if (expectPaymentMethodId == state.value.subscriptionDetail?.paymentMethod?.id)
            return Result.success(SuccessResponse(true))

        val parameters =
            AttachPaymentMethodToSubscriptionUseCase.Parameters(
                paymentMethodId = expectPaymentMethodId,
                subscriptionId = state.value.subscriptionDetail?.subscriptionId.orEmpty()
            )

        return attachPaymentMethodToSubscriptionUseCase(parameters = parameters)
    }
}
