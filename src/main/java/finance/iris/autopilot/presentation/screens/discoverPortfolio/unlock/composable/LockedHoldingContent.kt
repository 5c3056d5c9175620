/*
 * Renders a locked preview of portfolio holdings: a column of masked placeholder rows, then an
 * unlock button that hands its click straight to the caller's unlock callback.
 * LockedHoldingContent picks how many rows to draw from count and builds each one with HoldingRow.
 * HoldingRow draws a lock avatar, a bold primary label and an optional trailing label. No state is
 * kept, so the output depends only on count and the callback.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.RoundedButton
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.min

/**
 * For count 5 this draws three masked rows, each with a divider, then a row reading "+ 2 more".
 * For count 0 or a negative count, min gives an empty range, so only the spacer and the button
 * appear.
 */
@Composable
fun LockedHoldingContent(count: Int, unlock: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // At most three placeholder rows; the rest are summarised in one extra row
        for (i in 0..<min(count, 3)) {
            HoldingRow(Modifier)
            // A divider follows every placeholder row, including the third, so the summary row
            // always sits below one.
            Divider(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_medium)))
        }

        // The summary row passes null as secondary text, which hides the default "--" trailing
        // label.
        if (count > 3) {
            HoldingRow(
                Modifier,
                "+ ${count - 3} more",
                null
            )
        }

        Spacer(Modifier.height(dimensionResource(id = R.dimen.padding_large)))

        RoundedButton(
            loading = false,
            title = stringResource(id = R.string.lbl_unlock),
            icon = null,
            color = APColor.paletteBigQ,
            textStyle = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
            onClick = unlock,
        )
    }
}

@Composable
fun HoldingRow(
    modifier: Modifier,
    primaryText: String = "* * * * *",
    secondaryText: String? = "--"
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(32.dp)
                .background(color = APColor.paletteB, shape = AvatarShape()),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = APColor.paletteF,
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_medium)))
        Text(
            text = primaryText, style = APFont.bodyMedium.copy(
                color = APColor.paletteG, fontWeight = FontWeight.Bold
            )
        )

        // A weighted spacer takes up the leftover width, which pushes the secondary label to the
        // row's end edge.
        Spacer(modifier = Modifier.weight(1f))

        // A null value omits the trailing label entirely, while the default "--" is shown.
        if (secondaryText != null) {
            Text(
                text = secondaryText, style = APFont.bodyMedium.copy(
                    color = APColor.paletteG, fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
