/*
 * Fades in the reasoning for an allocation change, but only when a formatted description exists.
 * The content is built by ReasoningAnimatedContent from the allocation history, the OG tag data
 * and the two colours.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.presentation.theme.APColor

/**
 * modifier has no default, so every caller must pass one; fillMaxSize is appended to it.
 */
@Composable
fun ReasoningContent(
    allocationHistory: AllocationHistory?,
    ogtagData: OGTagData?,
    textColor: Color = APColor.paletteP,
    linkColor: Color = APColor.paletteB,
    modifier: Modifier
) {
    // Null allocationHistory, a null description or an empty description all keep the content
    // hidden. Showing it fades in over 600 ms with easing, and hiding it fades out over 300 ms.
    AnimatedVisibility(
        visible = allocationHistory?.descriptionFormatted?.isNotEmpty() == true,
        modifier = modifier.fillMaxSize(),
        enter = fadeIn(animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) { ReasoningAnimatedContent(textColor, allocationHistory, ogtagData, linkColor).run { invoke() } }
}
