/*
 * Builds the sheet for editing connected brokerage accounts around one shared
 * EditBrokerageStateDelegate. ListOfBrokerageAccounts keeps only portfolios whose institution
 * portfolio key equals the first value of some pair in portfolioKeys; a portfolio without
 * institutionInfo matches only a null first value. The sheet body reads the same delegate for the
 * title count, the loading label and whether removal is allowed. Every user action leaves as an
 * EditBrokerageIntentDelegate through onProceedIntent, and the file-wide opt-in covers the
 * experimental SheetState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The accounts shown in the edit sheet: those whose portfolio key is among the state's portfolio
 * keys.
 */
internal fun ListOfBrokerageAccounts(
    stateDelegate: EditBrokerageStateDelegate,
    financialPortfolios: List<FinancialInfoState>,
): List<FinancialInfoState> = financialPortfolios.filter { portfolio ->
    stateDelegate.portfolioKeys.value.any { it.first == portfolio.institutionInfo?.portfolioKey }
}

/**
 * Body of the edit sheet: close icon, title, the accounts with their select switches, and the
 * remove button, enabled once a portfolio is selected.
 */
@Composable
internal fun ColumnScope.EditConnectedBrokerageSheetContent(
    sheetState: SheetState,
    enabled: Boolean,
    onProceedIntent: (EditBrokerageIntentDelegate) -> Unit,
    scope: CoroutineScope,
    stateDelegate: EditBrokerageStateDelegate,
    brokersStates: State<List<FinancialInfoState>>,
) {
    // One white value paints both the sheet background and the button's text.
    val surfaceColor = Color.White
    // Full width, kept above the navigation bar, with large horizontal and medium vertical
    // padding.
    Column(
        modifier = Modifier
            .background(surfaceColor, RectangleShape)
            .fillMaxWidth(1.0f)
            .navigationBarsPadding()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_large),
                vertical = dimensionResource(R.dimen.padding_medium)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
        // The 24dp icon itself is the tap target, with no extra padding around it.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close",
            modifier = Modifier.size(24.dp).clickable {
                // The returned action runs in a coroutine launched on scope, so the click handler
                // returns at once.
                scope.launch { SheetHideAndCleanState(sheetState = sheetState, onIntent = onProceedIntent)() }
            },
            tint = APColor.iconTint,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        // The plural form follows the number of pairs in portfolioKeys, so one key and several
        // keys can read differently.
        Text(
            text = pluralStringResource(
                R.plurals.til_edit_connected_brokerage,
                stateDelegate.portfolioKeys.value.size
            ),
            style = APFont.headline.copy(color = Color.Black, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // Shared with the remove button's text, which recolours it white.
        val bodyStyle = APFont.body
        Text(
            text = stringResource(R.string.desc_edit_connected_brokerage),
            style = bodyStyle.copy(color = APColor.textSecondary, fontWeight = FontWeight.W200),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
        // The 40dp bottom padding keeps the list clear of the remove button.
        LazyColumn(
            modifier = Modifier.wrapContentHeight().padding(bottom = 40.dp),
        ) {
            // Reads the whole broker list each time the list content is built; its size sets the
            // item count.
            val items = brokersStates.value
            // Built once per pass from the list, the delegate, the enabled flag and the intent
            // sink, then called for each row with the item scope and index, e.g. indices 0 to 2
            // for three accounts.
            val itemContent = FinancialInstitutionItem(items, stateDelegate, enabled, onProceedIntent)
            items(items.size) { index -> itemContent(this, index) }
        }
        // Reads "Removing" while the delegate is loading, the same flag that drives the button's
        // spinner.
        val buttonLabel = if (stateDelegate.isLoading) {
            stringResource(R.string.lbl_removing)
        } else {
            stringResource(R.string.lbl_remove_from_autopilot)
        }
        // The disabled button keeps this colour at 40% opacity instead of using a separate colour.
        val buttonColor = APColor.buttonContainer
        // A tap only sends ShowDialogConfirmDelete, and the button stays disabled until at least
        // one portfolio is selected.
        ThemedButton(
            text = buttonLabel,
            onClick = { onProceedIntent(EditBrokerageIntentDelegate.ShowDialogConfirmDelete) },
            style = ButtonStyle.Regular,
            modifier = Modifier.navigationBarsPadding(),
            enabled = stateDelegate.portfolioSelected.value.isNotEmpty(),
            containerColor = buttonColor,
            disabledContainerColor = buttonColor.copy(alpha = 0.4f),
            textStyle = bodyStyle.copy(color = surfaceColor, fontWeight = FontWeight.Normal),
            isLoading = stateDelegate.isLoading,
        )
    }
}
