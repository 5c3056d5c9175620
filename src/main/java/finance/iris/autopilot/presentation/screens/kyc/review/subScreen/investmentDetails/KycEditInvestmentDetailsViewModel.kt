/*
 * Backs the screen that reviews and edits the investment answers of a KYC form. It turns UI
 * intents into state changes, one-shot navigation events or calls on the injected
 * KycAndRiaDelegate. onProceedIntent is the single entry point, and each intent goes to one
 * private handler. An "update" press stores the form page to show in formBottomSheet. A later
 * UpdateFormValue sends the chosen value tagged with that stored page, so the sheet must still be
 * set when the value arrives. Visible UI lives in a StateFlow, while navigation goes out as events
 * through a channel.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.OwnMoreThan5TradedCompanyPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.event.KycEditInvestmentDetailsEvent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.state.KycEditInvestmentDetailsState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kotlin delegation exposes the delegate's members on this ViewModel, so updateEmployeeBy and
 * sendFormInformationLocalKyc below are calls into the injected KycAndRiaDelegate.
 */
@HiltViewModel
class KycEditInvestmentDetailsViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate {

    private val _event = CustomChannel<KycEditInvestmentDetailsEvent>()
    /**
     * receiveAsFlow reads the channel directly, so each event is consumed by one collector rather
     * than replayed to every observer like state.
     */
    val event: Flow<KycEditInvestmentDetailsEvent> = _event.channel.receiveAsFlow()

    /**
     * Starts from the default state, with no bottom sheet or dialog shown until an intent changes
     * it.
     */
    private val _state = MutableStateFlow(KycEditInvestmentDetailsState())
    /**
     * Callers get a read-only view over the same flow, so only this class can change the state.
     */
    val state: StateFlow<KycEditInvestmentDetailsState>
        get() = _state.asStateFlow()

    fun onProceedIntent(intent: KycEditInvestmentDetailsIntent) {
        when (intent) {
            is KycEditInvestmentDetailsIntent.UpdateFormValue -> updateFormValue(optionForm = intent.optionForm)
            is KycEditInvestmentDetailsIntent.UpdateEmployeeByBroker -> updateEmployeeByBroker(employeeByBroker = intent.employeeByBroker)
            KycEditInvestmentDetailsIntent.PressedBack -> pressedBack()
            KycEditInvestmentDetailsIntent.PressedConfirm -> pressedConfirm()
            KycEditInvestmentDetailsIntent.PressedUpdateLiquidNetWorth -> pressedUpdateLiquidNetWorth()
            KycEditInvestmentDetailsIntent.PressedUpdateObjective -> pressedUpdateInvestmentObjective()
            KycEditInvestmentDetailsIntent.PressedUpdateRiskTolerance -> pressedUpdateRiskTolerance()
            KycEditInvestmentDetailsIntent.PressedUpdateSalary -> pressedUpdateSalary()
            KycEditInvestmentDetailsIntent.PressedUpdateEmployeeByBroker -> pressedUpdateEmployeeByBroker()
            KycEditInvestmentDetailsIntent.PressedUpdateOwn5PercentPublicCompany -> pressedUpdateOwn5PercentPublicCompany()
            KycEditInvestmentDetailsIntent.DismissDialogCancelChanges -> {
                dismissDialogCancelChanges()
            }

            KycEditInvestmentDetailsIntent.DismissModal -> dismissModal()
        }
    }

    private fun dismissDialogCancelChanges() {
        _state.update {
            it.copy(
                showDialogCancelChanges = false
            )
        }
    }

    /**
     * Closes one layer per call, and the form sheet goes first. If both the form sheet and the
     * broker sheet are set, the first call clears formBottomSheet and a second call hides the
     * broker sheet. If neither is set, the state is left unchanged.
     */
    private fun dismissModal() {
        if (_state.value.formBottomSheet != null) {
            _state.update {
                it.copy(
                    formBottomSheet = null
                )
            }
        } else if (_state.value.isBottomSheetEmployeeByBrokerVisible) {
            _state.update {
                it.copy(
                    isBottomSheetEmployeeByBrokerVisible = false
                )
            }
        }
    }

    private fun pressedBack() {
        viewModelScope.launch {
            _event.send(KycEditInvestmentDetailsEvent.NavigateBack)
        }
    }

    /**
     * Confirm sends the same NavigateBack event as back, and no data is submitted from this
     * handler.
     */
    private fun pressedConfirm() {
        viewModelScope.launch {
            _event.send(KycEditInvestmentDetailsEvent.NavigateBack)
        }
    }

    /**
     * The broker question uses its own visibility flag instead of formBottomSheet, so it is closed
     * by the second branch of dismissModal.
     */
    private fun pressedUpdateEmployeeByBroker() {
        _state.update {
            it.copy(
                isBottomSheetEmployeeByBrokerVisible = true
            )
        }
    }

    /**
     * Each of these update handlers puts one page object into formBottomSheet. Opening a sheet
     * while another is set replaces it.
     */
    private fun pressedUpdateInvestmentObjective() {
        _state.update {
            it.copy(
                formBottomSheet = InvestmentObjectiveKycFormPage
            )
        }
    }

    private fun pressedUpdateLiquidNetWorth() {
        _state.update {
            it.copy(
                formBottomSheet = LiquidNetWorthKycFormPage
            )
        }
    }

    private fun pressedUpdateOwn5PercentPublicCompany() {
        _state.update {
            it.copy(
                formBottomSheet = OwnMoreThan5TradedCompanyPage
            )
        }
    }

    private fun pressedUpdateRiskTolerance() {
        _state.update {
            it.copy(
                formBottomSheet = RiskToleranceKycFormPage
            )
        }
    }

    private fun pressedUpdateSalary() {
        _state.update {
            it.copy(
                formBottomSheet = IncomeKycFormPage
            )
        }
    }

    /**
     * Runs in viewModelScope, so the delegate call is cancelled if the ViewModel is cleared before
     * it finishes.
     */
    private fun updateEmployeeByBroker(employeeByBroker: String) {
        viewModelScope.launch {
            updateEmployeeBy(employeeByBroker)
        }
    }

    /**
     * The page comes from the current state, so the value is tagged with whichever sheet is open.
     * If formBottomSheet is null, null is passed as the page. The sheet is not closed here after
     * sending.
     */
    private fun updateFormValue(optionForm: OptionForm) {
        viewModelScope.launch {
            sendFormInformationLocalKyc(
                v = optionForm.valueEnum,
                page = _state.value.formBottomSheet
            )
        }
    }
}
