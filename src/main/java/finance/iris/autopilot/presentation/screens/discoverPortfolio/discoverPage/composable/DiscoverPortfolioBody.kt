/*
 * Lays out the discover portfolio screen as a full-size box with two layers: a scrolling lazy
 * list, and an optional overlay pinned to the bottom. The list's rows come from
 * DiscoverPageContent, which receives every slot lambda, the page option and the flags. The
 * overlay sits on a white strip, with a gradient above it that fades the list out.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView

@Composable
fun DiscoverPortfolioBody(
    showTabs: Boolean,
    isSimplified: Boolean,
    pageOption: DiscoverPageOption,
    header: @Composable (Modifier) -> Unit,
    tabs: @Composable () -> Unit,
    searchBar: (LazyListScope.(Modifier) -> Unit)?,
    filterBar: (LazyListScope.(Modifier) -> Unit)?,
    headerSection: (LazyListScope.(Modifier) -> Unit)?,
    fabSection: (LazyListScope.(Modifier) -> Unit)?,
    footerSection: (LazyListScope.(Modifier) -> Unit)?,
    bottomSection: (LazyListScope.(Modifier) -> Unit)?,
    portfoliosList: LazyListScope.(Modifier) -> Unit,
    teamList: LazyListScope.(Modifier) -> Unit,
    overlay: (@Composable (modifier: Modifier) -> Unit)?,
    listState: LazyListState,
    contentPadding: PaddingValues?
) {
    val paddingMedium = dimensionResource(R.dimen.padding_medium)
    Box(Modifier.fillMaxSize()) {
        // The content lambda is rebuilt only when one of these keys changes. overlay, listState
        // and contentPadding are left out because the lambda does not use them. The slots are
        // compared by equality, so callers passing new lambda instances on each recomposition
        // cause a rebuild every time.
        val content: LazyListScope.() -> Unit = remember(
            pageOption, isSimplified, teamList, showTabs, searchBar,
            filterBar, fabSection, headerSection, footerSection,
            bottomSection, portfoliosList, paddingMedium, header, tabs
        ) {
            { DiscoverPageContent(
                pageOption,
                isSimplified,
                teamList,
                showTabs,
                searchBar,
                filterBar,
                fabSection,
                headerSection,
                footerSection,
                bottomSection,
                portfoliosList,
                header,
                paddingMedium,
                tabs
            ) }
        }
        // A null contentPadding falls back to PaddingValues(), meaning no padding on any side.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding ?: PaddingValues(),
            content = content
        )
        // In simplified mode both the overlay and its gradient are skipped, even when an overlay
        // is supplied.
        if (overlay != null && !isSimplified) {
            // The same 30 dp sets both the gradient's drawn height (passed as the Float 30) and
            // its upward offset.
            val gradientHeight = 30.dp
            val transparentColor = Color.White
            // The box sizes itself to the overlay and fills the width at the bottom edge. The
            // white background hides list rows scrolling underneath.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(
                        transparentColor,
                        RectangleShape
                    )
                    .align(Alignment.BottomCenter)
            ) {
                // Gradient drawn just above the overlay so the list fades out behind it
                BoxAlphaGradientView(
                    modifier = Modifier.offset(y = -gradientHeight),
                    transparentColor.value,
                    heightOfShadow = gradientHeight.value,
                    isReverse = true
                )
                // The overlay is centred horizontally and vertically within the white strip.
                overlay(Modifier.align(Alignment.Center))
            }
        }
    }
}
