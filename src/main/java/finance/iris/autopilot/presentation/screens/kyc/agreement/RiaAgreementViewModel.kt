/*
 * Runs the screen where the user signs the RIA agreement. On creation it fetches unsigned
 * agreements and keeps the RIA and electronic consent disclosure entries in state. If nothing is
 * left to sign or loading fails, it dismisses the prompt and sends a home navigation event. The UI
 * observes state, collects one-shot events and sends every user action through onProceedIntent,
 * and a completed swipe submits the signature, refreshes banners in the background, logs
 * analytics, dismisses prompts and navigates home.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.kycRia.DigitalSignatureRiaUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUnsignedAgreementsUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.kyc.agreement.event.RiaAgreementEvent
import finance.iris.autopilot.presentation.screens.kyc.agreement.intent.RiaAgreementIntent
import finance.iris.autopilot.presentation.screens.kyc.agreement.state.RiaAgreementState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.RiaSwipedToAgreeCompletedEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * onProceedPromptIntent is not declared here, so it resolves through one of the two delegated
 * interfaces, whose members are forwarded to the injected instances.
 */
@HiltViewModel
class RiaAgreementViewModel @Inject constructor(
    private val digitalSignatureRiaUseCase: DigitalSignatureRiaUseCase,
    private val unsignedAgreementsUseCase: GetUnsignedAgreementsUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    kycAndRiaDelegate: KycAndRiaDelegate,
    promptDelegate: PromptDelegate,
) : ViewModel(),
    KycAndRiaDelegate by kycAndRiaDelegate,
    PromptDelegate by promptDelegate {
    private val _state = MutableStateFlow(RiaAgreementState())
    val state: StateFlow<RiaAgreementState> = _state.asStateFlow()

    /**
     * Navigation goes through a channel rather than state, so each event is delivered once to a
     * collector instead of being replayed to new observers.
     */
    private val _event = CustomChannel<RiaAgreementEvent>(null)
    val event: Flow<RiaAgreementEvent> = _event.channel.receiveAsFlow()

    /**
     * Loading starts as soon as the view model is created, through the same dispatch the UI uses.
     */
    init {
        onProceedIntent(RiaAgreementIntent.LoadAgreement)
    }

    /**
     * Launched in viewModelScope, so the request is cancelled if the view model is cleared before
     * it finishes.
     */
    private fun loadAgreement() = viewModelScope.launch {
        unsignedAgreementsUseCase
            .invoke(parameters = ForceUpdate(true))
            .onSuccess { response ->
                val riaUserAgreement = response.agreements.firstOrNull { it.agreementNameType == AgreementNameType.RIA_AGREEMENT }
                // May be null when no disclosure is returned; swipeComplete later uses it to
                // decide whether the MISSING_EDC_SIGNATURE prompt is dismissed too.
                val elecUserAgreement = response.agreements.firstOrNull { it.agreementNameType == AgreementNameType.ELECTRONIC_CONSENT_DISCLOSURE }

                // Nothing left to sign: close the prompt and leave the flow.
                if (
                    response.agreements.isEmpty() ||
                    riaUserAgreement == null ||
                    riaUserAgreement.isSigned
                ) {
                    onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.RIA_AGREEMENT))
                    _event.send(RiaAgreementEvent.NavigateToHome)
                    return@onSuccess
                }

                // Screen tracking runs only once an unsigned RIA agreement is known to exist.
                MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
                    ScreenName.Agreement(riaUserAgreement.agreementKey.toString(), riaUserAgreement.agreementNameType.name),
                )
                _state.update {
                    it.copy(
                        electronicConsentDisclosure = elecUserAgreement,
                        userAgreement = riaUserAgreement,
                    )
                }
            }.onFailure {
                // A failed load is handled like the nothing-to-sign case: the user goes home and
                // no error is stored.
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.RIA_AGREEMENT))
                _event.send(RiaAgreementEvent.NavigateToHome)
            }
    }

    private suspend fun navigateToFinalStep() = with(_event) {
        send(RiaAgreementEvent.NavigateToHome)
    }

    /**
     * Flips the flag, so two presses in a row restore the original value.
     */
    private fun pressedCheckedAgreement() {
        _state.update {
            val newValue = !it.isAgreementCheck
            it.copy(isAgreementCheck = newValue)
        }
    }

    private fun swipeComplete() = viewModelScope.launch {
        // Ignores repeat swipes while a submission is in flight; isLoading is cleared on both
        // success and failure, so a later swipe can retry.
        if (state.value.isLoading) return@launch
        _state.update { it.copy(isLoading = true) }
        logE("swipeComplete", "swipeComplete #dat")
        // Null keys are dropped before sending, so [k1, null] becomes [k1].
        digitalSignatureRiaUseCase(
            parameters = DigitalSignatureRiaUseCase.Params(agreementId = state.value.agreementKeys.filterNotNull()),
        ).onSuccess {
            dataRefreshCoordinator.triggerRefreshInBackground(
                DataRefreshCoordinator.RefreshType.BANNERS,
                RefreshStrategy.REGULAR,
            )
            // Reads userAgreement from state, and the orEmpty helpers supply values when it is
            // null.
            MobileSdkServiceLocator.getAnalyticsClient().track(
                RiaSwipedToAgreeCompletedEvent(
                    agreementId = state.value.userAgreement?.agreementKey.orEmpty().toString(),
                    agreementName = state.value.userAgreement?.name.orEmpty(),
                ),
            )

            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.RIA_AGREEMENT))
            // The EDC prompt is dismissed only when a disclosure was loaded for this screen.
            if (state.value.electronicConsentDisclosure != null) {
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.MISSING_EDC_SIGNATURE))
            }
            // Keeps the loading state shown for 500 ms before it is cleared and navigation is
            // sent.
            delay(500L)
            _state.update { it.copy(isLoading = false) }
            navigateToFinalStep()
        }.onFailure { error ->
            _state.update { it.copy(isLoading = false, error = error.toAppError()) }
        }
    }

    /**
     * Single entry point for UI actions, each mapped to one private handler.
     */
    fun onProceedIntent(intent: RiaAgreementIntent) {
        when (intent) {
            RiaAgreementIntent.LoadAgreement -> loadAgreement()
            RiaAgreementIntent.PressedCheckedAgreement -> pressedCheckedAgreement()
            RiaAgreementIntent.SwipeComplete -> swipeComplete()
        }
    }
}
