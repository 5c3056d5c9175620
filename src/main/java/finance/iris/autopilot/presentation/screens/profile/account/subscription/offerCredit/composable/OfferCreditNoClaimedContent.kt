/*
 * Renders the offer-credit screen body: NoClaimedContent stacks an alert badge, a card image, the
 * credit message and two action buttons in one full-size column. The single
 * isClaimedSectionEnabled flag switches every text and color pair between a credit-expiry warning
 * and a claim prompt. The coupon's amountOff becomes one string, shared by the message and the
 * primary button. Button clicks change no state here; they are forwarded as OfferCreditIntent
 * values through onProceedIntent, so the caller decides what happens next.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.intent.OfferCreditIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Picks one of two AlertState presets: with the claimed section enabled, the badge warns that the
 * credit will expire and uses the secondary colors; otherwise it prompts a claim and uses the
 * highlight colors.
 */
@Composable
fun CreditAlertBadge(isClaimedSectionEnabled: Boolean) {
    // Keyed on the flag, so the preset object is rebuilt only when the flag changes, not on every
    // recomposition.
    val alert =
        remember(isClaimedSectionEnabled) {
            if (isClaimedSectionEnabled) {
                AlertState(
                    text = R.string.lbl_your_credit_will_expire,
                    backgroundColor = APColor.secondaryBackground,
                    contentColor = APColor.onSecondaryBackground
                )
            } else {
                AlertState(
                    text = R.string.lbl_claim_your_credit,
                    backgroundColor = APColor.highlightBackground,
                    contentColor = APColor.onHighlightBackground
                )
            }
        }
    // Clip comes before background so the fill takes the rounded shape, and padding comes after so
    // the vertical space sits inside the colored area.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(OfferCreditConstants.alertCornerRadius))
                .background(color = alert.backgroundColor)
                .padding(vertical = OfferCreditConstants.alertVerticalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description: the icon is decorative and the text beside it carries the
        // message.
        Icon(
            modifier = Modifier.size(OfferCreditConstants.alertIconSize),
            painter = painterResource(R.drawable.ic_sale),
            tint = alert.contentColor,
            contentDescription = null
        )
        Spacer(Modifier.width(OfferCreditConstants.alertIconSpacing))
        Text(
            text = stringResource(alert.text),
            style =
                APFont.subheading.copy(
                    color = alert.contentColor,
                    fontWeight = FontWeight.Bold
                )
        )
    }
}

/**
 * Shows the fixed card illustration at the shared card size, with a localized description for
 * accessibility.
 */
@Composable
fun AutopilotCardImage() {
    val imagePainter = painterResource(R.drawable.img_autopilot_card)
    Image(
        painter = imagePainter,
        contentDescription = stringResource(R.string.content_desc_autopilot_card),
        modifier = Modifier.size(OfferCreditConstants.cardImageSize)
    )
}

/**
 * Formats the currency argument into a headline string and a description string, using the
 * keep-your-credit wording when the claimed section is enabled and the claim wording otherwise;
 * NoClaimedContent passes the amountOff text here.
 */
@Composable
fun CreditMessageText(
    isClaimedSectionEnabled: Boolean,
    currency: String
) {
    // Limits the text to 80% of the available width, so centered lines wrap before they reach the
    // edges.
    Column(
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text =
                if (isClaimedSectionEnabled) {
                    stringResource(
                        R.string.lbl_dont_loose_x_credits,
                        currency
                    )
                } else {
                    stringResource(
                        R.string.lbl_use_your_x_credit_towards_billing,
                        currency
                    )
                },
            style =
                APFont.heading.copy(
                    fontWeight = FontWeight.Normal,
                    color = APColor.textPrimary,
                    textAlign = TextAlign.Center
                )
        )
        Spacer(modifier = Modifier.height(OfferCreditConstants.itemSpacing))
        Text(
            text =
                if (isClaimedSectionEnabled) {
                    stringResource(
                        R.string.desc_dont_loose_x_credits,
                        currency
                    )
                } else {
                    stringResource(
                        R.string.desc_claim_x_credit_limited_time,
                        currency
                    )
                },
            style =
                APFont.body.copy(
                    fontWeight = FontWeight.Medium,
                    color = APColor.textSecondary,
                    textAlign = TextAlign.Center
                )
        )
    }
}

/**
 * Builds the whole layout from the coupon and the two flags; subscriptionCredits may be null, and
 * isOfferAvailable only controls whether the primary button is enabled.
 */
@Composable
fun NoClaimedContent(
    subscriptionCredits: Coupon?,
    onProceedIntent: (OfferCreditIntent) -> Unit,
    isClaimedSectionEnabled: Boolean,
    isOfferAvailable: Boolean
) {
    // A null coupon or amount goes through the project's orEmpty extension before toString, so one
    // string is computed once and reused by both the message and the button labels.
    val amountOff =
        subscriptionCredits
            ?.amountOff
            .orEmpty()
            .toString()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CreditAlertBadge(isClaimedSectionEnabled)
        Spacer(Modifier.height(OfferCreditConstants.sectionSpacing))
        AutopilotCardImage()

        Spacer(Modifier.height(OfferCreditConstants.sectionSpacing))
        CreditMessageText(isClaimedSectionEnabled, amountOff)

        // A weighted spacer takes all leftover height in the full-size column, which pushes the
        // buttons to the bottom whatever the length of the text above.
        Spacer(modifier = Modifier.weight(1f))
        ActionButtons(
            isClaimedSectionEnabled = isClaimedSectionEnabled,
            currencyAmount = amountOff,
            onProceedIntent = onProceedIntent,
            isOfferAvailable = isOfferAvailable
        )
    }
}

@Composable
fun ActionButtons(
    isClaimedSectionEnabled: Boolean,
    currencyAmount: String,
    onProceedIntent: (OfferCreditIntent) -> Unit,
    isOfferAvailable: Boolean
) {
    Column(Modifier.fillMaxWidth()) {
        // The label changes with the flag, but a click emits ShowClaimedModal in both cases; the
        // button is disabled while isOfferAvailable is false.
        ThemedButton(
            text =
                if (isClaimedSectionEnabled) {
                    stringResource(R.string.lbl_keep_your_x_credits, currencyAmount)
                } else {
                    stringResource(R.string.lbl_claim_x_credit, currencyAmount)
                },
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.Regular,
            onClick = { onProceedIntent(OfferCreditIntent.ShowClaimedModal) },
            enabled = isOfferAvailable,
            textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Bold)
        )

        Spacer(Modifier.height(OfferCreditConstants.buttonSpacing))
        // No enabled argument is passed, so isOfferAvailable never blocks the route to
        // ContinueCancellation.
        ThemedButton(
            text = stringResource(R.string.lbl_continue_cancel_subscription),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.Regular,
            onClick = { onProceedIntent(OfferCreditIntent.ContinueCancellation) },
            textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Bold, color = APColor.onSecondaryBackground),
            border = BorderStroke(1.dp, APColor.secondaryBackground)
        )
        // A trailing spacer keeps the last button off the column's bottom edge.
        Spacer(Modifier.height(OfferCreditConstants.itemSpacing))
    }
}
