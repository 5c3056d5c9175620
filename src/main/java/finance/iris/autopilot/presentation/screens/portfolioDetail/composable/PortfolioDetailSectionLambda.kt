/*
 * Supplies parts of the portfolio detail screen that hold no data of their own and report user
 * input only as PortfolioDetailAction values through the onAction callback given at construction.
 * A locked trade updates section leads to the trade review, a loading-aware icon leads to
 * liquidating all autopilots, and a top bar leads back. Extension receivers (ColumnScope,
 * AnimatedContentScope, LazyItemScope) limit where each piece can be called: inside a column,
 * inside AnimatedContent content, or as a lazy list item such as a sticky header.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.LockedContent
import finance.iris.autopilot.presentation.theme.APColor

private class PortfolioDetailSectionLambda(val kind: Int, val onAction: (PortfolioDetailAction) -> Unit) {
    @Composable
    fun ColumnScope.sectionContent(modifier: Modifier) {
        // The caller's modifier goes on this inner Column, so the title, spacer and locked content
        // stack together as one unit within the outer column.
        Column(modifier = modifier) {
            SectionTitle(
                stringResource(R.string.lbl_trade_updates),
            )

            // The medium padding dimension separates the heading from the locked placeholder.
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // The same string used for the title is passed as sectionName, so the placeholder
            // names the section the heading shows. Unlocking only sends ReviewTradesClicked; any
            // change to the screen comes from whoever handles that action.
            LockedContent(
                sectionName = stringResource(R.string.lbl_trade_updates),
                unlock = { onAction(PortfolioDetailAction.ReviewTradesClicked) }
            )
        }
    }

    @Composable
    private fun AnimatedContentScope.animatedIcon(isLoading: Boolean) {
        // The loading flag picks between a spinner and a tappable icon. Both are 20 dp, so
        // swapping them does not change the space the icon takes.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 1.5.dp,
                color = APColor.paletteG,
            )
        } else {
            // remember keeps one interaction source across recompositions of this branch. Together
            // with indication = null, the tap shows no ripple or other press feedback.
            val interactionSource = remember { MutableInteractionSource() }

            // contentDescription is null, so accessibility services get no label for this tappable
            // icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_dots),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onAction(PortfolioDetailAction.LiquidateAllAutopilots) }
                    ),
                tint = APColor.paletteG
            )
        }
    }

    /**
     * The opt-in is needed because Material3 marks TopAppBar as experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LazyItemScope.stickyHeaderContent(index: Int) {
        // The title slot emits nothing, so the bar shows only the back button over the paletteP
        // container colour.
        TopAppBar(
            title = {
            },
            navigationIcon = {
                IconButton(onClick = { onAction(PortfolioDetailAction.NavigateBack) }) {
                    // The arrow is auto-mirrored, so it points the other way in right-to-left
                    // layouts.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = APColor.paletteP,
            )
        )
    }
}
