/*
 * Shows the portfolio screen's bottom sheets that explain why trading is blocked. Each public
 * entry point turns its input into a BottomSheetUIConfig, either from a TradingStateModalType or
 * from a broker name. It then passes that config to BottomSheetContent, which draws a close icon,
 * an indicator row, a title, a description, a primary button and an optional secondary action.
 * Both sheets close the same way: they hide the sheet state in a coroutine, wait briefly, then
 * call the caller's dismiss. TradingStateBottomSheet draws nothing for RequireActionInBroker,
 * which BrokerageRequireAdditionalInfoSheet handles with its own two-step, saveable state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.openExternalApp
import finance.iris.autopilot.utils.tintExceptWhite
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.annotatedStringResource

/**
 * Maps the stroked flag to a ThemedButton style, content color and text style. The border is drawn
 * only when stroked and showBorder are both true, so showBorder has no effect on a regular button.
 * For example, stroked = true with showBorder = false gives the StrokedBorder style, white content
 * color, bold primary-colored text and no border.
 */
@Composable
fun TradingStateButton(
    text: String,
    onClick: () -> Unit,
    stroked: Boolean = false,
    enabled: Boolean = true,
    showBorder: Boolean = false
) {
    ThemedButton(
        text = text,
        onClick = onClick,
        style = if (stroked) ButtonStyle.StrokedBorder else ButtonStyle.Regular,
        contentColor = if (stroked) Color.White else null,
        border = if (stroked && showBorder) BorderStroke(1.dp, APColor.primary) else null,
        textStyle = if (stroked) APFont.body.copy(
            color = APColor.primary,
            fontWeight = FontWeight.Bold
        ) else APFont.body.copy(fontWeight = FontWeight.Bold),
        enabled = enabled
    )
}

/**
 * Lays out a config from top to bottom in a padded column. The primary button is always drawn. The
 * secondary action is drawn only when showSecondaryAction is true, and how it is drawn depends on
 * the runtime type of config.secondaryAction.
 */
@Composable
private fun BottomSheetContent(
    config: BottomSheetUIConfig,
    onClose: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .padding(dimensionResource(R.dimen.padding_large)),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // The close icon has no content description. Both callers pass their animated dismiss
        // lambda as onClose, so tapping it closes the sheet the same way as a swipe or a tap
        // outside it.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_large))
                .clickable(onClick = onClose),
            tint = APColor.iconTint
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 14dp icon that sits beside the indicator text and uses the same indicator color.
            Image(
                painter = painterResource(id = config.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .tintExceptWhite(APColor.indicator)
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = config.indicatorText,
                style = APFont.caption.copy(
                    color = APColor.indicator,
                    fontWeight = FontWeight.Medium
                ),
            )
        }

        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.padding_small))
        )

        Text(
            text = config.title,
            style = APFont.title.copy(fontWeight = FontWeight.Medium)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        Text(
            text = config.description,
            style = APFont.body.copy(
                color = APColor.textSecondary,
                fontWeight = FontWeight.Normal
            )
        )

        Spacer(modifier = Modifier.height(48.dp))

        TradingStateButton(
            text = config.primaryButtonText,
            onClick = onPrimaryAction
        )

        if (config.showSecondaryAction) {
            // The extra gap above the secondary action is added only in the bordered case, so a
            // borderless secondary action sits directly under the primary button.
            if (config.secondaryHasBorder) {
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
            }
            // A String becomes a stroked TradingStateButton and an AnnotatedString becomes
            // ClickableAnnotatedText. Because this when is a statement with no else branch, a
            // value of any other type draws nothing.
            when (val secondaryAction = config.secondaryAction) {
                is String -> TradingStateButton(
                    text = secondaryAction,
                    onClick = onSecondaryAction,
                    stroked = true,
                    showBorder = config.secondaryHasBorder
                )

                is AnnotatedString -> ClickableAnnotatedText(secondaryAction) {
                    onSecondaryAction()
                }
            }
        }
    }
}

/**
 * Bottom sheet for brokerage accounts that require additional info.
 *
 * @param name Brokerage name
 * @param triggerRebalance Trigger rebalance function
 * @param contactSupport Contact support function
 * @param isRebalanceCompleted Boolean to check if rebalance is completed or not.
 * @param dismiss Dismiss the bottom sheet
 */
