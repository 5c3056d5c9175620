/*
 * Builds the body of a bottom sheet that shows the user's buying power and the amount they need to
 * add to an account for an autopilot. The class holds the display values and callbacks, and invoke
 * draws the layout inside a caller's ColumnScope. Both actions go through onDismiss. The close
 * icon first hides the sheet through sheetState on the given coroutine scope and then passes
 * false. The add-money button passes true at once.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation.composable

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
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
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because Material3 marks SheetState as experimental. onDismiss receives true
 * when the user chose to add money and false when they closed the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AllocationSheetContent(
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: (Boolean) -> Unit,
    val buyingPower: Double,
    val allocationAmount: Double,
    val sourceName: String,
    val accountType: String,
    val autopilotName: String,
) {

    /**
     * As an operator, invoke lets a caller holding a ColumnScope write sheetContent(this) as if
     * the instance were a composable function.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // with(scope) brings the caller's ColumnScope members into reach for the nested layout.
        with(scope) {
            // navigationBarsPadding adds the system navigation bar inset on top of padding_large,
            // so the bottom button is not drawn under that bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.padding_large))
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.padding_small)))

                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "close",
                    modifier = Modifier
                        .size(size = 24.dp)
                        .clickable {
                            // Hide the sheet, then report the dismissal once it is no longer visible
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                // invokeOnCompletion also runs if the hide job is cancelled, for
                                // example by a new drag. The isVisible check makes onDismiss fire
                                // only when the sheet really ended up hidden.
                                if (!sheetState.isVisible) {
                                    onDismiss(false)
                                }
                            }
                        },
                    tint = APColor.iconDefault,
                )

                Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.padding_large)))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative next to the label text, so contentDescription is
                    // null. It is sized with the padding_medium dimension.
                    Icon(
                        painter = painterResource(id = R.drawable.info_blue),
                        contentDescription = null,
                        modifier = Modifier.size(size = dimensionResource(R.dimen.padding_medium)),
                        tint = APColor.infoBlue,
                    )

                    Spacer(modifier = Modifier.width(7.dp))

                    Text(
                        text = stringResource(R.string.lbl_not_enough_buying_power),
                        style = APFont.labelSmall.copy(
                            color = APColor.infoBlue,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }

                Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.padding_small)))

                // The text is an English template rather than a string resource. The amount goes
                // through localizedCurrencyString with 2 as its argument.
                Text(
                    text = "You have ${buyingPower.localizedCurrencyString(2)} in Buying Power",
                    style = APFont.headlineSmall.copy(
                        color = APColor.textPrimary,
                        fontWeight = FontWeight.Normal,
                    ),
                )

                Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.padding_medium)))

                // sourceName and accountType are placed in the sentence as given. For example,
                // "Main" and "checking" produce "to your Main checking account". The text ends
                // with a trailing space.
                Text(
                    text = "Add ${allocationAmount.localizedCurrencyString(2)} to your $sourceName $accountType account to autopilot $autopilotName. ",
                    style = APFont.bodyMedium.copy(
                        color = APColor.textSecondary,
                    ),
                )

                Spacer(modifier = Modifier.height(height = 48.dp))

                // The row has a fixed 50dp height. With weight 1f, the single button fills the
                // row's whole width.
                Row(
                    modifier = Modifier.height(height = 50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    ThemedButton(
                        text = stringResource(R.string.add_money),
                        onClick = { onDismiss(true) },
                        style = ButtonStyle.KeyboardAccessory,
                        modifier = Modifier.weight(weight = 1f),
                        containerColor = Color.White,
                    )
                }
            }
        }
    }
}
