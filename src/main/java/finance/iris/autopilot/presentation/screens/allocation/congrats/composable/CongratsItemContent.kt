/*
 * Renders one centred white text line of the congrats list, chosen by the item index. Index 0
 * shows a bold headline greeting, and every other index shows the allocation message built from
 * the pilot name in the given CongratsUiState.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun LazyItemScope.CongratsItemContent(
    index: Int,
    state: CongratsUiState,
) {
    // The when only emits a Text and yields Unit, so the return simply ends the function. Any
    // index other than 0, negatives included, falls through to the allocation message.
    return when (index) {
        0 -> {
            // Personalised greeting only when a user name is known
            val userName =
                if (state.username.isNotBlank()) {
                    stringResource(id = R.string.congrats_username, state.username)
                } else {
                    // Names that are empty or made only of whitespace count as blank and get the
                    // plain string with no argument.
                    stringResource(id = R.string.congrats)
                }
            Text(
                text = userName,
                style = APFont.headlineLarge.copy(fontWeight = FontWeight.Bold),
                color = Color.White,
                modifier = Modifier.padding(bottom = 12.dp),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }

        else -> {
            // A null pilotName is replaced by the literal "this pilot" as the format argument, so
            // the message always has a value to insert.
            Text(
                text = stringResource(
                    id = R.string.til_congrats_allocation,
                    state.pilotName ?: "this pilot"
                ),
                style = APFont.bodyLarge,
                color = Color.White.copy(0.8f),
                textAlign = TextAlign.Center
            )
        }
    }
}
