/*
 * Renders one featured-portfolio card for each pager page. The class captures the portfolio list,
 * card height, coroutine scope, screen state and intent callback, and its invoke draws the card
 * for a given page index. A tap runs a remembered SelectFeaturedPortfolioAction. The card stacks a
 * full-size cover image, a darkening gradient over the bottom half, and a bottom-aligned column
 * with a Featured label, the title and a team byline.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope

/**
 * One instance can be called for each page the pager shows, so portfolios must hold an entry for
 * every page index it asks for.
 */
class DiscoverFeaturedPageContent(
    private val portfolios: List<MainPortfolio>,
    private val itemHeight: Float,
    private val coroutineScope: CoroutineScope,
    private val state: DiscoverPortfolioState,
    private val onIntent: (DiscoverPortfolioIntent) -> Unit,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Indexes the list directly, so a page outside 0 until portfolios.size throws instead of
        // drawing an empty card.
        val portfolio = portfolios[page]

        // Keyed on every input of the action, so the same instance survives recompositions until
        // one of them changes; a page whose state changes gets a new action that carries the new
        // state.
        val onClick = remember(coroutineScope, portfolio, page, state, onIntent) {
            SelectFeaturedPortfolioAction(
                coroutineScope = coroutineScope,
                onIntent = onIntent,
                portfolio = portfolio,
                index = page,
                state = state
            )
        }

        // itemHeight is taken as dp, so 180f gives a 180.dp tall card. Clipping comes before
        // clickable, so the press ripple stays inside the rounded corners.
        Box(
            Modifier
                .fillMaxWidth()
                .height(itemHeight.dp)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
                .clickable(
                    onClick = onClick,
                    role = Role.Button
                )
        ) {
            // Drawn first, so every later child paints over it. If there is no master portfolio,
            // the URL goes through orEmpty and the content description is null.
            CachedImage(
                modifier = Modifier
                    .fillMaxSize(),
                imageUrl = portfolio.autopilotMasterPortfolio?.profileImageLargeUrl.orEmpty(),
                contentDescription = portfolio.autopilotMasterPortfolio?.title
            )

            // Covers the lower half of the card and fades from fully transparent at its top to 75%
            // black at the bottom edge, so the white text over the image stays readable.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0f),
                                Color.Black.copy(alpha = 0.75f)
                            )
                        )
                    )
            )

            // The column wraps its content and is pinned to the bottom-start corner, so a title
            // that wraps to a second line pushes the label up rather than the byline down.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.padding_medium))
            ) {
                // The clip, the fill and the 1dp border all use the same 2dp corner, so their
                // edges line up; with the inner layer, the label sits on two stacked 16% white
                // fills.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(2.dp))
                        .background(
                            Color.White.copy(alpha = 0.16f),
                            RoundedCornerShape(2.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = Color.White.copy(alpha = 0.04f),
                            shape = RoundedCornerShape(2.dp)
                        )
                ) {
                    // Translucent layer behind the label
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .graphicsLayer { }
                            .background(Color.White.copy(alpha = 0.16f), RectangleShape)
                    )

                    // The padding on this text sets the pill's size, because matchParentSize on
                    // the inner layer does not affect the size of the parent.
                    Text(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.padding_small),
                            vertical = 2.dp
                        ),
                        text = "Featured",
                        style = APFont.bodyLarge.copy(
                            color = APColor.featuredLabel,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))

                // Fills the width, so the ellipsis lands at the card's right padding; text past
                // two lines is cut off.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = portfolio.autopilotMasterPortfolio?.title.orEmpty(),
                    style = APFont.headlineSmall.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The word by, the team avatar and the team name sit on one line, centred
                // vertically, with fixed 6dp and 4dp gaps.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier,
                        text = "by",
                        style = APFont.labelSmall.copy(
                            color = APColor.bylineLabel,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    // The nullable team fields are passed straight through, and the avatar size is
                    // the raw Float of the padding_medium dimension.
                    TeamAvatarImage(
                        portfolio.team?.companyImageUrl,
                        portfolio.team?.title,
                        size = dimensionResource(R.dimen.padding_medium).value
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = portfolio.team?.title.orEmpty(),
                        style = APFont.labelSmall.copy(
                            color = APColor.teamLabel,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}
