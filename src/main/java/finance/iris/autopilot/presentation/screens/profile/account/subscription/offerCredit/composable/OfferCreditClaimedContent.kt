/*
 * Shows the confirmation screen after an offer credit is claimed: a sale icon, two centered lines
 * built from the coupon's amountOff and the plan name, and a full-width Done button at the bottom.
 * ClaimedContent turns both inputs into strings once per composition and lays out the pieces top
 * to bottom. It passes the strings to OfferSavingsText, and DoneButton reports a tap to the caller
 * as OfferCreditIntent.PressedDone. Icon size and spacing come from OfferCreditClaimedConstants.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun ClaimedContent(
    coupon: Coupon?,
    onProceedIntent: (OfferCreditIntent) -> Unit,
    detail: SubscriptionDetail?,
) {
    // No number or currency formatting is applied here: the resource strings receive the plain
    // toString form of what orEmpty returns.
    val amount: String = coupon?.amountOff.orEmpty().toString()
    val planName: String = detail?.name.orEmpty()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The gap is a fraction of the column's height, so the icon sits lower on tall screens.
        // For example, a column 800 units tall puts the icon 80 units down.
        Spacer(modifier = Modifier.fillMaxHeight(0.1f))
        SuccessIcon()
        Spacer(modifier = Modifier.height(
            height = OfferCreditClaimedConstants.iconSpacing)
        )
        OfferSavingsText(
            amount = amount,
            planName = planName,
        )

        // The weighted spacer takes all height left after the other children are measured, which
        // pins the Done button near the bottom however short the text is.
        Spacer(modifier = Modifier.weight(weight = 1f))
        DoneButton(onProceedIntent = onProceedIntent)
        // This bottom gap is the same contentSpacing used between the two text lines.
        Spacer(modifier = Modifier.height(
            height = OfferCreditClaimedConstants.contentSpacing)
        )
    }
}

@Composable
private fun OfferSavingsText(
    amount: String,
    planName: String,
) {
    // Limiting the width to 80% makes the centered text wrap inside narrower margins than the
    // button, which fills the full width.
    Column(
        modifier = Modifier.fillMaxWidth(0.8f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(
                id = R.string.lbl_you_have_x_off_next_billing,
                amount,
            ),
            style = APFont.subheading.copy(
                color = APColor.paletteP,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(modifier = Modifier.height(OfferCreditClaimedConstants.contentSpacing))
        // The format arguments are positional, so amount and planName must stay in the order the
        // resource's placeholders expect.
        Text(
            text = stringResource(
                id = R.string.desc_you_will_save_x_on_subscription,
                amount,
                planName,
            ),
            style = APFont.titleSmall.copy(
                color = APColor.paletteH,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Composable
private fun SuccessIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_sale),
        contentDescription = stringResource(id = R.string.content_desc_success_icon),
        modifier = Modifier.size(
            size = OfferCreditClaimedConstants.iconSize,
        ),
        tint = APColor.paletteQ0,
    )
}

@Composable
private fun DoneButton(onProceedIntent: (OfferCreditIntent) -> Unit) {
    // Keying remember on the callback keeps the same click lambda across recompositions, so
    // ThemedButton does not see a new onClick each time. A new lambda is built only if the parent
    // passes a different callback.
    val onProceedClick = remember(onProceedIntent) {
        { onProceedIntent(OfferCreditIntent.PressedDone) }
    }

    val text = stringResource(id = R.string.done)

    ThemedButton(
        text = text,
        onClick = onProceedClick,
        style = ButtonStyle.Regular,
        modifier = Modifier.fillMaxWidth(),
        textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Normal),
    )
}
