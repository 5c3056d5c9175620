/*
 * Renders the confirmation screen shown after an LPOA agreement step as one full-height column: a
 * gap, the broker logo with a badge, a title, a description, flexible space and a bottom button.
 * Every text, colour, icon and button label is chosen from the subtype of LPOAConfirmationState.
 * AgreementRequired and AllSet are treated as final outcomes, while the two pending states share a
 * spinner badge, a green title and the pending description colour. The broker name, when present,
 * supplies both the logo and the title inserted into the strings.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAConfirmationState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Shows the outcome of an LPOA agreement: the broker logo with a status badge,
 * a title, a description and a button that runs the state's action.
 *
 * @param state Current confirmation state
 * @param name Broker whose logo and name are shown; a generic logo and name are used when null
 */
@Composable
fun LPOAConfirmationStateView(
    state: LPOAConfirmationState,
    name: BrokerName?,
) {
    // These two flags drive both the badge choice and the text colours below; any other state
    // counts as pending.
    val isAgreement =state is LPOAConfirmationState.AgreementRequired
    val isAllSet = state is LPOAConfirmationState.AllSet
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Puts 20% of the column's height above the logo, so the logo sits a fixed fraction down
        // the screen rather than at the top.
        Spacer(modifier=Modifier.fillMaxHeight(0.2f))
        Box {
            // With no broker name the display lookup is skipped, and the elvis below falls back to
            // the generic house logo.
            val brokerProps=name?.let { it.getInstitutionDisplay() }
            val image=brokerProps?.logo ?: R.drawable.ic_broker_house
            Image(
                painterResource(image),
                contentDescription ="Brokerage Logo",
                modifier =ComposeGraphqlHelpers.clipToAvatarShape(
                    Modifier.shadow(
                        dimensionResource(id = R.dimen.padding_tiny),
                        shape = AvatarShape(0),
                    ).size(80.dp)
                )
            )
            // Status badge in the logo's bottom end corner
            if(isAgreement){
                // Rejected agreement badge is a close icon. The offset of padding_small on both
                // axes, applied before size, shifts the 32dp badge past the logo's bottom end
                // corner so that it overlaps the edge.
                Icon(
                    painter= painterResource(R.drawable.ic_fill_close),
                    modifier=Modifier
                        .offset(dimensionResource(R.dimen.padding_small), dimensionResource(R.dimen.padding_small))
                        .size(32.dp)
                        .border(
                            width = 4.dp,
                            color = Color.Green,
                            shape = CircleShape
                            )
                        .align(Alignment.BottomEnd),
                    tint= APColor.closeIconTint,
                    contentDescription=null,
                )
            }
            else if(isAllSet){
                // All set badge has the same placement and ring as the close badge, but shows a
                // checkmark tinted with the status badge colour.
                Icon(
                    painter= painterResource(R.drawable.ic_solid_checkmark),
                    modifier=Modifier
                        .offset(dimensionResource(R.dimen.padding_small), dimensionResource(R.dimen.padding_small))
                        .size(32.dp)
                        .border(
                            width = 4.dp,
                            color = Color.Green,
                            shape = CircleShape
                        )
                        .align(Alignment.BottomEnd),
                    tint= APColor.statusBadgeColor,
                    contentDescription = null
                )
            }
            else{
                // Reached only for PendingTrades and PendingTradesMarketClosed, since the
                // exhaustive whens below list just four subtypes. Background is applied before
                // border, so the 4dp ring is drawn over the filled circle's edge.
                Box(
                    modifier = Modifier
                        .offset(dimensionResource(R.dimen.padding_small), dimensionResource(R.dimen.padding_small))
                        .size(32.dp)
                        .background(APColor.statusBadgeColor, CircleShape)
                        .border(
                            width = 4.dp,
                            color = APColor.statusBadgeBorder,
                            shape = CircleShape,
                        )
                        .align(Alignment.BottomEnd),
                    contentAlignment = Alignment.Center,

                ) {
                    // Indeterminate spinner, so the badge keeps animating for as long as a pending
                    // state is shown.
                    CircularProgressIndicator(
                        color = APColor.progressIndicatorColor,
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
        Spacer(Modifier.height(40.dp))
        // These whens have no else branch, so adding a subtype of LPOAConfirmationState stops
        // compilation until each one handles it.
        val primary=when(state){
            is LPOAConfirmationState.AgreementRequired -> R.string.lbl_rejected_agreement
            is LPOAConfirmationState.AllSet -> R.string.lbl_your_all_set
            is LPOAConfirmationState.PendingTrades -> R.string.lbl_signed_agreement_pending_approval
            is LPOAConfirmationState.PendingTradesMarketClosed -> R.string.lbl_signed_agreement_pending_approval_market_close
        }
        // Looked up again here because the earlier value is scoped to the Box; a null name gives
        // the fallback title below.
        val brokerProps=name?.let { it.getInstitutionDisplay() }
        val brokerTitle=brokerProps?.title ?: "Your Brokerage"
        // brokerTitle is passed as the format argument, so for a null name the string is built
        // with "Your Brokerage".
        Text(
            text = stringResource(primary,brokerTitle),
            style = APFont.subheading.copy(
                textAlign = TextAlign.Center,
                color = if (isAgreement || isAllSet) {
                    Color.White
                } else {
                    Color.Green
                },
                fontWeight = FontWeight.SemiBold,
            ).reduceLetterSpacingBy(),
            modifier = Modifier
                .fillMaxWidth(0.8f),
        )
        Spacer(modifier=Modifier.height(dimensionResource(id=R.dimen.padding_medium)))
        // Description string for each state, formatted with the same broker title as the heading.
        val action=when(state){
            is LPOAConfirmationState.AgreementRequired -> R.string.desc_rejected_agreement
            is LPOAConfirmationState.AllSet -> R.string.desc_lpoa_confirmation
            is LPOAConfirmationState.PendingTrades -> R.string.desc_signed_agreement_pending_approval
            is LPOAConfirmationState.PendingTradesMarketClosed -> R.string.desc_signed_agreement_pending_approval_market_close
        }
        Text(
            text = stringResource(action,brokerTitle),
            style = APFont.titleSmall.copy(textAlign = TextAlign.Center,
                color = if (isAgreement || isAllSet) {
                    APColor.descriptionText
                } else {
                    APColor.pendingDescriptionText
                },
                fontWeight = FontWeight.Medium
            ).reduceLetterSpacingBy(),
            modifier = Modifier
                .fillMaxWidth(),
        )
        // Weight works because the Column fills the screen; it takes all leftover height and
        // pushes the button to the bottom.
        Spacer(Modifier.weight(1f))
        // Both pending states share the done label, so they differ only in their title and
        // description strings.
        val confirmation=when(state){
            is LPOAConfirmationState.AgreementRequired -> R.string.go_back
            is LPOAConfirmationState.AllSet -> R.string.continue_button
            is LPOAConfirmationState.PendingTrades -> R.string.done
            is LPOAConfirmationState.PendingTradesMarketClosed -> R.string.done
        }
        // Each branch smart-casts state to read its action, so every subtype must carry one; the
        // result is passed unchanged as the button's click handler.
        val event =when(state){
            is LPOAConfirmationState.AgreementRequired -> state.action
            is LPOAConfirmationState.AllSet -> state.action
            is LPOAConfirmationState.PendingTrades -> state.action
            is LPOAConfirmationState.PendingTradesMarketClosed -> state.action
        }
        ThemedButton(
            text = confirmation,
            onClick = event,
            style = ButtonStyle.Regular,
            containerColor = Color.Green,
            textStyle = APFont.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold,
            ),
        )
        // Keeps the button padding_medium above the bottom edge of the column.
        Spacer(modifier=Modifier.height(dimensionResource(id=R.dimen.padding_medium)))
    }
}
