/*
 * Draws a single perk text for an animated-content state given as a (text, isLast) pair. The text
 * sits in a full-width ConstraintLayout, pinned between the parent's start and end edges.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

class PerkItemLayout(
    private val modifier: Modifier,
    private val isCompact: Boolean,
    private val topPadding: Dp,
    private val bottomPadding: Dp,
    private val textStyle: TextStyle,
) : @Composable AnimatedContentScope.(Pair<String, Boolean>) -> Unit {
    @Composable
    override fun invoke(
        receiver: AnimatedContentScope,
        pair: Pair<String, Boolean>,
    ) {
        val effectivePerk = pair.first
        val isLast = pair.second
        // Compact mode drops the vertical padding. Otherwise topPadding and bottomPadding are
        // added around the full-width modifier.
        val computedModifier = if (isCompact) modifier.fillMaxWidth() else modifier.fillMaxWidth().padding(top = topPadding, bottom = bottomPadding)
        ConstraintLayout(modifier = computedModifier) {
            val textChain = createRef()
            Text(
                text = effectivePerk,
                style = textStyle,
                modifier = Modifier.constrainAs(textChain) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Only one vertical constraint is set. A pair such as ("Free trial", true)
                    // pins the text to the bottom of the layout, and false pins it to the top.
                    if (isLast) bottom.linkTo(parent.bottom) else top.linkTo(parent.top)
                },
            )
        }
    }
}
