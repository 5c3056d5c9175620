/*
 * Shows a bottom sheet that asks the user to confirm selling or deleting a portfolio, with its
 * content chosen by a SellPortfolioState value. SellPortfolioConfirmationSheet owns the sheet
 * state and coroutine scope and passes them down. A PortfolioSunset state gets its own layout
 * built from server-supplied copy. Every other state goes to StandardConfirmationContent, which
 * picks the title, description and buttons for that state. Each button first suspends on
 * sheetState.hide() and only then calls back, so the parent hears about the choice after the
 * slide-down animation has finished.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.openExternalApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point for the sheet. The sheet is only drawn for a state other than None, so the parent
 * controls visibility through `type` and learns of every close through onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellPortfolioConfirmationSheet(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
    brokerName: BrokerName,
    teamName: String,
    type: SellPortfolioState
) {
    // Skipping the partial state opens the sheet straight at full height, and hide() goes directly
    // to hidden with no half-open step.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val scope = rememberCoroutineScope()

    // Falls back to the literal "Brokerage" when getInstitutionDisplay gives null. This name ends
    // up in the SellAll button label, for example "Delete Brokerage".
    val brokerDisplayName = brokerName.getInstitutionDisplay()?.title ?: "Brokerage"

    val context = LocalContext.current

    // None means no confirmation is pending, so nothing is emitted. The sheet state and scope
    // above are still remembered across such compositions.
    if (type == SellPortfolioState.None) return

    // Hides the sheet, runs the given action, then reports the dismissal
    val dismissAction: (() -> Unit) -> Unit = remember(scope, sheetState, onDismiss) {
        { action ->
            scope.launch {
                // hide() suspends until the sheet has animated away, so the steps below run only
                // once it is off screen.
                sheetState.hide()
                // The 50 ms pauses put a short gap after the hide and after the action. onDismiss
                // always runs last, after the action has returned.
                delay(50)
                action()
                delay(50)
                onDismiss()
            }
        }
    }

    // A swipe-down or outside tap calls onDismiss directly, without dismissAction, so no confirm
    // or continue callback runs in that case. Window insets are zeroed because each content column
    // applies safeDrawingPadding itself.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // PortfolioSunset is matched by type and smart-cast so its copy can be read. The other
        // states are compared by equality further down.
        if (type is SellPortfolioState.PortfolioSunset) {
            // Continue hides the sheet, runs onContinue and then onDismiss. Cancel passes an empty
            // action, so only the hide and onDismiss happen.
            PortfolioSunsetConfirmationSheet(
                sunset = type,
                onContinue = { scope.launch { dismissAction { onContinue() } } },
                onCancel = { dismissAction {} }
            )
        } else {
            // The same sheetState and scope are passed down so the buttons here can hide this
            // sheet before calling back.
            StandardConfirmationContent(
                state = type,
                teamName = teamName,
                portfolioName = brokerDisplayName,
                context = context,
                sheetState = sheetState,
                scope = scope, onConfirm = onConfirm, onDismiss = onDismiss
            )
        }
    }
}

/**
 * Lays out the sunset copy as an optional image, a centred title and subtitle, then a destructive
 * Continue button above a Cancel button. What each button does is left to the caller.
 */
@Composable
internal fun PortfolioSunsetConfirmationSheet(
    sunset: SellPortfolioState.PortfolioSunset,
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    val sunsetCopy = sunset.sunsetCopy
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("PortfolioSunsetConfirmationSheet")
            .safeDrawingPadding()
            .padding(horizontal = 24.dp)
            .padding(top = 32.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.padding_medium)
        )
    ) {
        // With an empty imageUrl the whole image block is skipped, and the title becomes the first
        // child.
        if (sunsetCopy.imageUrl.isNotEmpty()) {
            Box(contentAlignment = Alignment.BottomCenter) {
                CachedImage(
                    imageUrl = sunsetCopy.imageUrl,
                    modifier = Modifier.size(144.dp),
                )
                // Drawn over the bottom of the image, this strip fades from transparent white to
                // white so the image blends into the white sheet. The colours are passed as packed
                // Color values.
                BoxAlphaGradientView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(38.dp),
                    startColor = Color.White.copy(alpha = 0f).value,
                    endColor = Color.White.value
                )
            }
        }
        // With spacedBy, this 1 dp spacer adds two padding_medium gaps plus 1 dp before the title,
        // instead of one gap.
        Spacer(modifier = Modifier.height(1.dp))
        Text(
            text = sunsetCopy.deletionModalTitle,
            style = APFont.headlineMedium.copy(fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        )
        Text(
            text = sunsetCopy.deletionModalSubtitle,
            modifier = Modifier.padding(bottom = 8.dp),
            color = APColor.paletteM,
            fontWeight = FontWeight.Normal,
            style = APFont.bodyMedium.copy(textAlign = TextAlign.Center)
        )
        // A nested column, so the gap between the two buttons comes from the 8 dp bottom padding
        // rather than from padding_medium.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThemedButton(
                text = stringResource(R.string.continue_button),
                onClick = onContinue,
                modifier = Modifier
                    .testTag("PortfolioSunsetContinueButton")
                    .padding(bottom = 8.dp),
                style = ButtonStyle.Destructive
            )
            ThemedButton(
                text = stringResource(R.string.cancel),
                onClick = onCancel,
                modifier = Modifier
                    .testTag("PortfolioSunsetCancelButton"),
                style = ButtonStyle.Regular,
                containerColor = APColor.paletteB,
                contentColor = Color.Black
            )
        }
    }
}

