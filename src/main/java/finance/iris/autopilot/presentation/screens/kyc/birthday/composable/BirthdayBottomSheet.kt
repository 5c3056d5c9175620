/*
 * Shows a modal date-picker sheet while isVisible is true and reports the confirmed birthday. The
 * spinner writes each picked date into local state. It also toggles a flag that disables Confirm
 * while the spinner moves. Both Confirm and dismissing outside the sheet animate it closed first,
 * and only then call onSelectBirthday or onDismiss.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.spinner.DateSpinner
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onSelectBirthday: (LocalDate) -> Unit,
    initialDate: LocalDate
) {
    // Created outside the visibility check, so the same sheet state survives while the sheet is
    // toggled. Skipping partial expansion makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    if (isVisible) {
        // True while the date spinner is still moving; confirming is blocked meanwhile
        val isSpinnerActive = remember { mutableStateOf(false) }
        // Remembered inside the visibility branch, so this state is dropped when the sheet closes
        // and reseeded from initialDate the next time it opens.
        val selectedDate = remember { mutableStateOf(initialDate) }
        // Keyed on its three inputs, so the dismiss handler is rebuilt only when one of them
        // changes.
        val hideSheetAndDismiss = remember(onDismiss, scope, sheetState) {
            HideSheetAndDismiss(scope, sheetState, onDismiss)
        }
        ModalBottomSheet(
            onDismissRequest = hideSheetAndDismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            DateSpinner(
                initialDate = selectedDate.value,
                minDate = KycBirthdayViewModel.minDate,
                maxDate = KycBirthdayViewModel.maxDate,
                visibleYears = KycBirthdayViewModel.visibleYears,
                onInProgress = { isSpinnerActive.value = it },
            ) {
                selectedDate.value = it
            }

            // The confirm handler is not remembered, so a new one is built on each recomposition.
            // It reads selectedDate only after hiding ends, so the latest pick is what gets sent.
            ThemedButton(
                text = stringResource(R.string.lbl_confirm),
                onClick = ConfirmBirthdaySelection(scope, sheetState, onSelectBirthday, selectedDate),
                style = ButtonStyle.Regular,
                enabled = !isSpinnerActive.value
            )
        }
    }
}
