/*
 * Renders the placeholder shown when the user has no recurring investments. It stacks an icon, a
 * title and a description, centred with fixed spacing. The description text depends only on
 * whether the given portfolio list is empty.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * totalPortfolios is used only for an emptiness check. The caller's modifier is applied first, and
 * fillMaxWidth and the horizontal padding are added after it.
 */
@Composable
fun NoRecurringInvestments(
    totalPortfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>, modifier: Modifier
) {
    // The Box centres the column inside whatever space the caller's modifier gives it. The 40dp
    // horizontal padding keeps the text away from both screen edges.
    Box(
        contentAlignment = Alignment.Center, modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
    ) {
        // spacedBy puts 8dp between each of the three children: icon, title and description.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With contentDescription set to null, accessibility services skip the icon as
            // decorative. Its 14dp bottom padding adds to the column's 8dp spacing, giving a 22dp
            // gap above the title.
            Image(
                painter = painterResource(R.drawable.cyclic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .size(width = 48.dp, height = 35.dp),
                contentScale = ContentScale.Fit,
            )
            // Title
            Text(
                text = stringResource(R.string.til_no_recurring_investments),
                style = APFont.titleText.copy(fontWeight = FontWeight.Normal),
            )
            // Description depends on whether the user has any portfolio yet
            Text(
                text = if (totalPortfolios.isEmpty()) {
                    // An empty list means the user has no portfolio yet, so this variant of the
                    // message is shown.
                    stringResource(R.string.desc_no_recurring_investment_with_out_portfolio)
                } else {
                    // With one or more portfolios, this variant of the message is used instead.
                    stringResource(R.string.desc_no_recurring_investment_with_portfolio)
                },
                style = APFont.bodyText.copy(APColor.secondaryText),
                textAlign = TextAlign.Center
            )
        }
    }
}
