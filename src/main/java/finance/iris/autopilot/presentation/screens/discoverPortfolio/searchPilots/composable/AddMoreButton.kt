/*
 * Draws a full-width, centred, tappable "more" row with a divider below it. The label comes from
 * the caller. When isLoading is true, a small spinner in the label's colour appears beside the
 * text. The row calls onClickMore whenever it is tapped and does not check isLoading.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AddMoreButton(
    text: String?,
    onClickMore: () -> Unit,
    isLoading: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes before padding, so the vertical padding is part of the touch target.
        // animateContentSize comes last, so the row's size animates when the spinner appears or
        // disappears.
        Row(
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = onClickMore,
                )
                .padding(vertical = dimensionResource(id = R.dimen.padding_12))
                .fillMaxWidth()
                .animateContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null text shows as an empty label, but the row can still be tapped.
            Text(
                text = text.orEmpty(),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
            if (isLoading) {
                Spacer(modifier = Modifier.width(8.dp))
                // Spinner sized to match the label's font size
                CircularProgressIndicator(
                    modifier = Modifier.size(
                        with(LocalDensity.current) {
                            // toDp runs through the current density and font scale, so the spinner
                            // grows with the user's text size setting just as the sp label does.
                            APFont.labelSmall.fontSize.toDp()
                        },
                    ),
                    color = APColor.paletteK,
                )
            }
        }
        // The divider sits outside the clickable Row, so taps on it do not trigger onClickMore.
        Divider(color = APColor.paletteC)
    }
}
