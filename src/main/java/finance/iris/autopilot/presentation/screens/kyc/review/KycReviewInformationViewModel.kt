/*
 * Drives the KYC review screen: the UI sends intents to onProceedIntent, reads progress and errors
 * from state, and collects one-off navigation events from event. On creation it loads the unsigned
 * RIA and electronic consent agreements. Confirming runs a fixed chain: fill in missing user name
 * and email from the local KYC, submit the KYC remotely, clear the local copy and related prompts,
 * sign any loaded agreements, then route by the stored redirect target. isLoading is raised at the
 * start of that chain, and the branches that end it, whether with an error or with navigation, set
 * it back to false.
 */
package finance.iris.autopilot.presentation.screens.kyc.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.kycRia.DigitalSignatureRiaUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUnsignedAgreementsUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.RemoveKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserInformationUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.event.KycReviewInformationEvent
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.kyc.review.state.KycReviewInformationState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.EmailCapturedEvent
import finance.iris.autopilot.sdk.mobile.schema.KycCompletedEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements KycAndRiaDelegate and PromptDelegate by delegation, so members used here but not
 * declared here, such as riaStatusDelegate, userSessionFromLocal, sendUpdatesToRemoteKyc,
 * setupRedirectionFinalStep and onProceedPromptIntent, are served by the injected delegate
 * instances.
 */
