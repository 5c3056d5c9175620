/*
 * Click handler that hides the bottom sheet in a coroutine and then reports the selected date.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ConfirmBirthdaySelection(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onSelectBirthday: (LocalDate) -> Unit,
    private val selectedDate: MutableState<LocalDate>,
) : Function0<Unit> {
    public override fun invoke() {
        val localCoroutineScope = scope
        val localSheetState = sheetState
        // invokeOnCompletion fires whether hide finishes or is cancelled. Either way
        // onSelectBirthday still runs, with whatever value the state holds at that moment.
        localCoroutineScope.launch {
            localSheetState.hide()
        }.invokeOnCompletion { onSelectBirthday(selectedDate.value) }
    }
}
