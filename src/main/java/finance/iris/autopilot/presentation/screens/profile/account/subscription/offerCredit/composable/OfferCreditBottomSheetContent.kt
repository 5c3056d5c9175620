/*
 * Renders the body of the offer-credit bottom sheet. The caller builds the class with a credit
 * count, subscription name, accent tint and two callbacks, then calls the instance inside a
 * sheet's column slot. A white column stacks a close icon, a tinted sale label, a heading, a
 * description and a claim button. Every text is formatted with the credit count. The class holds
 * no state: closing and claiming are handed back to the caller's lambdas.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import unnamed.annotatedStringResourceWithArgs

/** Content shown inside the offer credit ModalBottomSheet. */
class OfferCreditBottomSheetContent(
    private val onClose: () -> Unit,
    private val credits: Int,
    private val subscriptionName: String,
    private val onClaim: () -> Unit,
    private val tint: Color,
) {

    /**
     * The invoke operator lets an instance be called like a function, for example content(this)
     * inside a column-scoped sheet slot.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Background comes before padding in the modifier chain, so the white fill also covers the
        // padded area. navigationBarsPadding keeps the content above the system navigation bar.
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_large),
                    vertical = dimensionResource(R.dimen.padding_medium)
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

            // Both interactionSource and indication are null, so tapping shows no ripple and only
            // calls onClose. The 24.dp size also sets the tap area.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = onClose
                    ),
                imageVector = Icons.Default.Close,
                contentDescription = "close",
                tint = APColor.iconTint,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))

            // The sale icon and the label both use the caller's tint, so one colour controls the
            // whole offer accent.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_sale),
                    tint = tint,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                // credits fills the placeholder of lbl_claim_x_credit, and the result goes to Text
                // as annotated text.
                Text(
                    text = annotatedStringResourceWithArgs(
                        R.string.lbl_claim_x_credit,
                        credits
                    ),
                    style = APFont.label.copy(color = tint, fontWeight = FontWeight.Bold)
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

            // The credit count is formatted into the heading resource, so the string's placeholder
            // must accept an Int.
            Text(
                text = stringResource(R.string.lbl_claim_credits_on_subscription, credits),
                style = APFont.heading.copy(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // The arguments fill the description's placeholders in order: credits first, then
            // subscriptionName. Reordering them breaks the formatting.
            Text(
                text = stringResource(R.string.desc_claim_credits_on_subscription, credits, subscriptionName),
                style = APFont.body.copy(color = APColor.descriptionText, fontWeight = FontWeight.Medium)
            )

            // A fixed 40.dp gap, not a dimension resource, separates the description from the
            // button.
            Spacer(modifier = Modifier.height(40.dp))

            // Tapping the button calls onClaim directly. Nothing here calls onClose, so dismissing
            // the sheet after a claim is up to the caller.
            ThemedButton(
                text = stringResource(R.string.lbl_claim_x, credits),
                onClick = onClaim,
                style = ButtonStyle.Regular,
                textStyle = APFont.body.copy(color = Color.White, fontWeight = FontWeight.Normal),
                modifier = Modifier.navigationBarsPadding(),
                containerColor = Color.Black
            )
        }
    }
}