@HiltViewModel
class KycReviewInformationViewModel @Inject constructor(
    private val getUnsignedAgreementsUseCase: GetUnsignedAgreementsUseCase,
    private val removeKycLocallyUseCase: RemoveKycLocallyUseCase,
    private val signatureRiaUseCase: DigitalSignatureRiaUseCase,
    private val updateUserInformationUseCase: UpdateUserInformationUseCase,
    private val getAllRiskToleranceMismatchUseCase: GetAllRiskToleranceMismatchUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    kycAndRiaDelegate: KycAndRiaDelegate,
    promptDelegate: PromptDelegate
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate, PromptDelegate by promptDelegate {

    private val _event = CustomChannel<KycReviewInformationEvent>()
    private val _state = MutableStateFlow(KycReviewInformationState())
    val state: StateFlow<KycReviewInformationState> = _state.asStateFlow()
    /**
     * Built with receiveAsFlow on the channel, so each event is delivered once, to a single
     * collector.
     */
    val event: Flow<KycReviewInformationEvent> = _event.channel.receiveAsFlow()

    init {
        // Starts the agreement load right away; it runs in viewModelScope and finishes
        // asynchronously, so agreements may still be empty for a while after construction.
        onProceedIntent(KycReviewInformationIntent.LoadRiaAgreement)
    }

    /**
     * Dismiss the error from the UI.
     */
    private fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    /**
     * Checks whether any risk tolerance mismatch exists for the local KYC.
     */
    private suspend fun isRiskMismatch(): Boolean {
        // Uses the locally stored KYC without forcing a refresh; any non-empty dataList counts as
        // a mismatch, so one entry is enough to route to the mismatch screen.
        return getAllRiskToleranceMismatchUseCase(
            GetAllRiskToleranceMismatchUseCase.Params(
                force = false,
                kyc = riaStatusDelegate.value.kycFromLocalDB
            )
        ).getOrNull()?.dataList.orEmpty().isNotEmpty()
    }

    /**
     * Checks and updates the user's information if it is missing.
     * This function synchronizes the user information with the current KYC information,
     * returning true if nothing is missing or the update succeeds, false otherwise.
     */
    private suspend fun isUserInformationValid(): Boolean {
        // The update runs in a separate viewModelScope coroutine and reports back through this
        // deferred; each path inside it completes the deferred exactly once, so the await below
        // always resumes.
        val deferred = CompletableDeferred<Boolean>()

        // Only a session that reports missing key info triggers an update; a null session or
        // complete information goes straight to true.
        if (userSessionFromLocal?.isMissingKeyInfo() == true) {
            viewModelScope.launch {
                val kyc = riaStatusDelegate.value.kycFromLocalDB
                if (kyc == null) {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = AppError.UnexpectedError("Personal information is missing.")
                        )
                    }
                    deferred.complete(false)
                    // Returns false after clearing isLoading and setting an error.
                    return@launch
                }

                // Copies first name, last name and email from the local KYC into the user profile.
                val result = updateUserInformationUseCase(
                    UpdateUserInformationUseCase.Params(
                        firstName = kyc.firstName,
                        lastName = kyc.lastName,
                        email = kyc.email,
                    )
                )

                // On failure the error is surfaced and isLoading cleared here, so the caller only
                // has to stop when false comes back.
                result.exceptionOrNull()?.let { error ->
                    _state.update { it.copy(isLoading = false, error = error.toAppError()) }
                    deferred.complete(false)
                }

                result.onSuccess { user ->
                    MobileSdkServiceLocator.getAnalyticsClient().track(event = EmailCapturedEvent())
                    deferred.complete(true)
                }
            }
        } else
            deferred.complete(true)

        return deferred.await()
    }

    private fun loadRiaAgreement() {
        viewModelScope.launch {
            val includeRiaAgreements = listOf(
                AgreementNameType.RIA_AGREEMENT,
                AgreementNameType.ELECTRONIC_CONSENT_DISCLOSURE
            )
            // Reads without forcing an update; if the call fails the state is left unchanged, and
            // agreements of any type other than the two listed are dropped, so confirm signs only
            // these.
            getUnsignedAgreementsUseCase(parameters = ForceUpdate(false)).onSuccess { agreements ->
                _state.update { state ->
                    state.copy(
                        agreements = agreements.agreements.filter {
                            includeRiaAgreements.contains(it.agreementNameType)
                        }
                    )
                }
            }
        }
    }

    private suspend fun navigateToFinalStep() {
        // The route is read before setupRedirectionFinalStep is called with Home, so the when
        // below acts on the target as it was when this method began.
        val riaStatus = riaStatusDelegate.value
        val redirectionRoute = riaStatus.redirectTo
        logE(
            "navigateUntilString",
            "navigateToFinalStep redirect to ${riaStatusDelegate.value.redirectTo}"
        )
        setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.Home)

        when (redirectionRoute) {
            is RiaStatusDelegate.RedirectTo.RedirectAfterKyc -> _event.send(KycReviewInformationEvent.NavigateToFinalStep(redirectionRoute.route))
            // Home is not sent directly: it goes through the risk tolerance check, which picks
            // between the mismatch screen and home.
            RiaStatusDelegate.RedirectTo.Home -> {
                validatePortfoliosMismatch()
            }

            RiaStatusDelegate.RedirectTo.ExitPaywall -> _event.send(KycReviewInformationEvent.ExitPaywall)
            RiaStatusDelegate.RedirectTo.ExitKycFlow -> _event.send(KycReviewInformationEvent.NavigateToSelectBroker)
        }
    }

    private fun pressedCheckedAgreement() {
        _state.update { it.copy(isAgreementEnabled = !it.isAgreementEnabled) }
    }

    private fun pressedConfirm() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // Ensure user information validation completes before proceeding
            if (!isUserInformationValid()) return@launch
            // Stops here if the scope was cancelled while the user update was awaited, so no KYC
            // is submitted after the ViewModel is cleared.
            ensureActive()

            // Continue with the KYC submission after user information validation
            sendUpdatesToRemoteKyc(true).apply {
                // Three outcomes: a result with success true runs this block; a failed result
                // falls to the exceptionOrNull branch; a successful result whose success flag is
                // false has no exception, so it reaches run and sets a generic error. The middle
                // branch yields Unit from update, which keeps run from also firing.
                getOrNull()?.takeIf { it.success }?.apply {
                    MobileSdkServiceLocator.getAnalyticsClient().track(
                        event = KycCompletedEvent(
                            isInitial = riaStatusDelegate.value.riaState == RiaState.InitialKYC
                        )
                    )

                    // Deletes the local KYC for this institution only after the remote submission
                    // succeeded; a null institution key is passed through orEmpty.
                    removeKycLocallyUseCase(RemoveKycLocallyUseCase.Params(riaStatusDelegate.value.institutionKey.orEmpty()))
                    onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.INCOMPLETE_KYC))
                    onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.NEEDS_UPDATE_KYC))

                    // With agreements loaded, signAgreements later clears isLoading and navigates;
                    // otherwise this branch clears it, refreshes banners and navigates directly.
                    if (_state.value.agreements.isNotEmpty())
                        signAgreements()
                    else {
                        _state.update { it.copy(isLoading = false) }
                        dataRefreshCoordinator.triggerRefreshInBackground(
                            refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                            strategy = finance.iris.autopilot.domain.full.models.cache.RefreshStrategy.REGULAR
                        )
                        navigateToFinalStep()
                    }

                } ?: exceptionOrNull()?.let { err ->
                    _state.update { it.copy(isLoading = false, error = err.toAppError()) }
                } ?: run {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = AppError.UnexpectedError("Something is wrong, please contact with support@helpdesk.example.")
                        )
                    }
                }
            }
        }
    }


    private fun pressedEditInvestmentData() {
        viewModelScope.launch {
            _event.send(KycReviewInformationEvent.NavigateToUpdateInvestmentDetails)
        }
    }

    private fun pressedEditPersonalData() {
        viewModelScope.launch {
            _event.send(KycReviewInformationEvent.NavigateToUpdatePersonalDetails)
        }
    }

    private suspend fun signAgreements() {
        signatureRiaUseCase(
            parameters = DigitalSignatureRiaUseCase.Params(
                agreementId = _state.value.agreements.mapNotNull { it.agreementKey }
            )
        ).apply {
            // On signing failure the two KYC prompts are still dismissed, but the RIA agreement
            // prompt stays and the user remains on this screen with the error.
            onFailure { err ->
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.INCOMPLETE_KYC))
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.NEEDS_UPDATE_KYC))
                _state.update { it.copy(isLoading = false, error = err.toAppError()) }
            }

            onSuccess { result ->
                dataRefreshCoordinator.triggerRefreshInBackground(
                    refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                    strategy = finance.iris.autopilot.domain.full.models.cache.RefreshStrategy.REGULAR
                )
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.INCOMPLETE_KYC))
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.NEEDS_UPDATE_KYC))
                onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.RIA_AGREEMENT))
                // Waits half a second with the spinner still shown before clearing it and leaving
                // the screen.
                delay(500)
                _state.update { it.copy(isLoading = false) }
                navigateToFinalStep()
            }
        }
    }

    /**
     * Single entry point for UI intents; each branch either updates state synchronously or
     * launches its own coroutine, so calls return at once.
     */
    fun onProceedIntent(intent: KycReviewInformationIntent) {
        when (intent) {
            is KycReviewInformationIntent.PressedConfirm -> pressedConfirm()
            is KycReviewInformationIntent.PressedEditPersonalData -> pressedEditPersonalData()
            is KycReviewInformationIntent.PressedEditInvestmentData -> pressedEditInvestmentData()
            is KycReviewInformationIntent.DismissError -> dismissError()
            is KycReviewInformationIntent.PressedCheckedAgreement -> pressedCheckedAgreement()
            is KycReviewInformationIntent.LoadRiaAgreement -> loadRiaAgreement()
        }
    }

    private suspend fun validatePortfoliosMismatch() {
        if (isRiskMismatch()) {
            _event.send(KycReviewInformationEvent.NavigateToRiskMismatch)
        } else _event.send(KycReviewInformationEvent.NavigateToHome)
    }
}
