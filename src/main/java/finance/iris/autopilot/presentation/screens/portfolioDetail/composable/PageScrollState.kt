/*
 * Pairs a scrollable state with a mutable interaction source so both can be passed around as one
 * value.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource

class PageScrollState(
    val scrollState: ScrollableState,
    val interactionSource: MutableInteractionSource,
)
