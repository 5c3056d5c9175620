package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LPOABottomSheet(
    isVisible: Boolean,
    title: String?,
    onDismiss: () -> Unit,
    brokerName: BrokerName
) {
    // Passing true skips the partially expanded stop, so the sheet opens at full height and hides
    // in one step.
    val state = rememberModalBottomSheetState(true)
    val coroutineScope = rememberCoroutineScope()

    // While hidden the sheet is not composed at all; the remembered state above outlives it and is
    // reused on the next show.
    if (isVisible) {
        // No drag handle and zero insets, so the sheet adds no padding for system bars around the
        // content.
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
            // Continue calls onDismiss directly, while close waits for the hide animation first.
            LPOAAgreementContent(
                title = title,
                brokerName = brokerName,
                onClose = {
                    // Animate the sheet closed before notifying the caller
                    coroutineScope.launch {
                        state.hide()
                        onDismiss()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                onContinueClick = { onDismiss() }
            )
        }
    }
}
