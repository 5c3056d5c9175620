/*
 * Renders the title and subtitle above the carousel, but only for the INITIATE_PILOT action. For
 * every other action it composes nothing, leaving those strings to the footer's else branch. A
 * null title or subtitle is shown as empty text.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun ColumnScope.CarouselHeaderContent(
    title: String?,
    subtitle: String?,
    typeConfirmAction: TypeConfirmFlowAction,
) {
    // The else branch makes this when cover every action, so any action other than INITIATE_PILOT
    // lands in the empty branch and draws nothing.
    when (typeConfirmAction) {
        TypeConfirmFlowAction.INITIATE_PILOT -> {
            // The light-weight title comes first, then the bold white subtitle; the bottom padding
            // on the subtitle spaces the header from whatever follows it in the column.
            Text(
                text = title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = APColor.textPrimary,
                textAlign = TextAlign.Center,
                style = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.W200
                )
            )
            Text(
                text = subtitle.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(R.dimen.padding_extra_big)
                    ),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = APFont.headlineSmall.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
        }

        else -> Unit
    }
}
