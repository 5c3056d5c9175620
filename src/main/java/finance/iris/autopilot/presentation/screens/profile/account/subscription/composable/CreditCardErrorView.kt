/*
 * Draws a full-width warning row for a missing payment method: a red warning image, a title
 * stacked over a description, and an optional chevron. Tapping anywhere in the row calls
 * navigateToCreditCard. Unlike the add-payment row, this row takes no color parameter; its colors
 * come fixed from APColor, and the image is drawn with its own colors.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun CreditCardErrorView(
    navigateToCreditCard: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 28.dp,
    showChevron: Boolean = true,
) {
    // Because clickable sits on the Row itself, taps on the image, either text or the chevron all
    // trigger the same navigation.
    Row(
        modifier
            .clickable(onClick = navigateToCreditCard)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image applies no tint here, so the drawable keeps its own red; iconSize sets both its
        // width and height.
        Image(
            painter = painterResource(id = R.drawable.red_exclamation_triangle),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(iconSize),
            contentDescription = "Payment",
        )
        // The weight of 1f lets the text column take the width left between the image and the
        // chevron, so both texts wrap inside it and the chevron stays at the end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // The 8.dp bottom padding is the only gap between the title and the description,
            // because a Column without an arrangement adds no spacing of its own.
            Text(
                text = stringResource(id = R.string.til_no_payment_method),
                modifier = Modifier
                    .padding(bottom = 8.dp),
                style = APFont.bodyMedium.copy(
                    color = APColor.titleColor,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Text(
                text = stringResource(id = R.string.desc_no_payment_method),
                style = APFont.labelLarge.copy(
                    color = APColor.subtitleColor,
                ),
            )
        }
        // With the chevron hidden, the weighted column still stretches to the row's end.
        if (showChevron) {
            ChevronIcon(
            )
        }
    }
}
