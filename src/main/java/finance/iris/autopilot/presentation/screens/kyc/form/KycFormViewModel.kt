/*
 * Drives a step-by-step KYC form: UI intents come in through onProceedIntent, and the step data
 * comes from riaStatusDelegate, the RIA delegate this view model implements. Step changes go to
 * the delegate's navigateNextRiaScreen and navigatePreviousRiaScreen. Screen changes go out as
 * one-shot events on kycEvent. kycFormUiState carries an enabledOnClick flag that makes option,
 * next and back handling ignore taps while a transition is pending. After each step change,
 * setupAnalytics reports the page now shown. On the final step, validateNavigation may hold
 * navigation behind enableNavigation until onFinishAnimation sets it back to true.
 */
package finance.iris.autopilot.presentation.screens.kyc.form

import androidx.lifecycle.ViewModel
import executeOnTrue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.screens.kyc.form.entity.ProgressState
import finance.iris.autopilot.presentation.screens.kyc.form.event.KycFormEvent
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.intent.KycHasChangedIntent
import finance.iris.autopilot.presentation.screens.kyc.navigation.AddressKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BirthdayKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BrokerageEmployedByPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.EmailKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.NameKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.OwnMoreThan5TradedCompanyPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.PhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.VerificationPhoneNumberKycPage
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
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

@HiltViewModel
class KycFormViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate {
    /**
     * Holds enabledOnClick, which gates taps, and the ProgressState used by the single-step
     * selection flow.
     */
    private val _kycFormUiState = MutableStateFlow(KycFormUiState())
    val kycFormUiState: StateFlow<KycFormUiState> = _kycFormUiState.asStateFlow()

