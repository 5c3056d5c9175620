/*
 * Shows a fully expanded modal bottom sheet telling the user they received a gift, worded for a
 * percentage coupon, a fixed-amount coupon or a plain credit balance. GiftedPrompt unwraps the
 * PaywallChallenge, builds the headline text and picks the icon in remembered blocks, then hands
 * both to GiftedPromptContent. GiftedPromptContent lays out the icon, the headline, a fixed
 * billing note and a confirm button. Tapping the button animates the sheet closed before onDismiss
 * runs, while a swipe or scrim tap reaches onDismiss directly through the sheet's own dismiss
 * request.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getCouponLabel
import finance.iris.autopilot.utils.domainHelper.getCouponIconRes
import kotlinx.coroutines.launch

/**
 * Stateless body of the sheet; its only way to report back is onClick. Every string except the
 * headline comes from resources.
 */
@Composable
private fun GiftedPromptContent(
    @DrawableRes iconResId: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The column paints its own background in the sheet colour and adds navigation bar padding
    // itself, because the sheet below is given zero content insets.
    Column(
        modifier = Modifier
            .background(APColor.paletteN)
            .padding(vertical = 40.dp)
            .padding(horizontal = 24.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconResId),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(48.dp),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = text,
            style = APFont.headlineSmall.copy(fontWeight = FontWeight.Bold),
            color = Color.White
        )
        Text(
            modifier = Modifier.padding(bottom = 40.dp),
            text = stringResource(R.string.this_discount_will_be_applied_to_your_first_billing),
            style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium),
            color = APColor.paletteF,
        )
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onClick,
            style = ButtonStyle.Regular,
            containerColor = Color.White,
            contentColor = Color.Black
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GiftedPrompt(
    paywallChallenge: ImmutableWrapper<PaywallChallenge>,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open at full height, so a single
    // hide() call in handleDismiss takes it straight off screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalResources.current
    // Unwrapped once per wrapper instance; the remember blocks below key on fields of this value
    // rather than on the wrapper.
    val challenge = remember(paywallChallenge) { paywallChallenge.value }

    // There are three cases. A percentage coupon fills lbl_gave_you_x_discount with the coupon
    // label and percentOff as a whole number, e.g. 25.0 becomes "25". Any other coupon fills
    // lbl_gave_you_x_credit with the label and amountOff. No coupon fills gifted_you_x_off with
    // creditBalance truncated by toInt, e.g. 10.5 gives "10".
    val text = remember(
        challenge.hasCoupon,
        challenge.creditBalance,
        challenge.couponWithPriority
    ) {
        val couponWithPriority = challenge.couponWithPriority
        if (challenge.hasCoupon)
            if (couponWithPriority?.isPercentage == true)
                context.getString(
                    R.string.lbl_gave_you_x_discount,
                    couponWithPriority.type.getCouponLabel(),
                    couponWithPriority.percentOff?.toInt().orEmpty().toString()
                )
            else
                context.getString(
                    R.string.lbl_gave_you_x_credit,
                    couponWithPriority?.type?.getCouponLabel() ?: "",
                    couponWithPriority?.amountOff.orEmpty().toString()
                )
        else
            context.getString(
                R.string.gifted_you_x_off,
                challenge.creditBalance?.toInt().orEmpty().toString()
            )

    }

    // Keyed only on hasCoupon and read from the first entry of coupons. That entry need not be the
    // couponWithPriority used for the headline. Without a coupon, the fixed present image is used.
    val iconResId = remember(challenge.hasCoupon) {
        if (challenge.hasCoupon) {
            challenge
                .coupons.firstOrNull()?.type?.getCouponIconRes()
        } else {
            R.drawable.img_present
        }
    }

    // Hides the sheet with its animation before notifying the caller
    val handleDismiss: () -> Unit = remember(scope, onDismiss) {
        {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }

    // The drag handle is removed and content insets are zeroed, so the only visible chrome is the
    // rounded top corners and a 60% black scrim. onDismissRequest skips handleDismiss because the
    // sheet hides itself on swipe or scrim tap.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = APColor.paletteN,
        contentColor = APColor.paletteN,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties()
    ) {
        // The button routes through handleDismiss, so the sheet finishes its hide animation before
        // the caller is told.
        GiftedPromptContent(
            iconResId = iconResId!!,
            text = text,
            onClick = handleDismiss,
        )
    }
}
