/*
 * Shows the screen that confirms a recurring investment. The caller passes in strings that are
 * already formatted, plus an optional broker that is used only to choose a logo. A single
 * stateless composable stacks four parts: a header with the amount and interval, the portfolio and
 * institution, a two-step timeline for the start date and the next date, and a bottom button that
 * calls onNavigateToHome. The caller's lineHeight sets how long the connector line behind the
 * timeline markers is, so it has to match how far apart the two timeline rows are.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Every string parameter is shown as given, with no formatting here. The visible institution name
 * comes from institutionTitle, while selectedInstitutionTitle only decides which logo is drawn, so
 * the two are never cross-checked. lineHeight is read as a count of dp.
 */
@Composable
fun RecurringInvestmentConfirmationContent(
    onNavigateToHome: () -> Unit,
    displayAmount: String,
    portfolioName: String,
    institutionTitle: String,
    relativeNextDate: String,
    relativeStartDate: String,
    displayNextInvestmentDate: String,
    selectedInstitutionTitle: BrokerName?,
    displayStartDate: String,
    displayInterval: String,
    lineHeight: Float
) {

    // Get the logo from the domain helper based on the broker
    val institutionDisplay = selectedInstitutionTitle?.getInstitutionDisplay()
    // If selectedInstitutionTitle is null, the safe calls give null and the fixed robinhood_logo
    // drawable is used. This means painterResource always receives a resource id.
    val logoResId = institutionDisplay?.logo ?: R.drawable.robinhood_logo


    // fillMaxSize gives the column a fixed height. The Spacer with weight(1f) near the end needs
    // that height to push the button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Recurring investment confirmed",
                style = APFont.title1.copy(fontWeight = FontWeight.SemiBold),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                // The plus sign is added here, so displayAmount should arrive unsigned. For
                // example, "$50.00" is shown as "+$50.00".
                Text(
                    "+$displayAmount",
                    style = APFont.title1.copy(fontWeight = FontWeight.Medium),
                )
                // The leading space and bullet add to the 4dp row spacing. With displayInterval
                // "Weekly", the header reads "+$50.00  • Weekly".
                Text(
                    " • $displayInterval",
                    style = APFont.title1.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
        Text(
            portfolioName,
            style = APFont.subheading.copy(fontWeight = FontWeight.SemiBold),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // The 66dp bottom padding is the fixed gap between the institution row and the timeline
        // below it.
        Row(
            modifier = Modifier.padding(bottom = 66.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo reuses the padding_medium dimension as its size and is clipped to a circle.
            // It has no contentDescription because the institution name sits right next to it.
            Image(
                painter = painterResource(logoResId),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_medium))
                    .clip(shape = CircleShape),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                institutionTitle,
                style = APFont.bodyMedium.copy(color = APColor.textSecondary, fontWeight = FontWeight.SemiBold),
            )
        }

        // Two columns are stacked in this Box. The connector line is declared first, so it is
        // drawn underneath the markers that follow.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

            // Vertical line behind the timeline markers
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 8.dp, top = 20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The line is 2dp wide and lineHeight dp tall. Its 20dp top padding equals the
                // marker size, so the line starts below the top edge of the first marker. For
                // example, a lineHeight of 40f gives a 40dp line, the same as the spacing between
                // the rows.
                Spacer(
                    modifier = Modifier
                        .width(2.dp)
                        .height(lineHeight.dp)
                        .background(APColor.accent, RectangleShape)
                )
            }

            // The 40dp spacing here is the distance the connector line has to cover between the
            // two markers.
            Column(
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .align(Alignment.Center)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The canvas fills the 20dp box, and its 10dp radius is half of that, so
                        // the filled circle exactly covers the box. The checkmark icon is declared
                        // after the canvas, so it is drawn on top of the circle.
                        Canvas(
                            modifier = Modifier.matchParentSize(),
                            onDraw = {
                                drawCircle(
                                    color = APColor.accentLight,
                                    radius = 10.dp.toPx(),
                                    center = Offset(size.width / 2, size.height / 2)
                                )
                            }
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_solid_checkmark),
                            contentDescription = null,
                            tint = APColor.accent,
                        )
                    }
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "Investment initiated",
                            style = APFont.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                        Text(
                            "$displayStartDate • $relativeStartDate",
                            style = APFont.subtitle5.copy(color = APColor.textSecondary, fontWeight = FontWeight.SemiBold),
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because size comes before padding, this canvas gets an 8dp drawing area
                    // inside a 20dp slot, and the center is calculated from that inner area. The
                    // radius is still a fixed 10dp and does not depend on the area.
                    Canvas(
                        modifier = Modifier
                            .size(20.dp)
                            .padding(6.dp),
                        onDraw = {
                            drawCircle(
                                color = APColor.accent,
                                radius = 10.dp.toPx(),
                                center = Offset(size.width / 2, size.height / 2)
                            )

                        }
                    )
                    // This text column is start-aligned, unlike the centered column in the first
                    // timeline row.
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "Next recurring investment",
                            style = APFont.titleMedium.copy(fontWeight = FontWeight.Normal),
                        )
                        Text(
                            "$displayNextInvestmentDate • $relativeNextDate",
                            style = APFont.subtitle5.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal),
                        )
                    }
                }
            }
        }

        // weight(1f) takes up all remaining height in the outer column, which keeps the button at
        // the bottom whatever the timeline's height.
        Spacer(modifier = Modifier.weight(1f))
        // Clicking the button only calls onNavigateToHome. This composable does nothing else in
        // response to the click.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = onNavigateToHome,
            style = ButtonStyle.Regular
        )
    }
}
