package finance.iris.autopilot.presentation.common.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * PickerState is invariant, so this Any? state cannot be used where a typed state is expected.
 */
@Composable
fun rememberPickerState(): PickerState<Any?> = remember { PickerState() }
