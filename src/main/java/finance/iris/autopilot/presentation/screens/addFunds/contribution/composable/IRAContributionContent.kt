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
            style = APFont.headlineSmall.copy(color = Color.Black, fontWeight = FontWeight.n),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
        )
        Text(
            text = "Choose the details of this contribution",
            style = APFont.labelSmall.copy(color = Color.Black, fontWeight = FontWeight.d),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
        )
        Spacer(modifier = Modifier.height(40.dp));
        DimmableDropdown(
            placeHolder = "Contribution Type",
            items = ContributionType.entries.filter { it != ContributionType.UNKNOWN },
            selectedItem = uiState.selectedContributionType,
            onItemSelected = { onProceedIntent(IRAContributionIntent.OnTypeSelected(it)) },
            itemToString = { it.value }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        DimmableDropdown(
            placeHolder = "Tax Year",
            items = uiState.externalBrokerDetails?.relevantTaxYears ?: emptyList(),
            selectedItem = uiState.selectTaxYear,
            onItemSelected = { onProceedIntent(IRAContributionIntent.OnTaxYearSelected(it)) },
            itemToString = { it.toString() }
        )
        // The weighted spacer takes all remaining height, pinning the button row to the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1f, true));
        Row(modifier = Modifier.height(50.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ThemedButton(
                modifier = Modifier.weight(1f, true),
                title = stringResource(R.string.continue_button),
                style = ButtonStyle.KeyboardAccessory,
                isEnabled = uiState.selectedContributionType != null && uiState.selectTaxYear != null,
                isLoading = uiState.isLoading,
                bgColor = Color.White,
                textColor = APColor.buttonText,
                onClick = { onProceedIntent(IRAContributionIntent.OnConfirm) }
            )
        }
    }
}
