/*
 * Renders a section heading for a document list: the title as a small paletteG label with a
 * divider beneath. It takes no click handler, so it stays inert between DocumentItem rows.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun TitleDocumentItem(title: String) {
    // No clickable modifier is set here, so the heading receives no tap handling.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal padding matches DocumentItem's medium padding, so heading and row text start
        // at the same inset; vertical padding uses padding_12.
        Text(
            text = title,
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = dimensionResource(R.dimen.padding_12)
            ),
            style = APFont.labelSmall.copy(color = APColor.paletteG, fontWeight = FontWeight.Normal)
        )

        // This divider has the same thickness and colour as the one in DocumentItem, so headings
        // and rows share one separator style.
        Divider(thickness = 0.5.dp, color = APColor.paletteC)
    }
}
