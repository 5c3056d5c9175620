package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount

import androidx.lifecycle.viewModelScope
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.event.DeleteAccountEvent
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.intent.DeleteAccountIntent
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.state.DeleteAccountState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Callback bound to a [DeleteAccountViewModel]; [action] selects what it does:
 * 0 notifies that the account was deleted, 1 shows the delete modal, 2 hides it,
 * 3 requests the deletion and any other value resets the state.
 */
class DeleteAccountCallback(
    private val viewModel: DeleteAccountViewModel,
    private val action: Int
) : () -> Unit {
    /**
     * Any action outside 0..3 falls through to the reset branch and is not rejected.
     */
    override fun invoke() {
        when (action) {
            0 -> {
                // emit suspends, so it runs in viewModelScope: invoke returns before delivery, and
                // the launch is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel._eventFlow.send(DeleteAccountEvent.OnDeleted)
                }
            }
            1 -> {
                viewModel.onProceedIntent(DeleteAccountIntent.ShowModalDelete)
            }
            2 -> {
                viewModel.onProceedIntent(DeleteAccountIntent.HideModalDelete)
            }
            3 -> {
                viewModel.onProceedIntent(DeleteAccountIntent.DeleteAccount)
            }
            else -> {
                // Replaces the whole state with defaults, so both the deleting flag and the modal
                // flag become false.
                viewModel._state.update {
                    DeleteAccountState()
                }
            }
        }
    }
}
