/*
 * Draws one numbered step: a round translucent badge holding the step number, then a column with a
 * title and a smaller subtitle below it. The badge and text column sit side by side in a
 * full-width row, separated by the large padding dimension.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller must pass a modifier, since there is no default. It is applied first, and full width
 * is added after it.
 */
@Composable
fun StepsInformationCard(
    title: String,
    subtitle: String,
    number: Int,
    modifier: Modifier,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // The background is drawn on the 28.dp circle set by size(). The number is centred in it,
        // and the badge keeps that size whatever the text length.
        Box(
            modifier = Modifier
                .background(
                    color = Color.White.copy(alpha = 0.15f),
                    shape = CircleShape,
                ).size(28.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The number is shown as plain toString() output, so 3 shows as "3" and -1 as "-1",
            // with no bounds check.
            Text(
                text = number.toString(),
                style = APFont.bodyMedium
                    .copy(
                        fontWeight = FontWeight.Light,
                        color = Color.White,
                    ),
            )
        }

        // This gap keeps the badge and the text column apart horizontally.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_large)))

        // weight(1f) gives the column all width left after the badge and spacer, so long titles or
        // subtitles wrap inside it instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                style = APFont.bodyMedium
                    .copy(
                        fontWeight = FontWeight.Light,
                        color = Color.White,
                    ),
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            // The subtitle uses a larger base style than the title, but a thinner W200 weight and
            // the palette colour instead of white.
            Text(
                text = subtitle,
                style = APFont.bodyLarge
                    .copy(
                        fontWeight = FontWeight.W200,
                        color = APColor.paletteF,
                    ),
            )
        }
    }
}
