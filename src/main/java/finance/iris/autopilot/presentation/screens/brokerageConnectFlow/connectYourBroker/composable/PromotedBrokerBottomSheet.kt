/*
 * Shows a modal bottom sheet that promotes one brokerage and the dollar credit the user gets for
 * connecting it, with one button to create an account at that broker and one to connect an
 * existing account. The close icon and both buttons call clickDismiss, which hides the sheet in
 * the caller's coroutine scope and then calls onDismiss. The buttons also call their own callback
 * with the broker name right away. Swipe or outside-tap dismissals go through ModalBottomSheet's
 * own request instead. A private card composable lays out a logo, a title, a label row with an
 * optional icon, and a caption.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.annotatedStringResourceWithArgs

/**
 * The credits value is shown as a whole number in the headline and both descriptions. The broker's
 * display title, or "Brokerage" when none is found, fills the headline, the description and both
 * button labels. scope must still be active when a button or the close icon is tapped, because
 * hiding the sheet is launched in it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromotedBrokerBottomSheet(
    scope: CoroutineScope,
    modalSheetState: SheetState,
    onDismiss: () -> Unit,
    onCreate: (BrokerName) -> Unit,
    onConnect: (BrokerName) -> Unit,
    brokerName: BrokerName,
    credits: Float
) {
    // Hides the sheet, then reports the dismissal
    val clickDismiss: () -> Unit = {
        scope.launch {
            // hide() suspends until the sheet's hide animation finishes, so onDismiss runs only
            // after that. If the coroutine is cancelled first, hide throws and onDismiss is
            // skipped.
            modalSheetState.hide()
            onDismiss()
        }
    }

    // clickDismiss only launches a coroutine and returns at once. So the action given here runs in
    // the same click, before the sheet has finished hiding and before onDismiss is called. Callers
    // therefore see onCreate or onConnect first and onDismiss after it.
    val dismissThen: (() -> Unit) -> Unit = { action ->
        clickDismiss()
        action()
    }

    // Dismissals that ModalBottomSheet itself requests call onDismiss directly, without the
    // explicit hide() that clickDismiss performs.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_large),
                    vertical = dimensionResource(R.dimen.padding_medium)
                )
        ) {
            // toInt() truncates toward zero, so 49.99f shows as 49 and -0.5f as 0. Every text
            // below uses this same truncated value, so the amounts shown always agree.
            val creditAmount = credits.toInt()

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

            // Tapping the 24dp close icon takes the same path as the buttons (hide, then
            // onDismiss) but triggers no broker callback.
            Icon(
                Icons.Filled.Close,
                "close",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = clickDismiss),
                tint = APColor.iconDefault
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.ic_sale),
                    null,
                    modifier = Modifier.size(16.dp),
                    tint = APColor.accent
                )

                Spacer(Modifier.width(8.dp))

                // The amount is passed as a preformatted string with a leading dollar sign, for
                // example credits 50f gives "$50". The two texts below pass the raw Int instead,
                // so their resources supply any currency formatting.
                Text(
                    text = annotatedStringResourceWithArgs(
                        R.string.lbl_connect_broker_account_to_get,
                        brokerName.getInstitutionDisplay()?.title ?: "Brokerage",
                        "$" + creditAmount
                    ),
                    style = APFont.headline.copy(color = APColor.accent, fontWeight = FontWeight.Bold)
                )
            }

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

            Text(
                text = stringResource(R.string.lbl_get_credits_on_subscription, creditAmount),
                style = APFont.titleMedium.copy(color = Color.Black, fontWeight = FontWeight.Bold)
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // getInstitutionDisplay() is called again here and in each button label on every
            // recomposition. A null result falls back to "Brokerage" each time.
            Text(
                text = stringResource(
                    R.string.desc_get_credits_on_subscription,
                    brokerName.getInstitutionDisplay()?.title ?: "Brokerage",
                    creditAmount
                ),
                style = APFont.body.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal)
            )

            Spacer(Modifier.height(40.dp))

            // The create action is wrapped in dismissThen, so onCreate(brokerName) runs
            // immediately while the sheet hides in the background.
            ThemedButton(
                text = stringResource(
                    R.string.lbl_create_broker_account,
                    brokerName.getInstitutionDisplay()?.title ?: "Brokerage"
                ),
                onClick = {
                    dismissThen { onCreate(brokerName) }
                },
                style = ButtonStyle.Regular,
                modifier = Modifier,
                containerColor = Color.Black,
                textStyle = APFont.body.copy(color = Color.White, fontWeight = FontWeight.SemiBold)
            )

            Spacer(Modifier.height(8.dp))

            // The connect button mirrors the create button but calls onConnect, and it uses the
            // secondary container colour with black text.
            ThemedButton(
                text = stringResource(
                    R.string.lbl_connect_broker_account,
                    brokerName.getInstitutionDisplay()?.title ?: "Brokerage"
                ),
                onClick = {
                    dismissThen { onConnect(brokerName) }
                },
                style = ButtonStyle.Regular,
                modifier = Modifier.navigationBarsPadding(),
                containerColor = APColor.buttonSecondary,
                textStyle = APFont.body.copy(color = Color.Black, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Lays out a card as a fixed-size vertical column. spacing is used both as the title's top padding
 * and the label row's bottom padding, so one value sets the gap above the title and below the
 * label.
 */
@Composable
private fun ConnectFlowCard(
    logoUrl: String?,
    title: String,
    caption: String,
    label: String,
    trailingIcon: Int?,
    spacing: Dp
) {
    Card {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_10))
        ) {
            // Falls back to the app logo when no logo URL is given
            logoUrl?.let {
                // The remote logo is drawn at 32dp, while the bundled fallback below is drawn
                // smaller at 24dp. Both are clipped to a circle.
                CachedImage(
                    it,
                    Modifier.size(32.dp).clip(CircleShape),
                    contentDescription = "Logo"
                )
            } ?: Image(
                painter = painterResource(R.drawable.autopilot_logo),
                contentDescription = "Logo",
                modifier = Modifier.size(24.dp).clip(CircleShape)
            )

            // Long titles are capped at two lines and end with an ellipsis rather than pushing the
            // caption out of the card.
            Text(
                text = title,
                modifier = Modifier.padding(top = spacing),
                style = APFont.titleSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.SemiBold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Row(
                modifier = Modifier.padding(bottom = spacing),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is drawn in white, so it only shows up if the card's container colour
                // is dark enough to contrast with it.
                Text(
                    text = label,
                    style = APFont.label.copy(color = Color.White, fontWeight = FontWeight.Bold)
                )

                // trailingIcon is a drawable resource id. When it is null the row holds only the
                // label and no spacing is added after it.
                trailingIcon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "Trailing Icon",
                        modifier = Modifier.size(10.dp)
                    )
                }
            }

            // The weighted spacer takes all height left over in the filled column, which pins the
            // caption to the bottom edge of the card.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // The caption is a fixed 10sp and is clipped, not ellipsized, when it runs past the
            // card's bounds.
            Text(
                text = caption,
                style = APFont.caption.copy(
                    color = APColor.textPrimary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                ),
                overflow = TextOverflow.Clip
            )
        }
    }
}
