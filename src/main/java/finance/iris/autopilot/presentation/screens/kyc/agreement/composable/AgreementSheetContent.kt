/*
 * Lays out a full-height sheet body for one agreement: a header row with a close icon and the
 * agreement name, then the agreement's url field shown as scrollable text that fills the remaining
 * height. Closing is driven by the caller's coroutine scope and sheet state: tapping the icon
 * first hides the sheet, then clears the visibility flag that the caller owns and passes in. The
 * file-level opt-in covers the experimental Material 3 API used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A null agreement still renders the sheet, with the name and body text taken through orEmpty.
 */
@Composable
fun ColumnScope.AgreementSheetContent(
    agreement: User.Agreement?,
    scope: CoroutineScope,
    sheetState: SheetState,
    visibleState: MutableState<Boolean>
) {
    // The navigation bar and IME paddings keep the content clear of the system bar and the
    // on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "close",
                modifier = Modifier.size(24.dp).clickable {
                    // hide() suspends until the sheet has finished hiding, so the flag is cleared
                    // only after that; if the coroutine is cancelled during hide, the next line
                    // never runs and the flag stays true.
                    scope.launch {
                        sheetState.hide()
                        visibleState.value = false
                    }
                },
                tint = APColor.paletteI
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
            Text(
                text = agreement?.name.orEmpty(),
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium)
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))

        // The url string itself is shown as the body text and is not loaded; weight(1f) gives this
        // text whatever height the header and spacers leave, and verticalScroll lets long text
        // scroll within that height.
        Text(
            text = agreement?.url.orEmpty(),
            style = APFont.bodyLarge.copy(fontWeight = FontWeight.Light),
            modifier = Modifier
                .padding(dimensionResource(R.dimen.padding_medium))
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        )
    }
}