    /**
     * Events are read through receiveAsFlow, so each event goes to one collector.
     */
    private val _kycEvent = CustomChannel<KycFormEvent>()
    val kycEvent: Flow<KycFormEvent> = _kycEvent.channel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The 500 ms wait gives the delegate time to fill its steps first, since
            // setupAnalytics returns early while the step list is empty.
            delay(500)
            setupAnalytics()
        }
    }

    /**
     * Single entry point from the UI; each intent maps to one private handler, and most of them
     * launch their own coroutine in viewModelScope.
     */
    fun onProceedIntent(intent: KycFormIntent) {
        when (intent) {
            KycFormIntent.OnBack -> onBack()

            is KycFormIntent.SelectOptionAndNextScreen -> selectOption(intent.option)

            KycFormIntent.NextScreen -> viewModelScope.launch {
                // NextScreen is dropped while a selection is pending, but unlike selectOption it
                // does not clear enabledOnClick itself.
                if (_kycFormUiState.value.enabledOnClick.not()) return@launch
                navigateToNextScreen()
            }

            KycFormIntent.NavigateToAddressManually -> navigateToAddressManually()

            KycFormIntent.OnFinishAnimation -> onFinishAnimation()

            KycFormIntent.RecalibrationProgress -> recalibrationProgress()

            is KycFormIntent.NavigateTo -> navigateTo(intent.route)
        }
    }

    private fun navigateTo(route: ScreenRoute) {
        viewModelScope.launch {
            _kycEvent.send(KycFormEvent.NavigateTo(route))
        }
    }

    private fun navigateToAddressManually() {
        viewModelScope.launch {
            _kycEvent.send(KycFormEvent.NavigateToUpdateAddressManually(institutionKyc = null))
        }
    }

    /**
     * Treats currentStep at or past the last index as the end of the form; with three steps the
     * last index is 2, so step 2 finishes. An empty step list has a last index of -1, so step 0
     * also takes the finishing branch.
     */
    private suspend fun navigateToNextScreen() {
        if (riaStatusDelegate.value.currentStep >= riaStatusDelegate.value.initialStepsForm.value.lastIndex) {
            // At the end of the form, an address page wins over the update state and opens manual
            // address editing with the locally stored KYC.
            if (riaStatusDelegate.value.currentPage is AddressKycPage) {
                validateNavigation {
                    _kycEvent.send(KycFormEvent.NavigateToUpdateAddressManually(riaStatusDelegate.value.kycFromLocalDB))
                }
            } else if (riaStatusDelegate.value.riaState == RiaState.UpdateIsNeeded) {
                validateNavigation { _kycEvent.send(KycFormEvent.NavigateToYouAreAllSet) }
            } else {
                validateNavigation {
                    _kycEvent.send(KycFormEvent.NavigateToReviewInformation)
                    // Only the review branch and the mid-form branch turn enabledOnClick back on;
                    // the address and update branches leave it as selectOption set it.
                    _kycFormUiState.update { it.copy(enabledOnClick = true) }
                }
            }
        } else {
            // Mid-form: advances one step, reports the new page, then lets taps through again.
            navigateNextRiaScreen()
            setupAnalytics()
            _kycFormUiState.update { it.copy(enabledOnClick = true) }
        }
    }

    /**
     * Back is ignored while a selection is pending.
     */
    private fun onBack() {
        viewModelScope.launch {
            if (_kycFormUiState.value.enabledOnClick.not()) return@launch
            val currentPage = riaStatusDelegate.value.currentPage
            if (currentPage is HasChangedPage) {
                // A visible second step inside a has-changed page is closed first, without
                // changing the form step.
                if (currentPage.state.value.isSecondStepVisible) {
                    _kycFormUiState.update { it.copy(enabledOnClick = true) }
                    currentPage.onIntent(KycHasChangedIntent.DismissScreenVisible)
                    return@launch
                }
                // At step 0 or below, back leaves the form through an OnBack event instead of
                // moving to a previous step.
                if (riaStatusDelegate.value.currentStep <= 0) {
                    _kycEvent.send(KycFormEvent.OnBack)
                } else {
                    navigatePreviousRiaScreen()
                    setupAnalytics()
                }
            } else {
                if (riaStatusDelegate.value.currentStep > 0) {
                    navigatePreviousRiaScreen()
                    // currentPage is the page captured before stepping back, so enabledOnClick is
                    // only restored when that page was a plain KycFormPage.
                    if (currentPage is KycFormPage) {
                        _kycFormUiState.update { it.copy(enabledOnClick = true) }
                    }
                    setupAnalytics()
                } else {
                    _kycEvent.send(KycFormEvent.OnBack)
                }
            }
        }
    }

    /**
     * Sets enableNavigation back to true, which is what releases navigation held by
     * validateNavigation.
     */
    private fun onFinishAnimation() {
        viewModelScope.launch {
            enableNavigation.value = true
        }
    }

    /**
     * Starts true, so validateNavigation only holds navigation in the single-step case, where it
     * sets the flag to false.
     */
    private val enableNavigation = MutableStateFlow(true)

    /**
     * Moves a Selected progress state to Ready and leaves Initial and Ready unchanged.
     */
    private fun recalibrationProgress() {
        viewModelScope.launch {
            val progressState = when (_kycFormUiState.value.state) {
                ProgressState.Ready -> ProgressState.Ready
                ProgressState.Initial -> ProgressState.Initial
                ProgressState.Selected -> ProgressState.Ready
            }
            _kycFormUiState.update { it.copy(state = progressState) }
        }
    }

    private fun selectOption(form: OptionForm) {
        viewModelScope.launch {
            if (_kycFormUiState.value.enabledOnClick.not()) return@launch
            // Answers on a has-changed page are stored against the page it wraps. Any page that is
            // neither kind ends the handler without storing anything or navigating.
            val currentPage = (riaStatusDelegate.value.currentPage as? HasChangedPage)?.page
                ?: riaStatusDelegate.value.currentPage as? KycFormPage
                ?: return@launch
            sendFormInformationLocalKyc(form.valueEnum, currentPage)
            // Clearing enabledOnClick before the 500 ms pause makes further taps, back and next
            // presses no-ops until navigation turns it back on.
            _kycFormUiState.update { it.copy(enabledOnClick = false) }
            delay(500)
            navigateToNextScreen()
        }
    }

    /**
     * Runs in its own coroutine, so callers do not wait for tracking.
     */
    private fun setupAnalytics() {
        viewModelScope.launch {
            // No screen is reported before the delegate has loaded its steps.
            if (riaStatusDelegate.value.initialStepsForm.value.isEmpty()) return@launch
            when (val currentPage = riaStatusDelegate.value.currentPage) {
                is InvestmentObjectiveKycFormPage -> analytics().trackScreen(ScreenName.KycFormInvestmentObjective())
                is RiskToleranceKycFormPage -> analytics().trackScreen(ScreenName.KycFormRiskTolerance())
                is LiquidNetWorthKycFormPage -> analytics().trackScreen(ScreenName.KycFormLiquidNetWorth())
                is IncomeKycFormPage -> analytics().trackScreen(ScreenName.KycFormAnnualIncome())
                is AddressKycPage -> analytics().trackScreen(ScreenName.KycFormAddress())
                is BirthdayKycPage -> analytics().trackScreen(ScreenName.KycFormBirthday())
                is PhoneNumberKycPage -> analytics().trackScreen(ScreenName.KycPhoneNumber())
                is NameKycPage -> analytics().trackScreen(ScreenName.KycFullName())
                is EmailKycPage -> analytics().trackScreen(ScreenName.KycEmail())
                is VerificationPhoneNumberKycPage -> analytics().trackScreen(ScreenName.KycEnterOtp())
                is BrokerageEmployedByPage -> analytics().trackScreen(ScreenName.KycBrokerageEmployedBy())
                is HasChangedPage -> {
                    // A has-changed page is reported by the page it wraps; wrapped pages not
                    // listed here produce no event.
                    when (currentPage.page) {
                        is RiskToleranceKycFormPage -> analytics().trackScreen(ScreenName.KycHasChangedRiskTolerance())
                        is LiquidNetWorthKycFormPage -> analytics().trackScreen(ScreenName.KycHasChangedLiquidNetWorth())
                        is IncomeKycFormPage -> analytics().trackScreen(ScreenName.KycHasChangedIncome())
                        is InvestmentObjectiveKycFormPage -> analytics().trackScreen(ScreenName.KycHasChangedInvestmentObjective())
                        is OwnMoreThan5TradedCompanyPage -> analytics().trackScreen(ScreenName.KycOwnsFivePercentCompany())
                    }
                }

                is OwnMoreThan5TradedCompanyPage -> analytics().trackScreen(ScreenName.KycOwnsFivePercentCompany())

                // Without a current page, nothing is tracked.
                null -> {}
            }
        }
    }

    /**
     * Casts the client from MobileSdkServiceLocator to AnalyticsClientImpl on every call; any
     * other implementation would make the cast throw ClassCastException.
     */
    private fun analytics() = MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl

    /**
     * Runs the block immediately on multi-step forms or during an update. Otherwise it first marks
     * the progress as selected and clears enableNavigation.
     */
    private fun validateNavigation(block: suspend () -> Unit) {
        if (
            riaStatusDelegate.value.initialStepsForm.value.size == 1 &&
            riaStatusDelegate.value.riaState != RiaState.UpdateIsNeeded
        ) {
            // a single step outside of an update: hold navigation and mark the progress as selected
            enableNavigation.value = false
            // Selected is what recalibrationProgress later turns into Ready.
            _kycFormUiState.update { it.copy(state = ProgressState.Selected) }
        }
        // The block is handed to executeOnTrue together with enableNavigation, so whether it runs
        // now depends on that flag; onFinishAnimation is the only place shown that sets it back to
        // true.
        executeOnTrue(enableNavigation) {
            block()
        }
    }
}
