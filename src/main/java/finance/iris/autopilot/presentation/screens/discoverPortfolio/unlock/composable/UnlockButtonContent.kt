/*
 * Builds the row shown inside the unlock button: a localized label in Light weight, followed by a
 * small spinner while progress is shown. The row animates its size, so the button widens or
 * narrows smoothly instead of jumping when the spinner is added or removed.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Content of the unlock button: the "Unlock" label, followed by a spinner
 * while [showProgress] is true.
 *
 * The spinner is black when [highlighted] and white otherwise.
 */
@Composable
private fun RowScope.UnlockButtonContent(showProgress: Boolean, highlighted: Boolean) {
    // Horizontal padding comes from the padding_extra_large dimension resource instead of a fixed
    // dp value.
    Row(
        Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_extra_large))
            .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.lbl_unlock),
            style = APFont.bodyMedium.copy(fontWeight = FontWeight.Light),
        )

        // The spacer sits inside the condition, so no trailing gap is left without the spinner;
        // with it, the 8 dp gap and the 20 dp spinner add 28 dp of width.
        if (showProgress) {
            Spacer(Modifier.width(8.dp))
            CircularProgressIndicator(
                color = if (highlighted) Color.Black else Color.White,
                strokeWidth = 2.dp,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