@Composable
fun BrokerageRequireAdditionalInfoSheet(
    name : BrokerName?,
    triggerRebalance: () -> Unit,
    contactSupport: () -> Unit,
    isRebalanceCompleted : Boolean,
    dismiss : () -> Unit
) {
    // With a null name the composable emits nothing, so the sheet does not appear at all.
    if(name == null) return

    val context = LocalContext.current
    val res = LocalResources.current

    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Starts as false and is set to true after the first primary tap; nothing here sets it back to
    // false. rememberSaveable keeps the value across activity recreation, so the second step is
    // not lost on rotation.
    var isResumeContinuePending by rememberSaveable { mutableStateOf(false) }

    // The institution title falls back to an empty string in the title and description, but to
    // "Your Brokerage" in the button label. The primary label switches to the completed-rebalance
    // text once isResumeContinuePending is true.
    val config : BottomSheetUIConfig = BottomSheetUIConfig(
        iconRes = R.drawable.ic_warning_info_down,
        indicatorText = res.getString(R.string.subtitle_account_setup_required),
        title = res.getString(R.string.lbl_requires_additional_info, name.getInstitutionDisplay()?.title ?: ""),
        description = res.getString(R.string.desc_sheet_require_action, name.getInstitutionDisplay()?.title ?: ""),
        primaryButtonText = if(isResumeContinuePending) stringResource(R.string.lbl_completed_rebalance) else stringResource(
            R.string.btn_go_to,
            name.getInstitutionDisplay()?.title ?: "Your Brokerage"
        ),
        showSecondaryAction = true,
        secondaryAction = stringResource(R.string.lbl_contact_support)
    )

    // The lambda is remembered without keys, so it keeps the scope, sheet state and dismiss
    // captured in the first composition.
    val dismissBottomSheet : () -> Unit = remember {
        {
            scope.launch {
                // hide() suspends while the sheet animates away, so the caller's dismiss runs only
                // after the sheet is off screen and does not remove it mid-animation.
                sheetState.hide()
                delay(100)
                dismiss()
            }
        }
    }

    // The drag handle is removed and the content insets are set to zero because BottomSheetContent
    // applies systemBarsPadding itself.
    ModalBottomSheet(
        onDismissRequest = dismissBottomSheet,
        sheetState = sheetState,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        BottomSheetContent(
            config = config,
            onClose = dismissBottomSheet,
            onPrimaryAction = {
                scope.launch {
                    if (isResumeContinuePending) {
                        triggerRebalance()
                    } else {
                        // Open the brokerage first; the next tap triggers the rebalance
                        context.openExternalApp(name.urlAPI, name.appApplication)
                        // The flag flips one second after the external app is launched, so the
                        // label changes while the user is in the brokerage app. A tap during that
                        // second opens the app again.
                        delay(1000)
                        isResumeContinuePending = true
                    }
                }
            },
            onSecondaryAction = contactSupport
        )
    }
}

/**
 * The whole padded, full-width text acts as one click target rather than reacting per annotated
 * span. Because clickable comes after padding in the modifier chain, the padding itself does not
 * respond to taps.
 */
@Composable
fun ClickableAnnotatedText(
    text: AnnotatedString,
    onClick: () -> Unit
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium))
            .clickable(onClick = onClick),
        style = APFont.body.copy(
            color = APColor.textSecondary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    )
}

