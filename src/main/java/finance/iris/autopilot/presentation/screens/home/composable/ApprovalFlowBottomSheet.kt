/*
 * Shows a modal bottom sheet that asks the user to act on trade approvals, plus a small chip that
 * labels market or position status. The sheet picks its title, message and button label from the
 * ApprovalTradeSheetType, preferring the HoodNotice text for TEMPORARY_TRADES and falling back to
 * string resources. Both its close and confirm paths hide the sheet, wait 100 ms, and only then
 * call the caller's callbacks. The sheet stays composed until the caller passes NONE.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.screens.home.state.ApprovalTradeSheetType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ApprovalFlowBottomSheet(
    newApprovalTradesSheetType: ApprovalTradeSheetType,
    onDismiss: () -> Unit,
    onPressButton: (Boolean) -> Unit,
    onPressLearnMore: () -> Unit,
    wrapper: ImmutableWrapper<HoodNotice>?,
) {
    // These are remembered before the NONE check so every composition makes the same remember
    // calls in the same order, whatever the type.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // NONE draws nothing, so this early return is the only way the sheet leaves the composition.
    if (newApprovalTradesSheetType == ApprovalTradeSheetType.NONE) {
        return
    }

    val type = newApprovalTradesSheetType
    // Only MARKET_CLOSED gets the reminder label; every other type, TEMPORARY_TRADES included,
    // gets the view-new-positions label.
    val buttonTitle =
        when (newApprovalTradesSheetType) {
            ApprovalTradeSheetType.MARKET_CLOSED -> R.string.lbl_remind_me
            else -> R.string.lbl_view_new_positions
        }

    val title =
        when (type) {
            // A null wrapper, a null value or a null approvalModalTitle all fall back to the
            // market-open title resource; types not listed here get an empty title.
            ApprovalTradeSheetType.TEMPORARY_TRADES -> wrapper?.value?.approvalModalTitle ?: stringResource(R.string.til_market_open_approval_flow)
            ApprovalTradeSheetType.NEW_APPROVAL,
            ApprovalTradeSheetType.MARKET_CLOSE_TO_CLOSE,
            ApprovalTradeSheetType.MARKET_OPEN,
            -> stringResource(R.string.til_market_open_approval_flow)

            ApprovalTradeSheetType.MARKET_CLOSED -> stringResource(R.string.til_market_close_approval_flow)
            else -> ""
        }

    // Unlike the title, MARKET_CLOSE_TO_CLOSE gets its own closing-soon message while sharing the
    // market-open title.
    val description =
        when (type) {
            ApprovalTradeSheetType.TEMPORARY_TRADES -> wrapper?.value?.approvalModalMessage ?: stringResource(R.string.desc_market_open_approval_flow)
            ApprovalTradeSheetType.MARKET_OPEN,
            ApprovalTradeSheetType.NEW_APPROVAL,
            -> stringResource(R.string.desc_market_open_approval_flow)

            ApprovalTradeSheetType.MARKET_CLOSED -> stringResource(R.string.desc_market_close_approval_flow)
            ApprovalTradeSheetType.MARKET_CLOSE_TO_CLOSE -> stringResource(R.string.desc_market_close_soon_approval_flow)
            else -> ""
        }

    // hide suspends until the hide animation finishes, and the extra 100 ms follows it, so the
    // caller's state change after onDismiss lands only once the sheet is off screen.
    val onDismissWithDelay: () -> Unit = {
        scope.launch {
            sheetState.hide()
            delay(100L)
            onDismiss()
        }
    }

    // The confirm path reports the flag from isApproved on the type captured in this composition,
    // then also calls onDismiss, so confirming always closes the sheet as well.
    val onPressButtonWithDelay: () -> Unit = {
        scope.launch {
            sheetState.hide()
            delay(100L)
            onPressButton(type.isApproved())
            onDismiss()
        }
    }

    // With no drag handle and zero content insets, the content gets no system-bar padding from the
    // sheet; only the top corners are rounded.
    ModalBottomSheet(
        onDismissRequest = onDismissWithDelay,
        sheetState = sheetState,
        shape =
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium),
                bottomStart = 0.dp,
                bottomEnd = 0.dp,
            ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // The in-content close and the system dismiss request share onDismissWithDelay, while
        // onLearnMore is passed straight through and does not hide the sheet.
        ApprovalTradeSheetContent(
            onClose = onDismissWithDelay,
            sheetType = newApprovalTradesSheetType,
            detailsWrapper = wrapper,
            title = title,
            description = description,
            titleResId = buttonTitle,
            onConfirm = onPressButtonWithDelay,
            onLearnMore = onPressLearnMore,
        )
    }
}

/**
 * Draws a highlighted capsule when the position is both new and open, and otherwise an
 * icon-and-text row whose label and colors come from the three flags.
 */
@Composable
fun ApprovalFlowStatusChip(
    isOpen: Boolean,
    isNew: Boolean,
    isClosingSoon: Boolean,
    wrapper: ImmutableWrapper<HoodNotice>?,
) {
    if (isNew && isOpen) {
        Row(
            modifier =
                Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_12))
                    .clip(CircleShape)
                    // Background
                    .background(APColor.paletteB)
                    // Border
                    .border(
                        width = 1.dp,
                        color = Color.Black.copy(alpha = 0.02f),
                        shape = CircleShape,
                    )
                    .padding(dimensionResource(R.dimen.padding_12)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo is always looked up for BrokerName.ROBINHOOD, and a null display result
            // falls back to the generic bank drawable.
            val brokerDisplay = BrokerName.ROBINHOOD.getInstitutionDisplay()
            Image(
                painter = painterResource(brokerDisplay?.logo ?: R.drawable.ic_bank),
                contentDescription = null,
                modifier =
                    ComposeGraphqlHelpers
                        .clipToAvatarShape(Modifier.size(dimensionResource(R.dimen.padding_large))),
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
            // The capsule text prefers approvalModalCapsule from the notice and falls back to the
            // temporary-trade-approvals resource when the wrapper or its fields are null.
            Text(
                text = wrapper?.value?.approvalModalCapsule ?: stringResource(id = R.string.lbl_temporary_trade_approvals),
                style =
                    APFont.bodyLarge.copy(
                        color = APColor.paletteN,
                        fontWeight = FontWeight.Bold,
                    ),
            )
        }
    } else {
        // isNew alone decides both the color and the icon: paletteR0 with the network icon,
        // otherwise paletteUpperB0 with the home icon.
        val textColor = if (isNew) APColor.paletteR0 else APColor.paletteUpperB0
        // isClosingSoon is checked before isNew. For example, isNew=true, isOpen=false,
        // isClosingSoon=true shows the closing-soon label with the isNew color and icon. With
        // isOpen=true and both other flags false, the market-close label is shown.
        val text =
            when {
                isClosingSoon -> stringResource(R.string.lbl_market_close_soon)
                isNew -> stringResource(R.string.lbl_new_position)
                else -> stringResource(R.string.lbl_market_close)
            }
        // The icon tint always matches the text color, so changing one changes both.
        val iconTint = textColor
        val iconRes = if (isNew) R.drawable.ic_network else R.drawable.ic_home_red

        Row(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_12)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = iconTint,
            )
            Text(
                text = text,
                style = APFont.bodyLarge.copy(color = textColor, fontWeight = FontWeight.Normal),
            )
        }
    }
}
