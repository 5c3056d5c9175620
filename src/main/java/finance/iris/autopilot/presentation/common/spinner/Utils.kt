package finance.iris.autopilot.presentation.common.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * PickerState is invariant, so the caller names the value type: rememberPickerState<String>().
 */
@Composable
fun <T> rememberPickerState(): PickerState<T> = remember { PickerState() }
