/*
 * Renders one tappable list row for a recurring investment. It shows an avatar, then a column with
 * the amount-and-interval headline, an optional inactive badge and the portfolio title, then a
 * chevron at the far end. Every value comes from the passed InvestmentPortfolio. The row keeps no
 * state and hands every tap on its surface to onTap.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import java.util.Locale

@Composable
fun RecurringInvestmentRow(
    investmentPortfolio: InvestmentPortfolio,
    onTap: (() -> Unit),
    showInactiveBadge: Boolean
) {
    // Both recurringInvestment and portfolio can be null, so every read below uses safe calls with
    // a fallback instead of failing.
    val recurringInvestment = investmentPortfolio.recurringInvestment
    val portfolio = investmentPortfolio.portfolio
    // The interval falls back to WEEKLY when recurringInvestment is null or when
    // fromAutopilotInterval returns null, so the headline always has an interval label to show.
    val interval = RecurringInvestmentDisplayInterval.Companion.fromAutopilotInterval(
        interval = recurringInvestment?.interval,
        intervalCount = recurringInvestment?.intervalCount,
    ) ?: RecurringInvestmentDisplayInterval.WEEKLY

    // Because clickable comes before padding in the modifier chain, the padded margin is part of
    // the tap target, not only the content.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTap() }
            .padding(
                horizontal = 24.dp,
                vertical =  dimensionResource(id = R.dimen.padding_medium)
            )

    ) {
        // When the master portfolio or its image URL is missing, CachedImage gets an empty URL.
        // The image is sized to 46dp before it is clipped to the avatar shape.
        CachedImage(
            imageUrl = portfolio?.autopilotMasterPortfolio?.profileImageUrl ?: "",
            modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(46.dp)),

        )

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_medium)))

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The headline reads "amount • Interval". A missing amount shows the literal "$0"
                // rather than a localized string. The interval's rawValue gets only its first
                // letter title-cased with the default locale, so a value such as "weekly" would
                // display as "Weekly".
                Text(
                    "${
                        recurringInvestment?.amount?.let { amount ->
                            amount.localizedCurrencyString(2)
                        } ?: "$0"

                    } • ${
                        interval.rawValue.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }",
                    style = APFont.bodyMedium.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // The row does not check status itself: the caller decides whether the badge and
                // its spacer appear.
                if (showInactiveBadge) {
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
                    Text(
                        "INACTIVE",
                        color = APColor.inactiveBadgeTextColor,
                        style = APFont.labelLarge,
                        fontWeight = FontWeight.Light,
                        modifier = Modifier
                            .background(APColor.inactiveBadgeBackground, RectangleShape)
                            .padding(horizontal = dimensionResource(id = R.dimen.padding_small), vertical = 3.dp)
                    )
                }
            }

            // Shows an empty title when the portfolio or its master portfolio is null.
            Text(
                portfolio?.autopilotMasterPortfolio?.title ?: "",
                style = APFont.bodyLarge.copy(
                    color = APColor.titleTextColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        // This weighted spacer takes all remaining width, which pushes the chevron to the row's
        // end edge.
        Spacer(modifier = Modifier.weight(1f))

        ChevronIcon()
    }
}
