/*
 * Renders the full-screen delete-portfolio survey in a vertically scrolling column: a title, a
 * subtitle, one DeletePilotOptionCard per entry of DeletePortfolioOption.optionsList, and a
 * confirm button. It holds no state of its own, because the chosen option, the reason text and the
 * button's enabled flag all come from uiState. Each user action becomes an AskWhyIntent passed to
 * onProceedIntent. A card tap sends OnOptionSelected with the value the card reports, and typing
 * sends OnFeedbackChanged. The button sends OnConfirmDelete directly, without a coroutine.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.state.AskWhyUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AskWhyContent(uiState: AskWhyUiState, onProceedIntent: (AskWhyIntent) -> Unit) {
    // The outer column has no spacedBy, so every vertical gap below comes only from the explicit
    // spacers. For example, title to subtitle is exactly one padding_medium.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(dimensionResource(R.dimen.padding_medium))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.til_survey_screen_delete_portfolio),
            style = APFont.subheading.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        Text(
            text = stringResource(id = R.string.lbl_select_any_that_apply),
            style = APFont.bodyMedium.copy(
                color = APColor.textSecondary,
                fontWeight = FontWeight.W300,
                textAlign = TextAlign.Start,
            )
        )

        Spacer(modifier = Modifier.height(50.dp))

        // Cards are spaced by padding_medium, so N options give N-1 gaps, and the order of
        // optionsList sets the order on screen.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
        ) {
            // A card shows as selected only when it equals uiState.option. Every card
            // receives the same reason value.
            DeletePortfolioOption.optionsList.forEach { option ->
                DeletePilotOptionCard(
                    option = option,
                    selected = uiState.option == option,
                    text = uiState.reason,
                    onClick = { onProceedIntent(AskWhyIntent.OnOptionSelected(it)) },
                    updateText = { onProceedIntent(AskWhyIntent.OnFeedbackChanged(it)) }
                )
            }
        }

        // weight(1f) gives this spacer whatever height is left after the other children, which
        // pushes the button down. heightIn still keeps at least padding_medium between the last
        // card and the button.
        Spacer(
            modifier = Modifier
                .heightIn(min = dimensionResource(R.dimen.padding_medium))
                .weight(1f)
        )

        // Without fillMaxWidth, the button takes its own width and is centred by
        // CenterHorizontally. It stays disabled while uiState.isConfirmEnabled is false.
        ThemedButton(
            modifier = Modifier.testTag("CONTINUE_BUTTON"),
            text = stringResource(R.string.lbl_confirm_delete),
            style = ButtonStyle.Regular,
            onClick = { onProceedIntent(AskWhyIntent.OnConfirmDelete) },
            enabled = uiState.isConfirmEnabled,
        )
    }
}
