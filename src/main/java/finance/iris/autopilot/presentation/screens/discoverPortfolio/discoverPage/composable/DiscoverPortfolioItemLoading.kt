/*
 * Draws a placeholder card for the discover list with a Compose ConstraintLayout: a 96 dp
 * avatar-shaped block at the start, a ChevronIcon at the end, and a column of text and block
 * shapes stretched between them. The middle column is tied to the avatar's top and bottom, so the
 * avatar and its vertical padding set the card's height. Every placeholder shape is wrapped in
 * ShimmerContent with true passed.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent

/** Shimmering placeholder shown while a discover portfolio item is loading. */
@Composable
fun DiscoverPortfolioItemLoading(
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
    ) {
        // All three references are created up front because the middle column links to both the
        // avatar and the chevron.
        val (header, row, footer) = createRefs()
        // Padding comes before size, so the box takes 96 dp plus padding_large above and below,
        // and the middle column links to that whole padded height.
        Box(
            modifier =
                Modifier
                    .padding(vertical = dimensionResource(R.dimen.padding_large))
                    .constrainAs(header) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                    .size(96.dp)
                    .clipToAvatarShape(),
            contentAlignment = Alignment.Center
        ) {
            // The inner Box has no content of its own, so fillMaxSize gives the shimmer the full
            // 96 dp clipped area to cover.
            ShimmerContent(true) {
                Box(modifier = Modifier.fillMaxSize())
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(row) {
                    start.linkTo(header.end, margin = 16.dp)
                    end.linkTo(footer.start)
                    top.linkTo(header.top)
                    bottom.linkTo(header.bottom)
                    // With fillToConstraints, the column's width is the space from 16 dp after the
                    // avatar to the chevron's start, and its height is the avatar's padded height.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShimmerContent(true) {
                // The fixed text is never meant to be read; with titleSmall it only gives the
                // shimmer a realistic line size.
                Text(
                    text = "Loading Item Blank",
                    style = MaterialTheme.typography.titleSmall
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            ShimmerContent(true) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(327f / 80f)
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The 14 dp circle is clipped before its shimmer is drawn, so the shimmer stays
                // round.
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    ShimmerContent(true) {
                        Box(modifier = Modifier.fillMaxSize())
                    }
                }

                Spacer(modifier = Modifier.width(4.dp))

                ShimmerContent(true) {
                    Text(
                        modifier = Modifier,
                        text = "@ification",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.tertiary
                    )
                }
            }
        }

        // The chevron is pinned to the end and centred vertically, and its start edge is the
        // column's end bound.
        ChevronIcon(
            modifier = Modifier
                .constrainAs(footer) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
        )
    }
}
