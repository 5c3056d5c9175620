/*
 * Supplies two placeholders for the featured area: a shimmering rounded block shown in place of a
 * pager page, and an unlock header whose opacity follows the unlock animation state. Both read the
 * size passed to the constructor.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.SecretCodeHeader
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState

class FeaturedLoadingUnlockContent(val size: Float, val kind: Int) {
    @Composable
    fun PagerScope.FeaturedLoadingPage(page: Int) {
        // The shimmer is always enabled and the block has no content. It takes the card's rounded
        // clip and a height of size in dp.
        ShimmerContent(
            enabled = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(size.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small))),
            content = {}
        )
    }

    @Composable
    fun AnimatedContentScope.UnlockContent(state: UnlockAnimationState) {
        // Running and Idle show the header at alpha size; every other state hides it with alpha 0.
        SecretCodeHeader(
            modifier = Modifier
                .alpha(
                    when (state) {
                        is UnlockAnimationState.Running,
                        is UnlockAnimationState.Idle -> size
                        else -> 0f
                    }
                )
        )
    }
}
