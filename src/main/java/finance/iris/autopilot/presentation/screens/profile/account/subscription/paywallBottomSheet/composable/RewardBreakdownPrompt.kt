/*
 * Works out and shows a bottom-sheet price summary for a paywall challenge, then lets the user
 * confirm and subscribe. RewardBreakdownPrompt takes the unit price and subtracts, in a fixed
 * order, a percentage coupon, a fixed-amount coupon and the credit balance. It also picks the
 * header icon and wraps the subscribe callback so the sheet animates closed first.
 * RewardBreakdownSheetContent draws the icon, the headline with total savings, the line items from
 * RewardBreakdownLines, and the confirm button. The breakdown is remembered, so it is recalculated
 * only when the challenge or the price container changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.localizedFormattedString
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceBreakdown
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getCouponIconRes

import kotlinx.coroutines.launch

@Composable
fun RewardBreakdownPrompt(
    paywallChallenge: ImmutableWrapper<PaywallChallenge>,
    priceContainer: PriceContainerUI?,
    onDismiss: () -> Unit,
    onClickSubscribe: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, so there is no half-open
    // state between shown and hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()

    // The unwrapped challenge is reused until a different wrapper is passed in. All values derived
    // from it below are keyed on this result.
    val challenge = remember(paywallChallenge) {
        paywallChallenge.value
    }

    // Deductions run in this order: percentage, then coupon amount, then credit. Example: base 50
    // with 20% off gives 10, leaving 40. A 15 amountOff is fully used, leaving 25. A credit
    // balance of 30 is capped at 25, so the final price is 0 and savings are 50. A null
    // priceContainer gives a base of 0, so every amount is 0.
    val breakdown = remember(challenge, priceContainer) {
        val basePrice = priceContainer?.unitAmount ?: 0.0

        val percentDiscount = challenge.couponWithPriority?.percentOff?.toDouble()?.let { percentOff ->
            (percentOff / 100.0) * basePrice
        } ?: 0.0
        val afterPercent = basePrice - percentDiscount

        val couponAmount = challenge.couponWithPriority?.amountOff?.toDouble() ?: 0.0
        // Capping the fixed coupon at what remains after the percentage means the coupon line
        // never claims more than the price it reduces.
        val couponCredit = minOf(couponAmount, afterPercent)
        val afterCoupon = afterPercent - couponCredit

        // A null credit balance counts as 0. Otherwise the credit is capped at the amount left
        // after both coupons.
        val appliedCredit = minOf(challenge.creditBalance ?: 0.0, afterCoupon)

        // The floor at 0 keeps the displayed total from going negative.
        val finalPrice = maxOf(afterCoupon - appliedCredit, 0.0)
        // When nothing is floored, totalSavings equals basePrice minus finalPrice. This is the
        // figure the headline shows.
        val totalSavings = percentDiscount + couponCredit + appliedCredit

        PriceBreakdown(
            basePrice = basePrice,
            percentageDiscount = percentDiscount,
            appliedCouponCredit = couponCredit,
            appliedCreditBalance = appliedCredit,
            todaysPrice = finalPrice,
            totalSavings = totalSavings
        )
    }

    val hasCoupon = challenge.hasCoupon
    val hasRewards = challenge.hasRewards

    // If the challenge has a coupon, the icon comes from the first coupon's type, whether or not
    // it also has rewards. Otherwise the generic present image is used. A null result, such as an
    // empty coupon list, is replaced with the present image where the sheet content is built.
    val iconResId = remember(challenge, hasCoupon, hasRewards) {
        when {
            challenge.hasCoupon && challenge.hasRewards -> {
                // Coupon First
                challenge.coupons.firstOrNull()?.type?.getCouponIconRes()
            }

            !challenge.hasCoupon -> {
                R.drawable.img_present
            }

            else -> {
                challenge.coupons.firstOrNull()?.type?.getCouponIconRes()
            }
        }
    }

    remember(scope, onDismiss) {
        {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }
    // Hides the sheet with its animation first and calls onClickSubscribe only after hide()
    // finishes. Both steps run in a scope tied to this composition.
    val handleSubscribe: () -> Unit = remember(scope, onClickSubscribe) {
        {
            scope.launch {
                sheetState.hide()
                onClickSubscribe()
            }
        }
    }

    // Swipe-down and outside taps go straight to onDismiss through onDismissRequest. Window insets
    // are zeroed here, and the content adds navigation-bar padding itself.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = APColor.paletteN,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        RewardBreakdownSheetContent(
            iconResId = iconResId ?: R.drawable.img_present,
            breakdown = breakdown,
            isPublic = !challenge.hasCoupon,
            discountPercent = challenge.couponWithPriority?.percentOff?.toDouble(),
            onSubscribe = handleSubscribe
        )
    }
}

/**
 * Lays out the sheet body top to bottom: icon, savings headline, explanation text, breakdown lines
 * and confirm button.
 */
