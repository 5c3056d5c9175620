package finance.iris.autopilot.widgets.common

import androidx.compose.runtime.Composable

/**
 * Has no body, so calling it emits nothing and changes no state.
 */
@Composable
fun rememberImageClearer() {
}
