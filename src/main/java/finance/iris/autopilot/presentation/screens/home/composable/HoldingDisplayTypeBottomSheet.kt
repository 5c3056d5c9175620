/*
 * Shows a modal bottom sheet listing every HoldingDisplayType entry so the user can pick one, and
 * marks the entry equal to currentHoldingType with accent text and a checkmark. The caller
 * controls visibility through showSheet, learns of a pick through updateHolding and of closing
 * through dismiss. Closing always animates the sheet hidden first, and dismiss runs only after
 * that hide coroutine ends.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch

/**
 * The selection is only read for styling here, so the highlight moves only when the caller passes
 * a new currentHoldingType back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HoldingDisplayTypeBottomSheet(
    showSheet: Boolean,
    currentHoldingType: HoldingDisplayType,
    dismiss: () -> Unit,
    updateHolding: (HoldingDisplayType) -> Unit
) {
    // skipPartiallyExpanded opens the sheet straight to full height, and the state is created
    // outside the if so it is kept while showSheet is false.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The sheet leaves composition only when showSheet becomes false; dismiss is the signal the
    // caller gets for that.
    if (showSheet) {
        // invokeOnCompletion fires whether hide finishes or is cancelled, so dismiss still runs if
        // the animation is interrupted.
        ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { dismiss() }
            },
            containerColor = Color.White,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // Rows follow the enum's declaration order, for example a three-entry enum gives three
            // rows.
            LazyColumn {
                // On tap, updateHolding(type) runs synchronously, before the launched hide
                // finishes and before dismiss; the null indication removes the press ripple.
                items(HoldingDisplayType.entries) { type ->
                    Column(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                scope.launch { sheetState.hide() }.invokeOnCompletion { dismiss() }
                                updateHolding(type)
                            }
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Padding sits on each row because the sheet's content window insets are
                        // all zero.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.padding_extra_large)),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Every label is bold; only the matching type gets the accent colour.
                            Text(
                                text = stringResource(id = type.stringResource),
                                style = APFont.bodyMedium.copy(
                                    color = if (currentHoldingType == type)
                                        APColor.accent else APColor.textPrimary,
                                    fontWeight = FontWeight.Bold
                                )
                            )

                            // Enum equality means exactly one row shows the checkmark; its null
                            // contentDescription leaves the label text as the only spoken cue.
                            if (currentHoldingType == type)
                                Icon(
                                    modifier = Modifier.size(20.dp),
                                    painter = painterResource(id = R.drawable.ic_solid_checkmark),
                                    tint = APColor.accent,
                                    contentDescription = null,
                                )
                        }

                        // A divider follows every row, the last one included.
                        Divider()
                    }
                }
            }
        }
    }
}
