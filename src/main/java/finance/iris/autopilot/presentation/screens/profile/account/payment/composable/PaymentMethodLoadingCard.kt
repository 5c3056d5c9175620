/*
 * Draws a placeholder for a payment method row while data loads: a full-width padded row with one
 * leading shimmer block, followed by a column holding two shimmer blocks stacked with a small gap.
 * It takes no parameters and reads no state, so every call draws the same layout.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent

@Composable
fun PaymentMethodLoadingCard() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Leading shimmer block. Its content lambda is empty, so what it shows depends only on
        // ShimmerContent, with the shimmer always enabled.
        ShimmerContent(
            enabled = true,
            shape = RoundedCornerShape(2.dp)
        ) {}

        // weight(1f) lets this column fill the width left beside the leading block, and its
        // horizontal padding keeps it apart from that block and from the row's end.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement
                .Top,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ShimmerContent(enabled = true, shape = RoundedCornerShape(2.dp)) {}
            }

            // A small vertical gap separates the two shimmer lines, like a title above a subtitle.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))

            ShimmerContent(
                enabled = true,
                shape = RoundedCornerShape(2.dp)
            ) {}
        }
    }
}
