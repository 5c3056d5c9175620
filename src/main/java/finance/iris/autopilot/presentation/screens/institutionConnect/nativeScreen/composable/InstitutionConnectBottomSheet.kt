/*
 * Renders the body of a modal bottom sheet in one of two layouts, chosen by the integer variant
 * each time invoke runs inside the sheet's column scope. The holder keeps a coroutine scope, the
 * sheet state and two callbacks. Each close icon launches sheetState.hide() in that scope and
 * calls onDismiss only once that coroutine completes, so the caller hears of the dismissal after
 * the hide animation has ended or been cancelled. Each primary button calls onPrimaryClick
 * directly and does not hide the sheet, so any hiding is up to the callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Has no state of its own. The scope must still be active while the sheet is shown, because close
 * clicks launch into it. sheetState must be the same state passed to the hosting sheet, or hide()
 * will not affect the visible sheet.
 */
class InstitutionConnectBottomSheet(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onPrimaryClick: () -> Unit,
    val variant: Int,
) {
    // Bottom sheet content: variant 0 is the "still having trouble" sheet, any other the similar-account sheet
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Only the value 0 selects the dark "still having trouble" layout. Every other value,
        // including negatives, falls through to else. For example, variant 1 and variant -1 both
        // show the white similar-account layout.
        when (variant) {
            0 -> {
                // This branch sets no background, so the sheet's own container colour shows behind
                // it. Because padding comes before navigationBarsPadding, the large padding sits
                // outside the navigation-bar inset.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.padding_large))
                            .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The small top spacer plus the column padding decide how far the close icon
                    // sits from the sheet's top edge.
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                    // This is the only dismiss control drawn in this layout. Its tint, paletteG,
                    // differs from the paletteI tint used by the white layout.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "close",
                        modifier =
                            Modifier
                                .size(24.dp)
                                .clickable { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
                        tint = APColor.paletteG,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
                    Text(
                        text = stringResource(R.string.lbl_still_having_trouble),
                        style = APFont.headlineSmall.copy(color = Color.White, fontWeight = FontWeight.Bold),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    Text(
                        text = stringResource(R.string.desc_still_having_trouble),
                        style = APFont.titleSmall.copy(color = APColor.paletteF),
                    )
                    // A fixed 54.dp gap separates the description from the button, in place of a
                    // dimension resource. The white layout uses the same value.
                    Spacer(modifier = Modifier.height(54.dp))
                    // The Row fixes the button area at 50.dp tall. Within the Row, weight(1f)
                    // gives the button all of the Row's remaining width.
                    Row(
                        modifier = Modifier.height(50.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The click goes straight to onPrimaryClick. Nothing here hides the sheet
                        // or calls onDismiss.
                        ThemedButton(
                            text = stringResource(R.string.lbl_contact_support),
                            onClick = onPrimaryClick,
                            style = ButtonStyle.Regular,
                            modifier = Modifier.weight(1f),
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        )
                    }
                }
            }

            else -> {
                // background comes first in the chain, so the white fill covers the navigation-bar
                // inset and the padding as well as the content. navigationBarsPadding comes before
                // padding, so the inset lies outside the content padding.
                Column(
                    modifier =
                        Modifier
                            .background(color = Color.White, shape = RectangleShape)
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_large),
                                vertical = dimensionResource(R.dimen.padding_medium),
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                    // This close icon behaves exactly like the one in the dark layout, waiting for
                    // hide() to complete before onDismiss. Only the tint differs.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "close",
                        modifier =
                            Modifier
                                .size(24.dp)
                                .clickable { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
                        tint = APColor.paletteI,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
                    // The Row spans the full width and centres the 16.dp info icon vertically
                    // against the label text.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null contentDescription marks the icon as decorative. The label beside
                        // it carries the meaning.
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = APColor.paletteS,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "Similar Account Detected",
                            style = APFont.labelSmall.copy(color = APColor.paletteS, fontWeight = FontWeight.Bold),
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                    // The heading and body strings below are literal text and do not come from
                    // string resources, unlike the dark layout.
                    Text(
                        text = "Already have a Fernvale account? Log in.",
                        style = APFont.headlineSmall.copy(color = Color.Black, fontWeight = FontWeight.Bold),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    Text(
                        text = "It looks like you might already have a Fernvale account.",
                        style =
                            APFont.bodyMedium.copy(
                                color = APColor.paletteK,
                                fontWeight = FontWeight.Medium,
                            ),
                    )
                    Spacer(modifier = Modifier.height(54.dp))
                    // The button sits directly in the Column, with no fixed-height Row or weight
                    // around it. The lambda wrapper calls onPrimaryClick just as the dark layout's
                    // direct reference does.
                    ThemedButton(
                        text = "Log into Fernvale",
                        onClick = { onPrimaryClick() },
                        style = ButtonStyle.Regular,
                        modifier = Modifier.navigationBarsPadding(),
                        containerColor = APColor.paletteP,
                        textStyle = APFont.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.Normal),
                    )
                }
            }
        }
    }
}
