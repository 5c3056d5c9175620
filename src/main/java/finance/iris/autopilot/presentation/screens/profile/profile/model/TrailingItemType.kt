/*
 * The trailing element a profile row can show: one of the fixed arrows, nothing, a loading icon,
 * an on/off indicator that carries its state, or caller-supplied composable content.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.model

import androidx.compose.runtime.Composable

sealed class TrailingItemType {
    data object Arrow : TrailingItemType()
    data object IosArrow : TrailingItemType()
    data object None : TrailingItemType()
    data object LoadingIcon : TrailingItemType()
    data class OnOffIndicator(val isOn: Boolean) : TrailingItemType()
    data class Custom(val content: @Composable () -> Unit) : TrailingItemType()
}
