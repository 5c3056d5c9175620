/*
 * Renders the delete-portfolio survey as a bottom-sheet layout with a title, a subtitle and a
 * confirm button, but no option cards. It reads only uiState.isConfirmEnabled from the state, and
 * it reports the tap upward as AskWhyIntent.OnConfirmDelete through onIntent, so the caller makes
 * any state change.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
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
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.state.AskWhyUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.launch

@Composable
@ExperimentalMaterial3Api
internal fun AskReasonBottomSheet(uiState: AskWhyUiState, onIntent: (AskWhyIntent) -> Unit) {
    // The scope is cancelled when this composable leaves the composition, and the confirm intent
    // is sent from a coroutine launched in it.
    val scope = rememberCoroutineScope()
    // spacedBy puts padding_medium between every pair of children, spacers included, so the
    // explicit spacers below add to that gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
        modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))
    ) {
        Text(
            stringResource(R.string.til_survey_screen_delete_portfolio),
            style = APFont.subheading.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )

        // The gap from title to subtitle is three times padding_medium: an arrangement gap, this
        // spacer, then another arrangement gap. For example, a padding_medium of 16dp gives 48dp.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        Text(
            stringResource(R.string.lbl_select_any_that_apply),
            style = APFont.bodyMedium.copy(
                color = APColor.textSecondary,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Start
            )
        )

        // The gap before the button is 50dp plus two padding_medium gaps from the arrangement.
        Spacer(modifier = Modifier.height(50.dp))

        // The button stays disabled while uiState.isConfirmEnabled is false. Its test tag is the
        // same as the one on the AskWhyContent button.
        ThemedButton(
            modifier = Modifier.fillMaxWidth().testTag("CONTINUE_BUTTON"),
            text = stringResource(R.string.lbl_confirm_delete),
            style = ButtonStyle.Regular,
            onClick = {
                scope.launch {
                    onIntent(AskWhyIntent.OnConfirmDelete)
                }
            },
            enabled = uiState.isConfirmEnabled
        )
    }
}
