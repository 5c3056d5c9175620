/*
 * Shows a modal bottom sheet with the limited power of attorney agreement text for one broker,
 * plus a close button and a Continue button. LPOABottomSheet owns the sheet state and decides when
 * the sheet is in composition, and LPOAAgreementContent lays out its body. The caller owns
 * visibility: the sheet is shown only while isVisible is true, and every way of leaving it reports
 * back through onDismiss. The close button first animates the sheet shut and then calls onDismiss,
 * while Continue and outside or back dismissals call it right away.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LPOABottomSheet(
    isVisible: Boolean,
    title: String?,
    onDismiss: () -> Unit,
    brokerName: BrokerName
) {
    // Passing true skips the partially expanded state, so the sheet opens straight to full height
    // and has no half-height stop.
    val state = rememberModalBottomSheetState(true)
    val coroutineScope = rememberCoroutineScope()

    // The sheet is composed only while isVisible is true, so setting it to false removes the sheet
    // at once, with no hide animation of its own.
    if (isVisible) {
        // The drag handle is removed and the window insets are zeroed, so the content's own
        // navigationBarsPadding is what keeps the buttons clear of the system bar.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = state,
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium),
                bottomStart = 0.dp,
                bottomEnd = 0.dp,
            ),
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            scrimColor = Color.Black.copy(alpha = 0.6f)
        ) {
            // Only the close button animates the sheet out first; Continue and onDismissRequest
            // call onDismiss directly and leave the sheet's removal to the caller.
            LPOAAgreementContent(
                title = title,
                brokerName = brokerName,
                onClose = {
                    // Animate the sheet closed before notifying the caller
                    coroutineScope.launch {
                        state.hide()
                        // Runs only after hide() returns, so the caller sees onDismiss once the
                        // slide-out animation has finished.
                        onDismiss()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                onContinueClick = { onDismiss() }
            )
        }
    }
}

/** Learn-more body: a close button, the agreement copy and a Continue button. */
@Composable
private fun LPOAAgreementContent(
    title: String?,
    brokerName: BrokerName,
    onClose: () -> Unit,
    modifier: Modifier,
    onContinueClick: () -> Unit,
) {
    // Falls back to the literal "Brokerage" when the broker has no display entry, so the standard
    // description always has a name to insert.
    val institutionName = brokerName.getInstitutionDisplay()?.title ?: "Brokerage"
    Column(
        modifier
            .navigationBarsPadding()
            .padding(dimensionResource(R.dimen.padding_medium)),
    ) {
        // A full-width Box gives the close button room to sit at the end edge instead of the
        // start.
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        }
        // Without a copy the standard agreement description is shown.
        Text(
            title ?: stringResource(R.string.desc_lpoa_agreement, institutionName),
            style = APFont.body.copy(color = APColor.textSecondary),
        )
        // Adds vertical space between the agreement text and the Continue button.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = onContinueClick,
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
