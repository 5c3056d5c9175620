/*
 * Renders one tappable portfolio row for a discover list, laid out with ConstraintLayout as an
 * optional index counter, a circular profile image, a details column and a trailing chevron. Flags
 * from BaseTagPortfolioConfiguration decide what the top row of the details column shows: a
 * colored performance pill, an AUM amount or a "new" badge, plus an optional caption beside it.
 * Under that row come the portfolio title and the team avatar with the team name. Tapping anywhere
 * on the row hands the same MainPortfolio back through onClick.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.pickDisplayPerformance
import finance.iris.autopilot.utils.domainHelper.toDescription

/**
 * Draws a single row; index is printed only when the counter flag is on, so callers that leave the
 * default of 0 show "0".
 */
@Composable
fun DiscoverPortfolioItem(
    mainPortfolio: MainPortfolio,
    configuration: BaseTagPortfolioConfiguration,
    modifier: Modifier = Modifier,
    onClick: (MainPortfolio) -> Unit,
    index: Int = 0
) {
    // clickable comes before padding in the chain, so the touch target also covers the horizontal
    // padding; the test tags let UI tests find the row and its parts.
    ConstraintLayout(
        modifier = modifier
            .testTag("PORTFOLIO_ITEM")
            .clickable(role = Role.Button, onClick = {
                onClick(mainPortfolio)
            })
            .semantics { }
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
    ) {
        // All four references are created even when no counter is drawn; the image only links to
        // counter when the counter flag is set.
        val (counter, image, details, chevron) = createRefs()
        val isPerformanceVisible = configuration.isPerformanceEnabled
        val isAumVisible = configuration.isAUMEnabled
        val isPerformanceSubtitleEnabled = configuration.enablePerformanceSubtitle
        val showCounter = configuration.isCounterEnabled
        if (showCounter) {
            Text(
                text = "$index",
                style = APFont.labelSmall.copy(
                    color = APColor.paletteG, fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .constrainAs(counter) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    })
        }
        // A missing master portfolio or image URL is passed through orEmpty, so CachedImage always
        // receives a non-null value.
        val profileImageUrl = mainPortfolio.autopilotMasterPortfolio?.profileImageUrl
        val model = profileImageUrl.orEmpty()
        CachedImage(
            imageUrl = model,
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.padding_large))
                .constrainAs(image) {
                    // When the counter is shown, the second start link overrides this one and
                    // places the image 12dp after the counter; otherwise the image sits at the
                    // parent's start.
                    start.linkTo(if (configuration.isCounterEnabled) counter.end else parent.start)
                    if (configuration.isCounterEnabled) {
                        start.linkTo(counter.end, margin = 12.dp)
                    }
                    centerVerticallyTo(parent)
                }
                .size(96.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // The details column stretches between the image and the chevron, with 16dp on each side,
        // and takes the image's top and bottom as its height; fillToConstraints makes long titles
        // wrap instead of pushing the chevron out.
        Column(verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(details) {
                start.linkTo(image.end, margin = 16.dp)
                end.linkTo(chevron.start, margin = 16.dp)
                top.linkTo(image.top)
                bottom.linkTo(image.bottom)
                width = Dimension.Companion.fillToConstraints
                height = Dimension.Companion.fillToConstraints
            }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val stats = mainPortfolio.stats
                // Only the first matching branch runs, in the order performance, AUM, new. If
                // performance is enabled but no value is found, nothing is drawn here and the AUM
                // and new branches are skipped.
                when {
                    isPerformanceVisible -> {

                        // With the subtitle on, pickDisplayPerformance picks the entry; otherwise
                        // it is the first entry whose span equals
                        // configuration.currentPerformance. Null stats or no match leaves
                        // statsByValue null.
                        val statsByValue = stats?.performance?.let { performances ->
                            if (isPerformanceSubtitleEnabled) performances.pickDisplayPerformance()
                            else performances.firstOrNull { it.span == configuration.currentPerformance }
                        }
                        statsByValue?.let {
                            // The value is divided by 100 before it goes to percentageString, so a
                            // stored 12.5 becomes 0.125.
                            val performance = it.performance / 100
                            // Zero counts as non-negative and takes paletteR0. The text and its
                            // pill share one color, with the pill drawn at 12% alpha.
                            val color = if (it.performance >= 0.0) APColor.paletteR0 else APColor.paletteZ0
                            val backgroundColor =
                                if (it.performance >= 0.0) APColor.paletteR0 else APColor.paletteZ0
                            Text(
                                text = performance.percentageString(1, true), style = APFont.labelSmall.copy(
                                    color = color, fontWeight = FontWeight.Normal
                                ), modifier = Modifier
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(
                                        backgroundColor.copy(alpha = 0.12f), RoundedCornerShape(2.dp)
                                    )
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            )
                        }

                    }

                    isAumVisible -> {
                        // A missing overview or total goes through orEmpty, and only a value above
                        // zero is drawn.
                        val totalAUM = mainPortfolio.subscriberOverview?.totalAUM.orEmpty()
                        if (totalAUM > 0)
                            Text(
                                text = formatWithSuffix(totalAUM), style = APFont.labelSmall.copy(
                                    color = APColor.paletteR0, fontWeight = FontWeight.Normal
                                )
                            )
                    }

                    // The "new" badge appears only when neither the performance flag nor the AUM
                    // flag is set.
                    configuration.isNewEnabled -> {
                        Text(
                            text = stringResource(R.string.lbl_new),
                            style = APFont.labelLarge.copy(
                                color = APColor.paletteBigS, fontWeight = FontWeight.Normal
                            ),
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(APColor.paletteBigS.copy(alpha = 0.16f), shape = RectangleShape)
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                        )
                    }

                    else -> {}
                }
                when {
                    // This second when adds a caption after the element above. Its condition
                    // matches the case where the AUM branch ran, and it repeats the positive-total
                    // check so that "Invested" appears only next to a drawn amount.
                    isAumVisible && !isPerformanceVisible -> {
                        val totalAUM = mainPortfolio.subscriberOverview?.totalAUM.orEmpty()
                        if (totalAUM > 0) {
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "Invested", style = APFont.labelSmall.copy(
                                    color = APColor.paletteG, fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }

                    isPerformanceVisible -> {
                        // pickDisplayPerformance is called again here, so the span description
                        // names the same entry the pill shows. The spacer is added even when no
                        // entry is found.
                        if (isPerformanceSubtitleEnabled) {
                            Spacer(modifier = Modifier.width(4.dp))
                            val statsByValue = mainPortfolio.stats?.performance?.pickDisplayPerformance()
                            statsByValue?.let {
                                Text(
                                    text = it.span.toDescription(), style = APFont.labelSmall.copy(
                                        color = APColor.paletteG, fontWeight = FontWeight.Bold
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The title and team rows follow the top row in column order; the small gap keeps them
            // apart.
            Spacer(modifier = Modifier.height(4.dp))
            val portfolioName = mainPortfolio.autopilotMasterPortfolio?.title.orEmpty()
            val modifierName = Modifier.testTag("PORTFOLIO_ITEM_NAME")

            // The title is capped at two lines, and its letter spacing is minus 2% of the font
            // size, so a 16sp size gives -0.32sp.
            Text(
                text = portfolioName, style = APFont.titleMedium.copy(
                    color = Color.Black, fontWeight = FontWeight.Normal,
                    letterSpacing = -(APFont.titleMedium.fontSize * 0.02f)
                ), modifier = modifierName, maxLines = 2
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null team leaves companyImageUrl null; it is passed straight to
                // TeamAvatarImage at size 14.
                val companyImageUrl = mainPortfolio.team?.companyImageUrl

                TeamAvatarImage(companyImageUrl, null, size = 14f)
                Spacer(modifier = Modifier.width(4.dp))

                // The team name uses the same tightening rule as the title, minus 2% of the
                // labelSmall font size.
                val teamName = mainPortfolio.team?.title.orEmpty()

                Text(
                    text = teamName, style = APFont.labelSmall.copy(
                        color = APColor.paletteG, fontWeight = FontWeight.Bold,
                        letterSpacing = -(APFont.labelSmall.fontSize * 0.02f)
                    ), modifier = Modifier.testTag("PORTFOLIO_ITEM_PILOT_NAME")
                )
            }
        }

        // The chevron is pinned to the parent's end and centered vertically; the details column's
        // end constraint depends on this reference.
        ChevronIcon(
            modifier = Modifier.constrainAs(chevron) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            })
    }
}
