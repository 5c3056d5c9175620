/*
 * Renders one tappable row of a document list: the title in black body text inside medium padding,
 * then a thin divider underneath. The caller's onClick runs when the row is tapped, and the title
 * is the only data shown.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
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

@Composable
fun DocumentItem(title: String, onClick: () -> Unit) {
    // The clickable modifier is on the Column rather than the Text, so taps on the padding or the
    // divider also call onClick.
    Column(
        modifier = Modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is applied on all four sides of the text, which sets the row's height around the
        // title.
        Text(
            text = title,
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
            style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Normal)
        )

        // A 0.5 dp paletteC line is drawn under every row, so consecutive items read as a
        // separated list.
        Divider(thickness = 0.5.dp, color = APColor.paletteC)
    }
}
