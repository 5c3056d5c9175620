/*
 * Backs a birthday step. It keeps the picked date as day, month and year strings in a state flow
 * and bounds the picker with limits derived from today. On the navigate intent it rebuilds a
 * LocalDate, passes it to the delegated updateBirthdayLocalKyc, then sends a one-shot navigation
 * event.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.birthday.event.KycBirthdayEvent
import finance.iris.autopilot.presentation.screens.kyc.birthday.intent.KycBirthdayIntent
import finance.iris.autopilot.presentation.screens.kyc.birthday.state.KycBirthdayState
import finance.iris.autopilot.utils.CustomChannel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class KycBirthdayViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate {


    companion object {
        private const val LEGAL_AGE = 18
        @JvmField
        val initialData: LocalDate = LocalDate.of(1988, 9, 9)

        @JvmField
        val minDate: LocalDate = LocalDate.now().minusYears(100).run {
            LocalDate.of(this.year, 1, 1)
        }

        // Latest birth date that still reaches the legal age this year
        @JvmField
        val maxDate: LocalDate = LocalDate.now().minusYears(LEGAL_AGE.toLong()).run {
            // Rounding up to 31 December lets anyone born in that year be picked, even if their
            // birthday has not yet come.
            LocalDate.of(this.year, 12, 31)
        }

        @JvmField
        val visibleYears: List<Int> = (minDate.year..maxDate.year).toList()
    }

    private val _state = MutableStateFlow(KycBirthdayState())
    val state: StateFlow<KycBirthdayState>
        get() = _state.asStateFlow()

    private val _event = CustomChannel<KycBirthdayEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once and never
     * replayed.
     */
    val event: Flow<KycBirthdayEvent> = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: KycBirthdayIntent) {
        when (intent) {
            KycBirthdayIntent.NavigateNextScreen -> navigateNextScreen()
            is KycBirthdayIntent.UpdateDate -> updateDate(intent.localDate)
        }
    }

    private fun navigateNextScreen() {
        viewModelScope.launch {
            // A non-numeric field makes toInt throw, and an impossible date such as day 31 of
            // month 4 makes LocalDate.of throw.
            val localDate = LocalDate.of(
                state.value.year.toInt(),
                state.value.month.toInt(),
                state.value.day.toInt()
            )

            // Saving runs before the event inside the same coroutine, so navigation only follows
            // once updateBirthdayLocalKyc returns.
            updateBirthdayLocalKyc(selectedDate = localDate)
            _event.send(KycBirthdayEvent.NavigateNextScreen)
        }
    }

    private fun updateDate(date: LocalDate) {
        // update applies the copy atomically, so concurrent changes are not lost.
        _state.update {
            it.copy(
                day = date.dayOfMonth.toString(),
                month = date.monthValue.toString(),
                year = date.year.toString()
            )
        }
    }
}