/**
 * Builds the confirmation for any state other than PortfolioSunset. Title, description and buttons
 * are picked by comparing the state against OutsideMarketHours, PortfolioDisconnected and
 * SellPartial. Any other state gets the generic delete wording.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandardConfirmationContent(
    state: SellPortfolioState,
    teamName: String,
    portfolioName: String,
    context: Context,
    sheetState: SheetState,
    scope: CoroutineScope, onConfirm: () -> Unit, onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("DeletePortfolioConfirmationSheet")
            .safeDrawingPadding()
            .padding(horizontal = 24.dp)
            .padding(top = 32.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.padding_medium)
        )
    ) {
        // States not listed here, such as SellAll, fall through to the generic delete question.
        // teamName is passed as the format argument.
        val title = if (state == SellPortfolioState.OutsideMarketHours) {
            R.string.til_delete_pilot_when_market_opens
        } else if (state == SellPortfolioState.PortfolioDisconnected) {
            R.string.delete_pilot_disconnected
        } else if (state == SellPortfolioState.SellPartial) {
            R.string.sell_positions
        } else {
            R.string.are_you_sure_you_want_to_delete_this_pilot
        }
        Text(stringResource(title, teamName), style = APFont.headlineMedium)

        // The description follows the same branching as the title, so the two texts always
        // describe the same state.
        val description = if (state == SellPortfolioState.OutsideMarketHours) {
            R.string.desc_delete_pilot_when_market_opens
        } else if (state == SellPortfolioState.PortfolioDisconnected) {
            R.string.delete_pilot_description_disconnected
        } else if (state == SellPortfolioState.SellPartial) {
            R.string.sell_positions_description
        } else {
            R.string.delete_pilot_description
        }
        Text(
            stringResource(description, teamName),
            modifier = Modifier.padding(bottom = 8.dp),
            color = APColor.paletteM,
            fontWeight = FontWeight.Normal,
            style = APFont.bodyMedium
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lambda is remembered on its inputs so the button gets a stable onClick unless
            // the state or callbacks change.
            SellPortfolioActionButton(
                state,
                portfolioName,
                onClick = remember(scope, sheetState, state, onDismiss, onConfirm) {
                    {
                        scope.launch {
                            // The hide finishes before either callback runs, so the parent never
                            // removes a sheet that is still visible.
                            sheetState.hide()
                            // Outside market hours the primary button only acknowledges
                            if (state == SellPortfolioState.OutsideMarketHours) {
                                onDismiss()
                            } else {
                                onConfirm()
                            }
                        }
                    }
                }
            )
            // The secondary button always hides the sheet and calls onDismiss. Only for
            // OutsideMarketHours does it then open an external help page about approval during
            // market hours.
            SecondaryActionButton(
                state = state, context = context,
                onClick = remember(scope, sheetState, onDismiss, state, context) {
                    {
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                            if (state == SellPortfolioState.OutsideMarketHours) {
                                context.openExternalApp(
                                    "https://docs.example/approval-process-during-market-hours",
                                    null
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

/**
 * Emits a primary button only for OutsideMarketHours, SellAll and SellPartial. For
 * PortfolioDisconnected, or any other state, nothing is emitted here, and the sheet shows only the
 * secondary Cancel button.
 */
@Composable
internal fun SellPortfolioActionButton(
    state: SellPortfolioState,
    portfolioName: String,
    onClick: () -> Unit
) {

    // Outside market hours the primary button is a black "got it" acknowledgement, whose click the
    // caller maps to onDismiss.
    if (state == SellPortfolioState.OutsideMarketHours) {
        ThemedButton(
            text = stringResource(R.string.got_it),
            onClick = onClick,
            modifier = Modifier
                .testTag("gotItButton")
                .padding(bottom = 8.dp),
            style = ButtonStyle.Regular,
            containerColor = Color.Black,
            textStyle = APFont.bodyMedium.copy(color = Color.White)
        )
    } else if (state == SellPortfolioState.SellAll) {
        // The label is built inline from portfolioName rather than from a string resource. With
        // the fallback above it reads "Delete Brokerage".
        ThemedButton(
            text = "Delete $portfolioName",
            onClick = onClick,
            modifier = Modifier
                .testTag("deletePortfolioConfirmButton")
                .padding(bottom = 8.dp),
            style = ButtonStyle.Destructive
        )
    } else if (state == SellPortfolioState.SellPartial) {
        ThemedButton(
            text = stringResource(R.string.sell_reviewed_holdings),
            onClick = onClick,
            modifier = Modifier
                .testTag("sellPositionsConfirmButton")
                .padding(bottom = 8.dp),
            style = ButtonStyle.Regular
        )
    }
}


/**
 * Shows the stroked secondary button whose label depends on the state. The click behaviour comes
 * entirely from the caller.
 */
@Composable
internal fun SecondaryActionButton(
    state: SellPortfolioState,
    context: Context, onClick: () -> Unit
) {

    // The label reads "Learn more" only for OutsideMarketHours, and "Cancel" for every other
    // state.
    ThemedButton(
        text = stringResource(
            if (state == SellPortfolioState.OutsideMarketHours) R.string.lbl_learn_more else R.string.cancel
        ),
        onClick = onClick,
        modifier = Modifier.testTag("secondaryActionButton"),
        style = ButtonStyle.StrokedBorder
    )

}
