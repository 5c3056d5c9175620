/*
 * Shows a key icon, a white bold headline and a muted description as three sibling nodes, with no
 * container of its own. Vertical stacking and spacing come from the caller's layout, so the body
 * composable can follow in the same column.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun InstitutionSignInHelperHeader() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    // Padding is applied after size, so the small bottom padding sits inside the 40 dp box. It
    // shrinks the drawn icon instead of adding space below it.
    Image(
        painter = painterResource(R.drawable.ic_key),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .padding(
                bottom = dimensionResource(
                    R.dimen.padding_small
                )
            )
    )
    Text(
        text = stringResource(R.string.lbl_international_title),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = APFont.headlineMedium
    )
    // Uses a palette colour instead of white, setting the description apart from the headline.
    Text(
        text = stringResource(R.string.lbl_international_description),
        color = APColor.paletteG,
        style = APFont.bodyMedium
    )
}
