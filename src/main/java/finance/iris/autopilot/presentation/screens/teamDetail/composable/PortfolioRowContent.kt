/*
 * Renders one horizontal portfolio row: a cropped avatar, an optional secondary line, the bold
 * title, an optional performance figure with a label, and a trailing chevron. Both stats-derived
 * values are cached with remember keyed only on portfolio.stats, so they recompute when the stats
 * object changes. The subtitle choice is made again on every recomposition. The caller's modifier
 * comes first in the outer Row chain, ahead of the semantics, full width and padding added here.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formattedAbsoluteDurationFromNow
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.textfield.PerformanceNumberDisplay
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.pickDisplayPerformance
import finance.iris.autopilot.utils.domainHelper.toLabel

@Composable
fun PortfolioRow(portfolio: MainPortfolio, modifier: Modifier, pilotName: String?, preferSubtitle: Boolean = false) {
    val displayPerformance = remember(portfolio.stats) {
        portfolio.stats?.performance.orEmpty().pickDisplayPerformance()
    }

    val performanceLabel = remember(portfolio.stats) {
        val performances = portfolio.stats?.performance.orEmpty()
        // createdAt is read only in the branch without a one-year entry.
        val createdAt = portfolio.autopilotMasterPortfolio?.createdAt
        // Without a one-year performance, show how long the portfolio has existed instead of the span
        if (performances.none { it.span == MainPortfolio.PortfolioPerformanceSpan.ONE_YEAR }) {
            createdAt?.formattedAbsoluteDurationFromNow().orEmpty()
        } else {
            // Otherwise the label is the span of the same entry picked for displayPerformance, so
            // the number and its label match.
            performances.pickDisplayPerformance()?.span?.toLabel().orEmpty()
        }
    }

    // Worked cases: with preferSubtitle true and an empty subtitle, this falls back to pilotName,
    // which may be null. With pilotName null, it is the subtitle or "". Otherwise it is pilotName
    // even when a subtitle exists.
    val subtitleText = when {
        preferSubtitle -> portfolio.autopilotMasterPortfolio?.subtitle.orEmpty().ifEmpty { pilotName }
        pilotName == null -> portfolio.autopilotMasterPortfolio?.subtitle.orEmpty()
        else -> pilotName
    }

    Row(
        modifier = modifier.semantics {
            // Screen readers get the title only, or an empty description when the master portfolio
            // is absent.
            contentDescription = portfolio.autopilotMasterPortfolio?.title.orEmpty()
        }.fillMaxWidth().padding(
            horizontal = dimensionResource(R.dimen.padding_medium),
            vertical = dimensionResource(R.dimen.padding_large)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied before size in the chain passed to the clipping helper, and Crop
        // fills that box without letterboxing.
        CachedImage(
            imageUrl = portfolio.autopilotMasterPortfolio?.profileImageUrl.orEmpty(),
            modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                Modifier.padding(end = 24.dp).size(96.dp)
            ),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives this column all width left over after the avatar and chevron, so the
        // chevron stays at the row's end.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // orEmpty covers the null subtitleText from the preferSubtitle fallback, and a blank
            // result omits the line entirely.
            if (subtitleText.orEmpty().isNotBlank()) {
                Text(
                    text = subtitleText.orEmpty(),
                    style = APFont.bodyLarge.copy(
                        color = APColor.secondaryText,
                        fontWeight = FontWeight.Normal
                    ),
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                    modifier = Modifier.testTag(
                        if (pilotName == null) "PORTFOLIO_ITEM_SUBTITLE" else "PORTFOLIO_ITEM_PILOT_NAME"
                    )
                )
            }

            Text(
                text = portfolio.autopilotMasterPortfolio?.title.orEmpty(),
                style = APFont.titleMedium.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.testTag(
                    "PORTFOLIO_ITEM_NAME"
                )
            )

            displayPerformance?.let { performance ->
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This shows the value as a whole-number percentage, and a null value is
                    // passed as its orEmpty form.
                    PerformanceNumberDisplay(
                        amount = performance.performance.orEmpty(),
                        currency = "%",
                        fractionDigits = 0,
                        modifier = Modifier.padding(end = 4.dp),
                        textStyle = APFont.bodyLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // performanceLabel is either the span label or the portfolio's age, and it may
                    // be empty.
                    Text(
                        text = performanceLabel,
                        color = APColor.tertiaryText,
                        style = APFont.bodySmall.copy(fontWeight = FontWeight.Normal)
                    )
                }
            }
        }

        ChevronIcon()
    }
}
