/*
 * Drives the KYC step where the user says whether a broker-dealer employs them and, if so, which
 * one. The starting state is built once from the locally stored KYC employer value and turned into
 * a selected option, a yes/no answer and free-text input. UI intents arrive through
 * onProceedIntent and change the single MutableStateFlow. Answering "no" or pressing continue
 * writes an employer value through updateEmployeeBy and then sends a one-shot navigation event.
 * The enabledOnClick flag makes the yes/no answer ignore further taps until its delay ends.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.event.KycChooseBrokerDealerEvent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.intent.KycChooseBrokerDealerIntent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.state.KycChooseBrokerDealerState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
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
 * The class implements KycAndRiaDelegate by forwarding to the injected instance, so
 * riaStatusDelegate and updateEmployeeBy are used here without a qualifier.
 */
@HiltViewModel
class KycChooseBrokerDealerViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate
) : ViewModel(),
    KycAndRiaDelegate by kycAndRiaDelegate
{
    companion object {
        const val CLICK_DELAY_MS = 500L
        const val OTHER_OPTION = "Other"
        const val NOT_APPLICABLE = "N/A"
        private const val NONE_OPTION = "None"
    }

    // buildInitialState runs during property initialization, so the stored employer value is read
    // only once, when the view model is created.
    private val _state = MutableStateFlow(buildInitialState())
    val state: StateFlow<KycChooseBrokerDealerState> = _state.asStateFlow()

    private val _event = CustomChannel<KycChooseBrokerDealerEvent>()
    val event: Flow<KycChooseBrokerDealerEvent> = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: KycChooseBrokerDealerIntent) {
        when (intent) {
            is KycChooseBrokerDealerIntent.PressedBrokerDealer -> selectBroker(intent.text)
            is KycChooseBrokerDealerIntent.OptionSelected -> selectEmploymentStatus(intent.value)
            is KycChooseBrokerDealerIntent.UpdatedTextField -> updateBrokerageInput(intent.text)
            KycChooseBrokerDealerIntent.PressedContinue -> confirmSelection()
        }
    }

    private fun buildInitialState(): KycChooseBrokerDealerState {
        val availableBrokers = getAvailableBrokerNames()
        val currentValue = getCurrentEmployedByValue()

        val resolvedSelected = resolveSelectedBroker(availableBrokers, currentValue)
        // "Other" is always the first option, ahead of every broker title, and has no logo.
        val finalPick = listOf(OTHER_OPTION) + availableBrokers

        // With a stored value of "n/a", selected becomes "Other", selectedYes becomes false and
        // the input is prefilled with "n/a". A stored value that matches no broker gives selected
        // null, selectedYes true and empty input.
        val selectedYesState = isEmployedByBrokerage(currentValue)
        val inputDefault = getBrokerageInputValue(resolvedSelected, currentValue)

        return KycChooseBrokerDealerState(
            // Each name with its broker's logo; "Other" has none.
            options = ArrayList(finalPick.map { name ->
                BrokerName.brokerEmployedByEnabled
                    .firstNotNullOfOrNull { it.getInstitutionDisplay()?.takeIf { display -> display.title == name } }
                    ?.logo to name
            }),
            selected = resolvedSelected,
            brokerageInput = inputDefault,
            selectedYes = selectedYesState,
            enabledOnClick = true
        )
    }

    private fun getAvailableBrokerNames(): List<String> {
        return BrokerName.brokerEmployedByEnabled.mapNotNull {
            it.getInstitutionDisplay()?.title
        }
    }

    private fun getCurrentEmployedByValue(): String? {
        return riaStatusDelegate.value.kycFromLocalDB?.brokerageEmployedBy
    }

    private fun resolveSelectedBroker(
        availableBrokers: List<String>,
        employedByValue: String?
    ): String? {
        // Null and blank values both give no selection. isEmployedByBrokerage still returns true
        // for a blank value, because the value is not null and is not N/A.
        if (employedByValue.isNullOrBlank()) {
            return null
        }

        if (isNotApplicableValue(employedByValue)) {
            return OTHER_OPTION
        }

        val matchedBroker = availableBrokers.any {
            it.equals(employedByValue, ignoreCase = true)
        }

        // The match ignores case but returns the stored spelling, so "acme" can be selected even
        // when the option title is "Acme".
        return if (matchedBroker) employedByValue else null
    }

    // A null result means the question is still unanswered, so the state holds three possible
    // answers, not two.
    private fun isEmployedByBrokerage(employedByValue: String?): Boolean? {
        return if (employedByValue != null) {
            !isNotApplicableValue(employedByValue)
        } else {
            null
        }
    }

    private fun isNotApplicableValue(value: String): Boolean {
        return value.equals(NOT_APPLICABLE, ignoreCase = true)
    }

    private fun getBrokerageInputValue(
        selectedBroker: String?,
        employedByValue: String?
    ): String {
        // resolveSelectedBroker yields "Other" only for an N/A value, so this prefill only ever
        // holds that N/A text.
        return if (selectedBroker == OTHER_OPTION) {
            employedByValue ?: ""
        } else {
            ""
        }
    }

    private fun canProcessClick(): Boolean {
        return state.value.enabledOnClick
    }

    private fun selectBroker(brokerName: String) {
        _state.update { currentState ->
            val brokerageValue = when (brokerName) {
                OTHER_OPTION -> currentState.brokerageInput
                else -> ""
            }

            currentState.copy(
                selected = brokerName,
                brokerageInput = brokerageValue
            )
        }
    }

    private fun selectEmploymentStatus(isEmployed: Boolean) {
        viewModelScope.launch {
            // The check and the disableClicks call inside each handler run with no suspension
            // between them, so a second tap launched during the delay sees clicks disabled and
            // stops here.
            if (!canProcessClick()) {
                return@launch
            }

            if (isEmployed) {
                handleEmployedSelection()
            } else {
                handleNotEmployedSelection()
            }
        }
    }

    private suspend fun handleEmployedSelection() {
        disableClicks()
        _state.update {
            it.copy(
                selectedYes = true
            )
        }

        // A "yes" answer only records the answer and re-enables taps. Nothing is saved and there
        // is no navigation until continue is pressed.
        delay(CLICK_DELAY_MS)
        enableClicks()
    }

    private suspend fun handleNotEmployedSelection() {
        disableClicks()

        // Set employer to N/A
        updateEmployeeBy(NOT_APPLICABLE)

        // Update state
        _state.update {
            it.copy(
                selectedYes = false
            )
        }

        // The delay comes before navigation, and taps stay disabled until the event has been sent.
        delay(CLICK_DELAY_MS)
        navigateToNextScreen()

        enableClicks()
    }

    private suspend fun navigateToNextScreen() {
        _event.send(KycChooseBrokerDealerEvent.NavigateNextScreen)
    }

    private fun disableClicks() {
        _state.update { it.copy(enabledOnClick = false) }
    }

    private fun enableClicks() {
        _state.update { it.copy(enabledOnClick = true) }
    }

    private fun updateBrokerageInput(text: String) {
        _state.update { currentState ->
            currentState.copy(
                brokerageInput = text
            )
        }
    }

    private fun confirmSelection() {
        viewModelScope.launch {
            val finalValue = determineFinalBrokerageValue()

            updateEmployeeBy(finalValue)
            navigateToNextScreen()
        }
    }

    private fun determineFinalBrokerageValue(): String {
        val currentInput = state.value.brokerageInput
        val selectedBroker = state.value.selected

        return when {
            // Typed text wins over the selection. For example, "Other" with input "Acme" saves
            // "Acme", a named broker with blank input saves that name, and no selection with no
            // input saves "".
            currentInput.isNotBlank() -> currentInput
            else -> selectedBroker ?: ""
        }
    }
}