@Composable
fun TradingStateBottomSheet(
    isVisible: Boolean,
    tradingStateModalType: TradingStateModalType,
    primaryAction: (TradingStateModalType) -> Unit,
    secondaryAction: (TradingStateModalType) -> Unit,
    dismiss: () -> Unit,
) {
    // Draws nothing when the sheet is hidden. It also draws nothing for RequireActionInBroker,
    // whose sheet is BrokerageRequireAdditionalInfoSheet.
    if (!isVisible || tradingStateModalType is TradingStateModalType.RequireActionInBroker) return

    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val res = LocalResources.current

    // Builds one config per modal type. Only BrokerageRestrictingTrades sets a secondary action;
    // every other branch shows just the primary button.
    val config : BottomSheetUIConfig = when(tradingStateModalType){
        is TradingStateModalType.BrokerageAccountIssue -> BottomSheetUIConfig(
            iconRes = R.drawable.ic_warning_info_down,
            indicatorText = res.getString(R.string.subtitle_cant_trade_brokerage_issue),
            title = res.getString(R.string.lbl_brokerage_account_issue),
            description = res.getString(R.string.desc_sheet_brokerage_account_issue),
            primaryButtonText = stringResource(R.string.lbl_contact_support)
        )

        is TradingStateModalType.BrokerageDisconnected -> BottomSheetUIConfig(
            iconRes = R.drawable.ic_lost_connection,
            indicatorText = res.getString(R.string.subtitle_brokerage_not_connected),
            title = res.getString(R.string.lbl_brokerage_is_disconnected),
            description = res.getString(R.string.desc_sheet_brokerage_disconnected),
            primaryButtonText = stringResource(R.string.lbl_re_connect_brokerage)
        )

        is TradingStateModalType.BrokerageRestrictingTrades -> {
            // The indicator, title and description come from the modal type itself instead of
            // string resources.
            val modalCopy = tradingStateModalType.shortCircuitModalCopy
            // The secondary action is an AnnotatedString with no border, so it is drawn as
            // ClickableAnnotatedText with no spacer above it.
            BottomSheetUIConfig(
                iconRes = R.drawable.ic_warning_info_down,
                indicatorText = modalCopy.indicatorText,
                title = modalCopy.title,
                description = modalCopy.description,
                primaryButtonText = stringResource(R.string.lbl_explore_other_brokerages),
                showSecondaryAction = true,
                secondaryHasBorder = false,
                secondaryAction = annotatedStringResource(R.string.lbl_question_contact_support)
            )
        }

        is TradingStateModalType.PortfolioOutToDate -> {
            // requireSubscription switches three texts while the heading stays the out-of-date
            // label. When it is true, the indicator shows the new-trades text, the subscription
            // description and a subscribe button. When it is false, it shows the
            // something-went-wrong text, the error description and a contact-support button. The
            // local named title fills indicatorText, not title.
            val requireSubscription = tradingStateModalType.requireSubscription

            val title = if(requireSubscription) res.getString(R.string.til_new_trades_available) else res.getString(
                R.string.lbl_something_went_wrong)
            val titleDescription = res.getString(R.string.lbl_portfolio_out_of_date)
            val description = if(requireSubscription) res.getString(R.string.desc_sheet_portfolio_out_of_date) else res.getString(
                R.string.desc_sheet_portfolio_out_of_date_error)
            val primaryAction = if(requireSubscription) stringResource(R.string.desc_subscribe_to) else stringResource(R.string.lbl_contact_support)

            BottomSheetUIConfig(
                iconRes = R.drawable.ic_warning_info_down,
                indicatorText = title,
                title = titleDescription,
                description = description,
                primaryButtonText = primaryAction
            )
        }

        is TradingStateModalType.OpenRiaAgreement -> {
            BottomSheetUIConfig(
                iconRes = R.drawable.ic_warning_info_down,
                indicatorText = res.getString(R.string.subtitle_missing_signature),
                title = res.getString(R.string.lbl_sign_ria_agreement),
                description = res.getString(R.string.desc_sheet_ria_agreement),
                primaryButtonText = "View RIA Agreement"
            )
        }

        is TradingStateModalType.RequireActionInBroker -> {
            BottomSheetUIConfig(
                iconRes = R.drawable.ic_warning_info_down,
                indicatorText = res.getString(R.string.subtitle_account_setup_required),
                title = res.getString(
                    R.string.lbl_requires_additional_info,
                    tradingStateModalType.brokerName.getInstitutionDisplay()?.title ?: ""
                ),
                description = res.getString(
                    R.string.desc_sheet_require_action,
                    tradingStateModalType.brokerName.getInstitutionDisplay()?.title ?: ""
                ),
                primaryButtonText = stringResource(
                    R.string.btn_go_to,
                    tradingStateModalType.brokerName.getInstitutionDisplay()?.title ?: "Your Brokerage"
                )
            )
        }

        TradingStateModalType.SomethingWentWrong -> {
            BottomSheetUIConfig(
                iconRes = R.drawable.ic_warning_info_down,
                indicatorText = res.getString(R.string.subtitle_trading_not_working),
                title = res.getString(R.string.lbl_something_went_wrong),
                description = res.getString(R.string.desc_sheet_something_went_wrong),
                primaryButtonText = stringResource(R.string.lbl_contact_support)
            )
        }
        // Every text is empty, so a visible sheet with this type opens showing only the icon and a
        // blank button.
        TradingStateModalType.None -> { BottomSheetUIConfig(
            iconRes = R.drawable.ic_warning_info_down,
            indicatorText = "",
            title = "",
            description = "",
            primaryButtonText = ""
        ) }
    }

    // Uses the same hide, short delay, then dismiss order as BrokerageRequireAdditionalInfoSheet,
    // with the same first-composition capture.
    val dismissBottomSheet : () -> Unit = remember {
        {
            scope.launch {
                sheetState.hide()
                delay(100)
                dismiss()
            }
        }
    }

    ModalBottomSheet(
        onDismissRequest = dismissBottomSheet,
        sheetState = sheetState,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // Both buttons pass the current modal type back, so the caller chooses what each type's
        // action does. The close icon and onDismissRequest share dismissBottomSheet.
        BottomSheetContent(
            config = config,
            onClose = dismissBottomSheet,
            onPrimaryAction = {
                primaryAction(tradingStateModalType)
            },
            onSecondaryAction = {
                secondaryAction(tradingStateModalType)
            }
        )
    }
}