@Composable
fun RewardBreakdownSheetContent(
    iconResId: Int,
    breakdown: PriceBreakdown,
    isPublic: Boolean,
    discountPercent: Double?,
    onSubscribe: () -> Unit
) {
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(vertical = 40.dp)
            .padding(horizontal = 24.dp)
    ) {
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(48.dp)
        )

        // The headline amount is totalSavings, so it includes the percentage, the coupon and the
        // credit-balance deductions together.
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            style = APFont.headlineSmall.copy(fontWeight = FontWeight.Medium),
            text = stringResource(
                R.string.lbl_use_your_credit, breakdown.totalSavings.localizedCurrencyString(0)
            ),
            color = Color.White
        )

        Text(
            text = stringResource(R.string.this_discount_will_be_applied_to_your_first_billing),
            style = APFont.bodyMedium.copy(fontWeight = FontWeight.Light),
            color = APColor.paletteF,
            modifier = Modifier.padding(bottom = 24.dp)
        )

        // Price Breakdown
        RewardBreakdownLines(
            breakdown = breakdown,
            isPublic = isPublic,
            discountPercent = discountPercent
        )

        // onSubscribe is the wrapped handler from the prompt, so pressing this button closes the
        // sheet before the subscribe callback runs.
        ThemedButton(
            text = stringResource(R.string.lbl_confirm_and_subscribe),
            onClick = onSubscribe,
            style = ButtonStyle.Regular,
            containerColor = Color.White,
            textStyle = APFont.bodyMedium.copy(
                fontSize = 17.sp,
                fontWeight = FontWeight.Light,
                color = Color.Black
            )
        )
    }
}

/**
 * Subtotal and total are always shown. Each deduction line appears only when its amount is above
 * 0, and deductions are negated so they show as negative numbers.
 */
@Composable
fun RewardBreakdownLines(
    breakdown: PriceBreakdown,
    isPublic: Boolean,
    discountPercent: Double?
) {
    Column(
        modifier = Modifier,
    ) {
        // Base Price
        rewardLineItem(
            startText = stringResource(R.string.subtotal),
            endText = breakdown.basePrice.localizedFormattedString(2, 2),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // Percentage Discount
        if (breakdown.percentageDiscount > 0) {
            rewardLineItem(
                startText = if (isPublic) {
                    // The percent is cut to an integer for the label, so 12.5 shows as 12. A null
                    // percent shows as 0.
                    stringResource(R.string.lbl_public_discount, (discountPercent ?: 0.0).toInt())
                } else {
                    stringResource(R.string.lbl_discount, (discountPercent ?: 0.0).toInt())
                },
                endText = (-breakdown.percentageDiscount).localizedFormattedString(2),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        // Coupon Credit
        if (breakdown.appliedCouponCredit > 0) {
            // Coupon-credit wording depends on isPublic, just like the percentage line above.
            rewardLineItem(
                startText = if (isPublic) {
                    stringResource(R.string.lbl_public_credit)
                } else {
                    stringResource(R.string.lbl_coupon_Credit)
                },
                endText = (-breakdown.appliedCouponCredit).localizedFormattedString(2),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        // Applied Credit
        if (breakdown.appliedCreditBalance > 0) {
            // The credit-balance line uses the same label whether or not the challenge is public.
            rewardLineItem(
                startText = stringResource(R.string.lbl_other_credit),
                endText = (-breakdown.appliedCreditBalance).localizedFormattedString(2),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        // Todays Price
        rewardLineItem(
            startText = stringResource(R.string.lbl_total),
            endText = breakdown.todaysPrice.localizedCurrencyString(),
            modifier = Modifier.padding(bottom = 40.dp),
            startStyle = APFont.bodyMedium.copy(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light
            )
        )
    }
}
