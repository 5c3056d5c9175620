/*
 * Draws the trade-summary page of the same recap: over a line illustration it shows the portfolio
 * title, its total profit or loss as a localized currency amount, a cumulative performance graph,
 * a sentence with the trade count and month span, and a Continue button. All data arrive as
 * parameters, and the composable reports only the button press, through navigateNext. The sign of
 * the profit or loss picks one accent colour shared by the amount and the graph. A weighted spacer
 * pushes the sentence and button to the bottom of the screen.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable

import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.cache.addHeightSpacer
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.graph.PerformanceGraph
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * tradeCount is printed as given. months may be null and passes through orEmpty.
 * allCumulativeForUser goes to the graph unchanged.
 */
@Composable
fun YourTradesMadeContent(
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    tradeCount: Int,
    months: Int?,
    modifier: Modifier = Modifier,
    navigateNext: () -> Unit,
    allCumulativeForUser: List<PortfolioPerformance.CumulativePerformance>
) {
    // The graph height is 35% of the screen height, for example 800dp × 0.35 = 280dp.
    val height = (LocalConfiguration.current.screenHeightDp * 0.35f).dp
    // The illustration is drawn first, so the Column is painted on top of it.
    Box(modifier = modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.ic_lines),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // The Column fills the screen so that the weighted Spacer has room to expand. Only
        // vertical padding is applied here; horizontal padding is set per child, which lets the
        // graph span the full width.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = dimensionResource(id = R.dimen.padding_large))
                .safeDrawingPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            addHeightSpacer(R.dimen.padding_extra_big)

            // This produces "Your " followed by the master portfolio's title; if portfolio or its
            // master is null, the title falls back through orEmpty.
            Text(
                text = "Your ${portfolio?.autopilotMasterPortfolio?.title.orEmpty()}",
                style = APFont.headlineSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large))
            )

            addHeightSpacer(R.dimen.padding_medium)

            // The amount and its colour use the same orEmpty value. Only a value above zero turns
            // the amount paletteN0; zero or a loss such as -12.5 stays white.
            Text(
                text = portfolio?.totalProfitLoss.orEmpty().localizedCurrencyString(),
                style = APFont.displayLarge.copy(
                    color = if (portfolio?.totalProfitLoss.orEmpty() > 0)
                        APColor.paletteN0 else Color.White,
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large))
            )

            // This repeats the sign check so the line matches the amount's colour. height.value
            // passes the Dp as a plain Float, for example 280f, and filled = false draws the line
            // without a fill.
            PerformanceGraph(
                color = (if (portfolio?.totalProfitLoss.orEmpty() > 0)
                    APColor.paletteN0 else Color.White),
                filled = false,
                height = height.value,
                originalData = allCumulativeForUser
            )

            // The weight takes up all remaining vertical space, so everything after it rests at
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // With tradeCount 12 and months 6, this reads "You’ve made 12 trades" and, on a new
            // line, "over the past 6 months".
            Text(
                text = buildAnnotatedString {
                    append("You’ve made")
                    // Only the count overrides the outer style, with normal weight and paletteN0;
                    // the rest of the sentence keeps the bold white displayLarge style.
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal, color = APColor.paletteN0)) {
                        append(" $tradeCount")
                    }
                    append(" trades\nover the past ${months.orEmpty()} months")
                },
                style = APFont.displayLarge.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large))
            )

            addHeightSpacer(R.dimen.padding_extra_big)

            // The tag matches the intro page's button. The padding is applied after the tag, so
            // the tagged node includes the horizontal inset.
            ThemedButton(
                text = stringResource(id = R.string.continue_button),
                onClick = { navigateNext() },
                style = ButtonStyle.StrokedBorder,
                border = BorderStroke(width = 1.dp, color = Color.White),
                modifier = Modifier
                    .testTag("continueButton")
                    .padding(horizontal = dimensionResource(R.dimen.padding_large)),
                containerColor = APColor.paletteQ,
                textStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal),
                contentColor = Color.White
            )
        }
    }
}
