/*
 * Builds the localized texts for a recommended minimum investment notice from the modal payload
 * and shows them in a full-height bottom sheet with rounded top corners. Closing and continuing
 * both hide the sheet, wait 300 ms and then call modal.onDismiss. Continuing also calls
 * modal.onContinue afterwards. The trading fees link calls modal.onSeeTradingFees directly,
 * without hiding the sheet.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.AllocationModalType
import finance.iris.autopilot.utils.domainHelper.tierLabelComposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// =========================================================================================
// RECOMMENDED MINIMUM INVESTMENT MODAL
// =========================================================================================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedMinimumInvestmentModal(
    modal: AllocationModalType.RecommendedMinimumInvestment
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // orEmpty turns a null tier label into an empty string, so the formatted title still renders
    // with nothing in the tier slot.
    val tierName = modal.accountTier.tierLabelComposable(modal.brokerName).orEmpty()
    val title = stringResource(
        R.string.lbl_recommended_minimum_title_standalone,
        tierName
    )
    // The tier label is derived exactly as for tierName, and the minimum allocation is formatted
    // as a localized currency amount for the second placeholder.
    val subtitle = stringResource(
        R.string.lbl_recommended_minimum_subtitle_standalone,
        modal.accountTier.tierLabelComposable(modal.brokerName).orEmpty(),
        modal.minimumAllocation.localizedCurrencyString()
    )

    val continueAnyways = stringResource(R.string.lbl_continue_anyways)

    // Detailed link text
    val seeFees = stringResource(
        R.string.lbl_see_ibkr_pro_trading_fees,
        modal.accountTier.tierLabelComposable(modal.brokerName).orEmpty()
    )

    // Handlers with animation delay
    val handleDismiss: () -> Unit = {
        scope.launch {
            sheetState.hide()
            // Adds a 300 ms pause after hide() before the caller is told, three times the delay
            // used by the suitability sheet.
            delay(300)
            modal.onDismiss()
        }
    }

    val handleContinue: () -> Unit = {
        scope.launch {
            sheetState.hide()
            delay(300)
            // onDismiss comes before onContinue, so the modal is cleared before the continue
            // action runs.
            modal.onDismiss()
            modal.onContinue()
        }
    }

    // onDismissRequest fires on scrim taps and back presses, so those dismissals also run the
    // hide-then-notify sequence.
    ModalBottomSheet(
        onDismissRequest = handleDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.padding_medium),
            topEnd = dimensionResource(id = R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // The content receives only ready-formatted strings, so all resource lookups and currency
        // formatting stay in this function.
        RecommendedMinimumInvestmentContent(
            title = title,
            subtitle = subtitle,
            continueAnyways = continueAnyways,
            seeFees = seeFees,
            onContinue = handleContinue,
            onSeeTradingFees = modal.onSeeTradingFees,
        )
    }
}
