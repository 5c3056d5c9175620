/*
 * Renders the IRA contribution form: a heading, dropdowns for contribution type and tax year, and
 * a continue button at the bottom. It keeps no state of its own. Every shown value is read from
 * IRAContributionState, and every user action is sent back as an IRAContributionIntent through
 * onProceedIntent. The form changes only when the caller recomposes it with a new state.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.dropdown.DimmableDropdown
import finance.iris.autopilot.presentation.screens.addFunds.contribution.intent.IRAContributionIntent
import finance.iris.autopilot.presentation.screens.addFunds.contribution.state.IRAContributionState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun IRAContributionContent(uiState: IRAContributionState, onProceedIntent: (IRAContributionIntent) -> Unit) {
    // fillMaxSize gives the column a bounded height, which the weighted spacer further down needs
    // so it can take up the leftover space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "IRA Contribution Details",
            style = APFont.headlineSmall.copy(color = Color.Black, fontWeight = FontWeight.Bold),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
        )
        Text(
            text = "Choose the details of this contribution",
            style = APFont.labelSmall.copy(color = Color.Black, fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
        )
        Spacer(modifier = Modifier.height(40.dp));
        // UNKNOWN is filtered out so it can never be picked, and the other entries are labelled by
        // their raw enum names. A pick is only sent as an intent, so the shown selection changes
        // only once the caller updates selectedContributionType.
        DimmableDropdown(
            label = "Contribution Type",
            items = ContributionType.entries.filter { it != ContributionType.UNKNOWN },
            selected = uiState.selectedContributionType,
            onItemSelected = { onProceedIntent(IRAContributionIntent.UpdateContributionType(it)) },
            convertToString = { it.name }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // While externalBrokerDetails is null the list is empty, so no year can be chosen and the
        // continue button stays disabled.
        DimmableDropdown(
            label = "Tax Year",
            items = uiState.externalBrokerDetails?.relevantTaxYears ?: emptyList(),
            selected = uiState.selectTaxYear,
            onItemSelected = { onProceedIntent(IRAContributionIntent.UpdateTaxYear(it)) },
            convertToString = { it.toString() }
        )
        // With fill set to true this spacer takes all the remaining height, which pushes the
        // button row to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f, true));
        Row(modifier = Modifier.height(50.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Enabled only when both values are non-null; for example, a chosen type with
            // selectTaxYear still null leaves the button disabled.
            ThemedButton(
                modifier = Modifier.weight(1f, true),
                text = stringResource(R.string.continue_button),
                style = ButtonStyle.KeyboardAccessory,
                enabled = uiState.selectedContributionType != null && uiState.selectTaxYear != null,
                isLoading = uiState.isLoading,
                containerColor = Color.White,
                contentColor = APColor.buttonText,
                onClick = { onProceedIntent(IRAContributionIntent.PressedContinue) }
            )
        }
    }
}
