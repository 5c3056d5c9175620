/*
 * Draws one row that summarises a high-risk portfolio group: an avatar, an amount line, a title
 * line and, when nothing is allocated yet, a trailing badge. Every branch reads only the passed
 * HighRiskPortfoliosUI, and no state is kept between recompositions. The amount line shows the
 * current allocation if there is one, otherwise the amount being added. When both amounts exist,
 * the added amount also appears as a plus-signed chip beside it.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.HighRiskPortfoliosUI
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

import java.util.Locale

/**
 * The caller's modifier is applied only to the outer Row. Inner children use their own fixed
 * modifiers.
 */
@Composable
fun HighRiskPortfolioCard(
    modifier: Modifier,
    highRiskPortfoliosUI: HighRiskPortfoliosUI
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
) {
    CachedImage(highRiskPortfoliosUI.imageUrl, modifier = Modifier.size(56.dp).clipToAvatarShape())
    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))

    // weight(1f) gives this column all width left after the avatar and the optional badge. This
    // keeps the badge pinned to the right edge.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Elvis chain prefers currentAmountAllocated, falls back to addingAllocationAmount
            // and shows an empty string when both are null. For example, current 500 and adding
            // 100 shows 500 here and the 100 in the chip below.
            Text(
                text = (highRiskPortfoliosUI.currentAmountAllocated ?: highRiskPortfoliosUI.addingAllocationAmount)?.localizedCurrencyString() ?: "",
                style = APFont.titleSmall
                    .copy(
                        color = APColor.amountText,
                        fontWeight = FontWeight.Bold
                    )
                    .reduceLetterSpacingBy(),
            )
            // The chip needs both amounts. With only the adding amount, that value is already the
            // main text, so a chip would repeat it. The null check also lets
            // addingAllocationAmount be used below without a safe call.
            if (highRiskPortfoliosUI.currentAmountAllocated != null && highRiskPortfoliosUI.addingAllocationAmount != null) {
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = highRiskPortfoliosUI.addingAllocationAmount.localizedCurrencyString(addPlusSign = true),
                    style = APFont.titleSmall
                        .copy(
                            color = APColor.increaseText,
                            fontWeight = FontWeight.Bold
                        )
                        .reduceLetterSpacingBy(),
                    modifier = Modifier
                        .background(APColor.increaseBackground,shape = RectangleShape)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // A portfolio count suffix is added only for counts above one. A count of 3 gives
            // "title • 3 Portfolios", while 1 or 0 leaves just the title.
            Text(
                text = highRiskPortfoliosUI.title + (
                    if (highRiskPortfoliosUI.portfoliosCount > 1) " • " +
                        highRiskPortfoliosUI.portfoliosCount +
                        " Portfolios"
                    else ""
                ),
                style = APFont.labelLarge
                    .copy(
                        color = APColor.subtitleText,
                        fontWeight = FontWeight.Bold
                    )
                    .reduceLetterSpacingBy(),
            )
        }
    }
    // The badge appears only when currentAmountAllocated is null. This is the same case in which
    // the main amount text falls back to the adding amount.
    if (highRiskPortfoliosUI.currentAmountAllocated == null) {
        Spacer(modifier = Modifier.width(3.dp))
        // Uppercasing with Locale.ROOT keeps the badge text independent of the device's locale
        // rules for case mapping.
        Text(
            text = stringResource(R.string.lbl_new).uppercase(Locale.ROOT),
            modifier = Modifier
                .background(APColor.badgeBackground, shape = RectangleShape)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            style = APFont.labelLarge
                .copy(
                    color = APColor.badgeText,
                    fontWeight = FontWeight.Bold
                )
        )
    }
}
