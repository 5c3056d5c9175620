/*
 * Loads the user's slave portfolios once when created and exposes the lowest team key as nullable
 * state for the cancelled-subscription screen.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosUseCase
import finance.iris.autopilot.presentation.screens.kyc.welcome.event.KycAndRiaWelcomeEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionCancelledKycViewModel @Inject constructor(
    private val getSlavePortfoliosUseCase: GetSlavePortfoliosUseCase,
) : ViewModel() {

    /**
     * Null means either the load has not finished, it failed, or there are no portfolios; the
     * screen cannot tell these apart.
     */
    private val _state = MutableStateFlow<Int?>(null)
    private val _event = CustomChannel<KycAndRiaWelcomeEvent>()

    val event: Flow<KycAndRiaWelcomeEvent> = _event.channel.receiveAsFlow()
    val state: StateFlow<Int?>
        get() = _state.asStateFlow()

    init {
        // Runs once per view model instance, so returning to the screen from the same back stack
        // entry does not reload.
        loadInitialData()
    }

    // Stores the lowest team key among the slave portfolios, or null when there is none.
    fun loadInitialData() {
        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            _state.update {
                // A failed call gives null through getOrNull, and an empty list gives null through
                // minByOrNull; keys 7, 3 and 9 give 3.
                getSlavePortfoliosUseCase.invoke(NoRequest())
                    .getOrNull()
                    ?.dataList
                    ?.minByOrNull { it.teamKey }
                    ?.teamKey
            }
        }
    }
}
