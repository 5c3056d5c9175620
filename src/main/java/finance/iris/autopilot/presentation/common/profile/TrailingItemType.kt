/*
 * Lists what profileItemView can draw at a row's trailing end: nothing, a chevron, ON/OFF text, a
 * spinner, or composable content supplied by the caller.
 */
package finance.iris.autopilot.presentation.common.profile

import androidx.compose.runtime.Composable

sealed class TrailingItemType {
    data object None : TrailingItemType()
    data object IosArrow : TrailingItemType()
    data object Arrow : TrailingItemType()
    data class OnOffIndicator(val isOn: Boolean) : TrailingItemType()
    data class Custom(val content: @Composable () -> Unit) : TrailingItemType()
    data object LoadingIcon : TrailingItemType()
}
