/*
 * Renders a top-performers screen for one team from the view model's state: a fixed header with
 * the team title and a span picker, then a scrollable, numbered list of portfolios. Span and
 * portfolio taps are not handled here but sent to the view model as TopPerformingIntent values,
 * and any new state it emits recomposes the screen. The current span drives both the picker
 * highlight and the performance each row shows.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.BaseTagPortfolioConfiguration
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPortfolioItem
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverSpanOption
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.intent.TopPerformingIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun TopPerformingContent(viewModel: TopPerformingViewModel) {

    // Reading state.value below subscribes this composable, so every state emission recomposes the
    // header and the list together.
    val state = viewModel.state.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this header block is padded horizontally; the divider and list below stay full
        // width.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        ) {
            Text(
                text = "Top Performers by",
                modifier = Modifier.fillMaxWidth(),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteG,
                    fontWeight = FontWeight.Normal
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

            // A missing team or title is passed through orEmpty rather than showing null.
            Text(
                text = state.value.team?.title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                style = APFont.headlineSmall.copy(
                    color = APColor.paletteP,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // Tapping a span only sends UpdateSpan; the highlight and the list order change once
            // the view model emits a new currentSpan and sortedPortfolios.
            DiscoverSpanOption(
                spans = state.value.availableSpans,
                currentSpan = state.value.currentSpan,
                selectSpan = { span ->
                    viewModel.onProceedIntent(TopPerformingIntent.UpdateSpan(span))
                },
                selectedColor = APColor.paletteP,
                visibleLimit = 5
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        }
        Divider()
        // weight(1f) gives the list all height left under the header, so only the list scrolls and
        // the header stays in place.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Rows appear in the order of sortedPortfolios as given; no sorting happens here.
            itemsIndexed(state.value.sortedPortfolios) { index, portfolio ->
                DiscoverPortfolioItem(
                    mainPortfolio = portfolio,
                    configuration = BaseTagPortfolioConfiguration(
                        isPerformanceEnabled = true,
                        currentPerformance = state.value.currentSpan,
                        isCounterEnabled = true
                    ),
                    onClick = {
                        viewModel.onProceedIntent(
                            TopPerformingIntent.PressedPortfolio(
                                portfolio.portfolioKey.orEmpty(),
                                state.value.currentSpan
                            )
                        )
                    },
                    index = index + 1
                )
                // A divider follows every row, including the last one.
                Divider()
            }
        }
    }
}
