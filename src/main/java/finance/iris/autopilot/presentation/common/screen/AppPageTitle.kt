/*
 * Models a page title as either a composable slot or plain text.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.Composable

sealed class AppPageTitle {
    data class ComposableTitle(val title: @Composable () -> Unit) : AppPageTitle()
    data class TextTitle(val title: String) : AppPageTitle()
}
