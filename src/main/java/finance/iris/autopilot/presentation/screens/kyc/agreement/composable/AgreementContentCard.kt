/*
 * Shows an agreement as a card with its name, an inline PDF preview and a "View Entire Agreement"
 * row. Tapping the row sets one shared boolean state. That state both composes a full-height modal
 * bottom sheet with a second PDF preview and starts an analytics event. Closing the sheet, by
 * dismissing it or tapping Close, first runs the hide animation in a coroutine and only then
 * clears the flag, so the sheet leaves composition after it has slid away. A null agreement falls
 * back to empty strings for the name, URL and key.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.common.pdf.PdfPreviewFromUrl
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.RiaViewedEntireAgreementEvent
import kotlinx.coroutines.launch

@Composable
fun AgreementContentCard(
    agreement: User.Agreement?,
    modifier: Modifier,
) {
    // Drives the sheet. The row click sets it to true, and it goes back to false only after a hide
    // completes. It is held with plain remember, so it resets to closed if the composable is
    // recreated.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Scope bound to this composable, used to call the suspending sheetState.hide() from click and
    // dismiss callbacks, which are not coroutines themselves.
    val sheetScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Fire agreement viewed event
    LaunchedEffect(showBottomSheet.value) {
        // The effect restarts on every change of the flag, including the change back to false and
        // the first composition. This check limits tracking to openings, so each false-to-true
        // change sends exactly one event.
        if (showBottomSheet.value) {
            // A null agreement still sends the event, with an empty id and name rather than
            // skipping it.
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(RiaViewedEntireAgreementEvent(
                    agreementId = agreement?.agreementKey.orEmpty().toString(),
                    agreementName = agreement?.name.orEmpty(),
                ))
        }
    }
    // Setting skipPartiallyExpanded to true opens the sheet straight to full height, with no
    // half-expanded stop, so the whole agreement gets the screen.
    val sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
            .background(
                color = APColor.CardBackground,
                shape = RoundedCornerShape(2.dp),
            )
            .clip(RoundedCornerShape(2.dp)),
    ) {
        Text(
            text = agreement?.name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
            style = APFont.body.copy(fontWeight = FontWeight.Normal))
        Divider(color = Color.Black.copy(alpha = 0.1f))
        // weight(1f) gives the preview whatever height the Column has left after the title, both
        // dividers and the bottom row.
        PdfPreviewFromUrl(
            url = agreement?.url.orEmpty(),
            title = agreement?.name.orEmpty(),
            modifier = Modifier
                .weight(1f),
        )
        Divider(color = Color.Black.copy(alpha = 0.1f))
        // Kept across recompositions and paired with indication = null below, so pressing the row
        // shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Open the full agreement in the bottom sheet
                    showBottomSheet.value = true
                }
                .padding(dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "View Entire Agreement",
                modifier = Modifier
                    .weight(1f),
                style = APFont.body.copy(fontWeight = FontWeight.Normal),

            )
            Icon(
                painter = painterResource(id = R.drawable.ic_navigate),
                contentDescription = "View Entire Agreement",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_medium))
                    
            )
 
       }

    }
    // The sheet exists only while the flag is true. Removing it before hide() finishes would cut
    // off the closing animation.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                sheetScope.launch { sheetState.hide() }.invokeOnCompletion {
                    showBottomSheet.value = false
                }
            },
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            content = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.padding_medium)),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        Text(
                            text = "Close",
                            modifier = Modifier.clickable {
                                // Uses the same close path as onDismissRequest, so the Close text
                                // and a swipe or scrim tap behave the same way.
                                sheetScope.launch { sheetState.hide() }.invokeOnCompletion {
                                    showBottomSheet.value = false
                                }
                            },
                            style = APFont.body,
                        )
                    }
                    // Loads the same URL as the card's preview. Its weight fills the sheet's
                    // height below the Close row.
                    PdfPreviewFromUrl(
                        url = agreement?.url.orEmpty(),
                        title = agreement?.name.orEmpty(),
                        modifier = Modifier.weight(1f),
                    )
                }
            },
        )
    }
}
