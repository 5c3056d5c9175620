/*
 * Renders the screen that offers to switch the current subscription to a yearly plan, built
 * entirely from an UpgradeToYearlyState. It shows a headline naming the target interval and the
 * savings, a row comparing prices, and a gradient card with the cost breakdown, the payment method
 * and the confirm button. A footnote appears when any product is hybrid. The state's
 * upgradePlanInfo, temporaryPaymentMethod and subscriptionDetail may each be null, and every text
 * falls back through orEmpty. User actions leave only through navigateBack and onProceedIntent,
 * which receives either NavigateToChoosePaymentMethod or PressedConfirmUpgrade.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.localizedFormattedString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.AddCreditCardView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.rewardLineItem
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.intent.UpgradeToYearlyIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.state.UpgradeToYearlyState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.toCardBrand

/**
 * Stateless apart from the remembered brush: the caller owns all state and reacts to intents, so a
 * state change from the caller is what updates the screen.
 */
@Composable
fun UpgradeToYearlyContent(
    onProceedIntent: (UpgradeToYearlyIntent) -> Unit,
    uiState: UpgradeToYearlyState,
    navigateBack: () -> Unit,
) {
    // The brush is remembered so the same object survives recomposition. As a ShaderBrush it gets
    // createShader with the size it is drawn at, so the gradient always spans the actual bounds of
    // whatever it fills.
    val brush =
        remember {
            object : ShaderBrush() {
                /**
                 * The gradient runs diagonally from the bottom-left corner (0, height) to the
                 * top-right corner (width, 0), whatever the size. For a 300×200 area it goes from
                 * (0, 200) to (300, 0).
                 */
                override fun createShader(size: Size): Shader =
                    LinearGradientShader(
                        from = Offset(0f, size.height),
                        to = Offset(size.width, 0f),
                        colors =
                            listOf(
                                APColor.gradientStart,
                                APColor.gradientEnd,
                            ),
                    )
            }
        }

    // The three locals below are nullable, so every use further down goes through safe calls, and
    // missing data renders as empty or default text instead of failing.
    val upgradePlanInfo = uiState.upgradePlanInfo
    val paymentMethod = uiState.temporaryPaymentMethod
    val subscriptionDetailData = uiState.subscriptionDetail
    Column(
        modifier =
        Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(dimensionResource(id = R.dimen.padding_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Closing is disabled while isLoading is true, so navigateBack cannot fire while a request
        // is in progress.
        Icon(
            modifier =
            Modifier
                .clickable(
                    enabled = !uiState.isLoading,
                    onClick = {
                        navigateBack()
                    },
                )
                .size(35.dp),
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.close_web_view),
            tint = Color.White,
        )

        Spacer(modifier = Modifier.height(48.dp))

        // Derives the interval word for the headline by lowercasing displayInterval and, for any
        // interval other than DAY, deleting every "ly" in it. For example, "Yearly" becomes
        // "year". For DAY the word is kept whole, since stripping it would cut "daily" to "dai". A
        // null plan or price gives null, which the title turns into an empty string.
        val subscriptionNameString =
            upgradePlanInfo?.licensePrice?.let { priceInfo ->
                var intervalStr = priceInfo.displayInterval.lowercase()
                if (priceInfo.interval != RecurringInterval.DAY) {
                    intervalStr = intervalStr.replace("ly", "")
                }
                intervalStr
            }

        Text(
            text = stringResource(R.string.til_upgrade_to, subscriptionNameString.orEmpty()),
            modifier = Modifier,
            style =
            APFont.displayLarge.copy(
                color = Color.White,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
            ),
        )

        // Compares the yearly license price with the priority price of only the first product of
        // the current subscription. Any further products are ignored.
        val discount =
            Product.calculateDiscount(
                upgradePlanInfo?.licensePrice,
                subscriptionDetailData?.products?.firstOrNull()?.getPriceWithPriority()
            )

        // The savings line is shown only for a discount of at least 1.0. A discount of zero, a
        // negative discount or a fraction below one hides it, and when it is shown the amount is
        // formatted with zero fraction digits.
        if (discount >= 1.0) {
            Text(
                text = stringResource(R.string.lbl_save) + " " + discount.localizedCurrencyString(0),
                modifier = Modifier,
                style =
                APFont.displayLarge.copy(
                    color = APColor.savingsHighlight,
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The current monthly cost is shown struck through, followed by the yearly plan's cost
            // per month and its unitAmount as the yearly bill. Each string becomes empty when its
            // source is null, so the row can show bare labels.
            val originalMonthlyPrice =
                subscriptionDetailData?.products?.firstOrNull()
                    ?.getPriceWithPriority()
                    ?.totalPriceInMonths
                    ?.localizedCurrencyString()
                    .orEmpty()

            val yearlyTotalPrice =
                upgradePlanInfo?.licensePrice?.totalPriceInMonths?.localizedCurrencyString().orEmpty()

            val priceBilledPerYear =
                upgradePlanInfo?.licensePrice?.unitAmount?.localizedCurrencyString().orEmpty()

            Text(
                text = stringResource(R.string.lbl_abbreviation_mo, originalMonthlyPrice),
                style =
                APFont.bodyMedium.copy(
                    fontWeight = FontWeight.Bold,
                    color = APColor.secondaryText,
                    textDecoration = TextDecoration.LineThrough,
                ),
            )

            Text(
                text = stringResource(R.string.lbl_abbreviation_mo, yearlyTotalPrice),
                color = Color.White,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = stringResource(R.string.lbl_billed_at_yr, priceBilledPerYear),
                style =
                APFont.bodyMedium.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        // Repeats the same discount calculation as the headline. Unlike the headline, this
        // subtitle has no threshold, so a zero or negative result is still formatted and shown.
        val discountTotalSavedFormatted =
            Product.calculateDiscount(
                upgradePlanInfo?.licensePrice,
                subscriptionDetailData?.products?.firstOrNull()?.getPriceWithPriority()
            ).localizedCurrencyString(0)

        Text(
            text = stringResource(R.string.subtitle_upgrade_to_yearly, discountTotalSavedFormatted),
            modifier = Modifier,
            style = APFont.titleSmall.copy(color = Color.White),
        )

        // The weighted spacer takes the Column's leftover vertical space, which pushes the card
        // and the footnote toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // IntrinsicSize.Min sizes the Box to its content Column, so the backdrop's fillMaxSize
        // matches the card's height instead of stretching. The border and the clip use the same
        // rounded shape, so the blurred backdrop stays inside the border.
        Box(
            Modifier
                .height(IntrinsicSize.Min)
                .border(
                    width = 1.dp,
                    brush =
                    Brush.linearGradient(
                        listOf(
                            Color.White.copy(0.6f),
                            Color.White.copy(0.16f),
                            Color.White.copy(
                                0.48f,
                            ),
                        ),
                    ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.padding_tiny)),
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_tiny))),
        ) {
            // Blurred gradient backdrop behind the card content
            Box(
                modifier =
                Modifier
                    .background(brush)
                    .fillMaxSize()
                    .blur(dimensionResource(R.dimen.padding_medium), BlurredEdgeTreatment.Unbounded),
            )

            // Declared after the backdrop, so in the Box it is drawn on top of the blurred
            // gradient.
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_large)),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(
                        model = subscriptionDetailData?.imageUrl,
                        contentDescription = "Image Subscription",
                        modifier = Modifier.size(24.dp).clip(CircleShape),
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The literal " Yearly" is appended to the team name. A missing team name
                    // leaves just " Yearly".
                    Text(
                        text = (subscriptionDetailData?.teamName ?: "") + " Yearly",
                        style =
                        APFont.titleMedium.copy(
                            color = Color.White,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // The subtotal shows the yearly unitAmount through localizedFormattedString rather
                // than the currency formatter used for the total due. A null price goes through
                // orEmpty first.
                val currentPlanPriceDisplayedDaily = upgradePlanInfo?.licensePrice?.unitAmount

                rewardLineItem(
                    startText = stringResource(R.string.subtotal),
                    endText = currentPlanPriceDisplayedDaily.orEmpty().localizedFormattedString(2, 2),
                    startStyle = APFont.titleSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.SemiBold),

                    modifier = Modifier.padding(bottom = 8.dp),
                )

                // One daysCredited value serves as both the plural quantity and the number in the
                // text, with null going through orEmpty.
                val creditedDaysRemaining = upgradePlanInfo?.daysCredited
                // The remaining credit is negated so it reads as a deduction. For example, a
                // credit of 12.5 is displayed as -12.5 with two-digit formatting.
                val remainCreditFormatted =
                    (-SubscriptionDetailUiState.calculateRemainingCredit(upgradePlanInfo, subscriptionDetailData).orEmpty())
                        .localizedFormattedString(2)

                rewardLineItem(
                    startText = pluralStringResource(
                        R.plurals.lbl_remaining_credit_days,
                        creditedDaysRemaining.orEmpty(),
                        creditedDaysRemaining.orEmpty(),
                    ),

                    endText = remainCreditFormatted,
                    startStyle = APFont.titleSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.SemiBold),

                    modifier = Modifier.padding(bottom = 8.dp),
                )

                // The additional-credits row appears only when the calculated credit is not
                // exactly 0.0, with null going through orEmpty before the comparison. The credit
                // is computed again below and negated the same way as the remaining credit.
                if (SubscriptionDetailUiState.calculateAdditionalCredit(upgradePlanInfo, subscriptionDetailData).orEmpty() != 0.0) {
                    val additionalDiscountFormatted =
                        (-SubscriptionDetailUiState.calculateAdditionalCredit(upgradePlanInfo, subscriptionDetailData).orEmpty())
                            .localizedFormattedString(2)

                    rewardLineItem(
                        startText = stringResource(R.string.til_additional_credits),
                        endText = additionalDiscountFormatted,
                        startStyle = APFont.titleSmall.copy(color = APColor.secondaryText, fontWeight = FontWeight.SemiBold),

                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                }

                // The total due comes directly from the plan's amountDue rather than from the rows
                // above, so it is not recalculated on screen.
                val totalDueFormatted = upgradePlanInfo?.amountDue.orEmpty().localizedCurrencyString()

                rewardLineItem(
                    startText = stringResource(R.string.lbl_total_due),
                    endText = totalDueFormatted,
                    startStyle = APFont.titleSmall.copy(fontSize = 18.sp, color = Color.White, fontWeight = FontWeight.Bold),

                    modifier = Modifier.padding(bottom = 16.dp),
                )

                // With a stored payment method, the card row shows its brand and only the digits
                // of previewText. Without one, an add-card prompt is shown instead. Both send
                // NavigateToChoosePaymentMethod.
                if (paymentMethod != null) {
                    CreditCardView(
                        cardBrand = paymentMethod.toCardBrand(),
                        lastFourNumbers = paymentMethod.previewText.removeNonDigits(),
                        navigateToCreditCard = { onProceedIntent(UpgradeToYearlyIntent.NavigateToChoosePaymentMethod) },
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
                        textColor = Color.White,
                    )
                } else {
                    AddCreditCardView(
                        navigateToCreditCard = { onProceedIntent(UpgradeToYearlyIntent.NavigateToChoosePaymentMethod) },
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.padding_small),
                            bottom = dimensionResource(R.dimen.padding_medium),
                        ),
                        textColor = Color.White,
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

                // Confirming requires a payment method and no load in progress. Until a card is
                // chosen, PressedConfirmUpgrade cannot be sent.
                AnimatedConfirmButton(
                    onConfirm = { onProceedIntent(UpgradeToYearlyIntent.PressedConfirmUpgrade) },
                    enabled = paymentMethod != null && !uiState.isLoading,
                    containerColor = Color.White,
                    contentColor = APColor.buttonText,
                    animationDuration = 700L,
                    textStyle = APFont.labelLarge.copy(color = APColor.buttonText, fontWeight = FontWeight.Bold),
                    uppercase = false,
                    title = stringResource(R.string.lbl_upgrade_to_yearly),
                )
            }
        }

        // Shown when any product is hybrid. A null product list becomes empty, so any returns
        // false and the footnote stays hidden.
        if (subscriptionDetailData?.products.orEmpty().any { it.isHybrid }) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))

            Text(
                text = stringResource(R.string.lbl_upgrade_to_yearly_with_aum),
                modifier = Modifier.fillMaxWidth(),
                style =
                APFont.labelSmall.copy(
                    color = Color.White.copy(0.5f),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                ).reduceLetterSpacingBy(),
            )
        }
    }
}
